/*
 * Organization query by orgCode with a list of integer channel type filters and an int isPrivate.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class EVOBRMGetDeviceOrgParam {
    public String orgCode;
    public List<Integer> channelTypes;
    public int isPrivate;

    /**
     * Argument order is orgCode, isPrivate, then channelTypes.
     */
    public EVOBRMGetDeviceOrgParam(String orgCode, int isPrivate, List<Integer> channelTypes) {
        this.orgCode = orgCode;
        this.isPrivate = isPrivate;
        this.channelTypes = channelTypes;
    }
}
