/*
 * Reply naming the platform and its software and protocol versions, all as text.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Reply of the video service version query.
 */
public class VSLVersionGetVersionResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public String platform;
        public String softwareVersion;
        public String protocolVersion;
    }
}
