package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Reply of the FTP config query: credentials and the LAN and WAN paths of the server.
 */
public class ExpressconfiggetFtpConfigInfoResp {
    public boolean success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public String userName;
        public String password;
        public String wanPath;
        public String lanPath;
    }
}
