/*
 * Describes a write of time-section rules to the video channels of a device, using the same nested
 * shape that SearchLightTimeSectionGet returns. The caller builds ChannelsElement entries, each
 * with an int channelId and RulesElement items, and adds them to data.channels. build(reqId) then
 * sends the bean to buildApi under searchLightTimeSectionSet with flag "T". The reply's
 * ResponseData declares only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchLightTimeSectionSet extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * 输出设备的视频通道号，从0开始计数
         */
        public List<ChannelsElement> channels = new ArrayList<ChannelsElement>();
        
        /**
         * api 调用秘钥
         */
        public String token = "";
        
        /**
         * 设备id
         */
        public String deviceId = "";
        
        /**
         * The list comment speaks of channel numbers, but each entry is a full ChannelsElement. An
         * entry with an empty rules list still carries its channelId.
         */
        public static class ChannelsElement {
            
            /**
             * 时间段信息
             */
            public List<RulesElement> rules = new ArrayList<RulesElement>();
            
            /**
             * 视频通道号
             */
            public int channelId;
            
            /**
             * All three fields are plain strings taken as given; nothing here checks the time form
             * or the layout of period before build.
             */
            public static class RulesElement {
                
                /**
                 * 结束时间,精确到秒，Format:00:00:00
                 */
                public String endTime = "";
                
                /**
                 * 开始时间,精确到秒，Format:00:00:00
                 */
                public String beginTime = "";
                
                /**
                 * 周几，格式:"0$123456"，$左边是图像上传规则的序号，目前为0,右边对应星期一~星期日
                 */
                public String period = "";
            }
        }
    }
    
    public RequestData data = new RequestData();
    
    @Override
    public boolean build(int reqId) {
        return buildApi("searchLightTimeSectionSet", Utils.toJSONByBean(data), reqId, "T");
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
