/*
 * Request bean for queryLiveStatus. Unlike the pass requests, the operation name is given to
 * buildApi directly, with the flag "F", and data carries no method field. data holds token and
 * liveToken, which build converts with Utils.toJSONByBean. The Response from createResponse maps
 * the reply into a list of streams, each with an int streamId and a status string.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("all")
public class QueryLiveStatus extends BaseRequest {
    public RequestData data;


    public QueryLiveStatus() {
        this.data = new RequestData();
    }

    @Override
    public boolean build(int id) {
        return buildApi("queryLiveStatus", Utils.toJSONByBean(this.data), id, "F");
    }


    @Override
    public BaseResponse createResponse() {
        return new QueryLiveStatus.Response();
    }

    public static class RequestData {
        public String token;
        /**
         * A separate value from token, and both are sent together. It starts empty.
         */
        public String liveToken;

        public RequestData() {
            this.token = "";
            this.liveToken = "";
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
        public List< StreamsElement > streams;

        public ResponseData() {
            this.streams = new ArrayList< StreamsElement >();
        }

        /**
         * streamId is an int with no initialiser, so it is 0 on construction. status starts as an
         * empty string.
         */
        public static class StreamsElement {
            public int streamId;
            public String status;

            public StreamsElement() {
                this.status = "";
            }

        }

    }

}
