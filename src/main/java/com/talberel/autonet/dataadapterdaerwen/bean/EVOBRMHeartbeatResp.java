/*
 * Heartbeat result with a String success, code and errMsg, and no data.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOBRMHeartbeatResp {
    public String success;
    public String code;
    public String errMsg;
}
