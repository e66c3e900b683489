package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Reply of the door global-control status query.
 */
public class ExpressaccessdoorgetGlobalControlStatusResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public String status;
    }
}
