/*
 * Queries a channel's camera status and reads back a status string together with an enableType
 * field. build serializes data and passes it to buildApi under the API's own name, and
 * Response.parseData converts the reply JSON into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 获取设备摄像头状态
 */

public class GetDeviceCameraStatus extends BaseRequest {
    public RequestData data = new RequestData();
    public static class RequestData {
        /**
         * Sent alongside the channel and device identifiers; like them, it stays empty unless the
         * caller sets it.
         */
        public String enableType = "";
        public String channelId = "";
        public String token = "";
        public String deviceId = "";
    }
    @Override
    public boolean build(int id) {
        boolean ret = buildApi("getDeviceCameraStatus", Utils.toJSONByBean(this.data), id, "T");
        return ret;
    }
    
    @Override
    public BaseResponse createResponse() {
        return new Response();
    }
    
    public static class ResponseData {
        public String status = "";
        public String enableType = "";
    }

    public static class Response extends BaseResponse {

        @Override
        public void parseData(JSONObject jsonData) {
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
        }
        public ResponseData data;
    }
}
