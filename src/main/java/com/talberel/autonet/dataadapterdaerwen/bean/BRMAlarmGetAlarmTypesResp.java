/*
 * Holds the reply with the alarm type catalogue: an int code, a description, and a DataBean whose
 * groups list holds GroupsBean entries. Each group has an id, a name and a list of AlarmTypesBean
 * entries made of id, name and other. toString walks all three levels, and DataBean and GroupsBean
 * each carry an identical listToString helper for their list. One group g1 named G with no types
 * prints as {code:0,desc:ok,data:{groups:[{groupId:g1,groupName:G,alarmTypes:[]}]}}.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class BRMAlarmGetAlarmTypesResp {
    /**
     * A primitive int, so it is 0 until set; desc and data start null.
     */
    public int code;
    public String desc;
    public DataBean data;
    public BRMAlarmGetAlarmTypesResp() {
    }

    public BRMAlarmGetAlarmTypesResp(int code, String desc, DataBean data) {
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
        // A null data prints as "null"; a null groups list prints as "[]".
        return  "{" + "code:" + code + ",desc:" + desc + ",data:" + data + "}";
    }
    public static class DataBean {
        public List<GroupsBean> groups;
        public DataBean() {
        }
        /**
         * The raw List is stored unchecked, so its elements must be GroupsBean for getGroups to
         * hand back what its type says.
         */
        public DataBean(List groups) {
            this.groups = groups;
        }
        public List<GroupsBean> getGroups() {
            return groups;
        }
        public void setGroups(List value) {
            this.groups = value;
        }
        @Override
        public String toString() {
            return  "{" + "groups:" + listToString(groups) + "}";
        }

        /**
         * Returns [] for a null or empty list; otherwise each element's toString is appended,
         * followed by a comma, and the last comma is trimmed, so one group {x} gives [{x}]. A null
         * element makes the call throw NullPointerException.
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
         * One group. GroupsBean is a static nested class and cannot call DataBean's instance
         * listToString, so it has its own copy.
         */
        public static class GroupsBean {
            public String groupId;
            public String groupName;
            public List<AlarmTypesBean> alarmTypes;
            public GroupsBean() {
            }
            /**
             * alarmTypes is a raw List stored unchecked; its elements must be AlarmTypesBean.
             */
            public GroupsBean(String groupId, String groupName, List alarmTypes) {
                this.groupId = groupId;
                this.groupName = groupName;
                this.alarmTypes = alarmTypes;
            }
            public String getGroupId() {
                return groupId;
            }
            public void setGroupId(String value) {
                this.groupId = value;
            }
            public String getGroupName() {
                return groupName;
            }
            public void setGroupName(String value) {
                this.groupName = value;
            }
            public List<AlarmTypesBean> getAlarmTypes() {
                return alarmTypes;
            }
            public void setAlarmTypes(List value) {
                this.alarmTypes = value;
            }

            @Override
            public String toString() {
                return  "{" + "groupId:" + groupId + ",groupName:" + groupName + ",alarmTypes:" + listToString(alarmTypes) + "}";
            }

            /**
             * Same rules as DataBean.listToString: null or empty gives [], and a null element
             * throws NullPointerException.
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
             * Leaf entry; all three fields are plain strings printed as they are, a null as null.
             */
            public static class AlarmTypesBean {
                public String alarmTypeId;
                public String alarmTypeName;
                public String other;
                public AlarmTypesBean() {
                }
                public AlarmTypesBean(String alarmTypeId, String alarmTypeName, String other) {
                    this.alarmTypeId = alarmTypeId;
                    this.alarmTypeName = alarmTypeName;
                    this.other = other;
                }
                public String getAlarmTypeId() {
                    return alarmTypeId;
                }
                public void setAlarmTypeId(String value) {
                    this.alarmTypeId = value;
                }
                public String getAlarmTypeName() {
                    return alarmTypeName;
                }
                public void setAlarmTypeName(String value) {
                    this.alarmTypeName = value;
                }
                public String getOther() {
                    return other;
                }
                public void setOther(String value) {
                    this.other = value;
                }
                @Override
                public String toString() {
                    return  "{" + "alarmTypeId:" + alarmTypeId + ",alarmTypeName:" + alarmTypeName + ",other:" + other + "}";
                }
            }
        }
    }
}
