/*
 * Collection organization query result: a list of organizations, each with its code, name, parent
 * organization code, an int sort value and a boolean hasData flag.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class DevicesManagerCollectionOrganizationsQueryResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public List<ResultsBean> results;

        public static class ResultsBean {
            public String orgCode;
            public String name;
            public String parentOrgCode;
            public int sort;
            public boolean hasData;
        }
    }
}
