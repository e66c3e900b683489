/*
 * Sets a channel's frame reverse direction through the pass endpoint. build hands the bean,
 * including its final method field modifyFrameReverseStatus, to buildApi with flag F.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class ModifyFrameReverseStatus extends BaseRequest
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
        /**
         * A free-form string; this class does not restrict which direction values are allowed.
         */
        public String direction = "";
        public final String method = "modifyFrameReverseStatus";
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
        return buildApi("pass", Utils.toJSONByBean(data), id, "F");
    }

    @Override
    public BaseResponse createResponse()
    {
        // Each call yields a new Response, whose data stays null until parseData runs.
        return new Response();
    }
}
