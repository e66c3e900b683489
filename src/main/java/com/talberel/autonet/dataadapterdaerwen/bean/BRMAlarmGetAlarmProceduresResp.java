/*
 * Holds the reply listing the handling steps of one alarm: an int code, a description, and a
 * DataBean with the alarm code and a list of ProceduresBean entries. Each entry is four strings
 * saying who handled the alarm, with what status and message, and when. toString descends through
 * the three levels, with listToString joining the entries.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class BRMAlarmGetAlarmProceduresResp {
    /**
     * A primitive int, so it is 0 until set; desc and data start null.
     */
    public int code;
    public String desc;
    public DataBean data;
    public BRMAlarmGetAlarmProceduresResp() {
    }
    public BRMAlarmGetAlarmProceduresResp(int code, String desc, DataBean data) {
        this.code = code;
        this.desc = desc;
        this.data = data;
    }
    public int getCode() {
        return code;
    }
    public void setCode(int value) {
        this.code = value;
    }
    public String getDesc() {
        return desc;
    }
    public void setDesc(String value) {
        this.desc = value;
    }
    public DataBean getData() {
        return data;
    }
    public void setData(DataBean value) {
        this.data = value;
    }

    @Override
    public String toString() {
        // A null data prints as "null"; procedures may be null, which prints as "[]".
        return  "{" + "code:" + code + ",desc:" + desc + ",data:" + data + "}";
    }

    public static class DataBean {
        public String alarmCode;
        public List<ProceduresBean> procedures;
        public DataBean() {
        }
        /**
         * The raw List is stored unchecked, so its elements must be ProceduresBean; an element of
         * another type fails with ClassCastException only where it is read as ProceduresBean, not
         * here or in listToString.
         */
        public DataBean(String alarmCode, List procedures) {
            this.alarmCode = alarmCode;
            this.procedures = procedures;
        }
        public String getAlarmCode() {
            return alarmCode;
        }
        public void setAlarmCode(String value) {
            this.alarmCode = value;
        }
        public List<ProceduresBean> getProcedures() {
            return procedures;
        }
        /**
         * Same unchecked raw List as the constructor.
         */
        public void setProcedures(List value) {
            this.procedures = value;
        }

        @Override
        public String toString() {
            return  "{" + "alarmCode:" + alarmCode + ",procedures:" + listToString(procedures) + "}";
        }

        /**
         * Joins each element's toString inside square brackets; a null or empty list gives []. For
         * two entries {a} and {b}, the loop builds [{a},{b}, and trimming the last character gives
         * [{a},{b}]. A null element inside the list throws NullPointerException.
         */
        public String listToString(List list) {
            if (list == null || list.size() == 0)
                return "[]";
            StringBuffer sb = new StringBuffer();
            sb.append("[");
            for (Object obj : list) {
                sb.append(obj.toString());
                sb.append(",");
            }
            // drop the trailing comma
            sb.delete(sb.length() - 1, sb.length());
            sb.append("]");
            return sb.toString();
        }

        /**
         * One handling step; handleDate is kept as text and not parsed.
         */
        public static class ProceduresBean {
            public String handleUser;
            public String handleStatus;
            public String handleMessage;
            public String handleDate;
            public ProceduresBean() {
            }
            public ProceduresBean(String handleUser, String handleStatus, String handleMessage, String handleDate) {
                this.handleUser = handleUser;
                this.handleStatus = handleStatus;
                this.handleMessage = handleMessage;
                this.handleDate = handleDate;
            }
            public String getHandleUser() {
                return handleUser;
            }
            public void setHandleUser(String value) {
                this.handleUser = value;
            }
            public String getHandleStatus() {
                return handleStatus;
            }
            public void setHandleStatus(String value) {
                this.handleStatus = value;
            }
            public String getHandleMessage() {
                return handleMessage;
            }
            public void setHandleMessage(String value) {
                this.handleMessage = value;
            }
            public String getHandleDate() {
                return handleDate;
            }
            public void setHandleDate(String value) {
                this.handleDate = value;
            }
            @Override
            public String toString() {
                // Fields print in declaration order as name:value, a null as null.
                return  "{" + "handleUser:" + handleUser + ",handleStatus:" + handleStatus + ",handleMessage:" + handleMessage + ",handleDate:" + handleDate + "}";
            }
        }
    }
}
