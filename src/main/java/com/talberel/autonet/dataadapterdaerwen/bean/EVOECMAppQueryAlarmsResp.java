/*
 * Reply holding a page of alarms in data.pageData; each item gets every alarm field of
 * EVOECMGetAlarmProceduresResp.DataBean by inheritance, plus a numeric id.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class EVOECMAppQueryAlarmsResp {
    public String success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public List<PageDataBean> pageData;

        public static class PageDataBean extends EVOECMGetAlarmProceduresResp.DataBean {
            public long id;
        }
    }
}
