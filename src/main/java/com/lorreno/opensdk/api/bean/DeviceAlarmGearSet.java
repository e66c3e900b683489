/*
 * Arms or disarms one channel of a device with the deviceAlarmGearSet call, sent under its own
 * name with the flag "T". The choice goes in gear, a String whose accepted values this class does
 * not fix, alongside channelId, deviceId and token.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 根据设备ID和通道ID对指定设备下的设备通道进行布防或撤防
 */
public class DeviceAlarmGearSet extends BaseRequest {

    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
        return buildApi("deviceAlarmGearSet", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        public String gear = "";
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
