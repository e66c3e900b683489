/*
 * Reads a channel's alarm parameters from a device: column and row counts, a region string and
 * three int settings. Unlike the "pass" requests, build names the API directly, and the data bean
 * carries no method field. Every direct-name request in this package except GetEncryptDetailInner
 * passes "T" as the last argument.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 获取设备报警参数
 */

public class GetDeviceAlarmParam extends BaseRequest {
    public RequestData data = new RequestData();
    public static class RequestData {
        public String channelId = "";
        public String token = "";
        public String deviceId = "";
    }
    @Override
    public boolean build(int id) {
        boolean ret = buildApi("getDeviceAlarmParam", Utils.toJSONByBean(this.data), id, "T");
        return ret;
    }
    
    @Override
    public BaseResponse createResponse() {
        return new Response();
    }
    
    public static class ResponseData {
        public int column;
        public int row;
        public String region = "";
        public int stall;
        public int sensitive;
        public int threshold;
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
