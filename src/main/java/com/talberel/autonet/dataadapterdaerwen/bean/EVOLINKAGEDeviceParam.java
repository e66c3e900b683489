/*
 * Request body with five text fields that describe a user's phone and its push token.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class EVOLINKAGEDeviceParam {
    public String deviceType;
    public String locale;
    public String userId;
    public String mac;
    public String deviceToken;

    /**
     * Arguments run userId, mac, locale, deviceToken, deviceType, which is not the field order;
     * all are Strings, so a swapped pair still compiles.
     */
    public EVOLINKAGEDeviceParam(String userId, String mac, String locale, String deviceToken, String deviceType) {
        this.userId = userId;
        this.mac = mac;
        this.locale = locale;
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
    }
}
