/*
 * Describes a request that sets the osd text of a device channel and whether it is enabled.
 * build(reqId) serializes data and passes it to buildApi under "pass" with flag "F", carrying the
 * operation name in the method field. parseData yields a ResponseData that declares only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetDeviceOsd extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * token秘钥
         */
        public String token = "";
        
        /**
         * osd名
         */
        public String osd = "";
        
        /**
         * 启用
         */
        public String enable = "";
        
        /**
         * 通道号
         */
        public String channelId = "";
        
        /**
         * 请求方法
         */
        public final String method = "setDeviceOsd";
        
        /**
         * 设备id
         */
        public String deviceId = "";
    }
    
    /**
     * Here enable is a String, unlike the boolean in SetDeviceCameraStatus, so its value goes in
     * as text and starts empty.
     */
    public RequestData data = new RequestData();
    
    @Override
    public boolean build(int reqId) {
        return buildApi("pass", Utils.toJSONByBean(data), reqId, "F");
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
         * Null until parseData runs.
         */
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject dataJSON) {
            data = Utils.toBeanByJSON(dataJSON, ResponseData.class);
        }
    }
}
