/*
 * Describes a request to recover the SD card of a device channel. Unlike the "pass" requests,
 * build(reqId) gives buildApi the operation name recoverSDCard directly with flag "T", and the
 * request bean has no method field. The reply is parsed into a ResponseData whose result string
 * holds the reported card state.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class RecoverSDCard extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * 频道Id
         */
        public String channelId = "";
        
        /**
         * api 调用秘钥
         */
        public String token = "";
        
        /**
         * 设备Id
         */
        public String deviceId = "";
    }
    
    public RequestData data = new RequestData();
    
    @Override
    public boolean build(int reqId) {
        return buildApi("recoverSDCard", Utils.toJSONByBean(data), reqId, "T");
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
         * SD卡的状态
         */
        public String result = "";
    }
    
    public static class Response extends BaseResponse {
        
        /**
         * Null until parseData assigns it.
         */
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject dataJSON) {
            data = Utils.toBeanByJSON(dataJSON, ResponseData.class);
        }
    }
}
