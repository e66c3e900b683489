/*
 * Describes one recording file: camera id, file name, start and end times, length, source, event
 * type, stream type, file handle, disk id and an ssId int. Nested enums list sources, event kinds
 * and stream types, and in each the first constant is an All option. Only the camera id, file name
 * and start time can be read back.
 */
package com.android.business.entity;

public class RecordInfo {
    private String cameraId;
    private String fileName;
    /**
     * Start and end are longs with no unit enforced, and nothing here checks that endTime is not
     * before startTime.
     */
    private long startTime;
    private long endTime;
    private long fileLength;
    private RecordResource recordResource;
    private RecordEventType eventType;
    private StreamType streamType;
    private int fileHandle;
    private String diskId;
    private int ssId;

    //录像来源
    public enum RecordResource {
        All, Device, Platform
    }

    //录像类型
    public enum RecordEventType {
        /**
         * Ten kinds in a fixed order: All has ordinal 0 and Normal, the last, has ordinal 9.
         */
        All, Manual, Alarm, Motion_Detect, Video_Lost, Video_Shelter, Timer, All_Day, File_Transform, Normal
    }

    //码流类型
    public enum StreamType {
        All_Type, Main_Type, Assist_Type
    }

    public String getCameraId() { return cameraId; }
    public void setCameraId(String cameraId) { this.cameraId = cameraId; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public void setFileLength(long fileLength) { this.fileLength = fileLength; }
    public void setRecordResource(RecordResource recordResource) { this.recordResource = recordResource; }
    public void setEventType(RecordEventType eventType) { this.eventType = eventType; }
    public void setStreamType(StreamType streamType) { this.streamType = streamType; }
    public void setFileHandle(int fileHandle) { this.fileHandle = fileHandle; }
    public void setDiskId(String diskId) { this.diskId = diskId; }
    public void setSsId(int ssId) { this.ssId = ssId; }
}
