/*
 * Describes one device: uuid, snCode and gbSNCode, name, online state, group uuid, call number,
 * related VTO SIP ids, and a DeviceType. Only the name has a getter; every other field is
 * write-only here.
 */
package com.android.business.entity;

import java.util.List;

public class DeviceInfo {
    private String uuid;
    private String snCode;
    private String gbSNCode;
    private String name;
    private DeviceState state;
    private String groupUuid;
    private String callNumber;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * here.
     */
    private List<String> vthRelatedConfirmVTOSipId;
    private DeviceType type;

    /**
     * Two states only; the state field starts null until set.
     */
    public enum DeviceState {
        Offline, Online
    }

    public void setUuid(String uuid) { this.uuid = uuid; }
    public void setSnCode(String snCode) { this.snCode = snCode; }
    public void setGbSNCode(String gbSNCode) { this.gbSNCode = gbSNCode; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setState(DeviceState state) { this.state = state; }
    public void setGroupUuid(String groupUuid) { this.groupUuid = groupUuid; }
    public void setCallNumber(String callNumber) { this.callNumber = callNumber; }
    public void setVthRelatedConfirmVTOSipId(List<String> vthRelatedConfirmVTOSipId) { this.vthRelatedConfirmVTOSipId = vthRelatedConfirmVTOSipId; }
    public void setType(DeviceType type) { this.type = type; }
}
