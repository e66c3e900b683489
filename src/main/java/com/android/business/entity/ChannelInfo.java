/*
 * Describes one device channel: uuid, serial code, owning device uuid, name, index, rights,
 * capability bits, state, stream and node type, category, kind, and camera and video input
 * details. Nested enums map unit types to categories, list channel and camera kinds, define
 * capability bit flags and name the PTZ moves. Only the serial code, device uuid, node type and
 * category have getters.
 */
package com.android.business.entity;

public class ChannelInfo {
    private String uuid;
    private String chnSncode;
    private String deviceUuid;
    private String name;
    private int index;
    private int rights;
    private int capability; //CameraFunction 能力位
    private int state;
    private int streamType;
    private int nodeType;
    private ChannelCategory category;
    private ChannelType type;
    private ChannelCameraInputInfo cameraInputInfo;
    private ChannelVideoInputInfo videoInputInfo;

    public enum ChannelCategory {
        // value is the unit type; pictures and mixed video/pictures are channel types of the video unit
        videoInputChannel(1),
        /**
         * Shares unit type 1 with videoInputChannel, which is declared first, so valueOf(1) never
         * yields picInputChannel or mixInputChannel.
         */
        picInputChannel(1),
        mixInputChannel(1),
        alarmInputChannel(3),
        alarmOutputChannel(4),
        doorChannel(7);

        private int value;

        private ChannelCategory(int value) {
            this.value = value;
        }

        /**
         * Unit type 1 gives videoInputChannel; an unknown unit type gives null.
         */
        public static ChannelCategory valueOf(int unitType) {
            // Scans constants in declaration order and returns the first match, e.g. 7 gives
            // doorChannel and 3 gives alarmInputChannel; this int overload sits beside the enum's
            // built-in valueOf(String), which throws IllegalArgumentException on an unknown name
            // instead of returning null.
            for (ChannelCategory category : ChannelCategory.values()) {
                if (category.value == unitType) {
                    return category;
                }
            }
            // Callers must null-check the result, e.g. unit type 2 or 5 matches no constant.
            return null;
        }
    }

    public enum ChannelType {
        Camera, PtzCamera, Pic, MixVideoPic, AlarmIn, AlarmOut, Door
    }

    public enum CameraType {
        Normal, CameraPtz, HalfSD, Evidence
    }

    //能力集,按位组合
    public enum CameraFunction {
        /**
         * Each constant is a distinct bit, so a capability int is tested with (capability &
         * f.getValue()) != 0; e.g. 9 = 1 + 8 holds FishEyeFunction and FaceDetection.
         */
        FishEyeFunction(1),
        EFocus(1 << 1),
        ThermalImage(1 << 2),
        FaceDetection(1 << 3),
        FaceRecognition(1 << 4);

        private int value;

        private CameraFunction(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Eight pan and tilt directions, plus increase and decrease pairs for zoom, focus and
     * aperture.
     */
    public enum PtzOperation {
        up, down, left, right, leftUp, leftDown, rightUp, rightDown,
        zoomAdd, zoomReduce, focusAdd, focusReduce, apertureAdd, apertureReduce
    }

    /**
     * Empty nested static class with no members.
     */
    public static class FormatSdcardResult {
    }

    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getChnSncode() { return chnSncode; }
    public void setChnSncode(String chnSncode) { this.chnSncode = chnSncode; }
    public String getDeviceUuid() { return deviceUuid; }
    public void setDeviceUuid(String deviceUuid) { this.deviceUuid = deviceUuid; }
    public void setName(String name) { this.name = name; }
    public void setIndex(int index) { this.index = index; }
    public void setRights(int rights) { this.rights = rights; }
    public void setCapability(int capability) { this.capability = capability; }
    public void setState(int state) { this.state = state; }
    public void setStreamType(int streamType) { this.streamType = streamType; }
    public int getNodeType() { return nodeType; }
    public void setNodeType(int nodeType) { this.nodeType = nodeType; }
    /**
     * Returns null if the category was never set or was set from valueOf with an unmatched unit
     * type.
     */
    public ChannelCategory getCategory() { return category; }
    public void setCategory(ChannelCategory category) { this.category = category; }
    public void setType(ChannelType type) { this.type = type; }
    public void setCameraInputInfo(ChannelCameraInputInfo cameraInputInfo) { this.cameraInputInfo = cameraInputInfo; }
    public void setVideoInputInfo(ChannelVideoInputInfo videoInputInfo) { this.videoInputInfo = videoInputInfo; }
}
