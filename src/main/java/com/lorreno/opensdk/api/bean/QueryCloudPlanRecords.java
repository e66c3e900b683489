/*
 * Request bean for queryCloudPlanRecords, sent under the shared name pass with the flag "F". The
 * operation name travels in the constant method field. data carries token, deviceId, channelId, a
 * begin and end time and a queryRange. build converts data with Utils.toJSONByBean for buildApi.
 * The Response from createResponse maps the reply into a list of records, each holding ids, times,
 * a size, a thumbnail url and an int encryptMode.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("all")
public class QueryCloudPlanRecords extends BaseRequest {
    public RequestData data;


    public QueryCloudPlanRecords() {
        this.data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(this.data), id, "F");
    }


    @Override
    public BaseResponse createResponse() {
        return new QueryCloudPlanRecords.Response();
    }

    public static class RequestData {
        /**
         * A string like the times. It starts empty and is sent as whatever the caller assigns.
         */
        public String queryRange;
        public String channelId;
        public String deviceId;
        public final String method = "queryCloudPlanRecords";
        public String beginTime;
        public String token;
        public String endTime;

        public RequestData() {
            this.queryRange = "";
            this.channelId = "";
            this.deviceId = "";
            this.beginTime = "";
            this.token = "";
            this.endTime = "";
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
         * Starts as an empty list, so a reply with no records can be iterated without a null
         * check.
         */
        public List< RecordsElement > records;

        public ResponseData() {
            this.records = new ArrayList< RecordsElement >();
        }

        /**
         * Unlike the element in QueryCloudRecords, it has no recordRegionId. encryptMode is the
         * only int and is 0 on construction. size is a string like the rest, so it must be parsed
         * before any arithmetic.
         */
        public static class RecordsElement {
            public int encryptMode;
            public String size;
            public String endTime;
            public String beginTime;
            public String thumbUrl;
            public String channelId;
            public String recordId;
            public String deviceId;

            public RecordsElement() {
                this.size = "";
                this.endTime = "";
                this.beginTime = "";
                this.thumbUrl = "";
                this.channelId = "";
                this.recordId = "";
                this.deviceId = "";
            }

        }

    }

}
