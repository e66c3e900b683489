/*
 * Describes a request that sets the alarm region of a device channel, sent to buildApi under
 * setDeviceAlarmRegion with flag "T". The region is a single string whose layout this class does
 * not define. build(reqId) serializes it together with the ids and token, and parseData yields a
 * ResponseData that declares only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetDeviceAlarmRegion extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * 告警区域
         */
        public String region = "";
        
        /**
         * 频道id
         */
        public String channelId = "";
        
        /**
         * api 调用秘钥
         */
        public String token = "";
        
        /**
         * 设备id
         */
        public String deviceId = "";
    }
    
    /**
     * All four fields start empty and build does no checking, so every needed value must be set
     * before calling build.
     */
    public RequestData data = new RequestData();
    
    @Override
    public boolean build(int reqId) {
        return buildApi("setDeviceAlarmRegion", Utils.toJSONByBean(data), reqId, "T");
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
