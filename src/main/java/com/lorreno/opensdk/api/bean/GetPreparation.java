/*
 * Reads a channel's preparation setting as two strings, selected and preparation. build sends the
 * serialized data under "pass" and relies on the final method field to name the operation.
 * parseData then converts the reply into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 
 * 获取通道休眠配置
 */

public class GetPreparation extends BaseRequest {
    public RequestData data = new RequestData();
    public static class RequestData {
        public final String method = "getPreparation";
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
        public String selected = "";
        public String preparation = "";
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
