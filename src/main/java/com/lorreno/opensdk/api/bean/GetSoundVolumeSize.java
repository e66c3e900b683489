/*
 * Reads a channel's sound volume and returns it as the string value. The channel is addressed by
 * channelSn as well as by channelId and deviceId. build serializes the four request fields under
 * the API's own name, and parseData maps the reply.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 获取音量
 */

public class GetSoundVolumeSize extends BaseRequest {
    public RequestData data = new RequestData();
    public static class RequestData {
        public String channelSn = "";
        public String channelId = "";
        public String token = "";
        public String deviceId = "";
    }
    @Override
    public boolean build(int id) {
        boolean ret = buildApi("getSoundVolumeSize", Utils.toJSONByBean(this.data), id, "T");
        return ret;
    }
    
    @Override
    public BaseResponse createResponse() {
        return new Response();
    }
    
    public static class ResponseData {
        /**
         * A string rather than a number; callers parse it themselves.
         */
        public String value = "";
    }

    public static class Response extends BaseResponse {

        @Override
        public void parseData(JSONObject jsonData) {
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
        }
        public ResponseData data;
    }
}
