/*
 * Changes a password through the pass endpoint, with oldPassword, newPassword and deviceId in the
 * data bean. The final method field fixes the operation to modifyPassword, and build sends the
 * bean to buildApi with flag F.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class ModifyPassword extends BaseRequest
{

    public RequestData data = new RequestData();

    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json)
        {
           data = Utils.toBeanByJSON(json, ResponseData.class);
        }
    }

    public static class RequestData {
        public String token = "";
        public String newPassword = "";
        /**
         * Differs from ModifyDevicePwd, which calls modifyDevicePwd directly with flag T and also
         * carries username.
         */
        public final String method = "modifyPassword";
        public String oldPassword = "";
        public String deviceId = "";
    }

    public static class ResponseData {
        public int _nouse;
    }

    @Override
    public boolean build(int id)
    {
        return buildApi("pass", Utils.toJSONByBean(data), id, "F");
    }

    @Override
    public BaseResponse createResponse()
    {
        return new Response();
    }
}
