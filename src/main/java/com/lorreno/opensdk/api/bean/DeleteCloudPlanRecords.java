/*
 * Deletes cloud-stored recordings by recordId via the "pass" route. buildApi gets "pass" and the
 * flag "F", and the real name deleteCloudPlanRecords is carried in the final method field.
 * Compared with DeleteCloudRecords, its data has no recordRegionId.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 根据recordId删除对应云存储端录制数据(deleteCloudPlanRecords)
 */
public class DeleteCloudPlanRecords extends BaseRequest {

    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
        return buildApi("pass", Utils.toJSONByBean(data), id, "F");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        /**
         * recordId is a single String, not a list.
         */
        public String recordId = "";
        public String token = "";
        public final String method = "deleteCloudPlanRecords";
    }

    public static class ResponseData {
        public int _nouse;
    }

    public static class Response extends BaseResponse {

        public ResponseData data;

        @Override
        public void parseData(JSONObject responseJSON) {
            data = Utils.toBeanByJSON(responseJSON, ResponseData.class);
        }
    }
}
