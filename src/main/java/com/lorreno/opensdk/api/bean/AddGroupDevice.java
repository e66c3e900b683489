/*
 * Adds one device channel to a device group. The caller sets groupId, deviceId, channelId and
 * token, and build sends the bean's JSON under the generic name pass with flag F. That leaves the
 * constant method field as the only part of the request that names the operation.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 添加设备到设备组
 */
public class AddGroupDevice extends BaseRequest {

    public static class RequestData {
        public final String method = "addGroupDevice";  //通讯方法名 常量
        /**
         * Primitive long, so an unset group id defaults to 0.
         */
        public long groupId;
        public String channelId = "";   //通道 ID，用于区分通道
        public String token = "";   //token令牌
        public String deviceId = "";  //设备ID
    }
    public static class ResponseData {
        public int _nouse;
    }
    public RequestData data = new RequestData();

    @Override
    public boolean build(int transId) {
        return buildApi("pass", Utils.toJSONByBean(data), transId, "F");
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
