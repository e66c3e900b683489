/*
 * Request in the shared SSRecord envelope whose data selects one channel's records between
 * startTime and endTime. The selection is narrowed by record source, record type, card number,
 * disk path and stream type, and the request also carries startIndex and endIndex.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Request SS.Record.QueryRecords: the records of a channel in a time span.
 */
public class SSRecordQueryRecordsParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public SSRecordQueryRecordsParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public static class DataBean {
        public String optional;
        public String channelId;
        public String startTime;
        public String endTime;
        public String recordSource;
        public String recordType;
        public String cardNo;
        public String diskPath;
        public String streamType;
        public String startIndex;
        public String endIndex;

        /**
         * Eleven String arguments, all in field order. Because every value is text, numbers go out
         * as JSON strings: startIndex "0" is sent quoted, not as 0. Any swapped pair still
         * compiles.
         */
        public DataBean(String optional, String channelId, String startTime, String endTime, String recordSource, String recordType, String cardNo, String diskPath, String streamType, String startIndex, String endIndex) {
            this.optional = optional;
            this.channelId = channelId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.recordSource = recordSource;
            this.recordType = recordType;
            this.cardNo = cardNo;
            this.diskPath = diskPath;
            this.streamType = streamType;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }
    }
}
