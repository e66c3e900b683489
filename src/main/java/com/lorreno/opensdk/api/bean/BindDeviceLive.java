/*
 * Binds live streaming to one device channel. build sends deviceId, channelId, streamId, liveMode
 * and token under the bindDeviceLive name with flag F. parseData maps the reply onto ResponseData,
 * which carries the liveToken, the stream list and the schedule jobs.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 设备绑定通道直播
 */
public class BindDeviceLive extends BaseRequest {

    public static class RequestData {
        public String token = "";   //token令牌
        /**
         * Primitive int, so it is 0 unless the caller sets it.
         */
        public int streamId;
        public String channelId = "";  //通道 ID，用于区分通道
        public String liveMode = "";    //直播模式
        public String deviceId = "";   //设备 ID，用于唯一标识一台设备
    }
    public static class ResponseData {
        public List<JobElement> job = new ArrayList<>();
        /**
         * Identifier of the live broadcast; BatchModifyLivePlan takes a request field of the same
         * name.
         */
        public String liveToken = "";
        public List<StreamsElement> streams = new ArrayList<>();
        public int coverUpdate;
        public int liveStatus;
        public String channelId = "";
        public String deviceId = "";
        public int liveType;
        public static class JobElement {
            public boolean status;
            public String period = "";
        }
        /**
         * One stream of the broadcast, with its HLS address and cover image URL.
         */
        public static class StreamsElement {
            public String hls = "";
            public int streamId;
            public String coverUrl = "";
        }
    }
    public RequestData data = new RequestData();

    @Override
    public boolean build(int transId) {
        return buildApi("bindDeviceLive", Utils.toJSONByBean(data), transId, "F");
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
