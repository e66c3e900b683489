package com.android.business.entity;

public class PtzPrePointInfo {
    private int code;
    private String name;

    public static class PtzPrePointOperation {
    }

    public void setCode(int code) { this.code = code; }
    public void setName(String name) { this.name = name; }
}
