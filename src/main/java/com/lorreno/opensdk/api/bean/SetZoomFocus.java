/*
 * Sends setZoomFocus for a device channel with a type and a zoomFocus value, both strings. build
 * serializes data at call time for buildApi, and createResponse supplies the Response whose
 * parseData fills ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetZoomFocus extends BaseRequest {
    public RequestData data = new RequestData();

    @Override
    public boolean build(int requestId) {
        // Unlike the "pass" requests, the operation name goes straight to buildApi, and the last
        // argument is "T" instead of "F".
        return buildApi("setZoomFocus", Utils.toJSONByBean(data), requestId, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        public String type = "";
        public String token = "";
        public String channelId = "";
        public String zoomFocus = "";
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
