/* Stand-in for the native HTTP client library behind com.lorreno.opensdk.api.client.HttpProxyRequest: a plain
 * HTTP/1.1 client over a TCP socket to host:port (no TLS: an https URL fails), keeping the connection between
 * requests when asked to, and filling the HttpProxyResponse through its setters. */
#define _GNU_SOURCE
#include <jni.h>
#include <netdb.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <time.h>
#include <unistd.h>

struct conn { int fd; char host[256]; int port; };
struct buf { char *p; int len, cap; };

static int log_level;         /* bit 2: print each request and response on stderr */
static char url_prefix[256];  /* put before a URL that has no scheme and host */

static int dial(const char *host, int port)
{
    struct addrinfo hints = { 0 }, *res, *a;
    char p[8];
    int fd = -1;
    hints.ai_socktype = SOCK_STREAM;
    snprintf(p, sizeof p, "%d", port);
    if (getaddrinfo(host, p, &hints, &res) != 0)
        return -1;
    for (a = res; a && fd < 0; a = a->ai_next) {
        fd = socket(a->ai_family, a->ai_socktype, a->ai_protocol);
        if (fd >= 0 && connect(fd, a->ai_addr, a->ai_addrlen) != 0) {
            close(fd);
            fd = -1;
        }
    }
    freeaddrinfo(res);
    return fd;
}

/* a Java string as NUL-terminated UTF-8 (malloc'd) */
static char *utf8(JNIEnv *env, jstring s, int *len)
{
    jbyteArray b = NULL;
    if (s) {
        jclass c = (*env)->GetObjectClass(env, s);
        b = (*env)->CallObjectMethod(env, s, (*env)->GetMethodID(env, c, "getBytes", "(Ljava/lang/String;)[B"),
                (*env)->NewStringUTF(env, "UTF-8"));
    }
    int n = b ? (*env)->GetArrayLength(env, b) : 0;
    char *p = malloc(n + 1);
    if (n)
        (*env)->GetByteArrayRegion(env, b, 0, n, (jbyte *)p);
    p[n] = 0;
    if (len)
        *len = n;
    return p;
}

static void set(JNIEnv *env, jobject resp, const char *setter, const char *p, int n)
{
    jclass c = (*env)->FindClass(env, "java/lang/String");
    jbyteArray b = (*env)->NewByteArray(env, n);
    (*env)->SetByteArrayRegion(env, b, 0, n, (const jbyte *)p);
    jobject s = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "([BLjava/lang/String;)V"), b,
            (*env)->NewStringUTF(env, "UTF-8"));
    (*env)->CallVoidMethod(env, resp, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, resp), setter,
            "(Ljava/lang/String;)V"), s);
}

static int fill(int fd, struct buf *b)
{
    if (b->cap - b->len < 4096) {
        b->cap = b->cap * 2 + 4096;
        b->p = realloc(b->p, b->cap + 1);
    }
    int n = recv(fd, b->p + b->len, b->cap - b->len, 0);
    if (n > 0)
        b->len += n;
    b->p[b->len] = 0;
    return n;
}

static int need(int fd, struct buf *b, int n)
{
    while (b->len < n)
        if (fill(fd, b) <= 0)
            return 0;
    return 1;
}

/* the value of a header in a block of CRLF-ended lines */
static const char *header(const char *hdr, const char *name, int *vlen)
{
    size_t n = strlen(name);
    const char *e;
    for (const char *l = hdr; (e = strstr(l, "\r\n")); l = e + 2)
        if (strncasecmp(l, name, n) == 0 && l[n] == ':') {
            for (l += n + 1; *l == ' '; l++)
                ;
            *vlen = e - l;
            return l;
        }
    return NULL;
}

static int send_all(int fd, const char *p, int n)
{
    for (int k; n > 0; p += k, n -= k)
        if ((k = send(fd, p, n, MSG_NOSIGNAL)) <= 0)
            return 0;
    return 1;
}

#define F(ret, name) JNIEXPORT ret JNICALL Java_com_lorreno_opensdk_api_client_HttpProxyRequest_##name

/* isHttps is not used: the scheme of each request's URL decides */
F(jlong, createConnection)(JNIEnv *env, jclass cls, jstring host, jint port, jint isHttps)
{
    struct conn *c = calloc(1, sizeof *c);
    const char *h = (*env)->GetStringUTFChars(env, host, NULL);
    snprintf(c->host, sizeof c->host, "%s", h);
    (*env)->ReleaseStringUTFChars(env, host, h);
    c->port = port;
    c->fd = dial(c->host, port);
    if (c->fd < 0) {
        free(c);
        return 0;
    }
    return (jlong)(intptr_t)c;
}

F(jboolean, request)(JNIEnv *env, jclass cls, jlong handle, jstring jurl, jstring jmethod, jstring jctype,
        jstring jheaders, jstring jbody, jboolean isUseGzip, jobject resp, jint timeoutMs, jint keepAlive)
{
    struct conn *c = (struct conn *)(intptr_t)handle;
    int blen, n = 0;
    char *url = utf8(env, jurl, NULL), *method = utf8(env, jmethod, NULL), *ctype = utf8(env, jctype, NULL);
    char *headers = utf8(env, jheaders, NULL), *body = utf8(env, jbody, &blen), *req = NULL, *hdr = NULL, *msg = NULL;
    struct buf in = { 0 };
    jboolean ok = JNI_FALSE;
    const char *path = strstr(url, "://");
    struct timespec t0, t1;
    clock_gettime(CLOCK_MONOTONIC, &t0);

    if (strncasecmp(url, "https://", 8) == 0)
        goto out;
    if (path && !(path = strchr(path + 3, '/')))
        path = "/";
    size_t hl = strlen(headers);
    int rlen = asprintf(&req, "%s %s%s HTTP/1.1\r\nHost: %s:%d\r\nContent-Type: %s\r\nContent-Length: %d\r\n"
            "Connection: %s\r\n%s%s\r\n", method, path ? "" : url_prefix, path ? path : url, c->host, c->port,
            ctype, blen, keepAlive > 0 ? "keep-alive" : "close", headers,
            hl && (hl < 2 || strcmp(headers + hl - 2, "\r\n")) ? "\r\n" : "");
    req = realloc(req, rlen + blen);
    memcpy(req + rlen, body, blen);
    rlen += blen;

    /* a kept connection that the server has closed meanwhile is opened again once */
    for (int attempt = 0; attempt < 2 && n <= 0; attempt++) {
        if (c->fd < 0 && (c->fd = dial(c->host, c->port)) < 0)
            goto out;
        if (timeoutMs > 0) {
            struct timeval tv = { timeoutMs / 1000, timeoutMs % 1000 * 1000 };
            setsockopt(c->fd, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof tv);
            setsockopt(c->fd, SOL_SOCKET, SO_SNDTIMEO, &tv, sizeof tv);
        }
        n = send_all(c->fd, req, rlen) ? fill(c->fd, &in) : 0;
        if (n <= 0) {
            close(c->fd);
            c->fd = -1;
            if (n < 0)
                goto out;
        }
    }
    if (n <= 0)
        goto out;
    char *e;
    while (!(e = strstr(in.p, "\r\n\r\n")))
        if (fill(c->fd, &in) <= 0)
            goto out;
    int bstart = e - in.p + 4, hstart = strstr(in.p, "\r\n") - in.p + 2, vlen, closing = keepAlive <= 0;
    hdr = strndup(in.p + hstart, bstart - 2 - hstart);
    char *le = in.p + hstart - 2, *sp = memchr(in.p, ' ', le - in.p), *m = sp ? memchr(sp + 1, ' ', le - sp - 1) : NULL;
    int code = sp ? atoi(sp + 1) : 0;
    msg = m ? strndup(m + 1, le - m - 1) : strdup("");
    const char *v;
    if ((v = header(hdr, "Connection", &vlen)) && strncasecmp(v, "close", 5) == 0)
        closing = 1;

    int end = bstart;
    if (code / 100 == 1 || code == 204 || code == 304 || strcmp(method, "HEAD") == 0) {
    } else if ((v = header(hdr, "Transfer-Encoding", &vlen)) && strncasecmp(v, "chunked", 7) == 0) {
        for (int pos = bstart;;) { /* chunks are joined in place */
            while (!(e = memmem(in.p + pos, in.len - pos, "\r\n", 2)))
                if (fill(c->fd, &in) <= 0)
                    goto out;
            long size = strtol(in.p + pos, NULL, 16);
            pos = e - in.p + 2;
            if (!need(c->fd, &in, pos + size + 2))
                goto out;
            if (size == 0)
                break;
            memmove(in.p + end, in.p + pos, size);
            end += size;
            pos += size + 2;
        }
    } else if ((v = header(hdr, "Content-Length", &vlen))) {
        end = bstart + atoi(v);
        if (!need(c->fd, &in, end))
            goto out;
    } else {
        while (fill(c->fd, &in) > 0)
            ;
        end = in.len;
        closing = 1;
    }
    if (closing) {
        close(c->fd);
        c->fd = -1;
    }

    char num[12];
    clock_gettime(CLOCK_MONOTONIC, &t1);
    snprintf(num, sizeof num, "%d", code);
    set(env, resp, "setRespCode", num, strlen(num));
    set(env, resp, "setRespMsg", msg, strlen(msg));
    set(env, resp, "setRespHeader", hdr, strlen(hdr));
    set(env, resp, "setRespContent", in.p + bstart, end - bstart);
    jclass rc = (*env)->GetObjectClass(env, resp);
    (*env)->CallVoidMethod(env, resp, (*env)->GetMethodID(env, rc, "setSslCost", "(I)V"), 0);
    (*env)->CallVoidMethod(env, resp, (*env)->GetMethodID(env, rc, "setApiCost", "(I)V"),
            (jint)((t1.tv_sec - t0.tv_sec) * 1000 + (t1.tv_nsec - t0.tv_nsec) / 1000000));
    if (log_level & 2)
        fprintf(stderr, "HttpProxyRequest %s %s -> %d\n%.*s\n", method, url, code, end - bstart, in.p + bstart);
    ok = JNI_TRUE;
out:
    if (!ok && c->fd >= 0) {
        close(c->fd);
        c->fd = -1;
    }
    free(url);
    free(method);
    free(ctype);
    free(headers);
    free(body);
    free(req);
    free(hdr);
    free(msg);
    free(in.p);
    return ok;
}

F(void, destroy)(JNIEnv *env, jclass cls, jlong handle)
{
    struct conn *c = (struct conn *)(intptr_t)handle;
    if (c->fd >= 0)
        close(c->fd);
    free(c);
}

F(void, setLogLevel)(JNIEnv *env, jclass cls, jint level)
{
    log_level = level;
}

F(void, setUrlPrefix)(JNIEnv *env, jclass cls, jstring prefix)
{
    const char *p = (*env)->GetStringUTFChars(env, prefix, NULL);
    snprintf(url_prefix, sizeof url_prefix, "%s", p);
    (*env)->ReleaseStringUTFChars(env, prefix, p);
}
