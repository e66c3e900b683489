/*
 * Models the reply to a video relation query: a success flag, an error code and message, and a
 * data block pairing one source id with a list of related entries that each hold a single device
 * id. Fields are public and also reachable through getters and setters. toString nests from the
 * response through the data block's listToString to each entry's {deviceId:...} text.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class ExpressresourcegetVideoRealationResp {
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
     * Leaves success false and the other fields null until they are set.
     */
    public ExpressresourcegetVideoRealationResp() {
    }

    public ExpressresourcegetVideoRealationResp(boolean success, String code, String errMsg, DataBean data) {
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
        return "{success:" + success + ",code:" + code + ",errMsg:" + errMsg + ",data:" + data + "}";
    }

    public static class DataBean {
        /**
         * 源id
         */
        public String soureceId;

        /**
         * 关联关系
         */
        public List<RealationsBean> realations;

        public DataBean() {
        }

        /**
         * Stores the source id and the raw List as given; list elements are not checked to be
         * RealationsBean.
         */
        public DataBean(String soureceId, List realations) {
            this.soureceId = soureceId;
            this.realations = realations;
        }

        /**
         * 源idGetter
         */
        public String getSoureceId() {
            return soureceId;
        }

        /**
         * 源idSetter
         */
        public void setSoureceId(String value) {
            this.soureceId = value;
        }

        /**
         * 关联关系Getter
         */
        public List<RealationsBean> getRealations() {
            // Returns the list itself rather than a copy.
            return realations;
        }

        /**
         * 关联关系Setter
         */
        public void setRealations(List value) {
            this.realations = value;
        }

        @Override
        public String toString() {
            // A null source id prints as null, while a null or empty relation list prints as [].
            return "{soureceId:" + soureceId + ",realations:" + listToString(realations) + "}";}

        /**
         * Builds bracketed text from each element's toString joined by commas; for devices d1 and
         * d2 it yields [{deviceId:d1},{deviceId:d2}]. Elements must be non-null.
         */
        public String listToString(List realations) {
            if (realations == null || realations.size() == 0) {
                return "[]";
            }
            StringBuffer sb = new StringBuffer();
            sb.append("[");
            // Leaves one trailing comma after the loop, which the deletion below removes; the
            // early return guarantees at least one element, so only a comma is ever removed.
            for (Object o : realations) {
                sb.append(o.toString());
                sb.append(",");
            }
            // drop the trailing separator
            sb.delete(sb.length() - 1, sb.length());
            sb.append("]");
            return sb.toString();
        }

        /**
         * One related entry, holding only a device id string.
         */
        public static class RealationsBean {
            /**
             * 设备id
             */
            public String deviceId;

            public RealationsBean() {
            }

            public RealationsBean(String deviceId) {
                this.deviceId = deviceId;
            }

            /**
             * 设备idGetter
             */
            public String getDeviceId() {
                return deviceId;
            }

            /**
             * 设备idSetter
             */
            public void setDeviceId(String value) {
                this.deviceId = value;
            }

            @Override
            public String toString() {
                return "{deviceId:" + deviceId + "}";
            }
        }
    }
}
