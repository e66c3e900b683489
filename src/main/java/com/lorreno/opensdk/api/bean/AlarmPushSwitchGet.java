/*
 * Reads whether alarm push is on for one device channel. build sends channelId, token and deviceId
 * under the alarmPushSwitchGet name with flag T. The reply's enable flag reaches the caller
 * through Response.data once parseData has run.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 获取报警推送开关
 */
public class AlarmPushSwitchGet extends BaseRequest {

    public static class RequestData {
        public String channelId = "";
        public String token = "";
        public String deviceId = "";
    }
    public static class ResponseData {
        /**
         * Primitive boolean, so it reads false until the mapper sets it.
         */
        public boolean enable;
    }
    public RequestData data = new RequestData();

    @Override
    public boolean build(int transId) {
        return buildApi("alarmPushSwitchGet", Utils.toJSONByBean(data), transId, "T");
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
