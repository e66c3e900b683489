/*
 * Sends the accountsUpgrade call for one account, in the same shape as the rollback request. data
 * holds a token and account, build passes the bean's JSON, the transaction id and flag T to
 * buildApi, and createResponse returns a fresh Response on each call.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 子用户升级接口
 */
public class AccountsUpgrade extends BaseRequest {

    public static class RequestData {
        public String token = "";
        public String account = "";
    }
    public static class ResponseData {
        public int _nouse;
    }
    public RequestData data = new RequestData();

    @Override
    public boolean build(int transId) {
        return buildApi("accountsUpgrade", Utils.toJSONByBean(data), transId, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class Response extends BaseResponse {
        /**
         * Stays null until parseData has run on the reply.
         */
        public ResponseData data;
        @Override
        public void parseData(JSONObject object) {
            data = Utils.toBeanByJSON(object, ResponseData.class);
        }
    }
}
