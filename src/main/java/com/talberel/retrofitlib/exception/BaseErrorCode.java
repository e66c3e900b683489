package com.talberel.retrofitlib.exception;

/**
 * Base of the error code tables; BusinessErrorCode holds the codes.
 */
public class BaseErrorCode {
}
