/*
 * Install package response giving a changelog, url and version text, plus an int
 * mobileRequireVersion and an int fileSize.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOBRMInstallPackageResp {
    public String success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public String changelog;
        public String url;
        public String version;
        public int mobileRequireVersion;
        public int fileSize;
    }
}
