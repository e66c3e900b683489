/*
 * Alarm message holder with public fields that are read and written directly, with no accessors;
 * it extends DataInfo. time and alarmDate are longs and nodeType is an int. The static nested
 * classes describe linked video channels and real-time monitor links.
 */
package com.android.business.entity;

import java.util.List;

public class BaseAlarmMsgInfo extends DataInfo {
    public String alarmCode;
    public int unitType;
    public String orgCode;
    public String orgName;
    public String nodeCode;
    public int nodeType;
    public long time;
    public long alarmDate;
    public int alarmType;
    public int eventType;
    public String channelCode;
    public int level;
    public String alarmID;
    public String strDeviceID;
    public int nChannel;
    public int alarmStat;

    public int alarmGrade;
    public String alarmPicture;  // 告警描述图
    public String message;
    public String handleStatus;
    public String deviceName;
    public String channelName;
    public String alarmSourceName;
    public String handleUser;
    public String linkIds;

    public String deviceCode;

    /**
     * Both link lists stay null until assigned, so readers must check before iterating.
     */
    public List<LinkRealMonitor> linkRealMonitors; // 实时监视联动
    public List<LinkVideoChannel> linkVideoChannels; // 录像联动

    public String comment;

    public static class AlarmPicture{
    }

    /**
     * Static nested, so instances need no enclosing BaseAlarmMsgInfo.
     */
    public static class LinkVideoChannel{
        public String channelId;
        public String channelName;
        public String streamType;
    }

    // 实时监视联动
    public static class LinkRealMonitor {
        public String id;
        public String parentCode;
        public String channelCode;
        public String orgCode;
        public String planId; // 监视方案ID
        public String linkSource; // 联动源
    }
}
