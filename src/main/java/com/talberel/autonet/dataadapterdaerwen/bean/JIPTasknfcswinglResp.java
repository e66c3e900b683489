package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Reply of an NFC swipe; only success is read.
 */
public class JIPTasknfcswinglResp {
    public boolean success;
    public String code;
    public String errMsg;
}
