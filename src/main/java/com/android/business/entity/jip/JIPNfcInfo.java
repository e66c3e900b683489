package com.android.business.entity.jip;

//巡更NFC标签
public class JIPNfcInfo {
    private String id;
    private String code;
    private String name;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
