/*
 * Stand-in of the Mono for Android runtime's mono.android.TypeManager, which can't be had here:
 * pairs each Java peer with its managed peer by remembering the managed type it was activated as.
 */
package mono.android;

import android.util.Log;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class TypeManager
{
  private static final Map<Object, String> managedTypes = Collections.synchronizedMap(new WeakHashMap<>());

  /**
   * Only records and logs; the real one constructs the managed peer.
   */
  public static void Activate(String typeName, String signature, Object instance, Object[] args)
  {
    managedTypes.put(instance, typeName);
    Log.i("monodroid", "Activate " + typeName);
  }

  static String managedTypeOf(Object instance)
  {
    return managedTypes.get(instance);
  }
}
