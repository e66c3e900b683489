/*
 * Removes a device channel from a group via the "pass" route. The name deleteGroupDevice is
 * carried in the final method field of the data bean, while buildApi receives "pass" and the flag
 * "F". The bean names the group by the long groupId and the device by deviceId and channelId.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 从分组中移除设备(deleteGroupDevice)
 * 把设备从指定分组中移除
 */
public class DeleteGroupDevice extends BaseRequest {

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
        public final String method = "deleteGroupDevice";
        /**
         * Defaults to 0 when unset, like the other long ids here.
         */
        public long groupId;
        public String channelId = "";
        public String token = "";
        public String deviceId = "";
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
