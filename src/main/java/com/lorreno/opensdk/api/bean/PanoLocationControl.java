/*
 * Request bean for panoLocationControl. The caller sets token, deviceId and the x and y values on
 * data. build converts data with Utils.toJSONByBean and passes it to buildApi with the id and the
 * flag "T". createResponse returns a Response whose parseData maps the reply into a ResponseData
 * holding a single int field.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

@SuppressWarnings("all")
public class PanoLocationControl extends BaseRequest {
    public RequestData data;


    public PanoLocationControl() {
        this.data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("panoLocationControl", Utils.toJSONByBean(this.data), id, "T");
    }


    @Override
    public BaseResponse createResponse() {
        return new PanoLocationControl.Response();
    }

    public static class RequestData {
        /**
         * x and y are strings rather than numbers, so callers must format the values themselves.
         * Both start as empty strings.
         */
        public String y;
        public String x;
        public String token;
        public String deviceId;

        public RequestData() {
            this.y = "";
            this.x = "";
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
