/*
 * Turns alarm push on or off for one device channel; this is the write side of AlarmPushSwitchGet.
 * build sends enable with the channel, device and token under the alarmPushSwitchSet name and flag
 * T, and parseData maps the reply onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 设置报警推送开关
 */
public class AlarmPushSwitchSet extends BaseRequest {

    public static class RequestData {
        /**
         * Primitive boolean, so a request built without setting it carries false.
         */
        public boolean enable;
        public String channelId = "";
        public String token = "";
        public String deviceId = "";
    }
    public static class ResponseData {
        public int _nouse;
    }
    public RequestData data = new RequestData();

    @Override
    public boolean build(int transId) {
        return buildApi("alarmPushSwitchSet", Utils.toJSONByBean(data), transId, "T");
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
