/*
 * Holds one access-control log record as sixteen String fields: time, car number, device and
 * channel names and ids, alarm code, event and sub-event type, person first and last name and id,
 * the stage, building, unit and room ids, and the in/out value. Every field has a setter, but
 * personId is the only one with a getter, so it is the only value callers can read back from a
 * record.
 */
package com.android.business.entity;

public class AccessControlLogInfo {
    /**
     * Kept as a String, so no time unit or format is enforced here.
     */
    private String time;
    private String carNum;
    private String deviceName;
    private String alarmCode;
    private String channelName;
    private String eventType;
    private String firstName;
    private String lastName;
    private String subeventType;
    private String personId;
    private String stageId;
    private String buildingId;
    private String unitId;
    private String roomId;
    /**
     * Free-form String; no value is checked when it is set.
     */
    private String inOut;
    private String channelId;

    public void setTime(String time) { this.time = time; }
    public void setCarNum(String carNum) { this.carNum = carNum; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public void setAlarmCode(String alarmCode) { this.alarmCode = alarmCode; }
    public void setChannelName(String channelName) { this.channelName = channelName; }
    public void setEventType(String eventType) { this.eventType = eventType; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public void setSubeventType(String subeventType) { this.subeventType = subeventType; }
    public String getPersonId() { return personId; }
    public void setPersonId(String personId) { this.personId = personId; }
    public void setStageId(String stageId) { this.stageId = stageId; }
    public void setBuildingId(String buildingId) { this.buildingId = buildingId; }
    public void setUnitId(String unitId) { this.unitId = unitId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public void setInOut(String inOut) { this.inOut = inOut; }
    public void setChannelId(String channelId) { this.channelId = channelId; }
}
