package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Reply of the intercom push subscription status query.
 */
public class ExpressvtalkPhonegetUserSubscribeStatusResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public String subscribeStatus;
    }
}
