/*
 * Request bean for queryDeviceOsd, sent under the shared name pass with the flag "F". The
 * operation name travels in the constant method field. data carries token, deviceId and channelId.
 * build turns data into JSON through Utils.toJSONByBean for buildApi. createResponse returns a
 * Response whose parseData maps the reply into two strings, enable and osd.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

@SuppressWarnings("all")
public class QueryDeviceOsd extends BaseRequest {
    public RequestData data;


    public QueryDeviceOsd() {
        this.data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(this.data), id, "F");
    }


    @Override
    public BaseResponse createResponse() {
        return new QueryDeviceOsd.Response();
    }

    public static class RequestData {
        public String channelId;
        public String deviceId;
        public final String method = "queryDeviceOsd";
        public String token;

        public RequestData() {
            this.channelId = "";
            this.deviceId = "";
            this.token = "";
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
         * enable is a string rather than a boolean. Both fields start as empty strings, not null.
         */
        public String enable;
        public String osd;

        public ResponseData() {
            this.enable = "";
            this.osd = "";
        }

    }
}
