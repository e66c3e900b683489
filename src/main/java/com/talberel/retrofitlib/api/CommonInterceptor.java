/*
 * OkHttp interceptor that copies each outgoing request and adds the session token, authorization,
 * client and language headers before passing the request on.
 */
package com.talberel.retrofitlib.api;

import android.text.TextUtils;

import com.talberel.retrofitlib.https.LanguageUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加统一的Header: the headers of CompressInterceptor, without Compress-Type.
 */
public class CommonInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        Request.Builder build = originRequest.newBuilder();
        // Token and authorization are read from ApiClient on each request, so a new value applies
        // from the next call, and each header is skipped while its value is null or empty.
        if (!TextUtils.isEmpty(ApiClient.getInstance().getToken())) {
            build.addHeader("X-Subject-Token", ApiClient.getInstance().getToken());
        }
        if (!TextUtils.isEmpty(ApiClient.getInstance().getAuthorization())) {
            build.addHeader("Authorization", ApiClient.getInstance().getAuthorization());
        }
        // Added without any check, and OkHttp's addHeader throws on a null value, so the client
        // string must be set before the first request.
        build.addHeader("user-client", ApiClient.getInstance().getUser_client());
        build.addHeader("Content-Type", "application/json;charset=UTF-8");
        build.addHeader("Accept-Language", LanguageUtils.getLanguage());
        // addHeader appends, so a header the caller already set is sent twice.
        return chain.proceed(build.method(originRequest.method(), originRequest.body()).build());
    }
}
