/*
 * Lists a device channel's light work modes via lightWorkModeList. The caller fills data, build
 * turns it into JSON for buildApi with flag T, and createResponse supplies the Response whose
 * parseData maps the reply into a current index and a list of index and mode entries.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LightWorkModeList extends BaseRequest
{

    public RequestData data = new RequestData();

    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject json)
        {
           // Overwrites data on each call, so parsing a second reply discards the first.
           data = Utils.toBeanByJSON(json, ResponseData.class);
        }
    }

    public static class RequestData {
        public String type = "";
        public String channelId = "";
        public String token = "";
        public String deviceId = "";
    }

    public static class ResponseData {
        public String index = "";
        public List<ValuesElement> values = new ArrayList<>();

        public static class ValuesElement {
            public String index = "";
            public String mode = "";
        }
    }

    @Override
    public boolean build(int id)
    {
        return buildApi("lightWorkModeList", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse()
    {
        return new Response();
    }
}
