/*
 * Organisation group record: uuid, group id, name, parent group id and parent uuid, plus id lists
 * of devices and channels. Only the group name and device list can be read back.
 */
package com.android.business.entity;

import java.util.List;

public class GroupInfo {
    private String uuid;
    private String groupId;
    private String groupName;
    private String groupParentId;
    private String parentUuid;
    /**
     * The setter stores the caller's list and getDevList returns it unchanged, so both sides share
     * one list.
     */
    private List<String> devList;
    private List<String> channelList;

    public void setUuid(String uuid) { this.uuid = uuid; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public void setGroupParentId(String groupParentId) { this.groupParentId = groupParentId; }
    public void setParentUuid(String parentUuid) { this.parentUuid = parentUuid; }
    public List<String> getDevList() { return devList; }
    public void setDevList(List<String> devList) { this.devList = devList; }
    public void setChannelList(List<String> channelList) { this.channelList = channelList; }
}
