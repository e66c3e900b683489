/* Stand-in for the native task queue behind com.lorreno.opensdk.media.RunnableRest.addTask and getBreakPoint:
 * each task runs its run(long) on its own worker thread attached to the JVM; tasks with the same taskId run one
 * after another in the order added, and getBreakPoint tells a running task that a newer one with its taskId came. */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

struct task {
    struct task *next;
    char *id;
    jlong seq;      /* handed to run(long) and back to getBreakPoint */
    int superseded;
    jobject obj;
    JavaVM *vm;
};

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t finished = PTHREAD_COND_INITIALIZER;
static struct task *tasks; /* not yet finished, oldest first */
static jlong last_seq;

static int waits_for_older(struct task *t)
{
    for (struct task *o = tasks; o != t; o = o->next)
        if (strcmp(o->id, t->id) == 0)
            return 1;
    return 0;
}

static void *worker(void *arg)
{
    struct task *t = arg;
    JNIEnv *env;
    char name[96];
    JavaVMAttachArgs args = { JNI_VERSION_1_6, name, NULL };

    pthread_mutex_lock(&lock);
    while (waits_for_older(t))
        pthread_cond_wait(&finished, &lock);
    pthread_mutex_unlock(&lock);

    snprintf(name, sizeof name, "RunnableRest-%s", t->id);
    (*t->vm)->AttachCurrentThread(t->vm, (void **)&env, &args);
    jclass cls = (*env)->GetObjectClass(env, t->obj);
    /* the task's own class loader as context loader, as on the thread that added it */
    jclass thread = (*env)->FindClass(env, "java/lang/Thread");
    jobject cur = (*env)->CallStaticObjectMethod(env, thread,
            (*env)->GetStaticMethodID(env, thread, "currentThread", "()Ljava/lang/Thread;"));
    jobject loader = (*env)->CallObjectMethod(env, cls, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, cls),
            "getClassLoader", "()Ljava/lang/ClassLoader;"));
    (*env)->CallVoidMethod(env, cur, (*env)->GetMethodID(env, thread, "setContextClassLoader",
            "(Ljava/lang/ClassLoader;)V"), loader);
    (*env)->CallVoidMethod(env, t->obj, (*env)->GetMethodID(env, cls, "run", "(J)V"), t->seq);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
    (*env)->DeleteGlobalRef(env, t->obj);
    (*t->vm)->DetachCurrentThread(t->vm);

    pthread_mutex_lock(&lock);
    struct task **p = &tasks;
    while (*p != t)
        p = &(*p)->next;
    *p = t->next;
    pthread_cond_broadcast(&finished);
    pthread_mutex_unlock(&lock);
    free(t->id);
    free(t);
    return NULL;
}

/* id (start/stop/seek/resume/pause) and priority do not change the order here: tasks of one taskId run in turn */
JNIEXPORT void JNICALL Java_com_lorreno_opensdk_media_RunnableRest_addTask(JNIEnv *env, jclass cls, jobject task,
        jstring taskId, jint id, jint priority)
{
    struct task *t = calloc(1, sizeof *t);
    const char *s = (*env)->GetStringUTFChars(env, taskId, NULL);
    t->id = strdup(s);
    (*env)->ReleaseStringUTFChars(env, taskId, s);
    t->obj = (*env)->NewGlobalRef(env, task);
    (*env)->GetJavaVM(env, &t->vm);

    pthread_mutex_lock(&lock);
    struct task **p = &tasks;
    for (; *p; p = &(*p)->next)
        if (strcmp((*p)->id, t->id) == 0)
            (*p)->superseded = 1;
    *p = t;
    t->seq = ++last_seq;
    pthread_mutex_unlock(&lock);

    pthread_t th;
    pthread_attr_t attr;
    pthread_attr_init(&attr);
    pthread_attr_setdetachstate(&attr, PTHREAD_CREATE_DETACHED);
    pthread_create(&th, &attr, worker, t);
    pthread_attr_destroy(&attr);
}

JNIEXPORT jboolean JNICALL Java_com_lorreno_opensdk_media_RunnableRest_getBreakPoint(JNIEnv *env, jclass cls,
        jlong seq)
{
    jboolean brk = JNI_FALSE;
    pthread_mutex_lock(&lock);
    for (struct task *t = tasks; t; t = t->next)
        if (t->seq == seq)
            brk = t->superseded ? JNI_TRUE : JNI_FALSE;
    pthread_mutex_unlock(&lock);
    return brk;
}
