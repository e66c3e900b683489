/*
 * Login response with a boolean success, code and errMsg; data holds the tokens, userId and
 * magicId, and the session refresh response reuses this bean.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOAuthLoginResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public String getCode() {
        return code;
    }

    public static class DataBean {
        public String access_token;
        public String token_type;
        public String refresh_token;
        public String userId;
        public String magicId;
    }
}
