/*
 * Requests setUserAuthTager through the generic "pass" API, sending a role id and a user phone
 * with the channel id, device id and token. Unlike most requests here, the reply carries a value,
 * an authId, which parseData maps into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetUserAuthTager extends BaseRequest {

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
         * A long defaulting to 0, which is sent as-is when the caller does not set it.
         */
        public long roleId;
        public final String method = "setUserAuthTager";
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
         * The only reply field kept; parseData fills it from the reply JSON through
         * Utils.toBeanByJSON.
         */
        public long authId;
    }
}
