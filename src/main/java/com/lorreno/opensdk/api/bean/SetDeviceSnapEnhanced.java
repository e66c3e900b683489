/*
 * Describes a snapshot request for a device channel, a variant of SetDeviceSnap whose bean has no
 * encrypt flag. build(reqId) serializes data and passes it to buildApi under "pass" with flag "F",
 * carrying the operation name in the method field. parseData fills ResponseData with the snapshot
 * url.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetDeviceSnapEnhanced extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * 请求方法
         */
        public final String method = "setDeviceSnapEnhanced";
        
        /**
         * 频道id
         */
        public String channelId = "";
        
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
     * Only deviceId, channelId and token need setting, because method is fixed.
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
        
        /**
         * 截图地址
         */
        public String url = "";
    }
    
    public static class Response extends BaseResponse {
        
        /**
         * Null until parseData runs, so read url only after that.
         */
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject dataJSON) {
            data = Utils.toBeanByJSON(dataJSON, ResponseData.class);
        }
    }
}
