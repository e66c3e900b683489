/*
 * Describes a request that switches a camera feature on a device channel on or off, with
 * enableType choosing which kind. build(reqId) serializes data and passes it to buildApi under
 * "pass" with flag "F", with the method field naming the operation. parseData yields a
 * ResponseData that declares only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetDeviceCameraStatus extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * 操作的标志
         * - "all":全部聚焦方案
         * - "once":一次聚焦方案
         */
        public String enableType = "";
        
        /**
         * token秘钥
         */
        public String token = "";
        
        /**
         * 启用,true，不启用,false
         */
        public boolean enable;
        
        /**
         * 通道号
         */
        public String channelId = "";
        
        /**
         * 请求方法
         */
        public final String method = "setDeviceCameraStatus";
        
        /**
         * 设备id
         */
        public String deviceId = "";
    }
    
    /**
     * enable is a primitive boolean that defaults to false. A bean where only enableType is set
     * therefore asks for the disabled state, so set enable = true to turn the feature on.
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
