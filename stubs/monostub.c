/* Stand-in for the managed runtime's native side: the natives that the peers declare, bound by
   mono.android.Runtime.register, each handing the peer, its name and its arguments to Runtime.invoke. */
#include <jni.h>
#include <string.h>

static jclass runtime;
static jmethodID invoke;

static void dispatch(JNIEnv *env, jobject self, const char *name, jsize count, jobject a, jobject b, jobject c)
{
	jobject given[] = { a, b, c };
	jobjectArray args = (*env)->NewObjectArray(env, count, (*env)->FindClass(env, "java/lang/Object"), NULL);
	for (jsize i = 0; i < count; i++)
		(*env)->SetObjectArrayElement(env, args, i, given[i]);
	(*env)->CallStaticVoidMethod(env, runtime, invoke, self, (*env)->NewStringUTF(env, name), args);
}

static void onCreate(JNIEnv *env, jobject self, jobject bundle)
{
	dispatch(env, self, "n_onCreate", 1, bundle, NULL, NULL);
}

static void onStart(JNIEnv *env, jobject self)
{
	dispatch(env, self, "n_onStart", 0, NULL, NULL, NULL);
}

static void onRequestPermissionsResult(JNIEnv *env, jobject self, jint code, jobjectArray permissions, jintArray results)
{
	jclass integer = (*env)->FindClass(env, "java/lang/Integer");
	jmethodID valueOf = (*env)->GetStaticMethodID(env, integer, "valueOf", "(I)Ljava/lang/Integer;");
	dispatch(env, self, "n_onRequestPermissionsResult", 3,
		(*env)->CallStaticObjectMethod(env, integer, valueOf, code), permissions, results);
}

static JNINativeMethod natives[] = {
	{ "n_onCreate", "(Landroid/os/Bundle;)V", (void *) onCreate },
	{ "n_onStart", "()V", (void *) onStart },
	{ "n_onRequestPermissionsResult", "(I[Ljava/lang/String;[I)V", (void *) onRequestPermissionsResult },
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_registerNative(JNIEnv *env, jclass cls, jclass peer, jstring name, jstring signature)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef(env, cls);
		invoke = (*env)->GetStaticMethodID(env, cls, "invoke", "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)V");
	}
	const char *n = (*env)->GetStringUTFChars(env, name, NULL);
	const char *s = (*env)->GetStringUTFChars(env, signature, NULL);
	JNINativeMethod *found = NULL;
	for (size_t i = 0; i < sizeof natives / sizeof natives[0]; i++)
		if (strcmp(natives[i].name, n) == 0 && strcmp(natives[i].signature, s) == 0)
			found = &natives[i];
	(*env)->ReleaseStringUTFChars(env, name, n);
	(*env)->ReleaseStringUTFChars(env, signature, s);
	if (found == NULL)
		(*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/UnsatisfiedLinkError"), "no native for this method");
	else
		(*env)->RegisterNatives(env, peer, found, 1);
}
