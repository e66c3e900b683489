/*
 * Builds a lightGearList request from the public data bean and turns the reply into a typed gear
 * list. Fill data before calling build, which serializes it with Utils.toJSONByBean; the object
 * from createResponse then converts the reply JSON into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LightGearList extends BaseRequest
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
         * Starts as an empty list, so a request built without adding entries holds no type values
         * rather than null.
         */
        public List<String> type = new ArrayList<>();
        public String channelId = "";
        public String token = "";
        public String deviceId = "";
    }

    public static class ResponseData {
        public List<GearElement> gear = new ArrayList<>();

        public static class GearElement {
            public String value = "";
            public String type = "";
        }
    }

    @Override
    public boolean build(int id)
    {
        return buildApi("lightGearList", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse()
    {
        return new Response();
    }
}
