package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
 * Reply of the patrol task query: one page of tasks and the row count over all pages.
 */
public class JIPTaskPatrolTaskResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public int totalRows;
        public List<PageDataBean> pageData;

        public static class PageDataBean {
            public int id;
            public String ruleName;
            public int stat;
            public String userNames;
            public String startTime;
            public String endTime;
        }
    }
}
