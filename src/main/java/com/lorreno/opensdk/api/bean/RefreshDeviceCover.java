/*
 * Describes a request to refresh the cover image of a device channel. build(reqId) serializes data
 * and hands it to buildApi under "pass" with flag "F", while the operation name travels in the
 * method field. ResponseData declares only the int _nouse, so data offers callers nothing beyond
 * that field.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class RefreshDeviceCover extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * 请求方法
         */
        public final String method = "refreshDeviceCover";
        
        /**
         * 频道id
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
         * Null until parseData runs, even for this reply without a payload.
         */
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject dataJSON) {
            data = Utils.toBeanByJSON(dataJSON, ResponseData.class);
        }
    }
}
