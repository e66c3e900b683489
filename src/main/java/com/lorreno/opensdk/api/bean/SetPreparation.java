/*
 * Requests setPreparation on a device channel through the generic "pass" API, with the real
 * operation name carried inside data rather than in the name passed to buildApi. createResponse
 * supplies the Response that maps the reply into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetPreparation extends BaseRequest {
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
        public String token = "";
        /**
         * Sent as a string, defaulting to empty rather than null when the caller leaves it unset.
         */
        public String selecting = "";
        public String channelId = "";
        public final String method = "setPreparation";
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
