/*
 * Response carrying one VK record: its value, algorithm, id and creation date, all as text.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class BRMDeviceGetCurrentMediaVKResp {
    public int code;
    public String desc;
    public DataBean data;

    public static class DataBean {
        public String vkValue;
        public String algorithm;
        public String vkId;
        public String createDate;
    }
}
