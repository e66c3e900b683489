/*
 * Deletes a device channel's alarm messages over a time window with the
 * deleteDeviceAlarmMessageByTime call, sent under its own name with the flag "T". The window is
 * given by beginTime and endTime, both Strings, so the caller sets their text format. build itself
 * neither checks nor orders them.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 根据时间批量删除某个设备的线上报警消息(deleteDeviceAlarmMessageByTime)
 */
public class DeleteDeviceAlarmMessageByTime extends BaseRequest {

    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
        return buildApi("deleteDeviceAlarmMessageByTime", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        public String token = "";
        public String endTime = "";
        public String channelId = "";
        public String beginTime = "";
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
