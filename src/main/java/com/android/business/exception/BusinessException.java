package com.android.business.exception;

/**
 * 业务异常, errorCode 为业务错误码或平台返回的错误码
 */
public class BusinessException extends Exception {
    public int errorCode;

    public BusinessException(int errorCode) {
        this(errorCode, "errorCode:" + errorCode);
    }

    public BusinessException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
