/*
 * Deletes cloud recordings of one device channel within a local time range. build sends the
 * device, channel, record type, begin and end times and token under the cloudRecordDeleteByTime
 * name with flag T. parseData maps the reply onto ResponseData.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import org.json.JSONObject;

/**
 * 根据时间删除云存储
 */
public class CloudRecordDeleteByTime extends BaseRequest {

    public static class RequestData {
        public String type = "";   //录像类型
        public String token = "";   //token令牌
        /**
         * Times are plain strings; no format or ordering check happens before they are sent.
         */
        public String localEndTime = "";
        public String channelId = "";
        public String localBeginTime = "";
        public String deviceId = "";
    }
    public static class ResponseData {
        public int _nouse;
    }
    public RequestData data = new RequestData();

    @Override
    public boolean build(int transId) {
        return buildApi("cloudRecordDeleteByTime", Utils.toJSONByBean(data), transId, "T");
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
