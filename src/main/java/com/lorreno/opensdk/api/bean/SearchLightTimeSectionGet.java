/*
 * Describes a read of time-section rules for the video channels of a device. The request lists
 * channel numbers as plain integers counted from 0, and build(reqId) passes the serialized bean to
 * buildApi under searchLightTimeSectionGet with flag "T". parseData maps the reply into
 * ResponseData, which nests one ChannelsElement per channel. Each ChannelsElement holds its int
 * channelId and a list of RulesElement time rules.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchLightTimeSectionGet extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * 输出设备的视频通道号，从0开始计数
         */
        public List<Integer> channels = new ArrayList<Integer>();
        
        /**
         * api 调用秘钥
         */
        public String token = "";
        
        /**
         * 设备id
         */
        public String deviceId = "";
    }
    
    /**
     * channels starts as an empty ArrayList, so add numbers to it rather than assigning a new
     * list. For example, data.channels.add(0) selects the first channel.
     */
    public RequestData data = new RequestData();
    
    @Override
    public boolean build(int reqId) {
        return buildApi("searchLightTimeSectionGet", Utils.toJSONByBean(data), reqId, "T");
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
         * 通道信息列表
         */
        public List<ChannelsElement> channels = new ArrayList<ChannelsElement>();
        
        /**
         * 设备id
         */
        public String deviceId = "";
        
        /**
         * The reply's channelId is an int, matching the Integer values sent in the request list.
         */
        public static class ChannelsElement {
            
            /**
             * rules
             */
            public List<RulesElement> rules = new ArrayList<RulesElement>();
            
            /**
             * channelId
             */
            public int channelId;
            
            /**
             * Times are strings in the 00:00:00 form shown below, such as "08:00:00". Nothing in
             * this class parses or checks them.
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
