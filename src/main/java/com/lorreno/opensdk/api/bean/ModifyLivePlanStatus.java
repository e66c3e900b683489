/*
 * Switches a live plan's status with modifyLivePlanStatus and names the live by liveToken. build
 * serializes the three-field bean for buildApi with flag F, and createResponse supplies the
 * parser.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class ModifyLivePlanStatus extends BaseRequest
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
         * A string rather than a boolean, unlike status in LiveList job entries.
         */
        public String status = "";
        public String liveToken = "";
        public String token = "";
    }

    public static class ResponseData {
        public int _nouse;
    }

    @Override
    public boolean build(int id)
    {
        // The return value comes straight from buildApi.
        return buildApi("modifyLivePlanStatus", Utils.toJSONByBean(data), id, "F");
    }

    @Override
    public BaseResponse createResponse()
    {
        return new Response();
    }
}
