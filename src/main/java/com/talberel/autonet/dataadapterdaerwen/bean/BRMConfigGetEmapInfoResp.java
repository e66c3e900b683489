/*
 * Emap info response whose data carries a single address string, addr.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class BRMConfigGetEmapInfoResp {
    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean {
        public String addr;
    }
}
