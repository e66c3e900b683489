/*
 * Removes a share authorisation by authId alone, via the "pass" route. buildApi gets "pass" and
 * the flag "F", while the name deleteUserAuthTaget is carried in the final method field of the
 * data bean. The Response returned by createResponse maps the reply onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 根据授权信息删除授权
 */
public class DeleteUserAuthTaget extends BaseRequest {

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
        /**
         * authId is a long primitive and is 0 until set.
         */
        public long authId;
        public String token = "";
        public final String method = "deleteUserAuthTaget";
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
