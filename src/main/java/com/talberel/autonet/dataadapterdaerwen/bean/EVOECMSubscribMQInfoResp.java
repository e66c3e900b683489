/*
 * Reply that carries only a status: success as text, code and errMsg.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOECMSubscribMQInfoResp {
    public String success;
    public String code;
    public String errMsg;
}
