/*
 * Password change result whose success is a String, not a boolean, alongside code and errMsg.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOAuthModifyPWDResp {
    public String success;
    public String code;
    public String errMsg;
}
