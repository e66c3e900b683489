/*
 * Reads the storage strategy linked to a channel: a name, a hasDefault flag, an int strategyId and
 * an int strategyStatus. build goes through "pass" with method naming the operation, and parseData
 * fills ResponseData from the reply JSON.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 
 * 获取通道关联的存储策略
 */

public class GetStorageStrategy extends BaseRequest {
    public RequestData data = new RequestData();
    public static class RequestData {
        public final String method = "getStorageStrategy";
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
        public String name = "";
        public boolean hasDefault;
        /**
         * Declared int here, while GetDeviceCloud holds its strategyId as a long, so this field
         * cannot hold values beyond the int range.
         */
        public int strategyId;
        public int strategyStatus;
    }

    public static class Response extends BaseResponse {

        @Override
        public void parseData(JSONObject jsonData) {
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
        }
        public ResponseData data;
    }
}
