/*
 * Describes a request to restart one device. The caller sets token and deviceId, and build(reqId)
 * serializes them and passes them to buildApi under restartDevice with flag "T". parseData maps
 * the reply into a ResponseData that declares only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class RestartDevice extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * token秘钥
         */
        public String token = "";
        
        /**
         * 设备id
         */
        public String deviceId = "";
    }
    
    public RequestData data = new RequestData();
    
    @Override
    public boolean build(int reqId) {
        return buildApi("restartDevice", Utils.toJSONByBean(data), reqId, "T");
    }
    
    @Override
    public BaseResponse createResponse() {
        return new Response();
    }
    
    /**
     * 设置响应的Object
     */
    public static class ResponseData {
        
        public int _nouse;
    }
    
    public static class Response extends BaseResponse {
        
        /**
         * Null until parseData runs. A non-null value only shows that the reply was parsed, since
         * the class has no result field.
         */
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject dataJSON) {
            data = Utils.toBeanByJSON(dataJSON, ResponseData.class);
        }
    }
}
