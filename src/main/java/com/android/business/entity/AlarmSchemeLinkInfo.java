/*
 * Mutable alarm-link holder; alarmLevel defaults to 1, bFindAlarmSrc to false, and alarmLinkVideos
 * to null.
 */
package com.android.business.entity;

import java.util.List;

public class AlarmSchemeLinkInfo {
    public String linkId;
    public String prerecordTime;
    public int alarmLevel = 1; //告警等级
    public boolean bFindAlarmSrc = false;

    public List<AlarmSchemeLinkVideo> alarmLinkVideos;
}
