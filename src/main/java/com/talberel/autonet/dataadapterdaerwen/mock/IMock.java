/*
 * Contract for request mocks: isMatch tests a request URL, getMockBody builds the replacement.
 */
package com.talberel.autonet.dataadapterdaerwen.mock;

import okhttp3.Request;

/**
 * 请求预处理接口【拦截器思想】：目前在调用接口前，预处理检查是否需要进行mock
 */
public interface IMock {
    boolean isMatch(String requestUrl);
    Request.Builder getMockBody(Request request);
}
