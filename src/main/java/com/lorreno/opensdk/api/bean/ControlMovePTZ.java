/*
 * Builds the controlMovePTZ request through the "pass" route. buildApi receives "pass" and the
 * flag "F", while the name controlMovePTZ sits in the final method field of the data bean that
 * Utils.toJSONByBean converts. Response.parseData reads the reply into ResponseData, whose only
 * field is _nouse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 驱动云台方向(controlMovePTZ)
 */
public class ControlMovePTZ extends BaseRequest {

    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(data), id, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        public final String method = "controlMovePTZ";
        public String token = "";
        public String operation = "";
        public String channelId = "";
        /**
         * duration is held as a String here, not a number, so callers pass its text form.
         */
        public String duration = "";
        public String deviceId = "";
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject responseJSON) {
            data = Utils.toBeanByJSON(responseJSON, ResponseData.class);
        }
    }
}
