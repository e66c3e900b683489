/*
 * Builds the controlLocationPTZ request, which takes h, v and z values as doubles plus device,
 * channel and token strings. This call is not built under its own name. build passes "pass" with
 * the flag "F" to buildApi, and the real operation name sits in the final method field of the data
 * bean.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 指定角度设置云台(controlLocationPTZ)
 */
public class ControlLocationPTZ extends BaseRequest {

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
        public final String method = "controlLocationPTZ";
        /**
         * h, v and z are primitive doubles, so they stay 0.0 unless set before build.
         */
        public double h;
        public String token = "";
        public String channelId = "";
        public double v;
        public double z;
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
