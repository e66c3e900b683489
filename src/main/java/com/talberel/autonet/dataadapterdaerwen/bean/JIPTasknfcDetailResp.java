package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Reply of the NFC patrol point query.
 */
public class JIPTasknfcDetailResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public String id;
        public String code;
        public String name;
    }
}
