/*
 * Acts as the Java-side peer for a managed track item. It registers no native callbacks, and it
 * activates the peer only when constructed as exactly this type.
 */
package melvato;

import valrelia.TreeViewItemBase;

import java.util.ArrayList;

import mono.android.TypeManager;

public class Track
  extends TreeViewItemBase
{
  public static final String __md_methods = "";
  private ArrayList refList;
  
  static
  {
    mono.android.Runtime.register("OMN2.Map.Track, OMN3.Android", Track.class, __md_methods);
  }
  
  public Track()
  {
    // Only the most derived class activates the managed peer
    if (getClass() == Track.class) {
      TypeManager.Activate("OMN2.Map.Track, OMN3.Android", "", this, new Object[0]);
    }
  }
  
  /**
   * Because this method overrides the base method, the base class's separate list stays null for a
   * track.
   */
  public void monodroidAddReference(Object reference)
  {
    if (refList == null) {
      refList = new ArrayList();
    }
    refList.add(reference);
  }
  
  public void monodroidClearReferences()
  {
    if (refList != null) {
      refList.clear();
    }
  }
}
