/*
 * Reply describing a single alarm in data: its code, date, position, int grade and type, handling
 * details and pictures. This DataBean is also the base of each page item in
 * EVOECMAppQueryAlarmsResp, so a field changed here changes both replies.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

import java.util.List;

public class EVOECMGetAlarmProceduresResp {
    public String success;
    public String code;
    public String errMsg;
    public DataBean data;

    public static class DataBean {
        public String alarmCode;
        public String alarmDate;
        public String alarmPosition;
        public int alarmGrade;
        public int alarmType;
        public String handleMessage;
        public String handleUser;
        public String handleDate;
        public String nodeCode;
        public int handleStat;
        public List<String> pictures;
        public String alarmPicture;
    }
}
