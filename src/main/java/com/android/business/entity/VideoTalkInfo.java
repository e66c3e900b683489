package com.android.business.entity;

public class VideoTalkInfo {
    private String id;
    private String callNumber;
    private String deviceName;
    private String callTime;
    private String talkTime;
    private String formatTalkTime;
    private String callType;
    private String endState;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public void setCallNumber(String callNumber) { this.callNumber = callNumber; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public void setCallTime(String callTime) { this.callTime = callTime; }
    public void setTalkTime(String talkTime) { this.talkTime = talkTime; }
    public void setFormatTalkTime(String formatTalkTime) { this.formatTalkTime = formatTalkTime; }
    public void setCallType(String callType) { this.callType = callType; }
    public void setEndState(String endState) { this.endState = endState; }
}
