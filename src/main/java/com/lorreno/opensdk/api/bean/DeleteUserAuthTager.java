/*
 * Removes a share authorisation identified by authId together with a user's phone number. It uses
 * the "pass" route: buildApi receives "pass" and the flag "F", and the name deleteUserAuthTager
 * rides in the final method field. DeleteUserAuthTaget is the same request without userPhone.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 根据授权信息和用户手机号删除授权(deleteUserAuthTager)
 */
public class DeleteUserAuthTager extends BaseRequest {

    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(data), id, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class RequestData {
        public long authId;
        /**
         * userPhone is the one field that DeleteUserAuthTaget's data lacks.
         */
        public String userPhone = "";
        public String token = "";
        public final String method = "deleteUserAuthTager";
    }

    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject responseJSON) {
            data = Utils.toBeanByJSON(responseJSON, ResponseData.class);
        }
    }
}
