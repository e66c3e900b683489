/*
 * Queries a device's light time settings with lightTimeGet. build serializes the type, token and
 * deviceId bean, and the Response made by createResponse maps the reply into an index plus a list
 * of index and time pairs.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LightTimeGet extends BaseRequest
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
        public String token = "";
        public String deviceId = "";
    }

    public static class ResponseData {
        /**
         * Separate from the index in each ValuesElement. Both are strings, so any numeric use
         * needs parsing by the caller.
         */
        public String index = "";
        public List<ValuesElement> values = new ArrayList<>();

        public static class ValuesElement {
            public String index = "";
            public String time = "";
        }
    }

    @Override
    public boolean build(int id)
    {
        return buildApi("lightTimeGet", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse()
    {
        return new Response();
    }
}
