/*
 * Request for emap info, made of five envelope strings set once in the constructor plus a data
 * bean whose only field is optional.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class BRMConfigGetEmapInfoParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;

    /**
     * Stores each argument as given with no checks, so a null argument leaves a null field in the
     * request; the fields stay public and can be changed after construction.
     */
    public BRMConfigGetEmapInfoParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public static class DataBean {
        public String optional;

        public DataBean(String optional) {
            this.optional = optional;
        }
    }
}
