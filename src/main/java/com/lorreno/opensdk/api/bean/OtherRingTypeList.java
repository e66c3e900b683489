/*
 * Reads a channel's other ring type setting with otherRingTypeList. build serializes channelId,
 * token and deviceId for buildApi with flag T, and the Response parses a ringtime string and an
 * int type.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class OtherRingTypeList extends BaseRequest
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
        public String channelId = "";
        public String token = "";
        public String deviceId = "";
    }

    public static class ResponseData {
        public String ringtime = "";
        /**
         * This is the same pair of names and types as OtherRingTypeNotify's request fields, so a
         * value read here can be copied into that bean unchanged.
         */
        public int type;
    }

    @Override
    public boolean build(int id)
    {
        return buildApi("otherRingTypeList", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse()
    {
        return new Response();
    }
}
