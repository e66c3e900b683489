package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Body of the door command: the door channel and the status to set ("1" remote open).
 */
public class ExpressaccessdoorcontrolDoorParam {
    public String channelId;
    public String status;

    public ExpressaccessdoorcontrolDoorParam(String channelId, String status) {
        this.channelId = channelId;
        this.status = status;
    }
}
