/*
 * Same shape as ChannelCameraInputInfo: one write-only ChannelInfo.CameraType field.
 */
package com.android.business.entity;

public class ChannelVideoInputInfo {
    private ChannelInfo.CameraType cameraType;

    public void setCameraType(ChannelInfo.CameraType cameraType) { this.cameraType = cameraType; }
}
