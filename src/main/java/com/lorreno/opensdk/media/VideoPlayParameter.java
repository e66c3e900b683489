/*
 * Mutable holder describing one video play request: the device and channel, the token and
 * encryption key, the play mode, the playback file or time range, and transport flags. Every
 * setter except setThrowP2PAuthErr returns the same instance, so a request can be built in one
 * chained expression. Most getters return the stored field directly. No setter checks a value or
 * compares one field with another.
 */
package com.lorreno.opensdk.media;

public class VideoPlayParameter {
    
    // 1.实时预览   2.按照文件时间回放   3.按照时间回放
    public final static int RTSP_REAL = 1;
    public final static int RTSP_PLAYBACK_FILENAME = 2;
    public final static int RTSP_PLAYBACK_UTCTIME = 3;
    
    private String token;
    private String deviceID;
    private String encryptKey;
    private int channelID;
    
    /**
     * String channel identifier kept apart from the int channelID; each is set and read on its
     * own, so changing one never updates the other.
     */
    private String channelIDEx; 
    /**
     * 码流模式
     */
    private int bateMode;
    
    private String fileId;
    /**
     * startTime and endTime stay 0 until set, and no ordering check is made, so an endTime below
     * startTime is stored as given.
     */
    private long startTime;
    private long endTime;
    private int offsetTime;

    private int playType;
    /**
     * Raw text stored by setJsonString and returned unchanged by getJsonString; this class never
     * parses it.
     */
    private String inString;
    /**
     * Stored and returned as given by setPreparedString and getPreparedString, with no processing
     * here.
     */
    private String preparedString;
    
    private int platForm;
    /**
     * Exposed through getIsP2pUrl and setIsP2pUrl rather than an is-prefixed getter; false until
     * set.
     */
    private boolean isP2pUrl= false;

    /**
     * Its setter returns void, unlike the other setters, so it cannot appear inside a chained
     * call.
     */
    private boolean isThrowP2PAuthErr=false;

    /**
     * False until setOpt is called.
     */
    private boolean isOpt;
    
    public boolean isThrowP2PAuthErr() {
		return isThrowP2PAuthErr;
	}

	public void setThrowP2PAuthErr(boolean isThrowP2PAuthErr) {
		this.isThrowP2PAuthErr = isThrowP2PAuthErr;
	}

	public VideoPlayParameter setJsonString(String in) {
    	this.inString = in;
    	return this;
    }
    
    public String getJsonString() {
    	return inString;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returning this allows chains such as new
     * VideoPlayParameter().setToken(t).setDeviceID(d).setChannelID(0).
     */
    public VideoPlayParameter setToken(String token) {
        this.token = token;
        return this;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public VideoPlayParameter setDeviceID(String deviceID) {
        this.deviceID = deviceID;
        return this;
    }

    public String getEncryptKey() {
      return encryptKey;
    }

    public VideoPlayParameter setEncryptKey(String encryptKey) {
      this.encryptKey = encryptKey;
      return this;
    }

    public int getChannelID() {
        return channelID;
    }

    public VideoPlayParameter setChannelID(int channelID) {
        this.channelID = channelID;
        return this;
    }

    public String getChannelIDEx() {
        return channelIDEx;
    }

    public VideoPlayParameter setChannelIDEx(String channelIDEx) {
        this.channelIDEx = channelIDEx;
        return this;
    }

    public int getBateMode() {
        return bateMode;
    }

    public VideoPlayParameter setBateMode(int bateMode) {
        this.bateMode = bateMode;
        return this;
    }

    public String getFileId() {
        return fileId;
    }

    public VideoPlayParameter setFileId(String fileId) {
      this.fileId = fileId;
      return this;
    }

    public long getStartTime() {
        return startTime;
    }

    public VideoPlayParameter setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    public long getEndTime() {
        return endTime;
    }

    public VideoPlayParameter setEndTime(long endTime) {
        this.endTime = endTime;
        return this;
    }

    public int getOffsetTime() {
        return offsetTime;
    }

    public VideoPlayParameter setOffsetTime(int offsetTime) {
        this.offsetTime = offsetTime;
        return this;
    }

    public int getPlayType() {
        return playType;
    }

    /**
     * Any int is accepted; nothing here restricts it to the three RTSP_ constants.
     */
    public VideoPlayParameter setPlayType(int playType) {
        this.playType = playType;
        return this;
    }

    public int getPlatForm() {
        return platForm;
    }

    public VideoPlayParameter setPlatForm(int platForm) {
        this.platForm = platForm;
        return this;
    }

    public boolean getIsP2pUrl() {
        return isP2pUrl;
    }

    public VideoPlayParameter setIsP2pUrl(boolean isP2pUrl) {
        this.isP2pUrl = isP2pUrl;
        return this;
    }

    public String getPreparedString() {
        return preparedString;
    }

    public VideoPlayParameter setPreparedString(String preparedString) {
        this.preparedString = preparedString;
        return this;
    }

    /**
     * Declared among the accessors rather than with the other fields; false until set.
     */
    private boolean isAhReplay=false;
    
    public boolean isAhReplay() {
    	return isAhReplay;
    }
    
    public VideoPlayParameter setAhReplay(boolean isAhReplay) {
    	this.isAhReplay = isAhReplay;
    	return this;
    }

	public boolean isOpt() {
		return isOpt;
	}

	public VideoPlayParameter setOpt(boolean isOpt) {
		this.isOpt = isOpt;
		return this;
	}

	private boolean isForceMts = true;
	// MTS is always forced, whatever is requested
	public boolean isForceMts() {
		return true;
	}

	public VideoPlayParameter setForceMts(boolean force_mts) {
		this.isForceMts = true;
		return this;
	}

	/**
	 * False until setTls is called.
	 */
	private boolean isTls = false;
	public boolean isTls() {
		return isTls;
	}

	public VideoPlayParameter setTls(boolean isTls) {
		this.isTls = isTls;
		return this;
	}
    
}
