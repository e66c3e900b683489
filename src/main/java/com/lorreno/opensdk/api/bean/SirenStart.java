/*
 * Sends sirenStart for a device, listing the channel ids as strings along with clientLocalTime.
 * The reply maps into ResponseData as an overall time plus one ChannelsElement per channel, each
 * with its own time.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SirenStart extends BaseRequest {
    public RequestData data = new RequestData();

    @Override
    public boolean build(int requestId) {
        return buildApi("sirenStart", Utils.toJSONByBean(data), requestId, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        public String clientLocalTime = "";
        /**
         * Starts as an empty list. Add channel ids to it before build, since build serializes the
         * list as it is at that moment.
         */
        public List<String> channels = new ArrayList<>();
        public String token = "";
        public String deviceId = "";
    }

    public static class Response extends BaseResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            this.data = Utils.toBeanByJSON(json, ResponseData.class);
        }
    }

    public static class ResponseData {
        public String clientLocalTime = "";
        public int time;
        public List<ChannelsElement> channels = new ArrayList<>();

        public static class ChannelsElement {
            public int time;
            /**
             * Comes back as a string, matching the string ids sent in the request's channels list.
             */
            public String channelId = "";
        }
    }
}
