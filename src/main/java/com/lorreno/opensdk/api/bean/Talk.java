/*
 * Sends a talk call, passing "talk" straight to buildApi with "F" as the last argument. The
 * request carries encodeType, sampleRate, bits and duration alongside the channel id, device id
 * and url options. The reply maps to a single url string in ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class Talk extends BaseRequest {
    public RequestData data = new RequestData();

    @Override
    public boolean build(int requestId) {
        return buildApi("talk", Utils.toJSONByBean(data), requestId, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        /**
         * duration, bits and sampleRate default to 0 and locationEnable defaults to false; these
         * defaults are sent when the fields are left unset.
         */
        public int duration;
        public String deviceId = "";
        public String urlType = "";
        public int bits;
        public String token = "";
        public boolean locationEnable;
        public String encodeType = "";
        public String channelId = "";
        public int sampleRate;
        public String appendUrl = "";
    }

    public static class Response extends BaseResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            this.data = Utils.toBeanByJSON(json, ResponseData.class);
        }
    }

    public static class ResponseData {
        public String url = "";
    }
}
