/*
 * Sends lightWorkModeSet to select a work mode by index on a device channel. build serializes the
 * data bean for buildApi, and createResponse returns the matching Response type.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class LightWorkModeSet extends BaseRequest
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
        public String type = "";
        /**
         * A string, like the index strings in the lightWorkModeList reply.
         */
        public String index = "";
        public String channelId = "";
        public String token = "";
        public String deviceId = "";
    }

    public static class ResponseData {
        public int _nouse;
    }

    @Override
    public boolean build(int id)
    {
        return buildApi("lightWorkModeSet", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse()
    {
        // Each call creates a new Response, so one reply's parsed data is not stored in another's
        // object.
        return new Response();
    }
}
