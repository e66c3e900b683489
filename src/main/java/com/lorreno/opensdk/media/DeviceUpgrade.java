package com.lorreno.opensdk.media;

public class DeviceUpgrade extends RunnableRest {

    final String token;
    final String deviceID;
    final String version;

    public DeviceUpgrade(String token, String deviceID, String version) {
        this.token = token;
        this.deviceID = deviceID;
        this.version = version;
    }

    @Override
    public void run(long taskID) {

    }

    public boolean isEasy4ipDevice() {
		if (m_deviceInfo != null) {
			return m_deviceInfo.isEasy4ipDevice();
		}
		m_deviceInfo = getDeviceStatus(token, deviceID, "");
		return m_deviceInfo.isEasy4ipDevice();
	}

    /**
     * Devices of platforms 0 and 1 are reached over P2P (see Device); the others are upgraded
     * through the cloud. Uses the same cached status as isEasy4ipDevice.
     */
    public boolean isP2PDevice() {
		if (m_deviceInfo == null) {
			m_deviceInfo = getDeviceStatus(token, deviceID, "");
		}
		return m_deviceInfo.getPlatForm() == 0 || m_deviceInfo.getPlatForm() == 1;
	}
}
