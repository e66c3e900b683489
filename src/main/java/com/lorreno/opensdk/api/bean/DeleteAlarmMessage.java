/*
 * Deletes one alarm message on a device through the "pass" route. build sends "pass" and the flag
 * "F" to buildApi, and the name deleteAlarmMessage rides in the final method field of the data
 * bean. The message is picked by deviceId, channelId and the long indexId.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 删除指定设备下的指定报警消息(deleteAlarmMessage)
 */
public class DeleteAlarmMessage extends BaseRequest {

    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(data), id, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        public final String method = "deleteAlarmMessage";
        public String deviceId = "";
        public String channelId = "";
        public String token = "";
        /**
         * indexId is a long primitive, so it stays 0 if the caller does not set it.
         */
        public long indexId;
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject responseJSON) {
            data = Utils.toBeanByJSON(responseJSON, ResponseData.class);
        }
    }
}
