/*
 * Carries the single device code for a door-open request and can render it as a deviceCode=value
 * form line.
 */
package com.talberel.autonet.dataadapterdaerwen.bean;

public class VimsOpenDoorParam {

    public String deviceCode;

    public VimsOpenDoorParam() {
    }

    public VimsOpenDoorParam(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    @Override
    public String toString() {
        return "{"
                + "deviceCode:" + deviceCode
                + "}";
    }

    /**
     * Appends the value as it stands plus a newline, so A1 gives deviceCode=A1 followed by a
     * newline, and null gives deviceCode=null.
     */
    public String getUrlEncodedParam() {

        StringBuffer urlParam = new StringBuffer();
        urlParam.append("deviceCode=");
        urlParam.append(deviceCode);
        urlParam.append("\n");

        return urlParam.toString();
    }
}
