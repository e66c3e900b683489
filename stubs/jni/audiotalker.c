/* Stand-in for the native talk engine behind com.lorreno.common.talk.NativeAudioTalker: a talker handle keeps
 * the parameter (class, sample rate and depth) and the listener set with setListener; startTalk reports on a
 * talk thread through the listener (onRealAudioInfo, then onTalkPlayReady), data put in while sampling comes back
 * through onAudioRecord, and the receive callback hands device audio to onAudioReceive while sound is on. */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

struct talker {
    int rate, depth;
    jobject listener;
    JavaVM *vm;
    int talking, sound, sampling, volume, mode, channel;
    int has_thread;
    pthread_t th;
};

#define T(h) ((struct talker *)(intptr_t)(h))

static int json_int(const char *json, const char *key, int def)
{
    char k[32];
    snprintf(k, sizeof k, "\"%s\":", key);
    const char *p = strstr(json, k);
    return p ? atoi(p + strlen(k)) : def;
}

static void check(JNIEnv *env)
{
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
}

static void *talk_thread(void *arg)
{
    struct talker *t = arg;
    JNIEnv *env;
    JavaVMAttachArgs args = { JNI_VERSION_1_6, "AudioTalker", NULL };
    (*t->vm)->AttachCurrentThread(t->vm, (void **)&env, &args);
    if (t->listener) {
        jclass c = (*env)->GetObjectClass(env, t->listener);
        (*env)->CallBooleanMethod(env, t->listener, (*env)->GetMethodID(env, c, "onRealAudioInfo", "(II)Z"),
                t->rate, t->depth);
        check(env);
        (*env)->CallVoidMethod(env, t->listener, (*env)->GetMethodID(env, c, "onTalkPlayReady", "()V"));
        check(env);
    }
    (*t->vm)->DetachCurrentThread(t->vm);
    return NULL;
}

static void audio(JNIEnv *env, struct talker *t, const char *name, jbyteArray data, jint len)
{
    jclass c = (*env)->GetObjectClass(env, t->listener);
    (*env)->CallVoidMethod(env, t->listener, (*env)->GetMethodID(env, c, name, "([BIIII)V"), data, 0, len,
            t->rate, t->depth);
    check(env);
}

/* what getRecvAudioCallBack hands out: the stream side calls it with the device's audio */
static void recv_audio(jlong handle, const char *data, int len)
{
    struct talker *t = T(handle);
    JNIEnv *env;
    if (!t->sound || !t->listener)
        return;
    int attached = (*t->vm)->GetEnv(t->vm, (void **)&env, JNI_VERSION_1_6) == JNI_OK;
    if (!attached)
        (*t->vm)->AttachCurrentThread(t->vm, (void **)&env, NULL);
    jbyteArray a = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, a, 0, len, (const jbyte *)data);
    audio(env, t, "onAudioReceive", a, len);
    (*env)->DeleteLocalRef(env, a);
    if (!attached)
        (*t->vm)->DetachCurrentThread(t->vm);
}

#define F(ret, name) JNIEXPORT ret JNICALL Java_com_lorreno_common_talk_NativeAudioTalker_##name

F(jlong, createAudioTalker)(JNIEnv *env, jclass cls, jstring param)
{
    const char *p = (*env)->GetStringUTFChars(env, param, NULL);
    struct talker *t = NULL;
    if (strstr(p, "\"className\":\"RTSPTalk\"") || strstr(p, "\"className\":\"DirectTalk\"")
            || strstr(p, "\"className\":\"HttpTalk\"")) {
        t = calloc(1, sizeof *t);
        t->rate = json_int(p, "sampleRate", 8000);
        t->depth = json_int(p, "sampleDepth", 16);
        t->volume = 50;
        (*env)->GetJavaVM(env, &t->vm);
    }
    (*env)->ReleaseStringUTFChars(env, param, p);
    return (jlong)(intptr_t)t;
}

F(jint, setListener)(JNIEnv *env, jclass cls, jlong h, jobject listener)
{
    if (T(h)->listener)
        (*env)->DeleteGlobalRef(env, T(h)->listener);
    T(h)->listener = listener ? (*env)->NewGlobalRef(env, listener) : NULL;
    return 0;
}

F(jint, startTalk)(JNIEnv *env, jclass cls, jlong h)
{
    struct talker *t = T(h);
    if (t->talking)
        return -1;
    t->talking = 1;
    t->has_thread = pthread_create(&t->th, NULL, talk_thread, t) == 0;
    return t->has_thread ? 0 : -1;
}

F(void, stopTalk)(JNIEnv *env, jclass cls, jlong h)
{
    struct talker *t = T(h);
    if (t->has_thread)
        pthread_join(t->th, NULL);
    t->has_thread = t->talking = t->sound = t->sampling = 0;
}

F(jint, playSound)(JNIEnv *env, jclass cls, jlong h)
{
    if (!T(h)->talking)
        return -1;
    T(h)->sound = 1;
    return 0;
}

F(jint, stopSound)(JNIEnv *env, jclass cls, jlong h)
{
    T(h)->sound = 0;
    return 0;
}

F(jint, startSampleAudio)(JNIEnv *env, jclass cls, jlong h)
{
    if (!T(h)->talking)
        return -1;
    T(h)->sampling = 1;
    return 0;
}

F(jint, stopSampleAudio)(JNIEnv *env, jclass cls, jlong h)
{
    T(h)->sampling = 0;
    return 0;
}

F(jboolean, isOptHandleOK)(JNIEnv *env, jclass cls, jstring ip, jlong h)
{
    return T(h)->talking ? JNI_TRUE : JNI_FALSE;
}

F(jboolean, setSEnhanceMode)(JNIEnv *env, jclass cls, jint mode, jlong h)
{
    T(h)->mode = mode;
    return JNI_TRUE;
}

F(void, destroyAudioTalker)(JNIEnv *env, jclass cls, jlong h)
{
    Java_com_lorreno_common_talk_NativeAudioTalker_stopTalk(env, cls, h);
    if (T(h)->listener)
        (*env)->DeleteGlobalRef(env, T(h)->listener);
    free(T(h));
}

F(jlong, getRecvAudioCallBack)(JNIEnv *env, jclass cls, jlong h)
{
    return (jlong)(intptr_t)recv_audio;
}

/* one audio channel */
F(jboolean, chooseAudioChannel)(JNIEnv *env, jclass cls, jlong h, jint index, jboolean isSet)
{
    if (index != 0)
        return JNI_FALSE;
    if (isSet)
        T(h)->channel = index;
    return JNI_TRUE;
}

F(jint, getAudioChannelNum)(JNIEnv *env, jclass cls, jlong h)
{
    return 1;
}

F(void, inputData)(JNIEnv *env, jclass cls, jlong h, jbyteArray buffer, jint length)
{
    if (T(h)->sampling && T(h)->listener)
        audio(env, T(h), "onAudioRecord", buffer, length);
}

F(jboolean, setVolume)(JNIEnv *env, jclass cls, jint volume, jlong h)
{
    if (volume < 0 || volume > 100)
        return JNI_FALSE;
    T(h)->volume = volume;
    return JNI_TRUE;
}
