/*
 * Looks up a recording by linkage id and type for a device. The reply gives its path, thumbnail
 * url, record id, size, region, local begin and end times, and an int encryptMode. build sends the
 * serialized request under the API's own name, and parseData maps the reply into ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 根据联动id查询云录像
 */

public class GetRecordByLinkageId extends BaseRequest {
    public RequestData data = new RequestData();
    public static class RequestData {
        /**
         * linkageId and type are both sent as strings, and no channelId is part of this request.
         */
        public String linkageId = "";
        public String type = "";
        public String token = "";
        public String deviceId = "";
    }
    @Override
    public boolean build(int id) {
        boolean ret = buildApi("getRecordByLinkageId", Utils.toJSONByBean(this.data), id, "T");
        return ret;
    }
    
    @Override
    public BaseResponse createResponse() {
        return new Response();
    }
    
    public static class ResponseData {
        public String region = "";
        public String localEndTime = "";
        public String localBeginTime = "";
        /**
         * Kept as a string, so callers convert it before doing arithmetic.
         */
        public String size = "";
        public String recordPath = "";
        public String thumbUrl = "";
        public String recordId = "";
        public int encryptMode;
    }

    public static class Response extends BaseResponse {

        @Override
        public void parseData(JSONObject jsonData) {
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
        }
        public ResponseData data;
    }
}
