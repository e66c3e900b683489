/*
 * Request bean for panoScanStop. It carries only token and deviceId, which build turns into JSON
 * with Utils.toJSONByBean and passes to buildApi with the id and the flag "T". createResponse
 * returns a Response that maps the reply into a ResponseData holding a single int field, which
 * starts at 0.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

@SuppressWarnings("all")
public class PanoScanStop extends BaseRequest {
    public RequestData data;


    public PanoScanStop() {
        this.data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("panoScanStop", Utils.toJSONByBean(this.data), id, "T");
    }


    @Override
    public BaseResponse createResponse() {
        return new PanoScanStop.Response();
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
        public int _nouse;

    }
}
