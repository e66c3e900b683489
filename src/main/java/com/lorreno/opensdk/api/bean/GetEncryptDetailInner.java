/*
 * Fetches an int strategyStatus and an endTime string for a device channel. build hands the
 * serialized data to buildApi under the API's own name but with "F" as the last argument. This is
 * the only direct-name request in this package with that combination; every other "F" request goes
 * through "pass".
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 
 * 查询通道关联云存储策略详情
 */

public class GetEncryptDetailInner extends BaseRequest {
    public RequestData data = new RequestData();
    public static class RequestData {
        public String channelId = "";
        public String token = "";
        public String deviceId = "";
    }
    @Override
    public boolean build(int id) {
        boolean ret = buildApi("getEncryptDetailInner", Utils.toJSONByBean(this.data), id, "F");
        return ret;
    }
    
    @Override
    public BaseResponse createResponse() {
        return new Response();
    }
    
    public static class ResponseData {
        public int strategyStatus;
        public String endTime = "";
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
