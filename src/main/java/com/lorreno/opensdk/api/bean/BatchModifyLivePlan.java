/*
 * Replaces the schedule of a live stream identified by liveToken. The caller fills rules with
 * RulesElement entries, each a period with begin and end times. build sends the whole bean, list
 * included, under the batchModifyLivePlan name with flag F.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 修改直播计划
 */
public class BatchModifyLivePlan extends BaseRequest {

    public static class RequestData {
        public String liveToken = "";   //直播唯一码
        public String token = "";
        /**
         * Starts as an empty list, so adding rules needs no null check.
         */
        public List<RulesElement> rules = new ArrayList<>();
        /**
         * One schedule entry; its three fields are plain strings with no format checked here.
         */
        public static class RulesElement {
            public String endTime = "";
            public String beginTime = "";
            public String period = "";
        }
    }
    public static class ResponseData {
        public int _nouse;
    }
    public RequestData data = new RequestData();

    @Override
    public boolean build(int transId) {
        return buildApi("batchModifyLivePlan", Utils.toJSONByBean(data), transId, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class Response extends BaseResponse {
        public ResponseData data;
        @Override
        public void parseData(JSONObject object) {
            data = Utils.toBeanByJSON(object, ResponseData.class);
        }
    }

}
