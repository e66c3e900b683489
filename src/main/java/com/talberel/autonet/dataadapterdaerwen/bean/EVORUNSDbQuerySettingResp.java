/*
 * Reply listing modules, each with a code and an int status; a status missing from the JSON reads
 * as 0.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class EVORUNSDbQuerySettingResp {
    public String success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public List<ModuleListBean> moduleList;

        public static class ModuleListBean {
            public String moduleCode;
            public int status;
        }
    }
}
