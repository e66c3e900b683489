/*
 * Asks for the named collections of a device channel and maps the reply into a list of names. The
 * request fields live in data. build serializes them with Utils.toJSONByBean and hands them to
 * buildApi under the name "pass", with the fixed method field naming the actual operation.
 * createResponse supplies the Response whose parseData fills data.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 
 * 获取预置点
 */

public class GetCollection extends BaseRequest {
    public RequestData data = new RequestData();
    public static class RequestData {
        public final String method = "getCollection";
        public String channelId = "";
        public String token = "";
        public String deviceId = "";
    }
    @Override
    public boolean build(int id) {
        boolean ret = buildApi("pass", Utils.toJSONByBean(this.data), id, "F");
        // Returns buildApi's result unchanged; id is passed through as given.
        return ret;
    }
    
    @Override
    public BaseResponse createResponse() {
        return new Response();
    }
    
    public static class ResponseData {
        public List<CollectionsElement> collections = new ArrayList<CollectionsElement>();
        public static class CollectionsElement {
            public String name = "";
        }
    }

    public static class Response extends BaseResponse {

        @Override
        public void parseData(JSONObject jsonData) {
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
        }
        /**
         * Null until parseData replaces it with the bean converted from the reply JSON.
         */
        public ResponseData data;
    }
}
