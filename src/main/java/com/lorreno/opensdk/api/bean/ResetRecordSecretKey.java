/*
 * Describes a request that sets a new recording secret key on a device. The caller fills deviceId,
 * token and secretKey, then build(reqId) sends the serialized bean to buildApi under
 * resetRecordSecretKey with flag "T". ResponseData declares only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class ResetRecordSecretKey extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * 录像秘钥
         */
        public String secretKey = "";
        
        /**
         * token秘钥
         */
        public String token = "";
        
        /**
         * 设备id
         */
        public String deviceId = "";
    }
    
    /**
     * build does not validate any of these fields before handing them to buildApi, so every needed
     * value, secretKey included, must be set first.
     */
    public RequestData data = new RequestData();
    
    @Override
    public boolean build(int reqId) {
        return buildApi("resetRecordSecretKey", Utils.toJSONByBean(data), reqId, "T");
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
        
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject dataJSON) {
            data = Utils.toBeanByJSON(dataJSON, ResponseData.class);
        }
    }
}
