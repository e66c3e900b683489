/*
 * Updates a channel's cloud recording plan via the pass endpoint. The rules string and the fixed
 * method name modifyCloudRecordPlan go into the data bean, build serializes it for buildApi with
 * flag F, and the reply parses into a ResponseData with only _nouse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class ModifyCloudRecordPlan extends BaseRequest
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
         * A single string; the caller builds any structure inside it.
         */
        public String rules = "";
        public String token = "";
        public String channelId = "";
        public final String method = "modifyCloudRecordPlan";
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
        return new Response();
    }
}
