/*
 * Sends sirenGet with the caller's clientLocalTime, token and device id. The reply maps into
 * ResponseData, whose clientLocalTime, searchLight, whiteLight and time fields all arrive as
 * strings.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SirenGet extends BaseRequest {
    public RequestData data = new RequestData();

    @Override
    public boolean build(int requestId) {
        return buildApi("sirenGet", Utils.toJSONByBean(data), requestId, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        /**
         * Set this before build, since build reads data when it serializes; an unset value goes
         * out as an empty string.
         */
        public String clientLocalTime = "";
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
        public String clientLocalTime = "";
        public String searchLight = "";
        public String whiteLight = "";
        /**
         * A string here, while SirenStart's reply holds time as an int.
         */
        public String time = "";
    }
}
