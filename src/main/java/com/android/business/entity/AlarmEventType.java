package com.android.business.entity;

//告警事件状态
public enum AlarmEventType {
    ALARM_EVENT_UNKNOWN(-1),
    ALARM_EVENT_START(1), //告警开始
    ALARM_EVENT_STOP(2); //告警结束

    private int value;

    private AlarmEventType(int value) {
        this.value = value;
    }

    /**
     * Unknown values fall back to ALARM_EVENT_UNKNOWN, so this never returns null.
     */
    public static AlarmEventType getValue(int status) {
        for (AlarmEventType type : AlarmEventType.values()) {
            if (type.value == status) {
                return type;
            }
        }
        return ALARM_EVENT_UNKNOWN;
    }
}
