/*
 * Opens cloud recording for a device channel through the pass endpoint, with method fixed to
 * openCloudRecord and a numeric strategyId. build serializes the bean for buildApi with flag F.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class OpenCloudRecord extends BaseRequest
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
        public String token = "";
        /**
         * A primitive long that defaults to 0, so the bean holds 0 when the caller never sets it.
         */
        public long strategyId;
        public String channelId = "";
        public final String method = "openCloudRecord";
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
