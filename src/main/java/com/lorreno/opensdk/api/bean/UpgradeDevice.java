/*
 * Builds an upgradeDevice call for one deviceId with a token. RequestData carries no method field;
 * the name "upgradeDevice" goes straight to buildApi with flag "T". createResponse returns a
 * Response whose parseData fills a ResponseData holding only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

//================================================================
//ApiRequest - upgradeDevice
//================================================================

public class UpgradeDevice extends BaseRequest {

    /**
     * Two Strings, both "" until set; build sends whatever values they hold at the time it is
     * called.
     */
    public static class RequestData {
        public String token = "";
        public String deviceId = "";
    }

    public RequestData data;

    public UpgradeDevice() {
        super();
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("upgradeDevice", Utils.toJSONByBean(data), id, "T");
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
         * null until parseData runs; reading it earlier yields null.
         */
        public ResponseData data;
    }
}
