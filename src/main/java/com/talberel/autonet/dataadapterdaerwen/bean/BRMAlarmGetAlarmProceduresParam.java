/*
 * Request body asking for the handling steps of an alarm. It has the same shape as the face
 * recognition request: five client and routing strings plus a DataBean with optional and
 * alarmCode. It can be rendered as brace-delimited text by toString or as newline-separated
 * key=value lines by getUrlEncodedParam.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class BRMAlarmGetAlarmProceduresParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;
    public BRMAlarmGetAlarmProceduresParam() {
    }
    public BRMAlarmGetAlarmProceduresParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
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
    public void setClientType(String value) {
        this.clientType = value;
    }
    public String getClientMac() {
        return clientMac;
    }
    public void setClientMac(String value) {
        this.clientMac = value;
    }
    public String getClientPushId() {
        return clientPushId;
    }
    public void setClientPushId(String value) {
        this.clientPushId = value;
    }
    public String getProject() {
        return project;
    }
    public void setProject(String value) {
        this.project = value;
    }
    public String getMethod() {
        return method;
    }
    public void setMethod(String value) {
        this.method = value;
    }
    public DataBean getData() {
        return data;
    }
    public void setData(DataBean value) {
        this.data = value;
    }

    @Override
    public String toString() {
        // Calls data.toString() directly, so data must be set before logging or printing this
        // object, or a NullPointerException results.
        return  "{" + "clientType:" + clientType + ",clientMac:" + clientMac + ",clientPushId:" + clientPushId + ",project:" + project + ",method:" + method + ",data:" + data.toString() + "}";
    }

    public String getUrlEncodedParam() {
        // No separator other than the newline after each pair and no escaping of values; with
        // project p and data {optional:null,alarmCode:c}, the last two lines are
        // method=...\ndata={optional:null,alarmCode:c}\n, and a null data prints as data=null.
        return "clientType=" + clientType + "\nclientMac=" + clientMac + "\nclientPushId=" + clientPushId + "\nproject=" + project + "\nmethod=" + method + "\ndata=" + data + "\n";
    }
    /**
     * Payload of the request; both fields start null with the no-argument constructor, and
     * toString prints a null as null.
     */
    public static class DataBean {
        public String optional;
        public String alarmCode;
        public DataBean() {
        }
        public DataBean(String optional, String alarmCode) {
            this.optional = optional;
            this.alarmCode = alarmCode;
        }
        public String getOptional() {
            return optional;
        }
        public void setOptional(String value) {
            this.optional = value;
        }
        public String getAlarmCode() {
            return alarmCode;
        }
        public void setAlarmCode(String value) {
            this.alarmCode = value;
        }
        @Override
        public String toString() {
            // Same name:value format as the outer class, e.g. {optional:null,alarmCode:c} when
            // only alarmCode is set.
            return  "{" + "optional:" + optional + "," + "alarmCode:" + alarmCode + "}";
        }
    }
}
