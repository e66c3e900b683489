/*
 * Fetches the timed arming plan of a device channel via the "pass" route. buildApi receives "pass"
 * and the flag "F", and deviceAlarmPlan rides in the final method field of the data bean.
 * Response.parseData maps the reply onto ResponseData, which holds the channelId and a list of
 * rules.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取定时布防信息(deviceAlarmPlan)
 * 根据设备ID和通道ID获取指定设备下指定通道的定时布防信息
 */
public class DeviceAlarmPlan extends BaseRequest {

    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(data), id, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        public String token = "";
        public String channelId = "";
        public final String method = "deviceAlarmPlan";
        public String deviceId = "";
    }

    public static class ResponseData {

        public List<RulesElement> rules = new ArrayList<>();
        public String channelId = "";

        /**
         * Each rule pairs a period with a beginTime and an endTime as text, plus an enable flag
         * and a long timestamp.
         */
        public static class RulesElement {
            public String period = "";
            public boolean enable;
            public String beginTime = "";
            public String endTime = "";
            public long timestamp;
        }
    }

    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject responseJSON) {
            data = Utils.toBeanByJSON(responseJSON, ResponseData.class);
        }
    }
}
