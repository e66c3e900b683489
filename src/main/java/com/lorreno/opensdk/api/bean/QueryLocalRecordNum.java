/*
 * Describes one call that asks for the number of recorded files on a device channel between a
 * begin time and an end time. A caller fills data and then calls build(reqId), which serializes
 * the bean with Utils.toJSONByBean and hands it to buildApi under the generic name "pass" with
 * flag "F". createResponse supplies a Response, and its parseData turns the reply's data object
 * into a ResponseData holding recordNum.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class QueryLocalRecordNum extends BaseRequest {
    
    /**
     * 设置请求相关数据
     */
    public static class RequestData {
        
        /**
         * event事件,all全部录像事件
         */
        public String type = "";
        /**
         * 请求方法
         */
        public final String method = "queryLocalRecordNum";
        
        /**
         * token秘钥
         */
        public String token = "";
        
        /**
         * 结束时间
         */
        public String endTime = "";
        
        /**
         * 频道id
         */
        public String channelId = "";
        
        /**
         * 开始时间
         */
        public String beginTime = "";
        
        /**
         * 设备id
         */
        public String deviceId = "";
    }
    
    public RequestData data = new RequestData();
    
    @Override
    public boolean build(int reqId) {
        // The first argument is the generic "pass", so the operation name appears only as the
        // final method field of RequestData. The boolean returned is whatever buildApi reports.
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
         * 录像文件总数
         */
        public int recordNum;
    }
    
    public static class Response extends BaseResponse {
        
        /**
         * Null until parseData runs, and each parse replaces it with a new bean.
         */
        public ResponseData data;
        
        @Override
        public void parseData(JSONObject dataJSON) {
            data = Utils.toBeanByJSON(dataJSON, ResponseData.class);
        }
    }
}
