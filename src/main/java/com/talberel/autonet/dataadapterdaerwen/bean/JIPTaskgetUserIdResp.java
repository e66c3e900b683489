package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Reply of the user query made for patrols: the person id of the login user.
 */
public class JIPTaskgetUserIdResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public String personId;
    }
}
