/*
 * PTZ preset point with an int code and a name; the nested PtzPrePointOperation class is empty.
 */
package com.android.business.entity;

public class PtzPrePointInfo {
    private int code;
    private String name;

    public static class PtzPrePointOperation {
    }

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
