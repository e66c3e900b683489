/*
 * Builds a wifiCheckAddrGet call that needs only a token and reads back one String, addr. The
 * bean's JSON goes to buildApi under the call name with flag "T". When parseData is called, the
 * Response from createResponse fills data through Utils.toBeanByJSON.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

//================================================================
//ApiRequest - wifiCheckAddrGet
//================================================================

public class WifiCheckAddrGet extends BaseRequest {

    public static class RequestData {
        /**
         * Sole request field, "" until the caller sets it.
         */
        public String token = "";
    }

    public RequestData data;

    public WifiCheckAddrGet() {
        super();
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("wifiCheckAddrGet", Utils.toJSONByBean(data), id, "T");
    }

    public static class ResponseData {
        /**
         * Defaults to "" in a new bean.
         */
        public String addr = "";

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
         * null until parseData runs; each parseData call replaces it.
         */
        public ResponseData data;
    }
}
