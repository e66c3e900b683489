/*
 * Fetches a channel's cruise configuration and maps it into nested beans. The plan holds a mode, a
 * name and a path, a list of stops each with a name and an int stayTime, and a list of periods
 * each with begin and end times. Like the other requests that carry a final method field, build
 * sends the serialized data under "pass" and lets method name the operation.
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
 * 获取巡航配置
 */

public class GetCruiseConfig extends BaseRequest {
    public RequestData data = new RequestData();
    /**
     * The caller fills channelId, token and deviceId before build; any field left unset stays an
     * empty string.
     */
    public static class RequestData {
        public final String method = "getCruiseConfig";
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
        public String channelId = "";
        public String deviceId = "";
        public CruisePlan cruisePlan = new CruisePlan();
        public static class CruisePlan {
            public String mode = "";
            public String cruiseName = "";
            public String cruisePath = "";
            public List<CollectionElement> collection = new ArrayList<CollectionElement>();
            public static class CollectionElement {
                public String name = "";
                public int stayTime;
            }
            public List<CruisesElement> cruises = new ArrayList<CruisesElement>();
            public static class CruisesElement {
                public String period = "";
                public String beginTime = "";
                public String endTime = "";
            }
        }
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
