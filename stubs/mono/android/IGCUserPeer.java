/*
 * Stand-in of the Mono for Android runtime's mono.android.IGCUserPeer, which can't be had here:
 * the runtime's GC bridge calls these on every Java peer.
 */
package mono.android;

public interface IGCUserPeer
{
  void monodroidAddReference(Object reference);

  void monodroidClearReferences();
}
