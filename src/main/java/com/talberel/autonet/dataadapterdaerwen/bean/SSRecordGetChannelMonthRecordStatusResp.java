package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Reply of SS.Record.GetChannelMonthRecordStatus: days holds one flag per day of the month.
 */
public class SSRecordGetChannelMonthRecordStatusResp {
    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean {
        public String days;
    }
}
