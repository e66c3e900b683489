/*
 * Request bean for queryCloudRecordCallNum, sent under the shared name pass with the flag "F". The
 * operation name is held in the constant method field. data carries only a token and a long
 * strategyId. build converts it with Utils.toJSONByBean for buildApi. createResponse returns a
 * Response whose ResponseData holds one int callNum.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

@SuppressWarnings("all")
public class QueryCloudRecordCallNum extends BaseRequest {
    public RequestData data;


    public QueryCloudRecordCallNum() {
        this.data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(this.data), id, "F");
    }


    @Override
    public BaseResponse createResponse() {
        return new QueryCloudRecordCallNum.Response();
    }

    public static class RequestData {
        public final String method = "queryCloudRecordCallNum";
        public String token;
        /**
         * A long with no initialiser, so it is 0 unless the caller sets it. There is no deviceId
         * in this request.
         */
        public long strategyId;

        public RequestData() {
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
        public int callNum;

    }
}
