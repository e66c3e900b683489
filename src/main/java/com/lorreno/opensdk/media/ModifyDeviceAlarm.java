/*
 * Holds the token, device and channel for an alarm setting change. isEasy4ipDevice looks up the
 * device status once through getDeviceStatus and keeps it in m_deviceInfo.
 */
package com.lorreno.opensdk.media;

public class ModifyDeviceAlarm extends RunnableRest {

    final String token;
    final String deviceID;
    final String channelID;

    public ModifyDeviceAlarm(String token, String deviceID, String channelID) {
        this.token = token;
        this.deviceID = deviceID;
        this.channelID = channelID;
    }

    @Override
    public void run(long taskID) {

    }

    /**
     * Later calls reuse the cached m_deviceInfo; the empty third argument is passed to
     * getDeviceStatus as is.
     */
    public boolean isEasy4ipDevice() {
		if (m_deviceInfo != null) {
			return m_deviceInfo.isEasy4ipDevice();
		}
		m_deviceInfo = getDeviceStatus(token, deviceID, "");
		return m_deviceInfo.isEasy4ipDevice();
	}
}
