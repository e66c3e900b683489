/*
 * Reads a device's doorbell volume as an int percent. The request has no channelId, only token and
 * deviceId. build serializes them under the API name, and the Response maps the reply to
 * ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 获取门铃音量百分比
 */

public class GetDoorbellMusicVolume extends BaseRequest {
    public RequestData data = new RequestData();
    public static class RequestData {
        public String token = "";
        public String deviceId = "";
    }
    @Override
    public boolean build(int id) {
        boolean ret = buildApi("getDoorbellMusicVolume", Utils.toJSONByBean(this.data), id, "T");
        return ret;
    }
    
    @Override
    public BaseResponse createResponse() {
        return new Response();
    }
    
    public static class ResponseData {
        /**
         * Taken as returned; no bounds are checked here.
         */
        public int percent;
    }

    public static class Response extends BaseResponse {

        @Override
        public void parseData(JSONObject jsonData) {
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
        }
        public ResponseData data;
    }
}
