package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
 * Body of the door global-control config call: the channels to configure.
 */
public class ExpressaccessdoorconfigGlobalControlDoorParam {
    public List<String> channelId;

    public ExpressaccessdoorconfigGlobalControlDoorParam(List<String> channelId) {
        this.channelId = channelId;
    }
}
