/*
 * Holds one queried door alarm: code and id, date, grade, status and type ints, device and channel
 * codes and names, handling date, message, status and user, picture and its size, and mail
 * receivers. Only the alarm code, handling message and handling status have getters.
 */
package com.android.business.entity;

public class DoorQueryAlarmInfo {
    private String alarmCode;
    private String alarmId;
    private long alarmDate;
    private int alarmGrade;
    private int alarmStatus;
    private int alarmType;
    private String deviceCode;
    private String deviceName;
    private String channelId;
    private String channelName;
    private long handleDate;
    private String handleMessage;
    /**
     * Starts null until set, so a record with no handling info returns null from getHandleStatus
     * rather than UnHandled.
     */
    private HandleStatus handleStatus;
    private String handleUser;
    private String picture;
    private String pictureSize;
    private String mailReceivers;

    //告警处理状态(1-处理中，2-已处理，3-误报 4-忽略 5-未处理)
    public enum HandleStatus {
        /**
         * Declaration order follows the 1 to 5 list above, so ordinal() is the code minus one;
         * e.g. code 3 is values()[2], Misinformation.
         */
        Handling, Handled, Misinformation, Ignore, UnHandled
    }

    public String getAlarmCode() { return alarmCode; }
    public void setAlarmCode(String alarmCode) { this.alarmCode = alarmCode; }
    public void setAlarmId(String alarmId) { this.alarmId = alarmId; }
    public void setAlarmDate(long alarmDate) { this.alarmDate = alarmDate; }
    public void setAlarmGrade(int alarmGrade) { this.alarmGrade = alarmGrade; }
    public void setAlarmStatus(int alarmStatus) { this.alarmStatus = alarmStatus; }
    public void setAlarmType(int alarmType) { this.alarmType = alarmType; }
    public void setDeviceCode(String deviceCode) { this.deviceCode = deviceCode; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public void setChannelId(String channelId) { this.channelId = channelId; }
    public void setChannelName(String channelName) { this.channelName = channelName; }
    public void setHandleDate(long handleDate) { this.handleDate = handleDate; }
    public String getHandleMessage() { return handleMessage; }
    public void setHandleMessage(String handleMessage) { this.handleMessage = handleMessage; }
    public HandleStatus getHandleStatus() { return handleStatus; }
    public void setHandleStatus(HandleStatus handleStatus) { this.handleStatus = handleStatus; }
    public void setHandleUser(String handleUser) { this.handleUser = handleUser; }
    public void setPicture(String picture) { this.picture = picture; }
    public void setPictureSize(String pictureSize) { this.pictureSize = pictureSize; }
    public void setMailReceivers(String mailReceivers) { this.mailReceivers = mailReceivers; }
}
