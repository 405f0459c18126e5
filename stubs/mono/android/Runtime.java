/*
 * Stand-in of the Mono for Android runtime's mono.android.Runtime, which can't be had here (nor the
 * app's managed assembly that it runs): it remembers each peer class's method table, and binds the
 * table's native methods through libmonodroid (stubs/monodroid.c) so that each call reaches
 * dispatch, which plays the managed handler.
 */
package mono.android;

import android.util.Log;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Runtime
{
  private static final Map<String, String> handlers = new ConcurrentHashMap<>();
  private static boolean loaded;

  /**
   * Parses the table and binds each entry through libmonodroid; in the real runtime, register is
   * native and hands the table to managed code.
   */
  public static synchronized void register(String managedType, Class cls, String methods)
  {
    for (String entry : methods.split("\n")) {
      if (entry.isEmpty()) {
        continue;
      }
      if (!loaded) {
        System.loadLibrary("monodroid");
        loaded = true;
      }
      // name:JNI signature:handler
      String[] parts = entry.split(":");
      handlers.put(cls.getName() + "." + parts[0], parts[2]);
      bind(cls, parts[0], parts[1]);
    }
  }

  private static native void bind(Class<?> cls, String name, String signature);

  /**
   * Reached from a bound native method of instance: logs the handler that its class registered, then
   * answers as the managed base type does, with the Java base class's method of the same name.
   */
  static Object dispatch(Object instance, Object[] args) throws Throwable
  {
    StackWalker.StackFrame frame = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
      .walk(frames -> frames.skip(1).findFirst()).get();
    Class<?> cls = frame.getDeclaringClass();
    String name = frame.getMethodName();
    Log.i("monodroid", TypeManager.managedTypeOf(instance) + " " + handlers.get(cls.getName() + "." + name) + " " + Arrays.toString(args));
    MethodType type = frame.getMethodType();
    String baseName = name.substring("n_".length());
    Class<?> base = cls.getSuperclass();
    if (Modifier.isAbstract(base.getMethod(baseName, type.parameterArray()).getModifiers())) {
      return null;
    }
    return MethodHandles.privateLookupIn(cls, MethodHandles.lookup())
      .findSpecial(base, baseName, type, cls).bindTo(instance).invokeWithArguments(args);
  }
}
