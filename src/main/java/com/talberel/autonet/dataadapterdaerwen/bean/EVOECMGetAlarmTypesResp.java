/*
 * Reply of the alarm type catalogue, nested three lists deep: data.alarmTypeTreeList, then
 * affiliationList, then alarmTypeList, which pairs each int alarmType with its name. Finding the
 * name for a type means walking all three levels. Each affiliation also carries its own int code
 * and name, plus a treeParam with a type and a list of chCapability strings.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class EVOECMGetAlarmTypesResp {
    public String success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public List<AlarmTypeTreeListBean> alarmTypeTreeList;

        public static class AlarmTypeTreeListBean {
            public List<AffiliationListBean> affiliationList;

            public static class AffiliationListBean {
                public int affiliation;
                public String affiliationName;
                public List<AlarmTypeListBean> alarmTypeList;
                public TreeParamBean treeParam;

                public static class AlarmTypeListBean {
                    public int alarmType;
                    public String alarmTypeName;
                }

                public static class TreeParamBean {
                    public String type;
                    public List<String> chCapability;
                }
            }
        }
    }
}
