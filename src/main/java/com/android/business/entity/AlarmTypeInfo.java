/*
 * One alarm type as an int id and a name, both write-only here.
 */
package com.android.business.entity;

public class AlarmTypeInfo {
    private int alarmTypeId;
    private String alarmName;

    public void setAlarmTypeId(int alarmTypeId) { this.alarmTypeId = alarmTypeId; }
    public void setAlarmName(String alarmName) { this.alarmName = alarmName; }
}
