/*
 * Groups alarm types: a group id and name, a TreeParamInfo, and a list of AlarmTypeInfo. Only the
 * name and the list can be read back; the list is null until set, and its setter keeps the
 * caller's reference.
 */
package com.android.business.entity;

import java.util.List;

public class AlarmTypeGroupInfo {
    private String groupId;
    private String groupName;
    private TreeParamInfo treeParam;
    private List<AlarmTypeInfo> alarmTypeInfoList;

    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public void setTreeParam(TreeParamInfo treeParam) { this.treeParam = treeParam; }
    public List<AlarmTypeInfo> getAlarmTypeInfoList() { return alarmTypeInfoList; }
    public void setAlarmTypeInfoList(List<AlarmTypeInfo> alarmTypeInfoList) { this.alarmTypeInfoList = alarmTypeInfoList; }
}
