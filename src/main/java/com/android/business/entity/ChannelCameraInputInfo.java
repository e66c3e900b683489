/*
 * Holds a single ChannelInfo.CameraType, which can be set but not read back.
 */
package com.android.business.entity;

public class ChannelCameraInputInfo {
    private ChannelInfo.CameraType cameraType;

    public void setCameraType(ChannelInfo.CameraType cameraType) { this.cameraType = cameraType; }
}
