/*
 * Changes a device login password with modifyDevicePwd. It puts the username and the old and new
 * passwords in the data bean, which build converts to JSON for buildApi with flag T.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class ModifyDevicePwd extends BaseRequest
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
        public String username = "";
        public String token = "";
        /**
         * Held as plain strings in a public bean. This class does no hashing or masking before
         * build serializes them.
         */
        public String newPwd = "";
        public String oldPwd = "";
        public String deviceId = "";
    }

    public static class ResponseData {
        public int _nouse;
    }

    @Override
    public boolean build(int id)
    {
        return buildApi("modifyDevicePwd", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse()
    {
        return new Response();
    }
}
