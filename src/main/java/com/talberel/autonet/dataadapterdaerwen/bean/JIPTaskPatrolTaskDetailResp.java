package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

/**
 * Reply of the patrol task detail query: the task and its route points in order.
 */
public class JIPTaskPatrolTaskDetailResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public String id;
        public String ruleName;
        public String stat;
        public String userNames;
        public String startTime;
        public String endTime;
        public int seq;
        public List<RoutesBean> routes;

        public static class RoutesBean {
            public String channelName;
            public String swipeTime;
            public int stat;
        }
    }
}
