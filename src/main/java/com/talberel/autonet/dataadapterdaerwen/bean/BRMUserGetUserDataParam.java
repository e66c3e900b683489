/*
 * Carries a request of five top-level strings plus a nested DataBean holding optional and
 * fileName. The object is filled through the constructor or setters and read back through getters,
 * with no checks, so unset fields stay null. Two renderings exist: toString gives a nested brace
 * form, and getUrlEncodedParam gives newline-ended key=value lines.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class BRMUserGetUserDataParam {

    public String clientType;

    public String clientMac;

    public String clientPushId;

    public String project;

    public String method;

    /**
     * Nested payload; toString dereferences it, so it must be set before toString is called.
     */
    public BRMUserGetUserDataParam.DataBean data;

    public BRMUserGetUserDataParam() {
    }

    /**
     * Stores the six arguments as given, in declaration order.
     */
    public BRMUserGetUserDataParam(String clientType, String clientMac, String clientPushId, String project, String method, BRMUserGetUserDataParam.DataBean data) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
        this.method = method;
        this.data = data;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getClientMac() {
        return clientMac;
    }

    public void setClientMac(String clientMac) {
        this.clientMac = clientMac;
    }

    public String getClientPushId() {
        return clientPushId;
    }

    public void setClientPushId(String clientPushId) {
        this.clientPushId = clientPushId;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public BRMUserGetUserDataParam.DataBean getData() {
        return data;
    }

    public void setData(BRMUserGetUserDataParam.DataBean data) {
        this.data = data;
    }

    /**
     * Brace form with values unquoted, e.g. {clientType:a,...,data:{optional:o,fileName:f}}. Calls
     * data.toString() directly, so data must be non-null; null strings print as null.
     */
    @Override
    public String toString() {
        return "{clientType:" + clientType + ",clientMac:" + clientMac + ",clientPushId:" + clientPushId + ",project:" + project + ",method:" + method + ",data:" + data.toString() + "}";
    }

    /**
     * Per-call part of the request; a default-constructed instance prints
     * {optional:null,fileName:null}.
     */
    public static class DataBean {
        public String optional;
        public String fileName;

        public DataBean() {
        }

        public DataBean(String optional, String fileName) {
            this.optional = optional;
            this.fileName = fileName;
        }

        public String getOptional() {
            return optional;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        @Override
        public String toString() {
            return "{optional:" + optional + ",fileName:" + fileName + "}";
        }
    }

    /**
     * One key=value line per top-level field in fixed order, newline after each, values not
     * escaped. data is joined by concatenation, so null gives data=null and a set one gives
     * data={optional:o,fileName:f}.
     */
    public String getUrlEncodedParam() {
        return "clientType=" + clientType
                + "\n" + "clientMac=" + clientMac
                + "\n" + "clientPushId=" + clientPushId
                + "\n" + "project=" + project
                + "\n" + "method=" + method
                + "\n" + "data=" + data
                + "\n";
    }


}
