/*
 * Public mutable fields describing an alarm's handling result, with no methods at all.
 */
package com.android.business.entity;

public class AlarmConfirmInfo {
    public String alarmId;
    public String handleUser;
    public int dealWith; //处理状态
    public String alarmMessage; //处理信息
    public long alarmOccurTime; //告警时间(秒)
}
