/*
 * Describes a request that stores a preset point under a name on a device channel. build(reqId)
 * serializes data and passes it to buildApi under "pass" with flag "F", with the operation name
 * carried by the method field. parseData fills a ResponseData that declares only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetCollection extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * token秘钥
         */
        public String token = "";
        
        /**
         * 预置点名称
         */
        public String name = "";
        
        /**
         * 通道号
         */
        public String channelId = "";
        
        /**
         * 请求方法
         */
        public final String method = "setCollection";
        
        /**
         * 设备id
         */
        public String deviceId = "";
    }
    
    /**
     * The same kind of preset name also appears in the collection entries of SetCruiseConfig.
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
