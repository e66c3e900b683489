/*
 * Request bean for panoScanProgressGet. build turns token and deviceId into JSON with
 * Utils.toJSONByBean and passes it to buildApi with the id and the flag "T". createResponse
 * returns a Response whose parseData maps the reply into ResponseData, which carries a single
 * percent value as a string.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

@SuppressWarnings("all")
public class PanoScanProgressGet extends BaseRequest {
    public RequestData data;


    public PanoScanProgressGet() {
        this.data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("panoScanProgressGet", Utils.toJSONByBean(this.data), id, "T");
    }


    @Override
    public BaseResponse createResponse() {
        return new PanoScanProgressGet.Response();
    }

    public static class RequestData {
        public String token;
        public String deviceId;

        public RequestData() {
            this.token = "";
            this.deviceId = "";
        }

    }

    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject datas) {
            this.data = Utils.toBeanByJSON(datas, ResponseData.class);
        }
    }

    public static class ResponseData {
        /**
         * Held as a string, so callers needing a number must parse it. An unset value is the empty
         * string, and Integer.parseInt would throw NumberFormatException on it.
         */
        public String percent;

        public ResponseData() {
            this.percent = "";
        }

    }
}
