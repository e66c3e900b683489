/*
 * Serializes request objects to JSON bodies and runs Retrofit calls synchronously, turning non-200
 * results, timeouts and I/O failures into BusinessException.
 */
package com.talberel.retrofitlib.api;

import com.talberel.retrofitlib.errorHandle.BaseErrorHandler;
import com.talberel.retrofitlib.exception.BusinessException;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class RetrofitHelper {

    /**
     * When null, error responses go to BaseErrorHandler.filtration, which always throws.
     */
    public static ErrorHandler errorHandler = null;

    /**
     * 获取RequestBody
     *
     * @param object 传递的参数
     * @return RequestBody
     */
    public static RequestBody parseBody(Object object) {
        Gson gson = new Gson();
        String strEntity = gson.toJson(object);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
    }

    /**
     * 同步执行请求，非200响应或请求失败时抛出BusinessException
     *
     * @param call 要执行的请求
     */
    public static <T> T executeCall(Call<T> call) throws BusinessException
    {
        // Blocks the calling thread. A 201 or 204 carries no error body and ends in
        // BusinessException(1), as does a handler that returns without throwing.
        try {
            Response<T> response = call.execute();
            if( response.code() == 200)
                return response.body();
            else if( response.errorBody() != null) {
                if( errorHandler == null) {
                    BaseErrorHandler.filtration(response.code(), response.errorBody().string());
                }else
                {
                    errorHandler.handleRestfulError(response.code(),response.errorBody().string());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A socket timeout becomes code 13; any other IOException falls through to code 1.
            if( e instanceof SocketTimeoutException)
                throw new BusinessException(13,e);
        }
        throw new BusinessException(1);
    }
}
