/*
 * Queries timeZoneQueryByDay with only a token and a device id. The reply maps into ResponseData,
 * which holds the zone, area index, and begin and end times, plus week begin and end times and a
 * mode string.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class TimeZoneQueryByDay extends BaseRequest {
    public RequestData data = new RequestData();

    @Override
    public boolean build(int requestId) {
        return buildApi("timeZoneQueryByDay", Utils.toJSONByBean(data), requestId, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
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
         * These week fields and mode appear only in this reply bean, not in TimeZoneQueryByWeek's,
         * so a caller that needs them must use this request.
         */
        public String endWeekSunTime = "";
        public String beginSunTime = "";
        public String timeZone = "";
        public String mode = "";
        public String beginWeekSunTime = "";
        public String endSunTime = "";
        public String areaIndex = "";
    }
}
