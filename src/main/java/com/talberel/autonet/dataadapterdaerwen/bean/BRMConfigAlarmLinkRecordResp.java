/*
 * Response holding alarm link plans, where each plan pairs a linkId and a prerecordTime with a
 * list of channel-to-screen record entries.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class BRMConfigAlarmLinkRecordResp {
    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean {
        public List<AlarmPlanListBean> alarmPlanList;

        public static class AlarmPlanListBean {
            public String linkId;
            /**
             * prerecordTime is a plain String and is not parsed here, so callers convert it
             * themselves.
             */
            public String prerecordTime;
            public List<AlarmLinkRecordVosBean> alarmLinkRecordVos;

            public static class AlarmLinkRecordVosBean {
                public String channelId;
                public String screenId;
                public String name;
                public String streamType;
            }
        }
    }
}
