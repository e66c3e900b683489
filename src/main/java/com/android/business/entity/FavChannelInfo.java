/*
 * Favourites channel entry: name, channel code, an int state, parent code, and a unitType kept as
 * a String. The channel code and unit type are the only readable fields.
 */
package com.android.business.entity;

public class FavChannelInfo {
    private String name;
    private String channelCode;
    private int state;
    private String parentCode;
    private String unitType;

    public void setName(String name) { this.name = name; }
    public String getChannelCode() { return channelCode; }
    public void setChannelCode(String channelCode) { this.channelCode = channelCode; }
    public void setState(int state) { this.state = state; }
    public void setParentCode(String parentCode) { this.parentCode = parentCode; }
    public String getUnitType() { return unitType; }
    public void setUnitType(String unitType) { this.unitType = unitType; }
}
