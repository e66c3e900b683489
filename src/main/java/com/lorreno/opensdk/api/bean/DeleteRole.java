/*
 * Deletes a role by its long roleId via the "pass" route. build hands "pass" and the flag "F" to
 * buildApi, and the name deleteRole is kept in the final method field of the data bean. The reply
 * goes through Response.parseData into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 删除角色(deleteRole)
 */
public class DeleteRole extends BaseRequest {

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
         * Unset, roleId stays 0.
         */
        public long roleId;
        public String token = "";
        public final String method = "deleteRole";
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
