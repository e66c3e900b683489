/*
 * Builds an unbindLive call from a token and a liveToken. RequestData has no method field; the
 * call name goes to buildApi directly, with flag "F". The reply maps onto a ResponseData whose
 * only field is an int.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

//================================================================
//ApiRequest - unbindLive
//================================================================

public class UnbindLive extends BaseRequest {

    /**
     * Both fields are Strings that stay "" until the caller sets them; nothing checks them before
     * build.
     */
    public static class RequestData {
        public String token = "";
        public String liveToken = "";
    }

    public RequestData data;

    public UnbindLive() {
        super();
        data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("unbindLive", Utils.toJSONByBean(data), id, "F");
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
         * null until parseData runs, then replaced on each parseData call.
         */
        public ResponseData data;
    }
}
