/*
 * Carries one alarm message: ids, a timestamp in seconds, name, level, numeric alarm type, start
 * or stop event, text, handling user, date, message and status, deal-with and read state, source,
 * channel and device ids, picture URLs, and optional face data in the nested FaceInfo. Values go
 * in through setters; only the alarm id, time, handle message, handle status and picture list have
 * getters, and FaceInfo exposes only its name.
 */
package com.android.business.entity;

import java.util.ArrayList;
import java.util.List;

public class AlarmMessageInfo {
    private String alarmId;
    private long realId;
    private long time; //告警时间(秒)
    private String name;
    private int level;
    private int alarmType;
    /**
     * AlarmEventType.getValue maps an unrecognised status int to ALARM_EVENT_UNKNOWN rather than
     * null, e.g. 5 gives ALARM_EVENT_UNKNOWN while 2 gives ALARM_EVENT_STOP; the setter itself
     * accepts any value, including null.
     */
    private AlarmEventType eventType;
    private String message;
    private String handleUser;
    private String handleDate;
    private String handleMessage;
    private String handleStatus;
    private AlarmDealwithType dealWith;
    /**
     * Starts null until setReadType is called.
     */
    private ReadType readType;
    private String alarmSourceId;
    private String channelId;
    private String deviceId;
    /**
     * Initialised to an empty ArrayList and has no setter; getPicurlArray returns this same list,
     * so URLs can only be added by mutating the returned list.
     */
    private List<String> picurlArray = new ArrayList<>();
    /**
     * Stays null until setFaceInfo is called.
     */
    private FaceInfo faceInfo;

    /**
     * Has a single constant, so the readType field can only be Readed or null.
     */
    public enum ReadType {
        Readed
    }

    /**
     * Face-recognition details, all kept as Strings, including similarity, birthday and time, so
     * no numeric or date parsing happens here; only the name can be read back.
     */
    public static class FaceInfo {
        private String repositoryName;
        private String similarity;
        private String gender;
        private String time;
        private String personId;
        private String personTypeName;
        private String birthday;
        private String housePhotoUrl;
        private String faceImageUrl;
        private String name;
        private String nationality;

        public void setRepositoryName(String repositoryName) { this.repositoryName = repositoryName; }
        public void setSimilarity(String similarity) { this.similarity = similarity; }
        public void setGender(String gender) { this.gender = gender; }
        public void setTime(String time) { this.time = time; }
        public void setPersonId(String personId) { this.personId = personId; }
        public void setPersonTypeName(String personTypeName) { this.personTypeName = personTypeName; }
        public void setBirthday(String birthday) { this.birthday = birthday; }
        public void setHousePhotoUrl(String housePhotoUrl) { this.housePhotoUrl = housePhotoUrl; }
        public void setFaceImageUrl(String faceImageUrl) { this.faceImageUrl = faceImageUrl; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public void setNationality(String nationality) { this.nationality = nationality; }
    }

    public String getAlarmId() { return alarmId; }
    public void setAlarmId(String alarmId) { this.alarmId = alarmId; }
    public void setRealId(long realId) { this.realId = realId; }
    /**
     * Seconds, per the field note; java.util.Date takes milliseconds, so 1600000000 must become
     * 1600000000000L there.
     */
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public void setName(String name) { this.name = name; }
    public void setLevel(int level) { this.level = level; }
    public void setAlarmType(int alarmType) { this.alarmType = alarmType; }
    public void setEventType(AlarmEventType eventType) { this.eventType = eventType; }
    public void setMessage(String message) { this.message = message; }
    public void setHandleUser(String handleUser) { this.handleUser = handleUser; }
    public void setHandleDate(String handleDate) { this.handleDate = handleDate; }
    public String getHandleMessage() { return handleMessage; }
    public void setHandleMessage(String handleMessage) { this.handleMessage = handleMessage; }
    public String getHandleStatus() { return handleStatus; }
    public void setHandleStatus(String handleStatus) { this.handleStatus = handleStatus; }
    public void setDealWith(AlarmDealwithType dealWith) { this.dealWith = dealWith; }
    public void setReadType(ReadType readType) { this.readType = readType; }
    public void setAlarmSourceId(String alarmSourceId) { this.alarmSourceId = alarmSourceId; }
    public void setChannelId(String channelId) { this.channelId = channelId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public List<String> getPicurlArray() { return picurlArray; }
    public void setFaceInfo(FaceInfo faceInfo) { this.faceInfo = faceInfo; }
}
