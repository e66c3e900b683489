/*
 * Describes a lookup of the online status and channel lists for one or more devices. build(reqId)
 * serializes data with Utils.toJSONByBean and sends it to buildApi under "pass", with the method
 * field naming the operation. Response.parseData maps the reply into ResponseData, a list of
 * DevicesElement. Each DevicesElement holds a device status and its own list of ChannelsElement.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryOpenDeviceChannelInfo extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * 请求方法
         */
        public final String method = "queryOpenDeviceChannelInfo";
        
        /**
         * token秘钥
         */
        public String token = "";
        
        /**
         * 设备id数组，每一项是一个字符串
         */
        public String deviceIds = "";
    }
    
    /**
     * deviceIds is typed as a single String, so several ids must already be combined into that one
     * value before build is called.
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
         * 设备通道信息列表
         */
        public List<DevicesElement> devices = new ArrayList<DevicesElement>();
        
        /**
         * Status values are strings such as "1" and "0", so compare them with equals rather than
         * as numbers.
         */
        public static class DevicesElement {
            
            /**
             * 设备在线状态 1在线，0不在线
             */
            public String status = "";
            
            /**
             * 通道信息列表
             */
            public List<ChannelsElement> channels = new ArrayList<ChannelsElement>();
            
            /**
             * 设备id
             */
            public String deviceId = "";
            
            /**
             * channelId is a String here, so the first channel reads as "0", not as the int 0.
             */
            public static class ChannelsElement {
                
                /**
                 * 通道在线状态 1在线，0不在线，只有设备在线时，该字段有意义
                 */
                public String status = "";
                
                /**
                 * 通道号，第一个通道为0
                 */
                public String channelId = "";
                
                /**
                 * 通道名称
                 */
                public String channelName = "";
            }
        }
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
