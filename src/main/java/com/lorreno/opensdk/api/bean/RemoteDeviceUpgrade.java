/*
 * Describes a call, sent under its own name remoteDeviceUpgrade with flag "T", whose request bean
 * carries only the token. The caller sets token and calls build(reqId). Response.parseData then
 * fills ResponseData with addr, the software download address the service returns.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class RemoteDeviceUpgrade extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * token秘钥
         */
        public String token = "";
    }
    
    /**
     * Only token needs setting, because no device id is part of this request.
     */
    public RequestData data = new RequestData();
    
    @Override
    public boolean build(int reqId) {
        return buildApi("remoteDeviceUpgrade", Utils.toJSONByBean(data), reqId, "T");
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
         * 软件下载地址
         */
        public String addr = "";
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
