/*
 * Sends a setDoorbellMusicVolume call carrying a percent value with the token and device id. build
 * serializes data for buildApi, and the Response from createResponse maps the reply into
 * ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetDoorbellMusicVolume extends BaseRequest {
    public RequestData data = new RequestData();

    @Override
    public boolean build(int requestId) {
        return buildApi("setDoorbellMusicVolume", Utils.toJSONByBean(data), requestId, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        /**
         * Sent as a plain int; nothing here limits its range, and 0 is sent when it is left unset.
         */
        public int percent;
        public String token = "";
        public String deviceId = "";
    }

    public static class Response extends BaseResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            this.data = Utils.toBeanByJSON(json, ResponseData.class);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
