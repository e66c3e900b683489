/*
 * Sends timeZoneConfigByDay with a time zone, an areaIndex, and the beginSunTime and endSunTime
 * strings for a device. build serializes data at call time, and parseData maps the reply into
 * ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class TimeZoneConfigByDay extends BaseRequest {
    public RequestData data = new RequestData();

    @Override
    public boolean build(int requestId) {
        return buildApi("timeZoneConfigByDay", Utils.toJSONByBean(data), requestId, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    /**
     * Field for field the same as TimeZoneConfigByWeek's request data; only the operation name
     * passed to buildApi tells the two apart.
     */
    public static class RequestData {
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
