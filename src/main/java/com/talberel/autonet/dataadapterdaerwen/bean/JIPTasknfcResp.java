package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Reply of uploading an NFC tag; only success is read.
 */
public class JIPTasknfcResp {
    public boolean success;
    public String code;
    public String errMsg;
}
