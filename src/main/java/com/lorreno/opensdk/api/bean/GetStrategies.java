/*
 * Lists the storage strategies available for a device. Each entry has an int strategyId, a name, a
 * description, a picture url, a fee and two time-limit strings. Besides the fixed method, the
 * request carries only token and deviceId. build sends it under "pass" so method names the
 * operation, and parseData maps the reply into the list.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取产品所有可用的存储策略
 */

public class GetStrategies extends BaseRequest {
    public RequestData data = new RequestData();
    public static class RequestData {
        public final String method = "getStrategies";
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
        public List<StrategiesElement> strategies = new ArrayList<StrategiesElement>();
        public static class StrategiesElement {
            public String description = "";
            /**
             * An int, matching GetStorageStrategy's strategyId, so the two can be compared
             * directly.
             */
            public int strategyId;
            public String picUrl = "";
            public String name = "";
            /**
             * The fee and both limits are strings, so any numeric use needs parsing by the caller.
             */
            public String fee = "";
            public String recordStorageTimeLimit = "";
            public String timeLimit = "";
        }
    }

    public static class Response extends BaseResponse {

        @Override
        public void parseData(JSONObject jsonData) {
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
        }
        public ResponseData data;
    }
}
