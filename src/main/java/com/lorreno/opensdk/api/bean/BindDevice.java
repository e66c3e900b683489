/*
 * Binds a device to the account behind the token. build sends deviceId, deviceUserName, token and
 * code under the bindDevice name with flag T. createResponse returns a fresh Response each time,
 * so no parsed result carries over between calls.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 绑定设备
 */
public class BindDevice extends BaseRequest {

    public static class RequestData {
        public String deviceId = "";
        public String deviceUserName = "";  //设备登陆用户名
        public String token = "";   //token令牌
        /**
         * Sent as given; this class does no check on its format.
         */
        public String code = "";
    }
    public static class ResponseData {
        public int _nouse;
    }
    public RequestData data = new RequestData();

    @Override
    public boolean build(int transId) {
        return buildApi("bindDevice", Utils.toJSONByBean(data), transId, "T");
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
