/*
 * Describes a request that sets the alarm sensitivity and a filter threshold for a device channel,
 * sent to buildApi under setDeviceAlarmSensitivity with flag "T". The caller fills the bean and
 * calls build(reqId). parseData yields a ResponseData that declares only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetDeviceAlarmSensitivity extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * 滤波阈值
         */
        public int threshold;
        
        /**
         * api 调用秘钥
         */
        public String token = "";
        
        /**
         * 频道id
         */
        public String channelId = "";
        
        /**
         * 灵敏度
         */
        public int sensitive;
        
        /**
         * 设备id
         */
        public String deviceId = "";
    }
    
    /**
     * sensitive and threshold are ints that default to 0, so an unset value stays 0 in the bean
     * rather than being absent. No range is enforced here.
     */
    public RequestData data = new RequestData();
    
    @Override
    public boolean build(int reqId) {
        return buildApi("setDeviceAlarmSensitivity", Utils.toJSONByBean(data), reqId, "T");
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
