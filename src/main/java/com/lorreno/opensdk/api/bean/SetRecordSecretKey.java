/*
 * Sends setRecordSecretKey with a new key, the previous key, the token and the device id. build
 * serializes data at call time, and the Response from createResponse maps the reply into
 * ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetRecordSecretKey extends BaseRequest {
    public RequestData data = new RequestData();

    @Override
    public boolean build(int requestId) {
        return buildApi("setRecordSecretKey", Utils.toJSONByBean(data), requestId, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        public String secretKey = "";
        /**
         * Goes out in the same request as secretKey. Both default to empty strings, so an unset
         * one stays an empty string and is never null.
         */
        public String oldSecretKey = "";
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
