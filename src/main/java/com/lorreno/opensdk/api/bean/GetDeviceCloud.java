/*
 * Reads the strategy tied to a device channel: a long id, a name, begin and end time strings, a
 * hasDefault flag and an int status. data is serialized into buildApi under the API's own name,
 * and parseData maps the reply into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 获取关联策略
 */

public class GetDeviceCloud extends BaseRequest {
    public RequestData data = new RequestData();
    public static class RequestData {
        public String channelId = "";
        public String token = "";
        public String deviceId = "";
    }
    @Override
    public boolean build(int id) {
        boolean ret = buildApi("getDeviceCloud", Utils.toJSONByBean(this.data), id, "T");
        return ret;
    }
    
    @Override
    public BaseResponse createResponse() {
        return new Response();
    }
    
    public static class ResponseData {
        /**
         * Held as a long here, while GetStorageStrategy holds its strategyId as an int.
         */
        public long strategyId;
        public String name = "";
        public String beginTime = "";
        public String endTime = "";
        public boolean hasDefault;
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
