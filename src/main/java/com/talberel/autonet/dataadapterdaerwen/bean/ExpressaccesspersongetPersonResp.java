package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
 * Reply of the access-control person detail query, in four sections.
 */
public class ExpressaccesspersongetPersonResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public BaseInfoBean baseInfo;
        public DetailsBean details;
        public AuthenticationBean authentication;
        public AccessRightBean accessRight;
    }

    public static class BaseInfoBean {
        public String personId;
        public String firstName;
        public String lastName;
        public String gender;
        public String cardType;
        public String departmentId;
    }

    /**
     * initialTime and expireTime are decimal timestamps as text.
     */
    public static class DetailsBean {
        public String email;
        public String tel;
        public String initialTime;
        public String expireTime;
    }

    /**
     * Only the presence of cards and the number of fingerprints are read.
     */
    public static class AuthenticationBean {
        public List<Object> cards;
        public List<Object> fingerPrints;
    }

    public static class AccessRightBean {
        public List<String> channelId;
    }
}
