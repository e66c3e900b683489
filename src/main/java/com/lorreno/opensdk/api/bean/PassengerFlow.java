/*
 * Request bean for a passenger-flow query. It is built under the shared API name pass with the
 * flag "F", while the operation name sits in the constant method field of RequestData. That field
 * sits next to token, deviceId, channelId, a begin and end time and a granularity. build converts
 * data with Utils.toJSONByBean for buildApi. createResponse yields a Response that maps the reply
 * into in, out and total.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

@SuppressWarnings("all")
public class PassengerFlow extends BaseRequest {
    public RequestData data;


    public PassengerFlow() {
        this.data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(this.data), id, "F");
    }


    @Override
    public BaseResponse createResponse() {
        return new PassengerFlow.Response();
    }

    public static class RequestData {
        public String beginTime;
        public String token;
        public String endTime;
        public String channelId;
        public String deviceId;
        public String granularity;
        /**
         * Final and set at declaration, so every instance carries passengerFlow and callers cannot
         * change it. The constructor leaves it alone.
         */
        public final String method = "passengerFlow";

        public RequestData() {
            this.beginTime = "";
            this.token = "";
            this.endTime = "";
            this.channelId = "";
            this.deviceId = "";
            this.granularity = "";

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
        public String in;
        public String out;
        /**
         * total is an int that is 0 on construction, while in and out are strings. Comparing their
         * sum with total therefore needs parsing first.
         */
        public int total;

        public ResponseData() {
            this.in = "";
            this.out = "";
        }

    }
}
