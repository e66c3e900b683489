package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Body of an NFC swipe: the user who patrols and the tag code read.
 */
public class JIPTasknfcswinglParam {
    public String userId;
    public String code;

    public JIPTasknfcswinglParam(String userId, String code) {
        this.userId = userId;
        this.code = code;
    }
}
