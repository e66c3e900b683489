/*
 * Describes a paged query for the recordings stored on a device channel within a time window. The
 * caller fills data and calls build(reqId), which serializes the bean and passes it to buildApi
 * under "pass", with the method field carrying the operation name. The reply goes through
 * Response.parseData into a ResponseData holding a list of RecordsElement entries and a sessionId.
 * When a window holds too many recordings, that sessionId is copied into the next request's
 * sessionId, with 0 included in queryRange, so the query resumes where the previous page ended.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryLocalRecords extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * 查询范围，{0, 2, 3}，含有0表示查询从sessionid对应的位置开始，含有2表示图片查询，含有3表示视频查询
         * <br/>{0, 2, 3} : 全部
         * <br/>{0, 3} : 视频
         * <br/>{0, 2} : 图片
         */
        public String queryRange = "";
        
        /**
         * event事件,all全部录像事件
         */
        public String type = "";
        
        /**
         * 请求方法
         */
        public final String method = "queryLocalRecords";
        
        /**
         * 结束时间
         */
        public String endTime = "";
        
        /**
         * 设备id
         */
        public String deviceId = "";
        
        /**
         * token秘钥
         */
        public String token = "";
        
        /**
         * 开始时间
         */
        public String beginTime = "";
        
        /**
         * 当一个时间段录像太多，需要多次查询时，返回的sessionid
         */
        public String sessionId = "";
        
        /**
         * 频道id
         */
        public String channelId = "";
    }
    
    /**
     * For a follow-up page only sessionId has to change on this bean. Every other field keeps its
     * earlier value until it is overwritten.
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
         * record列表信息
         */
        public List<RecordsElement> records = new ArrayList<RecordsElement>();
        
        /**
         * 当一个时间段录像太多，需要多次查询时，返回的sessionid
         */
        public String sessionId = "";
        
        /**
         * One recording entry, with its times kept as the strings received. fileLength is a long,
         * so sizes above the int limit of 2147483647 still fit.
         */
        public static class RecordsElement {
            
            /**
             * 录像类型{alarm:告警录像,manual:手动录像,time:时间录像}
             */
            public String type = "";
            
            /**
             * 录像结束时间
             */
            public String endTime = "";
            
            /**
             * 录像id
             */
            public String recordId = "";
            
            /**
             * 录像开始时间
             */
            public String beginTime = "";
            
            /**
             * 频道id
             */
            public String channelID = "";
            
            /**
             * 录像文件大小
             */
            public long fileLength;
        }
    }
    
    public static class Response extends BaseResponse {
        
        /**
         * Null until parseData assigns it, so read it only after the reply has been parsed.
         */
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject dataJSON) {
            data = Utils.toBeanByJSON(dataJSON, ResponseData.class);
        }
    }
}
