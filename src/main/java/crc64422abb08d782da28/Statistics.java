/*
 * At class load it registers an empty method table for the managed type; construction activates
 * the managed peer only when the object is exactly this class, and the GC bridge adds to and
 * clears a reference list that is created on the first add.
 */
package crc64422abb08d782da28;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Java peer of the managed OMN2Core.GPX.Statistics type; base of TreeViewItemBase and Waypoint.
 */
public class Statistics
  implements IGCUserPeer
{
  public static final String __md_methods = "";
  private ArrayList refList;
  
  static
  {
    // The type name must match the one passed to Activate.
    mono.android.Runtime.register("OMN2Core.GPX.Statistics, OMN3.Android", Statistics.class, __md_methods);
  }
  
  public Statistics()
  {
    // Only the most derived class activates the managed peer
    if (getClass() == Statistics.class) {
      TypeManager.Activate("OMN2Core.GPX.Statistics, OMN3.Android", "", this, new Object[0]);
    }
  }
  
  public void monodroidAddReference(Object reference)
  {
    // Created on first add; subclasses that override this method never fill it.
    if (refList == null) {
      refList = new ArrayList();
    }
    refList.add(reference);
  }
  
  public void monodroidClearReferences()
  {
    // Clearing before any add leaves the list null.
    if (refList != null) {
      refList.clear();
    }
  }
}
