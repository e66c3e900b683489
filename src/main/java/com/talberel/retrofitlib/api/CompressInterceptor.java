/*
 * Copies each outgoing request and adds headers before passing it on: the shared ApiClient's token
 * and authorization when non-empty, then fixed compression, client, JSON content-type and language
 * headers.
 */
package com.talberel.retrofitlib.api;

import android.text.TextUtils;

import com.talberel.retrofitlib.https.LanguageUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加统一的Header
 */
public class CompressInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        Request.Builder build = originRequest.newBuilder();
            // Values are read from ApiClient.getInstance() on each request, so a token set later
            // applies without rebuilding the client.
            if( !TextUtils.isEmpty(ApiClient.getInstance().getToken())){
                build.addHeader("X-Subject-Token", ApiClient.getInstance().getToken());
            }
            if( !TextUtils.isEmpty(ApiClient.getInstance().getAuthorization())){
                build.addHeader("Authorization", ApiClient.getInstance().getAuthorization());
            }
            // addHeader appends, so a header of the same name already on the request is kept
            // alongside the new one.
            build.addHeader("Compress-Type", "1");
            build.addHeader("user-client", ApiClient.getInstance().getUser_client());
            build.addHeader("Content-Type", "application/json;charset=UTF-8");
            build.addHeader("Accept-Language", LanguageUtils.getLanguage());
        Request.Builder requestBuilder = build.method(originRequest.method(), originRequest.body());
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
