package com.talberel.retrofitlib.api;

import com.talberel.retrofitlib.exception.BusinessException;

/**
 * Set as RetrofitHelper.errorHandler to map a non-200 reply (HTTP status and error body) in place
 * of BaseErrorHandler.filtration.
 */
public interface ErrorHandler {
    void handleRestfulError(int responseCode, String errorBody) throws BusinessException;
}
