package com.talberel.retrofitlib.exception;

/**
 * A failed request, with the BusinessErrorCode (or coarse) code the error handlers mapped it to.
 */
public class BusinessException extends Exception {
    public int errorCode;

    public BusinessException(int errorCode) {
        this.errorCode = errorCode;
    }

    public BusinessException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public BusinessException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
