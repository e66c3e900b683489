/*
 * Request body asking for the alarm type catalogue. It carries five client and routing strings
 * plus a DataBean with optional and locale, the locale taking the place of the alarm code used by
 * the other requests. It can be rendered as brace-delimited text by toString or as
 * newline-separated key=value lines by getUrlEncodedParam.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class BRMAlarmGetAlarmTypesParam {
    public String clientType;
    public String clientMac;
    public String clientPushId;
    public String project;
    public String method;
    public DataBean data;
    public BRMAlarmGetAlarmTypesParam() {
    }
    public BRMAlarmGetAlarmTypesParam(String clientType, String clientMac, String clientPushId, String project, String method, DataBean data) {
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
        // data must be non-null here, because its toString is called directly and a null data
        // throws NullPointerException.
        return  "{" + "clientType:" + clientType + ",clientMac:" + clientMac + ",clientPushId:" + clientPushId + ",project:" + project + ",method:" + method + ",data:" + data.toString() + "}";
    }

    public String getUrlEncodedParam() {
        // Pairs are separated only by a newline after each one and values are not escaped; with
        // locale en and no optional, the last line is data={optional:null,locale:en}\n, and a null
        // data prints as data=null.
        return "clientType=" + clientType + "\nclientMac=" + clientMac + "\nclientPushId=" + clientPushId + "\nproject=" + project + "\nmethod=" + method + "\ndata=" + data + "\n";
    }
    /**
     * Payload of the request; both fields start null with the no-argument constructor.
     */
    public static class DataBean {
        public String optional;
        public String locale;
        public DataBean() {
        }
        public DataBean(String optional, String locale) {
            this.optional = optional;
            this.locale = locale;
        }
        public String getOptional() {
            return optional;
        }
        public void setOptional(String value) {
            this.optional = value;
        }
        public String getLocale() {
            return locale;
        }
        public void setLocale(String value) {
            this.locale = value;
        }
        @Override
        public String toString() {
            // Prints both fields in declaration order, e.g. {optional:null,locale:en}.
            return  "{" + "optional:" + optional + "," + "locale:" + locale + "}";
        }
    }
}
