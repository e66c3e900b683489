/*
 * Models the reply to a service lookup: a success flag, an error code and message, and a data
 * block with a service name and port. Fields are public and also have getters and setters, and
 * toString nests the data block's text inside the outer braces, for example
 * {success:true,code:0,errMsg:null,data:{serviceName:s,servicePort:8080}}.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class ExpressservergetServiceResp {
    /**
     * 是否成功
     */
    public boolean success;

    /**
     * 错误代码
     */
    public String code;

    /**
     * 错误信息
     */
    public String errMsg;

    /**
     * 数据
     */
    public DataBean data;

    /**
     * Leaves success false and code, errMsg and data null.
     */
    public ExpressservergetServiceResp() {
    }

    /**
     * Stores the four values as given; data is kept by reference.
     */
    public ExpressservergetServiceResp(boolean success, String code, String errMsg, DataBean data) {
        this.success = success;
        this.code = code;
        this.errMsg = errMsg;
        this.data = data;
    }

    /**
     * 是否成功Getter
     */
    public boolean getSuccess() {
        return success;
    }

    /**
     * 是否成功Setter
     */
    public void setSuccess(boolean value) {
        this.success = value;
    }

    /**
     * 错误代码Getter
     */
    public String getCode() {
        return code;
    }

    /**
     * 错误代码Setter
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * 错误信息Getter
     */
    public String getErrMsg() {
        return errMsg;
    }

    /**
     * 错误信息Setter
     */
    public void setErrMsg(String value) {
        this.errMsg = value;
    }

    /**
     * 数据Getter
     */
    public DataBean getData() {
        return data;
    }

    /**
     * 数据Setter
     */
    public void setData(DataBean value) {
        this.data = value;
    }

    @Override
    public String toString() {
        // A null data block prints as the word null rather than as empty braces.
        return "{success:" + success + ",code:" + code + ",errMsg:" + errMsg + ",data:" + data + "}";
    }

    /**
     * Holds the service name and port, both as strings.
     */
    public static class DataBean {
        /**
         * 服务名称
         */
        public String serviceName;

        /**
         * 服务端口
         */
        public String servicePort;

        public DataBean() {
        }

        public DataBean(String serviceName, String servicePort) {
            this.serviceName = serviceName;
            this.servicePort = servicePort;
        }

        /**
         * 服务名称Getter
         */
        public String getServiceName() {
            return serviceName;
        }

        /**
         * 服务名称Setter
         */
        public void setServiceName(String value) {
            this.serviceName = value;
        }

        /**
         * 服务端口Getter
         */
        public String getServicePort() {
            // The port is returned as text; a caller needing a number must parse it and handle a
            // null or non-numeric value.
            return servicePort;
        }

        /**
         * 服务端口Setter
         */
        public void setServicePort(String value) {
            this.servicePort = value;
        }

        @Override
        public String toString() {
            return "{serviceName:" + serviceName + ",servicePort:" + servicePort + "}";
        }
    }
}
