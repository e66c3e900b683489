/*
 * Carries a request built from five top-level strings sent alongside a nested DataBean that holds
 * optional and resourceId. Callers fill it through the full constructor or the setters, since
 * nothing is validated or defaulted and every field starts null. It is rendered in one of two
 * ways: toString, which nests DataBean's brace form, or getUrlEncodedParam, which writes one
 * key=value line per top-level field.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class BRMUserGetRightUsersParam {

    public String clientType;

    public String clientMac;

    public String clientPushId;

    public String project;

    public String method;

    /**
     * Nested payload: toString needs it non-null, while getUrlEncodedParam accepts null.
     */
    public BRMUserGetRightUsersParam.DataBean data;

    public BRMUserGetRightUsersParam() {
    }

    /**
     * Assigns all six values in declaration order without copying or checking them.
     */
    public BRMUserGetRightUsersParam(String clientType, String clientMac, String clientPushId, String project, String method, BRMUserGetRightUsersParam.DataBean data) {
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

    public BRMUserGetRightUsersParam.DataBean getData() {
        return data;
    }

    public void setData(BRMUserGetRightUsersParam.DataBean data) {
        this.data = data;
    }

    /**
     * Gives a brace form with unquoted values, e.g.
     * {clientType:a,...,data:{optional:o,resourceId:r}}. data must be non-null because
     * data.toString() is called directly; null string fields print as null.
     */
    @Override
    public String toString() {
        return "{clientType:" + clientType + ",clientMac:" + clientMac + ",clientPushId:" + clientPushId + ",project:" + project + ",method:" + method + ",data:" + data.toString() + "}";
    }

    /**
     * Call-specific part of the request; both fields start null and print as null in toString.
     */
    public static class DataBean {
        public String optional;
        public String resourceId;

        public DataBean() {
        }

        public DataBean(String optional, String resourceId) {
            this.optional = optional;
            this.resourceId = resourceId;
        }

        public String getOptional() {
            return optional;
        }

        public void setOptional(String optional) {
            this.optional = optional;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        @Override
        public String toString() {
            return "{optional:" + optional + ",resourceId:" + resourceId + "}";
        }
    }

    /**
     * Writes key=value lines in fixed order, each ended by a newline including the last. Values
     * are concatenated as is with no escaping, and data goes through string concatenation, so a
     * null data yields data=null rather than an exception. Example: method m and data with
     * optional o, resourceId r end with method=m, then data={optional:o,resourceId:r} and a
     * newline.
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
