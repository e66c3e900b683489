/*
 * Pairs one DeviceInfo with a list of ChannelInfo through plain getters and setters; both fields
 * start null, and the list setter keeps the caller's own list reference.
 */
package com.android.business.adapter;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.DeviceInfo;

import java.util.List;

//一个设备及其通道
public class DeviceWithChannelListBean {
    private DeviceInfo deviceInfo;
    private List<ChannelInfo> channelList;

    public DeviceInfo getDeviceInfo() { return deviceInfo; }
    public void setDeviceInfo(DeviceInfo deviceInfo) { this.deviceInfo = deviceInfo; }
    public List<ChannelInfo> getChannelList() { return channelList; }
    public void setChannelList(List<ChannelInfo> channelList) { this.channelList = channelList; }
}
