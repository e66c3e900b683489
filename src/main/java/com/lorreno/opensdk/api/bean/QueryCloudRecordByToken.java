/*
 * Request bean for queryCloudRecordByToken, sent under the shared name pass with the flag "F". The
 * operation name travels in the constant method field. data holds the access token, a deviceId and
 * a separate cloudToken. build turns data into JSON with Utils.toJSONByBean for buildApi. The
 * Response from createResponse maps the reply into one record's details rather than a list.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

@SuppressWarnings("all")
public class QueryCloudRecordByToken extends BaseRequest {
    public RequestData data;


    public QueryCloudRecordByToken() {
        this.data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(this.data), id, "F");
    }


    @Override
    public BaseResponse createResponse() {
        return new QueryCloudRecordByToken.Response();
    }

    public static class RequestData {
        public final String method = "queryCloudRecordByToken";
        /**
         * cloudToken is a separate value from token below, and both go into the same data bean.
         * Each starts as an empty string.
         */
        public String cloudToken;
        public String token;
        public String deviceId;

        public RequestData() {
            this.cloudToken = "";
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

    /**
     * Describes a single record. Times come as the strings localBeginTime and localEndTime, and
     * size is also a string. encryptMode is the only int and is 0 on construction, while every
     * string field starts empty.
     */
    public static class ResponseData {
        public int encryptMode;
        public String localEndTime;
        public String localBeginTime;
        public String size;
        public String region;
        public String recordPath;
        public String recordRegionId;
        public String recordId;
        public String thumbUrl;

        public ResponseData() {
            this.region = "";
            this.recordId = "";
            this.recordRegionId = "";
            this.recordPath = "";
            this.thumbUrl = "";
            this.localEndTime = "";
            this.localBeginTime = "";
            this.size = "";
        }

    }
}
