/*
 * Request bean for queryCloudRecordNum, sent under the shared name pass with the flag "F". The
 * operation name is given by the constant method field. data carries token, deviceId, channelId
 * and a beginTime and endTime. build turns data into JSON through Utils.toJSONByBean for buildApi.
 * createResponse returns a Response whose ResponseData holds a single int count.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

@SuppressWarnings("all")
public class QueryCloudRecordNum extends BaseRequest {
    public RequestData data;


    public QueryCloudRecordNum() {
        this.data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(this.data), id, "F");
    }


    @Override
    public BaseResponse createResponse() {
        return new QueryCloudRecordNum.Response();
    }

    public static class RequestData {
        /**
         * Times are plain strings that are passed through unchecked, and they start empty.
         */
        public String endTime;
        public String channelId;
        public String deviceId;
        public final String method = "queryCloudRecordNum";
        public String beginTime;
        public String token;

        public RequestData() {
            this.endTime = "";
            this.channelId = "";
            this.deviceId = "";
            this.beginTime = "";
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
         * An int with no initialiser, so it is 0 until parseData fills it.
         */
        public int recordNum;

    }
}
