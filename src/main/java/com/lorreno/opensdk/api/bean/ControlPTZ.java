/*
 * Builds the controlPTZ request through the "pass" route, with the operation name held in the
 * final method field of the data bean. Its data joins two sets of fields in one bean: the string
 * operation and duration used by ControlMovePTZ, and the double h, v and z values used by
 * ControlLocationPTZ.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 控制设备云镜动作(controlPTZ)
 */
public class ControlPTZ extends BaseRequest {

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
        public final String method = "controlPTZ";
        public String operation = "";
        public String duration = "";
        public String deviceId = "";
        /**
         * h, z and v are primitives and default to 0.0 when left unset.
         */
        public double h;
        public String token = "";
        public double z;
        public String channelId = "";
        public double v;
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
