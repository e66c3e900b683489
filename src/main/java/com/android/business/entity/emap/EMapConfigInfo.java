package com.android.business.entity.emap;

public class EMapConfigInfo {
    private String gisMode; //google/baidu/tianditu
    private String isOnline; //"1"在线 "0"离线

    public void setGisMode(String gisMode) { this.gisMode = gisMode; }
    public void setIsOnline(String isOnline) { this.isOnline = isOnline; }
}
