package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Body that changes the name and code of an NFC patrol tag.
 */
public class JIPTasknfcChangeParam {
    public String id;
    public String name;
    public String code;

    public JIPTasknfcChangeParam(String id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }
}
