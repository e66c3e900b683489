/*
 * Sends the controlDeviceWifi call with a device's Wi-Fi settings. The caller fills the public
 * data bean, then build(id) turns it into JSON through Utils.toJSONByBean and hands it to buildApi
 * under that name with the flag "T". createResponse supplies a Response whose parseData maps the
 * reply onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 设置设备wifi(controlDeviceWifi)
 * 设置设备wifi参数
 */
public class ControlDeviceWifi extends BaseRequest{

    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
        // Returns whatever buildApi reports. data is read at this call, so set ssid, password and
        // the other fields before calling build.
        return buildApi("controlDeviceWifi", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        public String password = "";
        public String ssid = "";
        public String token = "";
        public String bssid = "";
        public boolean linkEnable;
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
