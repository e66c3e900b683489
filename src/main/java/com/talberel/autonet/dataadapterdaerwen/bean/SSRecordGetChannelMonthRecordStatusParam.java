/*
 * Request in the shared SSRecord envelope whose data picks one channel and one month, plus
 * recordSource and the optional field.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Request SS.Record.GetChannelMonthRecordStatus: the days of a month (yyyyMM) that hold records.
 */
public class SSRecordGetChannelMonthRecordStatusParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public SSRecordGetChannelMonthRecordStatusParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public static class DataBean {
        public String optional;
        public String recordSource;
        public String channelId;
        public String month;

        /**
         * Four Strings in the order optional, recordSource, channelId, month, so the compiler
         * cannot catch a swap. The reply's days string has one flag per day, so it can only be
         * read against the month sent here.
         */
        public DataBean(String optional, String recordSource, String channelId, String month) {
            this.optional = optional;
            this.recordSource = recordSource;
            this.channelId = channelId;
            this.month = month;
        }
    }
}
