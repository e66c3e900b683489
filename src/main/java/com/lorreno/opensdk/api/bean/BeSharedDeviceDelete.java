/*
 * Removes a device that was shared with this account, once the caller has filled data. build sends
 * deviceId, token and functions under the beSharedDeviceDelete name with flag T. parseData maps
 * the reply onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 删除我的共享设备(新协议)
 */
public class BeSharedDeviceDelete extends BaseRequest {

    public static class RequestData {
        /**
         * A single string; nothing here checks its content before it is sent.
         */
        public String functions = "";
        public String token = "";   //token令牌
        public String deviceId = "";    //设备 ID，用于唯一标识一台设备
    }
    public static class ResponseData {
        public int _nouse;
    }
    public RequestData data = new RequestData();

    @Override
    public boolean build(int transId) {
        return buildApi("beSharedDeviceDelete", Utils.toJSONByBean(data), transId, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class Response extends BaseResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject object) {
            data = Utils.toBeanByJSON(object, ResponseData.class);
        }
    }

}
