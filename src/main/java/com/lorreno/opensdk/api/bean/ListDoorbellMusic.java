/*
 * Fetches a device channel's doorbell ring list with listDoorbellMusic, with relateType set in the
 * request. build serializes the data bean for buildApi with flag T, and the Response from
 * createResponse maps the reply into a list of ring entries plus ringIndex.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ListDoorbellMusic extends BaseRequest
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
        public String relateType = "";
        public String channelId = "";
        public String token = "";
        public String deviceId = "";
    }

    public static class ResponseData {
        public List<ListElement> list = new ArrayList<>();
        /**
         * An int that defaults to 0. If the reply omits it and the field keeps its default, it
         * reads as 0, the same as a real 0.
         */
        public int ringIndex;

        public static class ListElement {
            public String state = "";
            public String type = "";
            public int index;
            public String relateType = "";
            public String ringMode = "";
            public String name = "";
        }
    }

    @Override
    public boolean build(int id)
    {
        return buildApi("listDoorbellMusic", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse()
    {
        return new Response();
    }
}
