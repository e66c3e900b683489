/*
 * Sends the accountsRollback call for one account. The caller fills data with a token and account,
 * then build serializes that bean with Utils.toJSONByBean and hands it to buildApi with the
 * transaction id and the flag T. createResponse gives a Response whose parseData maps the reply
 * onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 组织回退接口
 */
public class AccountsRollback extends BaseRequest {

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
        return buildApi("accountsRollback", Utils.toJSONByBean(data), transId, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class Response extends BaseResponse {
        /**
         * Null until parseData has run on the reply.
         */
        public ResponseData data;
        @Override
        public void parseData(JSONObject object) {
            data = Utils.toBeanByJSON(object, ResponseData.class);
        }
    }

}
