/*
 * Changes the schedule of a live identified by liveToken, using modifyLivePlan. beginTime, endTime
 * and period share names with the job fields in the LiveList reply, and build sends the bean to
 * buildApi with flag F.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class ModifyLivePlan extends BaseRequest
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
         * Unlike most requests here, there is no deviceId; only liveToken names the live.
         */
        public String liveToken = "";
        public String token = "";
        public String endTime = "";
        public String beginTime = "";
        public String period = "";
    }

    public static class ResponseData {
        public int _nouse;
    }

    @Override
    public boolean build(int id)
    {
        return buildApi("modifyLivePlan", Utils.toJSONByBean(data), id, "F");
    }

    @Override
    public BaseResponse createResponse()
    {
        return new Response();
    }
}
