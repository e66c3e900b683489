package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Reply of changing an NFC tag; only success is read.
 */
public class JIPTasknfcChangeResp {
    public boolean success;
    public String code;
    public String errMsg;
}
