/*
 * Switches a channel's alarm status on or off through the enable flag, via the pass endpoint. The
 * method is fixed to modifyDeviceAlarmStatus in the data bean that build serializes for buildApi.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class ModifyDeviceAlarmStatus extends BaseRequest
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
        public final String method = "modifyDeviceAlarmStatus";
        /**
         * A primitive boolean that defaults to false, so a request built without setting it
         * carries false.
         */
        public boolean enable;
        public String channelId = "";
        public String token = "";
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
