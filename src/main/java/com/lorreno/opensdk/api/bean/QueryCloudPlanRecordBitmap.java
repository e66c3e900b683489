/*
 * Request bean for queryCloudPlanRecordBitmap, sent under the shared name pass with the flag "F".
 * The operation name travels in the constant method field. data holds token, deviceId, channelId
 * and an int year and month. build converts data with Utils.toJSONByBean for buildApi. The
 * Response from createResponse maps the reply into a single bitmap string.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

@SuppressWarnings("all")
public class QueryCloudPlanRecordBitmap extends BaseRequest {
    public RequestData data;


    public QueryCloudPlanRecordBitmap() {
        this.data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(this.data), id, "F");
    }


    @Override
    public BaseResponse createResponse() {
        return new QueryCloudPlanRecordBitmap.Response();
    }

    public static class RequestData {
        public String channelId;
        public String deviceId;
        public final String method = "queryCloudPlanRecordBitmap";
        /**
         * month and year are ints with no initialiser, so both are 0 unless the caller sets them.
         */
        public int month;
        public String token;
        public int year;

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
         * Returned as a plain string and not interpreted here. It starts empty.
         */
        public String bitmap;

        public ResponseData() {
            this.bitmap = "";
        }

    }

}
