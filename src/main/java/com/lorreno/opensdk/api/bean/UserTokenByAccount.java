/*
 * Builds a userTokenByAccount call from an account String and reads back userToken and expireTime.
 * RequestData goes to buildApi under the call name with flag "F". The Response from createResponse
 * fills data by mapping the reply JSON onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

//================================================================
//ApiRequest - userTokenByAccount
//================================================================

public class UserTokenByAccount extends BaseRequest {

    public static class RequestData {
        /**
         * Sole request field, "" until the caller sets it.
         */
        public String account = "";
    }

    public RequestData data;

    public UserTokenByAccount() {
        super();
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("userTokenByAccount", Utils.toJSONByBean(data), id, "F");
    }

    public static class ResponseData {
        public String userToken = "";
        /**
         * Kept as a String, so any arithmetic on it needs parsing first; this class gives no unit
         * for it.
         */
        public String expireTime = "";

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
         * null until parseData runs.
         */
        public ResponseData data;
    }
}
