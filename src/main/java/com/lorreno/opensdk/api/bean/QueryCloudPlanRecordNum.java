/*
 * Request bean for queryCloudPlanRecordNum, sent under the shared name pass with the flag "F". The
 * operation name is carried in the constant method field. data holds token, deviceId, channelId
 * and a beginTime and endTime. build turns it into JSON through Utils.toJSONByBean for buildApi.
 * createResponse returns a Response whose ResponseData holds one int count.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

@SuppressWarnings("all")
public class QueryCloudPlanRecordNum extends BaseRequest {
    public RequestData data;


    public QueryCloudPlanRecordNum() {
        this.data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(this.data), id, "F");
    }


    @Override
    public BaseResponse createResponse() {
        return new QueryCloudPlanRecordNum.Response();
    }

    public static class RequestData {
        /**
         * endTime and beginTime are plain strings. No format is checked or converted here, so
         * callers must supply whatever the service expects.
         */
        public String endTime;
        public String channelId;
        public final String method = "queryCloudPlanRecordNum";
        public String beginTime;
        public String deviceId;
        public String token;

        public RequestData() {
            this.endTime = "";
            this.channelId = "";
            this.beginTime = "";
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
         * An int with no initialiser, so it stays 0 until parseData fills it.
         */
        public int recordNum;

    }
}
