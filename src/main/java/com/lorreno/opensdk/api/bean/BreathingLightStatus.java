/*
 * Reads the breathing-light status of one device. build sends deviceId and token under the generic
 * pass name with flag F, so the constant method field in data selects the operation. parseData
 * maps the reply onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 通过pass获取设备呼吸灯状态
 */
public class BreathingLightStatus extends BaseRequest {

    public static class RequestData {
        public String token = "";
        public final String method = "breathingLightStatus";
        public String deviceId = "";
    }
    public static class ResponseData {
        /**
         * A string rather than a boolean; this class does not interpret its values.
         */
        public String status = "";
    }
    public RequestData data = new RequestData();

    @Override
    public boolean build(int transId) {
        return buildApi("pass", Utils.toJSONByBean(data), transId, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class Response extends BaseResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject object) {
            data = Utils.toBeanByJSON(object, ResponseData.class);
        }
    }

}
