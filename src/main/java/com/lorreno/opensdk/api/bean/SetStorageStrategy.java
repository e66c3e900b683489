/*
 * Requests setStorageStrategy for a channel through the generic "pass" API, with the operation
 * name fixed in data's method field and a status string as the setting. createResponse yields the
 * Response whose parseData fills ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetStorageStrategy extends BaseRequest {
    public RequestData data = new RequestData();

    @Override
    public boolean build(int requestId) {
        return buildApi("pass", Utils.toJSONByBean(data), requestId, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        /**
         * Declared final with its value, so it cannot be reassigned and every instance names the
         * same operation.
         */
        public final String method = "setStorageStrategy";
        public String status = "";
        public String channelId = "";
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
