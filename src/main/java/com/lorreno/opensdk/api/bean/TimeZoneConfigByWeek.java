/*
 * Sends timeZoneConfigByWeek with a time zone, an areaIndex, and begin and end time strings for a
 * device. build serializes data at call time, and the Response from createResponse maps the reply
 * into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class TimeZoneConfigByWeek extends BaseRequest {
    public RequestData data = new RequestData();

    @Override
    public boolean build(int requestId) {
        return buildApi("timeZoneConfigByWeek", Utils.toJSONByBean(data), requestId, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        /**
         * All values are strings, so times and indexes must be given as text; any left unset go
         * out as empty strings.
         */
        public String beginSunTime = "";
        public String token = "";
        public String endSunTime = "";
        public String timeZone = "";
        public String areaIndex = "";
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
