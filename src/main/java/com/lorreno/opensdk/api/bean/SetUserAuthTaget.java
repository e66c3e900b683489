/*
 * Requests setUserAuthTaget through the generic "pass" API. Its request and reply beans have the
 * same shape as SetUserAuthTager's, and the reply's authId is mapped into ResponseData by
 * parseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetUserAuthTaget extends BaseRequest {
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
        public long roleId;
        /**
         * Only this string differs from the setUserAuthTager request, so the two request types
         * send identical fields apart from the operation name.
         */
        public final String method = "setUserAuthTaget";
        public String userPhone = "";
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
        /**
         * Read back from the reply by parseData; it is the only value this response keeps.
         */
        public long authId;
    }
}
