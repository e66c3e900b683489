/*
 * Request bean for panoScanStart. It adds a secretKey to the token and deviceId used by the other
 * pano requests. build converts data through Utils.toJSONByBean and hands it to buildApi with the
 * id and the flag "T". createResponse yields a Response whose parseData maps the reply into a
 * ResponseData holding one int field.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

@SuppressWarnings("all")
public class PanoScanStart extends BaseRequest {
    public RequestData data;


    public PanoScanStart() {
        this.data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("panoScanStart", Utils.toJSONByBean(this.data), id, "T");
    }


    @Override
    public BaseResponse createResponse() {
        return new PanoScanStart.Response();
    }

    public static class RequestData {
        /**
         * Set alongside token and deviceId. Like them it starts as an empty string, so an unset
         * key is "" rather than null.
         */
        public String secretKey;
        public String token;
        public String deviceId;

        public RequestData() {
            this.secretKey = "";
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
        public int _nouse;

    }
}
