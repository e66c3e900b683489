/*
 * Request bean for queryCloudRecords, sent under the shared name pass with the flag "F". The
 * operation name travels in the constant method field. data carries token, deviceId, channelId, a
 * begin and end time and a queryRange. build converts data with Utils.toJSONByBean for buildApi.
 * The Response from createResponse maps the reply into a list of records, each with ids, times, a
 * size, a thumbnail url and an int encryptMode.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("all")
public class QueryCloudRecords extends BaseRequest {
    public RequestData data;


    public QueryCloudRecords() {
        this.data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(this.data), id, "F");
    }


    @Override
    public BaseResponse createResponse() {
        return new QueryCloudRecords.Response();
    }

    public static class RequestData {
        /**
         * A string like the times. It starts empty and is sent as whatever the caller assigns.
         */
        public String queryRange;
        public String channelId;
        public String deviceId;
        public final String method = "queryCloudRecords";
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
         * Starts as an empty list, so an empty reply can be iterated without a null check.
         */
        public List< RecordsElement > records;

        public ResponseData() {
            this.records = new ArrayList< RecordsElement >();
        }

        /**
         * Like the QueryCloudPlanRecords element, but it adds recordRegionId. encryptMode is 0 on
         * construction and every string field starts empty. size is a string, so it must be parsed
         * before any arithmetic.
         */
        public static class RecordsElement {
            public String recordId;
            public String deviceId;
            public String recordRegionId;
            public int encryptMode;
            public String thumbUrl;
            public String endTime;
            public String channelId;
            public String beginTime;
            public String size;

            public RecordsElement() {
                this.recordId = "";
                this.deviceId = "";
                this.recordRegionId = "";
                this.thumbUrl = "";
                this.endTime = "";
                this.channelId = "";
                this.beginTime = "";
                this.size = "";
            }

        }

    }

}
