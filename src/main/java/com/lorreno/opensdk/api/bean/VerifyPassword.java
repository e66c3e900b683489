/*
 * Builds a verifyPassword call from username, password, token and deviceId, and hands the bean's
 * JSON to buildApi under that call name with flag "T". The reply maps onto a ResponseData holding
 * only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

//================================================================
//ApiRequest - verifyPassword
//================================================================

public class VerifyPassword extends BaseRequest {

    /**
     * All four fields are Strings, "" until set, and none is checked before build.
     */
    public static class RequestData {
        public String username = "";
        public String password = "";
        public String token = "";
        public String deviceId = "";
    }

    public RequestData data;

    public VerifyPassword() {
        super();
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("verifyPassword", Utils.toJSONByBean(data), id, "T");
    }

    public static class ResponseData {
        /**
         * Sole field of the reply bean; it defaults to 0.
         */
        public int _nouse;

        public ResponseData() {
        }
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class Response extends BaseResponse {
        public Response() {
        }

        @Override
        public void parseData(JSONObject dataJSONObj) {
            data = Utils.toBeanByJSON(dataJSONObj, ResponseData.class);

        }
        /**
         * null until parseData runs, then replaced on each call.
         */
        public ResponseData data;
    }
}
