package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Body of the elevator call: the floor to call.
 */
public class ExpressaccessdoorcontrolElevatorParam {
    public String floorNum;

    public ExpressaccessdoorcontrolElevatorParam(String floorNum) {
        this.floorNum = floorNum;
    }
}
