/*
 * Describes a request for a snapshot from a device channel. build(reqId) serializes data and
 * passes it to buildApi under "pass" with flag "F", with the method field naming the operation.
 * parseData fills ResponseData with url, the download address of the snapshot.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetDeviceSnap extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * 加密,true
         */
        public boolean encrypt;
        
        /**
         * token秘钥
         */
        public String token = "";
        
        /**
         * 通道号
         */
        public String channelId = "";
        
        /**
         * 请求方法
         */
        public final String method = "setDeviceSnap";
        
        /**
         * 设备id
         */
        public String deviceId = "";
    }
    
    /**
     * encrypt is a primitive boolean that defaults to false, so it must be set to true explicitly
     * to ask for encryption.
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
         * 截图下载地址
         */
        public String url = "";
    }
    
    public static class Response extends BaseResponse {
        
        /**
         * Null until parseData runs, and url can be read only after that.
         */
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject dataJSON) {
            data = Utils.toBeanByJSON(dataJSON, ResponseData.class);
        }
    }
}
