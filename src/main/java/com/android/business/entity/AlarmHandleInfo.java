/*
 * Mutable bean for one alarm's handling record, with a private field per item and a plain getter
 * and setter for each. Setters store the argument as given, with no checks. Dates are kept as
 * strings here, while BaseAlarmMsgInfo holds alarmDate as a long.
 */
package com.android.business.entity;

public class AlarmHandleInfo {
    /**
     * String fields stay null until their setter runs.
     */
    private String alarmCode; //告警编码
    private String alarmDate; //告警时间
    private String handleUser; //处理人
    private String handleDate; //处理时间
    /**
     * int fields start at 0, so they read 0 both when unset and when 0 was set. The same holds for
     * alarmGrade, alarmStat and alarmType.
     */
    private int handleStat; //处理状态
    private String handleMessage; //处理信息
    private int alarmGrade; //告警等级
    private String alarmPic; //告警图片
    private int alarmStat; //告警状态
    private int alarmType; //告警类型
    private String deviceCode; //设备编码
    /**
     * nodeType is a String here but an int in BaseAlarmMsgInfo, so copying between the two needs a
     * conversion.
     */
    private String nodeType; //告警源节点类型
    private String nodeCode; //告警源节点编码
    private String alarmSourceName; //告警源名称
    private String comment; //处理批注

    private String dispatchUser; //派单人

    public String getAlarmCode() {
        return alarmCode;
    }

    public void setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
    }

    public String getAlarmDate() {
        return alarmDate;
    }

    public void setAlarmDate(String alarmDate) {
        this.alarmDate = alarmDate;
    }

    public String getHandleUser() {
        return handleUser;
    }

    public void setHandleUser(String handleUser) {
        this.handleUser = handleUser;
    }

    public String getHandleDate() {
        return handleDate;
    }

    public void setHandleDate(String handleDate) {
        this.handleDate = handleDate;
    }

    public int getHandleStat() {
        return handleStat;
    }

    /**
     * The parameter is named handleStatus but writes handleStat, which getHandleStat reads back.
     */
    public void setHandleStat(int handleStatus) {
        this.handleStat = handleStatus;
    }

    public String getHandleMessage() {
        return handleMessage;
    }

    public void setHandleMessage(String handleMessage) {
        this.handleMessage = handleMessage;
    }

    public int getAlarmGrade() {
        return alarmGrade;
    }

    public void setAlarmGrade(int alarmGrade) {
        this.alarmGrade = alarmGrade;
    }

    public String getAlarmPic() {
        return alarmPic;
    }

    public void setAlarmPic(String alarmPic) {
        this.alarmPic = alarmPic;
    }

    public int getAlarmStat() {
        return alarmStat;
    }

    public void setAlarmStat(int alarmStat) {
        this.alarmStat = alarmStat;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    /**
     * dispatchUser's accessors sit between nodeCode's and alarmSourceName's, so accessor order
     * does not follow field order.
     */
    public String getDispatchUser() {
        return dispatchUser;
    }

    public void setDispatchUser(String dispatchUser) {
        this.dispatchUser = dispatchUser;
    }

    public String getAlarmSourceName() {
        return alarmSourceName;
    }

    public void setAlarmSourceName(String alarmSourceName) {
        this.alarmSourceName = alarmSourceName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
