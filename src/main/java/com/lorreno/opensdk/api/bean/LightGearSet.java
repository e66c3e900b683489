/*
 * Sends a lightGearSet request that carries one type and value pair for a device channel. build
 * serializes the data bean and passes it to buildApi with the fixed flag T.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class LightGearSet extends BaseRequest
{

    public RequestData data = new RequestData();

    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json)
        {
           // Replaces the field's null default with a new bean. Until parseData runs, anyone
           // reading data sees null, and the bean declares only _nouse.
           data = Utils.toBeanByJSON(json, ResponseData.class);
        }
    }

    public static class RequestData {
        public String type = "";
        public String token = "";
        public String value = "";
        public String channelId = "";
        public String deviceId = "";
    }

    public static class ResponseData {
        public int _nouse;
    }

    @Override
    public boolean build(int id)
    {
        return buildApi("lightGearSet", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse()
    {
        return new Response();
    }
}
