/*
 * Deletes one or more alarm messages with the deleteDeviceAlarmMessage call, sent under its own
 * name with the flag "T". The ids go in the alarmId list of the data bean. That list starts as an
 * empty ArrayList, so callers can add ids without creating a list first.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 对单个或多个报警消息进行删除(deleteDeviceAlarmMessage)
 */
public class DeleteDeviceAlarmMessage extends BaseRequest {

    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
        return buildApi("deleteDeviceAlarmMessage", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        /**
         * Adding the same id twice keeps both entries, because an ArrayList does no
         * de-duplication.
         */
        public List<Long> alarmId = new ArrayList<>();
        public String channelId = "";
        public String token = "";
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
