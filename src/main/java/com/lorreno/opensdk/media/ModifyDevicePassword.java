/*
 * Holds the token and device for a password change. isEasy4ipDevice fetches the device status once
 * and caches it in m_deviceInfo.
 */
package com.lorreno.opensdk.media;

public class ModifyDevicePassword extends RunnableRest {

    final String token;
    final String deviceID;

    public ModifyDevicePassword(String token, String deviceID) {
        this.token = token;
        this.deviceID = deviceID;
    }

    @Override
    public void run(long taskID) {

    }

    /**
     * The first call fetches the status with getDeviceStatus and stores it; later calls answer
     * from that stored Device.
     */
    public boolean isEasy4ipDevice() {
		if (m_deviceInfo != null) {
			return m_deviceInfo.isEasy4ipDevice();
		}
		m_deviceInfo = getDeviceStatus(token, deviceID, "");
		return m_deviceInfo.isEasy4ipDevice();
	}
}
