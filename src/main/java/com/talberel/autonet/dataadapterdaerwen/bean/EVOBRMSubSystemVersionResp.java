/*
 * Subsystem version response whose versionInfo lists name and version pairs, one entry per
 * subsystem.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class EVOBRMSubSystemVersionResp {
    public String success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public List<VersionInfoBean> versionInfo;

        public static class VersionInfoBean {
            public String systemName;
            public String version;
        }
    }
}
