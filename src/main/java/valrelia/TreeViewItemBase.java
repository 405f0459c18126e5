/*
 * Provides the abstract layer between Statistics and the tree item peers, carrying the same
 * registration, activation and reference-list code as they do. Its static block registers the type
 * once, even when only a subclass is loaded.
 */
package valrelia;

import crc64422abb08d782da28.Statistics;

import java.util.ArrayList;

import mono.android.TypeManager;

public abstract class TreeViewItemBase
  extends Statistics
{
  public static final String __md_methods = "";
  private ArrayList refList;
  
  static
  {
    mono.android.Runtime.register("OMN2Core.GPX.TreeViewItemBase, OMN3.Android", TreeViewItemBase.class, __md_methods);
  }
  
  /**
   * For new GPX(), getClass() here returns GPX, so this check fails and only the GPX constructor
   * activates the peer.
   */
  public TreeViewItemBase()
  {
    // Only the most derived class activates the managed peer
    if (getClass() == TreeViewItemBase.class) {
      TypeManager.Activate("OMN2Core.GPX.TreeViewItemBase, OMN3.Android", "", this, new Object[0]);
    }
  }
  
  public void monodroidAddReference(Object reference)
  {
    if (refList == null) {
      refList = new ArrayList();
    }
    refList.add(reference);
  }
  
  /**
   * The null check covers an instance whose subclass override kept this list from ever being
   * created.
   */
  public void monodroidClearReferences()
  {
    if (refList != null) {
      refList.clear();
    }
  }
}
