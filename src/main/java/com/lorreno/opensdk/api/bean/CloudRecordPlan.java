/*
 * Queries the cloud recording plan of one device channel. build sends deviceId, channelId and
 * token under the generic pass name with flag F, and the constant method field names the
 * operation. parseData maps the reply onto ResponseData, with one RulesElement per schedule rule
 * plus channel-wide limitTime and upstream values.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询云存储计划
 */
public class CloudRecordPlan extends BaseRequest {

    public static class RequestData {
        public final String method = "cloudRecordPlan";    //接口方法名，常量
        public String channelId = "";   //通道 ID，用于区分通道
        public String token = "";   //token令牌
        public String deviceId = "";    //设备 ID，用于唯一标识一台设备
    }
    public static class ResponseData {
        /**
         * Empty list by default, so a bean built with new has no null here.
         */
        public List<RulesElement> rules = new ArrayList<>();
        public String channelId = "";
        public int limitTime;
        public int upstream;
        public static class RulesElement {
            public String endTime = "";
            /**
             * Each rule carries a long timestamp alongside its string begin and end times.
             */
            public long timestamp;
            public String period = "";
            public String beginTime = "";
        }
    }
    public RequestData data = new RequestData();

    @Override
    public boolean build(int transId) {
        return buildApi("pass", Utils.toJSONByBean(data), transId, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class Response extends BaseResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject object) {
            data = Utils.toBeanByJSON(object, ResponseData.class);
        }
    }

}
