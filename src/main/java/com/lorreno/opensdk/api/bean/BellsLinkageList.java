/*
 * Lists the bells that can be linked to a given door device. build sends doorId and token under
 * the bellsLinkageList name with flag T. parseData turns the reply into ResponseData, whose infos
 * list holds one bellId and bellName pair per entry.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取可联动从门铃列表
 */
public class BellsLinkageList extends BaseRequest {

    public static class RequestData {
        public String token = "";
        public String doorId = "";
    }
    public static class ResponseData {
        /**
         * Empty by default, so a bean made with new has a list to iterate rather than null.
         */
        public List<InfosElement> infos = new ArrayList<>();
        public static class InfosElement {
            public String bellName = "";
            public String bellId = "";
        }
    }
    public RequestData data = new RequestData();

    @Override
    public boolean build(int transId) {
        return buildApi("bellsLinkageList", Utils.toJSONByBean(data), transId, "T");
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
