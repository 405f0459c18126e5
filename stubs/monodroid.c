/*
 * Native part of the stand-in of the Mono for Android runtime: binds a peer's native methods, by the
 * shape of their JNI signature, to functions that hand the instance and the arguments to
 * mono.android.Runtime.dispatch and give its answer back.
 */
#include <jni.h>
#include <string.h>

static jclass runtime, object, integer;
static jmethodID dispatch, valueOf, intValue;

static jobject forward(JNIEnv *env, jobject self, jsize count, const jobject *args)
{
  jobjectArray array = (*env)->NewObjectArray(env, count, object, NULL);
  for (jsize i = 0; i < count; i++) {
    (*env)->SetObjectArrayElement(env, array, i, args[i]);
  }
  return (*env)->CallStaticObjectMethod(env, runtime, dispatch, self, array);
}

static void call_void(JNIEnv *env, jobject self)
{
  forward(env, self, 0, NULL);
}

static jobject call_object(JNIEnv *env, jobject self, jobject arg)
{
  return forward(env, self, 1, &arg);
}

static jint call_object_int_int(JNIEnv *env, jobject self, jobject arg, jint first, jint second)
{
  jobject args[] = {
    arg,
    (*env)->CallStaticObjectMethod(env, integer, valueOf, first),
    (*env)->CallStaticObjectMethod(env, integer, valueOf, second),
  };
  jobject answer = forward(env, self, 3, args);
  return answer ? (*env)->CallIntMethod(env, answer, intValue) : 0;
}

/* The signature with each class name cut to L: (Landroid/content/Intent;II)I gives (LII)I. */
static void shape(const char *signature, char *out)
{
  for (; *signature; signature++) {
    *out++ = *signature;
    if (*signature == 'L') {
      signature = strchr(signature, ';');
    }
  }
  *out = 0;
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass cls, jclass peer, jstring name, jstring signature)
{
  if (!runtime) {
    runtime = (*env)->NewGlobalRef(env, cls);
    dispatch = (*env)->GetStaticMethodID(env, cls, "dispatch", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
    object = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Object"));
    integer = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Integer"));
    valueOf = (*env)->GetStaticMethodID(env, integer, "valueOf", "(I)Ljava/lang/Integer;");
    intValue = (*env)->GetMethodID(env, integer, "intValue", "()I");
  }
  const char *method = (*env)->GetStringUTFChars(env, name, NULL);
  const char *jni = (*env)->GetStringUTFChars(env, signature, NULL);
  char kind[strlen(jni) + 1];
  shape(jni, kind);
  void *function = !strcmp(kind, "()V") ? (void *) call_void
    : !strcmp(kind, "(L)L") ? (void *) call_object
    : !strcmp(kind, "(LII)I") ? (void *) call_object_int_int : NULL;
  if (function) {
    JNINativeMethod binding = { (char *) method, (char *) jni, function };
    (*env)->RegisterNatives(env, peer, &binding, 1);
  } else {
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/UnsatisfiedLinkError"), jni);
  }
  (*env)->ReleaseStringUTFChars(env, name, method);
  (*env)->ReleaseStringUTFChars(env, signature, jni);
}
