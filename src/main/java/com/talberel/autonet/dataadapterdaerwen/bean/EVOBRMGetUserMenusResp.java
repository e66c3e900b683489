/*
 * User menu response with a boolean success and a list of menu strings in data.value.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class EVOBRMGetUserMenusResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public List<String> value;
    }
}
