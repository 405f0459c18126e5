/*
 * Checks that constructing each peer logs exactly one Activate, for its own managed type, and none
 * for an anonymous subclass; it then reads the private refList fields by reflection to show which
 * class's list a reference lands in.
 */
package melvato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import crc64422abb08d782da28.Statistics;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import valrelia.TreeViewItemBase;

/**
 * Creates the GPX item peers as the runtime would, and plays the GC bridge on their reference lists.
 */
@RunWith(RobolectricTestRunner.class)
public class GpxPeersTest
{
  @Test
  public void eachPeerActivatesOnlyItsMostDerivedManagedType()
  {
    assertEquals(List.of("Activate OMN2.Map.GPX, OMN3.Android"), activations(GPX::new));
    assertEquals(List.of("Activate OMN2.Map.Route, OMN3.Android"), activations(Route::new));
    assertEquals(List.of("Activate OMN2.Map.Track, OMN3.Android"), activations(Track::new));
    assertEquals(List.of("Activate OMN2.Map.Waypoints, OMN3.Android"), activations(Waypoints::new));
    assertEquals(List.of("Activate OMN2.Map.trkseg, OMN3.Android"), activations(trkseg::new));
    assertEquals(List.of("Activate OMN2.Map.Waypoint, OMN3.Android"), activations(Waypoint::new));
    assertEquals(List.of("Activate OMN2Core.GPX.Statistics, OMN3.Android"), activations(Statistics::new));
    // An anonymous subclass is not exactly any peer class, so every constructor's class check
    // fails and nothing activates.
    assertEquals(List.of(), activations(() -> new GPX() {}));
  }

  @Test
  public void referencesGoToTheListOfTheMostDerivedOverride() throws Exception
  {
    GPX gpx = new GPX();
    // Clearing a fresh peer leaves its list uncreated.
    gpx.monodroidClearReferences();
    assertNull(refList(gpx, GPX.class));

    Object reference = new Object();
    gpx.monodroidAddReference(reference);
    assertEquals(List.of(reference), refList(gpx, GPX.class));
    // The reference lands only in GPX's list, so the lists declared by its bases stay null.
    assertNull(refList(gpx, TreeViewItemBase.class));
    assertNull(refList(gpx, Statistics.class));
    gpx.monodroidClearReferences();
    assertEquals(List.of(), refList(gpx, GPX.class));

    // An anonymous TreeViewItemBase fills TreeViewItemBase's own list, still leaving the
    // Statistics list null.
    TreeViewItemBase item = new TreeViewItemBase() {};
    item.monodroidAddReference(reference);
    assertEquals(List.of(reference), refList(item, TreeViewItemBase.class));
    assertNull(refList(item, Statistics.class));
  }

  private static List<String> activations(Supplier<Object> create)
  {
    ShadowLog.reset();
    create.get();
    return ShadowLog.getLogsForTag("monodroid").stream().map(log -> log.msg).collect(Collectors.toList());
  }

  /**
   * Reads the field declared by cls rather than by the runtime class, because each class in the
   * chain declares its own private refList.
   */
  private static Object refList(Object peer, Class<?> cls) throws Exception
  {
    Field field = cls.getDeclaredField("refList");
    field.setAccessible(true);
    return field.get(peer);
  }
}
