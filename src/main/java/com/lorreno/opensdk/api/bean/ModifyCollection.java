/*
 * Renames a channel's collection entry from oldName to newName. The bean goes through buildApi
 * under the generic pass name, with method fixed to modifyCollection.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class ModifyCollection extends BaseRequest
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
        public String newName = "";
        /**
         * Both the old and the new name default to empty, so unset names are empty strings in the
         * bean, not null.
         */
        public String oldName = "";
        public String channelId = "";
        public final String method = "modifyCollection";
        public String deviceId = "";
    }

    public static class ResponseData {
        public int _nouse;
    }

    @Override
    public boolean build(int id)
    {
        // build reads data at call time, so change the bean before calling it.
        return buildApi("pass", Utils.toJSONByBean(data), id, "F");
    }

    @Override
    public BaseResponse createResponse()
    {
        return new Response();
    }
}
