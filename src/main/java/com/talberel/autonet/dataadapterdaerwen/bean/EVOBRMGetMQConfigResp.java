/*
 * MQ configuration response whose data holds serverURIs as a single String.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOBRMGetMQConfigResp {
    public String success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public String serverURIs;
    }
}
