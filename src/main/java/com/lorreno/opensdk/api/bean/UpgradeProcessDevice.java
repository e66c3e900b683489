/*
 * Builds an upgradeProcessDevice call for a device and maps its reply onto status, version and
 * percent. The request bean goes to buildApi under that call name with flag "T", and parseData on
 * the Response from createResponse fills data through Utils.toBeanByJSON.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

//================================================================
//ApiRequest - upgradeProcessDevice
//================================================================

public class UpgradeProcessDevice extends BaseRequest {

    public static class RequestData {
        public String token = "";
        public String deviceId = "";
    }

    public RequestData data;

    public UpgradeProcessDevice() {
        super();
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("upgradeProcessDevice", Utils.toJSONByBean(data), id, "T");
    }

    /**
     * No explicit constructor; the implicit one leaves all three Strings as "".
     */
    public static class ResponseData {
        public String status = "";
        public String version = "";
        /**
         * Held as text, so numeric use needs parsing, e.g. Integer.parseInt("40") gives 40.
         */
        public String percent = "";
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
