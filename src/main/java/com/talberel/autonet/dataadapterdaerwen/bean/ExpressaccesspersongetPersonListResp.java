/*
 * Each person in data.pageData carries names, gender, department, room and card type as text,
 * cardNo as a list of strings, and hasFinger as text rather than a boolean.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
 * Reply of the access-control person list query: one page of persons.
 */
public class ExpressaccesspersongetPersonListResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public List<PageDataBean> pageData;

        public static class PageDataBean {
            public String personId;
            public String roomId;
            public String cardType;
            public String firstName;
            public String lastName;
            public String departmentId;
            public String gender;
            public List<String> cardNo;
            public String hasFinger;
        }
    }
}
