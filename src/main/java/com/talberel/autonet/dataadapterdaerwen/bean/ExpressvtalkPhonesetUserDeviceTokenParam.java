/*
 * The keys are macAddress, deviceType, deviceToken and locale, with no user id.
 * EVOLINKAGEDeviceParam holds similar data under mac and userId, so the two bodies cannot stand in
 * for each other.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

/**
 * Body that registers the phone's push token for intercom calls.
 */
public class ExpressvtalkPhonesetUserDeviceTokenParam {
    public String macAddress;
    public String deviceType;
    public String deviceToken;
    public String locale;

    public ExpressvtalkPhonesetUserDeviceTokenParam(String macAddress, String deviceType, String deviceToken, String locale) {
        this.macAddress = macAddress;
        this.deviceType = deviceType;
        this.deviceToken = deviceToken;
        this.locale = locale;
    }
}
