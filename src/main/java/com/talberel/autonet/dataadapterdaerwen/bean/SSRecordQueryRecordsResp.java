/*
 * Status is the same int code and desc as in the other SSRecord replies. These records carry no
 * channelId, so a caller that ties records to a channel must keep the channelId it sent in
 * SSRecordQueryRecordsParam.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
 * Reply of SS.Record.QueryRecords. Times, length and codes are decimal text.
 */
public class SSRecordQueryRecordsResp {
    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String ssId;
            public String startTime;
            public String endTime;
            public String recordName;
            public String fileLength;
            public String recordSource;
            public String recordType;
            public String streamId;
            public String diskId;
        }
    }
}
