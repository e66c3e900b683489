/*
 * Reads whether heat mapping is switched on for a channel; the answer arrives as the string field
 * enable, not a boolean. build routes the serialized request through "pass", letting the method
 * field name the operation, and parseData converts the reply.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 
 * 获取热力图开关状态
 */

public class GetHeatMapEnable extends BaseRequest {
    public RequestData data = new RequestData();
    public static class RequestData {
        public final String method = "getHeatMapEnable";
        public String channelId = "";
        public String token = "";
        public String deviceId = "";
    }
    @Override
    public boolean build(int id) {
        boolean ret = buildApi("pass", Utils.toJSONByBean(this.data), id, "F");
        return ret;
    }
    
    @Override
    public BaseResponse createResponse() {
        return new Response();
    }
    
    public static class ResponseData {
        public String enable = "";
    }

    public static class Response extends BaseResponse {

        @Override
        public void parseData(JSONObject jsonData) {
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
        }
        /**
         * Null until parseData assigns the bean converted from the reply JSON.
         */
        public ResponseData data;
    }
}
