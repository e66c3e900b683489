/*
 * Requests setHeatMapEnable for one channel of a device through the generic "pass" API. buildApi
 * gets the fixed name "pass", while the real operation name rides inside the serialized data. The
 * Response from createResponse maps the reply into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class SetHeatMapEnable extends BaseRequest {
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
        public String enable = "";
        public String channelId = "";
        /**
         * Final and preset, so every request of this type carries setHeatMapEnable whatever else
         * the caller sets.
         */
        public final String method = "setHeatMapEnable";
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
