/*
 * Checks whether a device is bound and whether it is bound to the caller's account. build sends
 * deviceId and token under the generic pass name with flag F, and the constant method field names
 * the operation. The two answers come back as booleans in ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 校验设备是否已被绑定以及是否为自己绑定
 */
public class CheckDeviceBindOrNot extends BaseRequest {

    public static class RequestData {
        public String token = "";   //token令牌
        public final String method = "checkDeviceBindOrNot";    //接口方法名 常量
        public String deviceId = "";    //设备 ID，用于唯一标识一台设备
    }
    public static class ResponseData {
        public boolean isBind;
        /**
         * Both flags read false until parseData fills them.
         */
        public boolean isMine;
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
