/*
 * Requests setSoundVolumeSize through the generic "pass" API, naming the operation in data's
 * constant method field. Besides the device and channel ids, the request carries a type, a
 * channelSn and a value, all as strings. parseData maps the reply into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetSoundVolumeSize extends BaseRequest {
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
        public String type = "";
        public String token = "";
        public String channelSn = "";
        /**
         * Held as a string, so a numeric level has to be turned into text before build; for
         * example, a level of 50 is set as "50".
         */
        public String value = "";
        public String channelId = "";
        public final String method = "setSoundVolumeSize";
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
