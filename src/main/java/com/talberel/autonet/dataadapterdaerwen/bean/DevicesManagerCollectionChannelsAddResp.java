/*
 * Result of adding collection channels: a boolean success with code and errMsg, and no data.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class DevicesManagerCollectionChannelsAddResp {
    public boolean success;
    public String code;
    public String errMsg;
}
