/*
 * Request for the VK list of one device over a date range, wrapped in the same client and method
 * envelope as the other BRM requests.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class BRMDeviceGetMediaVKsParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    public BRMDeviceGetMediaVKsParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public static class DataBean {
        public String optional;
        public String deviceCode;
        /**
         * startDate and endDate are Strings passed through untouched; this class checks neither
         * their format nor that start comes before end.
         */
        public String startDate;
        public String endDate;

        /**
         * Four String arguments in a fixed order, so a misplaced one still compiles.
         */
        public DataBean(String optional, String deviceCode, String startDate, String endDate) {
            this.optional = optional;
            this.deviceCode = deviceCode;
            this.startDate = startDate;
            this.endDate = endDate;
        }
    }
}
