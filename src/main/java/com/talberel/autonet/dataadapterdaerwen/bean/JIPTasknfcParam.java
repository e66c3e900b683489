package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Body that uploads a new NFC patrol tag.
 */
public class JIPTasknfcParam {
    public String name;
    public String code;

    public JIPTasknfcParam(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
