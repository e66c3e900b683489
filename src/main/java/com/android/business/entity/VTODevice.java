package com.android.business.entity;

public class VTODevice {
    private String deviceIp;
    private String deviceCode;
    private String deviceName;
    private String deviceType;
    private String deviceTypeStr;
    private String callingNumber;

    public void setDeviceIp(String deviceIp) { this.deviceIp = deviceIp; }
    public void setDeviceCode(String deviceCode) { this.deviceCode = deviceCode; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
    public void setDeviceTypeStr(String deviceTypeStr) { this.deviceTypeStr = deviceTypeStr; }
    public String getCallingNumber() { return callingNumber; }
    public void setCallingNumber(String callingNumber) { this.callingNumber = callingNumber; }
}
