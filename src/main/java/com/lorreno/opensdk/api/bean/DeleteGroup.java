/*
 * Deletes a device group by its numeric groupId via the "pass" route. buildApi receives "pass" and
 * the flag "F", and the name deleteGroup sits in the final method field of the data bean.
 * createResponse gives a Response whose parseData fills ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 删除设备分组(deleteGroup)
 * 根据分组Id删除指定分组
 */
public class DeleteGroup extends BaseRequest {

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
        public String token = "";
        public final String method = "deleteGroup";
        /**
         * groupId is a long primitive, so an unset id is 0.
         */
        public long groupId;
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
