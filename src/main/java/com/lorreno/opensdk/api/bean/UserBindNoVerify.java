/*
 * Builds a userBindNoVerify call from a single account String. RequestData has no method field, so
 * the call name goes straight to buildApi with flag "F". The reply maps onto a ResponseData
 * holding only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

//================================================================
//ApiRequest - userBindNoVerify
//================================================================

public class UserBindNoVerify extends BaseRequest {

    public static class RequestData {
        /**
         * The only request field; it stays "" until set, and nothing here checks it before build.
         */
        public String account = "";
    }

    public RequestData data;

    public UserBindNoVerify() {
        super();
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("userBindNoVerify", Utils.toJSONByBean(data), id, "F");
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
