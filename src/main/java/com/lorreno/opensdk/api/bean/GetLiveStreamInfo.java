/*
 * Asks for live-stream information for a device channel and maps the reply into a list of streams.
 * Each stream has an hls address, an int streamId, a liveToken and a status string. build
 * serializes the identifiers under the API's own name, and createResponse gives the Response whose
 * parseData fills the list.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 开流
 */

public class GetLiveStreamInfo extends BaseRequest {
    public RequestData data = new RequestData();
    public static class RequestData {
        public String channelId = "";
        public String token = "";
        public String deviceId = "";
    }
    @Override
    public boolean build(int id) {
        boolean ret = buildApi("getLiveStreamInfo", Utils.toJSONByBean(this.data), id, "T");
        return ret;
    }
    
    @Override
    public BaseResponse createResponse() {
        return new Response();
    }
    
    public static class ResponseData {
        /**
         * Several entries can come back for one channel, told apart by streamId.
         */
        public List<StreamsElement> streams = new ArrayList<StreamsElement>();
        public static class StreamsElement {
            public String hls = "";
            public int streamId;
            public String liveToken = "";
            public String status = "";
        }
    }

    public static class Response extends BaseResponse {

        @Override
        public void parseData(JSONObject jsonData) {
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
        }
        public ResponseData data;
    }
}
