/*
 * Describes a request that sets a storage strategy status for a device channel, sent under
 * setAllStorageStrategy with flag "T". The caller fills deviceId, channelId, token and status, and
 * build(reqId) serializes them for buildApi. parseData yields a ResponseData that declares only
 * _nouse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetAllStorageStrategy extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * 视图库可写状态
         * 成员同【setStorageStrategy】接口请求
         */
        public String status = "";
        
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
     * status is free text here. Its allowed values are those of the setStorageStrategy request
     * named in its comment, and nothing in this class checks them.
     */
    public RequestData data = new RequestData();
    
    @Override
    public boolean build(int reqId) {
        return buildApi("setAllStorageStrategy", Utils.toJSONByBean(data), reqId, "T");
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
