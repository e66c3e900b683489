package com.android.business.entity;

public class FavChannelInfo {
    private String name;
    private String channelCode;
    private int state;
    private String parentCode;
    private String unitType;

    public void setName(String name) { this.name = name; }
    public void setChannelCode(String channelCode) { this.channelCode = channelCode; }
    public void setState(int state) { this.state = state; }
    public void setParentCode(String parentCode) { this.parentCode = parentCode; }
    public void setUnitType(String unitType) { this.unitType = unitType; }
}
