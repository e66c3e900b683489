/*
 * All three SSRecord requests share this envelope of five text fields plus data, and only DataBean
 * differs between them. Here data names the alarm by alarmCode, next to the optional field.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Request SS.Record.GetAlarmRecords: the records linked to an alarm.
 */
public class SSRecordGetAlarmRecordsParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    /**
     * Takes six arguments in field order; with a default Gson, a null argument drops its key from
     * the body.
     */
    public SSRecordGetAlarmRecordsParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public static class DataBean {
        public String optional;
        public String alarmCode;

        public DataBean(String optional, String alarmCode) {
            this.optional = optional;
            this.alarmCode = alarmCode;
        }
    }
}
