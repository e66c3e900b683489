/*
 * Describes a poll for the firmware upgrade progress of a device, identified by deviceId and its
 * serial number sn. build(reqId) passes the bean to buildApi under remoteDeviceUpgradeProgressGet
 * with flag "T". parseData maps the reply into status, version and percent, all held as strings.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class RemoteDeviceUpgradeProgressGet extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * 设备SN号
         */
        public String sn = "";
        
        /**
         * token秘钥
         */
        public String token = "";
        
        /**
         * 设备id
         */
        public String deviceId = "";
    }
    
    public RequestData data = new RequestData();
    
    @Override
    public boolean build(int reqId) {
        return buildApi("remoteDeviceUpgradeProgressGet", Utils.toJSONByBean(data), reqId, "T");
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
         * 升级状态,downloading:下载固件中,upgrading:升级固件中
         */
        public String status = "";
        
        /**
         * 版本信息
         */
        public String version = "";
        
        /**
         * 升级的进度百分比
         */
        public String percent = "";
    }
    
    public static class Response extends BaseResponse {
        
        /**
         * Null until parseData runs. The percent inside it is text, so numeric use needs parsing,
         * and an empty value would make Integer.parseInt throw NumberFormatException.
         */
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject dataJSON) {
            data = Utils.toBeanByJSON(dataJSON, ResponseData.class);
        }
    }
}
