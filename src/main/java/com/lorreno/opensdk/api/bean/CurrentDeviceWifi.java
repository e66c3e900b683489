/*
 * Queries a device's current Wi-Fi state with the currentDeviceWifi call, which is sent under its
 * own name with the flag "T" and has only token and deviceId in its data. Response.parseData maps
 * the reply onto ResponseData, which holds the SSID, channel, signal strength, intensity and the
 * linkEnable switch.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 获取设备当前wifi状态(currentDeviceWifi)
 */
public class CurrentDeviceWifi extends BaseRequest{

    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
        return buildApi("currentDeviceWifi", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        public String token = "";
        public String deviceId = "";
    }

    public static class ResponseData {
        /**
         * ssid, channel, sigStrength and intensity are all Strings, so numeric readings such as
         * signal strength arrive as text.
         */
        public String ssid = "";
        public String channel = "";
        public String sigStrength = "";
        public String intensity = "";
        public boolean linkEnable;
    }

    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject responseJSON) {
            data = Utils.toBeanByJSON(responseJSON, ResponseData.class);
        }
    }
}
