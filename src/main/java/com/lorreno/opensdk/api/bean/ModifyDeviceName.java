/*
 * Renames a device channel with modifyDeviceName. build serializes token, channelId, name and
 * deviceId and passes them to buildApi with flag T, and createResponse gives the Response that
 * parses into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class ModifyDeviceName extends BaseRequest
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
        public String channelId = "";
        /**
         * Empty by default. Whatever string is set here is what build serializes, with no check in
         * this class.
         */
        public String name = "";
        public String deviceId = "";
    }

    public static class ResponseData {
        public int _nouse;
    }

    @Override
    public boolean build(int id)
    {
        return buildApi("modifyDeviceName", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse()
    {
        return new Response();
    }
}
