/*
 * Fetches the latest alarm for many devices in one call. The request holds a list of devices, each
 * naming the channel ids and ap ids to query. The reply holds one entry per device, with separate
 * lists of ap alarms and channel alarms. build serializes the whole nested structure under the
 * API's own name, and parseData maps the reply back into the nested element classes.
 */
package com.lorreno.opensdk.api.bean;

import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取设备最新一条报警消息
 */

public class GetLatestAlarmMessage extends BaseRequest {
    public RequestData data = new RequestData();
    public static class RequestData {
        public String token = "";
        /**
         * Starts empty; callers add one DeviceListElement per device before build. The list is
         * never cleared here, so reusing the same request object also sends every entry added
         * earlier.
         */
        public List<DeviceListElement> deviceList = new ArrayList<DeviceListElement>();
        public static class DeviceListElement {
            /**
             * Both id lists start empty and are filled by the caller for that device.
             */
            public List<String> channelIds = new ArrayList<String>();
            public List<String> apIds = new ArrayList<String>();
            public String deviceId = "";
        }
    }
    @Override
    public boolean build(int id) {
        boolean ret = buildApi("getLatestAlarmMessage", Utils.toJSONByBean(this.data), id, "T");
        return ret;
    }
    
    @Override
    public BaseResponse createResponse() {
        return new Response();
    }
    
    public static class ResponseData {
        /**
         * One element per device; ap alarms and channel alarms are kept in separate lists because
         * they carry different fields.
         */
        public List<AlarmListElement> alarmList = new ArrayList<AlarmListElement>();
        public static class AlarmListElement {
            public String deviceId = "";
            public List<ApAlarmsElement> apAlarms = new ArrayList<ApAlarmsElement>();
            public static class ApAlarmsElement {
                /**
                 * Ap alarms carry apType and a hasLinkage flag but no pictures, whereas channel
                 * alarms carry picture and thumbnail urls, a remark and their own token.
                 */
                public long alarmId;
                public String apId = "";
                public String apType = "";
                public String type = "";
                public String name = "";
                public String time = "";
                public boolean hasLinkage;
                public int unread;
            }
            public List<ChannelAlarmsElement> channelAlarms = new ArrayList<ChannelAlarmsElement>();
            public static class ChannelAlarmsElement {
                public String token = "";
                public String lrecordStopTime = "";
                public String thumbUrl = "";
                public String channelId = "";
                public String type = "";
                public long alarmId;
                /**
                 * A list, so a single channel alarm can hold several picture urls.
                 */
                public List<String> picUrl = new ArrayList<String>();
                public String name = "";
                public String time = "";
                public String remark = "";
                public int unread;
            }
        }
    }

    public static class Response extends BaseResponse {

        @Override
        public void parseData(JSONObject jsonData) {
            data = Utils.toBeanByJSON(jsonData, ResponseData.class);
        }
        public ResponseData data;
    }
}
