/*
 * Wraps a single list of DeviceWithChannelListBean entries, each pairing a device with its
 * channels; the list stays null until set.
 */
package com.android.business.adapter;

import java.util.List;

//设备及其通道列表
public class DeviceWithChannelList {
    private List<DeviceWithChannelListBean> devWithChannelList;

    public List<DeviceWithChannelListBean> getDevWithChannelList() { return devWithChannelList; }
    public void setDevWithChannelList(List<DeviceWithChannelListBean> devWithChannelList) { this.devWithChannelList = devWithChannelList; }
}
