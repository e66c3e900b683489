/*
 * Fetches a device channel's alarm messages within a time and alarm-id range. The caller fills the
 * paging and filter fields in data, and build sends them under the alarmMessageList name with flag
 * T. parseData turns the reply into ResponseData, whose alarms list holds one AlarmsElement per
 * alarm.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取报警列表
 */
public class AlarmMessageList extends BaseRequest {

    public static class RequestData {
        public String endTime = "";
        /**
         * Both alarm ids are primitive longs, so they read 0 when the caller leaves them unset.
         */
        public long endAlarmId;
        public String deviceId = "";
        public long beginAlarmId;
        public String alarmType = "";
        /**
         * Primitive int, so it defaults to 0 if not set.
         */
        public int count;
        public String beginTime = "";
        public String token = ""; //token令牌
        public String channelId = ""; //通道 ID，用于区分通道
    }
    public static class ResponseData {
        public String name = "";
        /**
         * Initialised to an empty list so the field is not null in a ResponseData created with
         * new.
         */
        public List<AlarmsElement> alarms = new ArrayList<>();
        public static class AlarmsElement {
            public boolean hasLinkage;
            public String type = "";
            public List<String> picUrl = new ArrayList<>();
            public String thumbUrl = "";
            public String lrecordStopTime = "";
            public String remark = "";
            public long alarmId;
            public String token = "";
            public String time = "";
        }
    }
    public RequestData data = new RequestData();

    @Override
    public boolean build(int transId) {
        return buildApi("alarmMessageList", Utils.toJSONByBean(data), transId, "T");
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
