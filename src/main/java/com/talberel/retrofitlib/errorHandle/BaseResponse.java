package com.talberel.retrofitlib.errorHandle;

/**
 * The JSON error body of a failed request: the server's REST code and its message.
 */
public class BaseResponse {
    public int code;
    public String message;
}
