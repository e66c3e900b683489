/*
 * Holds a reply made of an int code, a desc text and a DataBean wrapping a list of user strings.
 * toString nests DataBean's form, and DataBean prints its list through listToString, so a missing
 * list and an empty list both come out as [].
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class BRMUserGetRightUsersResp {

    public int code;
    public String desc;
    public DataBean data;

    public BRMUserGetRightUsersResp() {
    }

    public BRMUserGetRightUsersResp(int code, String desc, DataBean data) {
        this.code = code;
        this.desc = desc;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // A null data prints as "null".
        return "{code:" + code + ",desc:" + desc + ",data:" + data + "}";
    }

    public static class DataBean {

        /**
         * Declared List<String>, but the constructor and setter take a raw List, so element types
         * are not checked at compile time.
         */
        public List<String> users;

        public DataBean() {
        }

        public DataBean(List users) {
            this.users = users;
        }

        public List<String> getUsers() {
            return users;
        }

        public void setUsers(List users) {
            this.users = users;
        }

        @Override
        public String toString() {
            return "{users:" + listToString(users) + "}";
        }

        /**
         * Joins elements by their toString inside brackets: the loop appends each element plus a
         * comma, then the trailing comma is deleted, e.g. u1 and u2 give [u1,u2]. The delete is
         * reached only with at least one element, so it always removes a comma; a null element
         * throws NullPointerException.
         */
        public String listToString(List list) {
            if (list == null || list.size() == 0) {
                return "[]";
            }
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("[");
            for (Object obj : list) {
                stringBuffer.append(obj.toString());
                stringBuffer.append(",");
            }
            stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
            stringBuffer.append("]");
            return stringBuffer.toString();
        }
    }
}
