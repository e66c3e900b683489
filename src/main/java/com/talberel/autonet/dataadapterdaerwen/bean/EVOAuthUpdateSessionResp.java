/*
 * Session refresh result whose data reuses the login response's token bean, while success is a
 * String here.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOAuthUpdateSessionResp {
    public String success;
    public String code;
    public String errMsg;
    public EVOAuthLoginResp.DataBean data;
}
