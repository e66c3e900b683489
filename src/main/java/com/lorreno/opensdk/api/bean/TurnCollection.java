/*
 * Requests turnCollection through the generic "pass" API, sending a name and a channel id with the
 * token and device id, with the operation named by data's constant method field. parseData maps
 * the reply into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

public class TurnCollection extends BaseRequest {
    public RequestData data = new RequestData();

    @Override
    public boolean build(int requestId) {
        // buildApi gets the name "pass" for every request of this type; the operation is told
        // apart only by the method field inside the serialized data.
        return buildApi("pass", Utils.toJSONByBean(data), requestId, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        public String token = "";
        public String name = "";
        public String channelId = "";
        public final String method = "turnCollection";
        public String deviceId = "";
    }

    public static class Response extends BaseResponse {
        public ResponseData data;

        @Override
        public void parseData(JSONObject json) {
            this.data = Utils.toBeanByJSON(json, ResponseData.class);
        }
    }

    public static class ResponseData {
        public int _nouse;
    }
}
