package com.lorreno.opensdk.media;

/**
 * A device as the cloud describes it (DeviceInfo). platForm 0 and 1 are easy4ip devices, reached
 * through NetSDK over P2P; 2, 3 and 4 are devices of the cloud's own platforms. rtspPort, httpPort
 * and port are not in the cloud's reply and stay 0, so the defaults apply.
 */
public class Device {
	int		encryptType;
	int		encryptMode;
	int		platForm;
	int		streamPort;
	int		rtspPort;
	int		httpPort;
	int		port;
	String	devLoginName	= "";
	String	devLoginPassword	= "";
	String	ability	= "";
	String	deviceCatalog	= "";
	DeviceInfo.ResponseData.StreamInfo	streamInfo;

	public boolean isEasy4ipDevice() {
		return platForm == 0 || platForm == 1;
	}

	public int getEncryptType() {
		return encryptType;
	}

	public void setEncryptType(int encryptType) {
		this.encryptType = encryptType;
	}

	public int getEncryptMode() {
		return encryptMode;
	}

	public void setEncryptMode(int encryptMode) {
		this.encryptMode = encryptMode;
	}

	public int getPlatForm() {
		return platForm;
	}

	public void setPlatForm(int platForm) {
		this.platForm = platForm;
	}

	public int getStreamPort() {
		return streamPort;
	}

	public void setStreamPort(int streamPort) {
		this.streamPort = streamPort;
	}

	public int getRtspPort() {
		return rtspPort;
	}

	public int getHttpPort() {
		return httpPort;
	}

	public int getPort() {
		return port;
	}

	public String getDevLoginName() {
		return devLoginName;
	}

	public void setDevLoginName(String devLoginName) {
		this.devLoginName = devLoginName;
	}

	public String getDevLoginPassword() {
		return devLoginPassword;
	}

	public void setDevLoginPassword(String devLoginPassword) {
		this.devLoginPassword = devLoginPassword;
	}

	public String getAbility() {
		return ability;
	}

	public void setAbility(String ability) {
		this.ability = ability;
	}

	public String getDeviceCatalog() {
		return deviceCatalog;
	}

	public void setDeviceCatalog(String deviceCatalog) {
		this.deviceCatalog = deviceCatalog;
	}

	public DeviceInfo.ResponseData.StreamInfo getStreamInfo() {
		return streamInfo;
	}

	public void setStreamInfo(DeviceInfo.ResponseData.StreamInfo streamInfo) {
		this.streamInfo = streamInfo;
	}
}
