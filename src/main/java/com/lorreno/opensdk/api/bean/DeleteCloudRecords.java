/*
 * Deletes cloud-stored recordings with the deleteCloudRecords call, sent under its own name with
 * the flag "T", so RequestData has no method field. Besides the token, the bean carries recordId
 * and recordRegionId. Response.parseData maps the reply onto ResponseData, which holds only
 * _nouse.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 根据recordId删除对应云存储端录制数据(deleteCloudRecords)
 */
public class DeleteCloudRecords extends BaseRequest {

    public RequestData data = new RequestData();

    @Override
    public boolean build(int id) {
        return buildApi("deleteCloudRecords", Utils.toJSONByBean(data), id, "T");
    }

    @Override
    public BaseResponse createResponse() {
        return new Response();
    }

    public static class RequestData {
        public String recordId = "";
        public String recordRegionId = "";
        public String token = "";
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
