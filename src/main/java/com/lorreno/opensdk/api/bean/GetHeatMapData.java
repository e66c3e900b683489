/*
 * Requests heat-map data for a channel over a time window, given as both local and UTC begin/end
 * strings, and maps the reply into a details bean. Every measurement in the reply is kept as a
 * string: height, width, average, max, min and heatData. Callers parse any numbers themselves.
 * build sends the serialized data under "pass", with method naming the operation.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 
 * 获取热力图数据
 */

public class GetHeatMapData extends BaseRequest {
    public RequestData data = new RequestData();
    public static class RequestData {
        /**
         * All four time bounds are sent exactly as set; nothing here checks that begin precedes
         * end or that the local and UTC pairs agree.
         */
        public String localBeginTime = "";
        public String channelId = "";
        public final String method = "getHeatMapData";
        public String token = "";
        public String utcEndTime = "";
        public String deviceId = "";
        public String utcBeginTime = "";
        public String localEndTime = "";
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
        public Details details = new Details();
        public static class Details {
            public String height = "";
            public String heatData = "";
            public String average = "";
            public String width = "";
            public String max = "";
            public String min = "";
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
