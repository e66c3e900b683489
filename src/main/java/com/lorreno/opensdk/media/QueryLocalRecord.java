/*
 * Holds the token, device ID and channel ID for a local-record query; run does nothing, and
 * isEasy4ipDevice looks up device status once and reuses it.
 */
package com.lorreno.opensdk.media;

public class QueryLocalRecord extends RunnableRest {
    
    final String token;
    final String deviceID;
    final String channelID;

    public QueryLocalRecord(String token, String deviceID, String channelID) {
        this.token = token;
        this.deviceID = deviceID;
        this.channelID = channelID;
    }

    @Override
    public void run(long taskID) {
		
    }
    
    public boolean isEasy4ipDevice() {
		if (m_deviceInfo != null) {
			return m_deviceInfo.isEasy4ipDevice();
		}
		// On the first call, status is fetched with an empty third argument and stored in
		// m_deviceInfo, so later calls skip the lookup.
		m_deviceInfo = getDeviceStatus(token, deviceID, "");
		return m_deviceInfo.isEasy4ipDevice();
	}
}
