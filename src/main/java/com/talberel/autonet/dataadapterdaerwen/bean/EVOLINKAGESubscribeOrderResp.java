/*
 * Reply with a boolean success and data.pushStatus as text.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOLINKAGESubscribeOrderResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public String pushStatus;
    }
}
