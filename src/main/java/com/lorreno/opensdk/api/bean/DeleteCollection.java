/*
 * Removes preset-point entries for a device channel via the "pass" route. buildApi gets "pass" and
 * "F", and deleteCollection travels in the final method field of the data bean. Preset names go in
 * the single String field names.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 删除设置预置点信息(deleteCollection)
 */
public class DeleteCollection extends BaseRequest {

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
        /**
         * names is one String rather than a List, unlike the alarmId list in
         * DeleteDeviceAlarmMessage.
         */
        public String names = "";
        public String channelId = "";
        public final String method = "deleteCollection";
        public String deviceId = "";
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject responseJSON) {
            data = Utils.toBeanByJSON(responseJSON, ResponseData.class);
        }
    }
}
