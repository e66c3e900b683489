/*
 * Sets a channel's other ring type and ring time via otherRingTypeNotify, using the same fields
 * that OtherRingTypeList returns. build serializes the bean for buildApi with flag T.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class OtherRingTypeNotify extends BaseRequest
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
         * A primitive int that defaults to 0, so an unset type is held as 0, never null.
         */
        public int type;
        public String token = "";
        public String channelId = "";
        public String ringtime = "";
        public String deviceId = "";
    }

    public static class ResponseData {
        public int _nouse;
    }

    @Override
    public boolean build(int id)
    {
        return buildApi("otherRingTypeNotify", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse()
    {
        return new Response();
    }
}
