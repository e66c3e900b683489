/*
 * Requests the live list with liveList, sending only token and queryRange; unlike the device calls
 * here, it passes flag F to buildApi. createResponse supplies the Response whose parseData maps
 * the reply into a count and a list of live entries, each with its schedule jobs and streams.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LiveList extends BaseRequest
{

    public RequestData data = new RequestData();

    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json)
        {
           data = Utils.toBeanByJSON(json, ResponseData.class);
        }
    }

    public static class RequestData {
        public String token = "";
        public String queryRange = "";
    }

    public static class ResponseData {
        public int count;
        public List<LivesElement> lives = new ArrayList<>();

        public static class LivesElement {
            /**
             * Each live entry has its own job and streams lists, which start empty before parsing
             * fills them.
             */
            public List<JobElement> job = new ArrayList<>();
            public String liveToken = "";
            public List<StreamsElement> streams = new ArrayList<>();
            public int coverUpdate;
            public int liveStatus;
            public String channelId = "";
            public String deviceId = "";
            public int liveType;

            public static class JobElement {
                public boolean status;
                public String beginTime = "";
                public String period = "";
                public String endTime = "";
            }

            public static class StreamsElement {
                public String hls = "";
                /**
                 * Paired with hls and coverUrl in the same element, so a live with several streams
                 * lists each URL pair under its own streamId.
                 */
                public int streamId;
                public String coverUrl = "";
            }
        }
    }

    @Override
    public boolean build(int id)
    {
        return buildApi("liveList", Utils.toJSONByBean(data), id, "F");
    }

    @Override
    public BaseResponse createResponse()
    {
        return new Response();
    }
}
