/*
 * Queries timeZoneQueryByWeek with a token and a device id. The reply maps into ResponseData,
 * which holds the zone, area index, and begin and end times as strings; build serializes data at
 * call time.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class TimeZoneQueryByWeek extends BaseRequest {
    public RequestData data = new RequestData();

    @Override
    public boolean build(int requestId) {
        return buildApi("timeZoneQueryByWeek", Utils.toJSONByBean(data), requestId, "T");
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

    /**
     * Has the same four fields as TimeZoneConfigByWeek's request data, so a reply can be copied
     * field for field into that request.
     */
    public static class ResponseData {
        public String endSunTime = "";
        public String beginSunTime = "";
        public String timeZone = "";
        public String areaIndex = "";
    }
}
