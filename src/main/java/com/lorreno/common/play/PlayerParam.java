/*
 * Builds the JSON description of a playback source from one of seven constructor overloads and
 * hands it out through toJsonString. Each overload is chosen by its parameter list and creates one
 * private Camera subtype: a local file, RTSP playback or live, HTTP playback or live, cloud
 * playback, or direct-login live or playback. That object is kept in mCamera, and setUrl and
 * setContext can still change it afterwards. toJsonString then writes the JSON with a
 * StringBuilder. Every variant writes className, token, two flags and context first. All except
 * FileCamera then nest their own fields under a key named after the camera type. Some strings go
 * through Utils.escapeJson and others are appended as they are, so escaping differs from field to
 * field.
 */
package com.lorreno.common.play;

import com.lorreno.opensdk.LCOpenSDK_Utils;
import com.lorreno.opensdk.utils.Utils;

/**
 * Java tells the overloads apart only by parameter count and types, so a new overload must not
 * repeat an existing signature. For example, the 12-argument RTSP live form and the 13-argument
 * HTTP form differ by count alone.
 */
public class PlayerParam {
	/**
	 * Every constructor assigns this exactly once, so it is never null after construction and its
	 * subtype never changes for the lifetime of the object.
	 */
	private final Camera mCamera;

	/**
	 * @param url 文件路径
	 * @param fileType 文件类型
	 * @param encryptType 加密类型
	 * @param psk 密码
	 */
	public PlayerParam(String url,int fileType, int encryptType, String psk) {
		// No token is passed for file playback, so Camera.token stays null when it reaches the
		// token key.
		mCamera = new FileCamera(url,fileType,encryptType,psk);
	}

	/**
	 * @param token Token标识点播相机
	 * @param url 播放地址
	 * @param username 用户名
	 * @param pwd 密码
	 * @param encryptType 加密类型
	 * @param psk 密码
	 * @param startTime 偏移时间
	 * @param isReverse 是否倒放
	 * @param speed 播放速度
	 * @param deviceSN 设备序列号
	 * @param channelID 通道号
	 * @param streamType 码流类型
	 * @param isForceMTS 是否请求mts
	 * @param beginTime 录像开始时间
	 * @param endTime 录像结束时间
	 * @param fileID 文件ID
	 * @param isTLS 是否使用TLS
	 */
	public PlayerParam(String token, String url, String username, String pwd, int encryptType, String psk,
	                   double startTime, boolean isReverse, int speed, String deviceSN, int channelID, int streamType,
	                   boolean isForceMTS , long beginTime, long endTime, String fileID, boolean isTLS) {
		// startTime is stored as offsetTime and written under that key. beginTime, endTime and
		// fileID end up inside rtspExtInfo, not at the top of the nested object.
		mCamera = new RTSPPBCamera(token, url,username,pwd,encryptType,psk, startTime,isReverse, speed, 
				deviceSN, channelID, streamType, isForceMTS, beginTime, endTime, fileID, isTLS);
	}

	/**
	 * @param token Token标识实时相机
	 * @param url 播放地址
	 * @param username 用户名
	 * @param pwd 密码
	 * @param encryptType 加密类型
	 * @param psk 密码
	 * @param startTime 开始时间
	 * @param deviceSN 设备序列号
	 * @param channelID 通道号
	 * @param streamType 码流类型
	 * @param isForceMTS 是否请求mts
	 * @param isTLS 是否使用TLS
	 */
	public PlayerParam(String token, String url, String username, String pwd, int encryptType, String psk,
	                   double startTime, String deviceSN, int channelID, int streamType, boolean isForceMTS, boolean isTLS) {
		// Unlike the playback form, startTime keeps its name in the output and no speed, direction
		// or time range is written.
		mCamera = new RTSPRTCamera(token, url,username,pwd,encryptType,psk, startTime, deviceSN, channelID, streamType, isForceMTS, isTLS);
	}

	/**
	 * @param token Token标识点播相机
	 * @param isPlayBack 是否回放
	 * @param url 播放地址
	 * @param username 用户名
	 * @param pwd 密码
	 * @param encryptType 加密类型
	 * @param psk 密码
	 * @param startTime 偏移时间
	 * @param deviceSN 设备序列号
	 * @param sslPath SSL路径
	 * @param sharedLinkMode 分享链接模式
	 * @param handleKey 句柄标识
	 * @param isTLS 是否使用TLS
	 */
	public PlayerParam(String token, boolean isPlayBack, String url, String username, String pwd, int encryptType, String psk,
	                   double startTime, String deviceSN, String sslPath, int sharedLinkMode, String handleKey,boolean isTLS) {
		// isPlayBack only decides the className and the nested key, HttpPBCamera or HttpRTCamera.
		// The url goes into HTTPCamera's own field, not into Camera.url.
		mCamera = new HTTPCamera(token, isPlayBack,url,username,pwd,encryptType,psk, startTime, deviceSN, sslPath, sharedLinkMode, handleKey, isTLS);
	}

	/**
	 * @param token Token标识云存储回放
	 * @param url 播放地址
	 * @param slicePrefix 切片前缀
	 * @param encryptType 加密类型
	 * @param psk 密码
	 * @param startTime 偏移时间
	 * @param timeout 拉流超时时间
	 * @param iProtoType 传输方式
	 * @param speed 播放速度
	 * @param deviceSN 设备序列号
	 * @param channelID 通道号
	 * @param recordID 录像记录ID
	 * @param recordType 录像类型
	 * @param playToken 播放token
	 */
	public PlayerParam(String token, String url, String slicePrefix, int encryptType, String psk, int startTime,
	                   int timeout, int iProtoType, int speed, String deviceSN, int channelID, String recordID, int recordType, String playToken) {
		// Here startTime is an int, not a double, so it is written without a decimal part, for
		// example 5 rather than 5.0. playToken is stored in CloudPBCamera.pwd and comes out under
		// the pwd key.
		mCamera = new CloudPBCamera(token, url, slicePrefix, encryptType, psk, startTime, timeout, iProtoType, speed, deviceSN, channelID, recordID, recordType, playToken);
	}

	/**
	 * @param token Token标识直连实时相机
	 * @param channel 通道号
	 * @param streamType 码流类型
	 * @param loginHandle 登录句柄
	 * @param deviceSN 设备序列号
	 * @param username 用户名
	 * @param pwd 密码
	 */
	public PlayerParam(String token, int channel, int streamType, long loginHandle, String deviceSN,
	                   String username, String pwd) {
		// No url is passed, so Camera.url stays null. The long loginHandle is later written as a
		// quoted string.
		mCamera = new DirectRTCamera(token, channel, streamType, loginHandle, deviceSN, username, pwd);
	}

	/**
	 * @param token Token标识直连回放相机
	 * @param channel 通道号
	 * @param streamType 码流类型
	 * @param loginHandle 登录句柄
	 * @param deviceSN 设备序列号
	 * @param username 用户名
	 * @param pwd 密码
	 * @param startTime 开始时间
	 * @param endTime 结束时间
	 * @param recordType 录像类型
	 */
	public PlayerParam(String token, int channel, int streamType, long loginHandle, String deviceSN, String username, String pwd,
	                   long startTime, long endTime, int recordType) {
		// startTime and endTime are longs written as bare numbers inside loginExtInfo, together
		// with the login credentials.
		mCamera = new DirectPBCamera(token, channel, streamType, loginHandle, deviceSN, username, pwd, startTime, endTime, recordType);
	}

	/**
	 * A fresh string is built on every call from the current field values, so setUrl and
	 * setContext must be called before this to show up. Five of the seven variants also call
	 * LCOpenSDK_Utils.getStreamSaveDirectory on each call; the two direct-login variants do not.
	 */
	public String toJsonString() {
		return mCamera.toJsonString();
	}

	/**
	 * Reads Camera.url. HTTPCamera never sets that field, so for an HTTP source this returns null,
	 * whatever url was passed.
	 */
	public String getUrl() {
		return mCamera.url;
	}
	/**
	 * Changes the url written by the file, RTSP and cloud variants. HTTPCamera writes its own url
	 * field instead, so its httpURL output does not change.
	 */
	public void setUrl(String url) {
		mCamera.url = url;
	}
	/**
	 * context is appended inside quotes without escapeJson, so the caller must pass text that
	 * needs no JSON escaping. A null context comes out as "context":"null", because
	 * StringBuilder.append writes the word null.
	 */
	public void setContext(String context) {
		mCamera.context = context;
	}

	/**
	 * Shared header that every camera writes first: token, the three flags and context. Tokens,
	 * URLs, keys, user names and passwords have quotes and backslashes escaped; other strings are
	 * appended verbatim, and a null string is written as the text null inside quotes.
	 */
	private abstract class Camera {
		/**
		 * Passed through Utils.escapeJson before writing. FileCamera leaves it null.
		 */
		String token;
		/**
		 * Written under a different key per variant: filePath, rtspURL or m3uUrl.
		 */
		String url;
		/**
		 * Null until setContext is called.
		 */
		String context;
		/**
		 * These three flags start false and are written as JSON booleans in the shared header.
		 */
		boolean useMiniMemory = false;
		boolean isEnableLargePicAdjustment = false;
		/**
		 * The two direct-login variants leave this flag out of their output, and
		 * streamSaveDirectory too.
		 */
		boolean useAVSyncByAudioTimeStamp = false;
		/**
		 * Each subclass writes the whole document itself, shared header included. Any change to
		 * the header has to be repeated in every subclass.
		 */
		public abstract String toJsonString();
	}

	/**
	 * Cloud playback. The url is written as m3uUrl, and device, channel and record details are
	 * grouped under m3uExtInfo inside the CloudPBCamera object.
	 */
	private class CloudPBCamera extends  Camera {
		String slicePrefix;
		int encryptType;
		String psk;
		int startTime;
		int timeout;
		int iProtoType;
		int speed;
		String deviceId;
		int channelId;
		String recordId;
		int recordType;
		/**
		 * Holds the playToken constructor argument rather than a user password.
		 */
		String pwd;

		public CloudPBCamera(String token, String url, String slicePrefix, int encryptType, String psk, int startTime,
		                     int timeout, int iProtoType, int speed, String deviceSN, int channelID, String recordID, int recordType, String playToken) {
			this.token = token;
			this.url = url;
			this.slicePrefix = slicePrefix;
			this.encryptType = encryptType;
			this.psk = psk;
			this.startTime = startTime;
			this.timeout = timeout;
			this.iProtoType = iProtoType;
			this.speed = speed;
			this.deviceId = deviceSN;
			this.channelId = channelID;
			this.recordId = recordID;
			this.recordType = recordType;
			this.pwd = playToken;
		}

		@Override
		public String toJsonString() {
			StringBuilder json = new StringBuilder();
			// slicePrefix, deviceSN and recordId are appended without escaping. url, psk, pwd and
			// token go through escapeJson. The closing "}}}" shuts m3uExtInfo, the CloudPBCamera
			// object and the outer object, in that order.
			json.append("{\"className\":\"CloudPBCamera\",")
					.append("\"token\":\"").append(Utils.escapeJson(token)).append("\",")
					.append("\"useMiniMemory\":").append(this.useMiniMemory).append(",")
					.append("\"isEnableLargePicAdjustment\":").append(this.isEnableLargePicAdjustment).append(",")
					.append("\"context\":\"").append(this.context).append("\",")
					.append("\"streamSaveDirectory\":\"").append(LCOpenSDK_Utils.getStreamSaveDirectory()).append("\",")
					.append("\"useAVSyncByAudioTimeStamp\":").append(this.useAVSyncByAudioTimeStamp).append(",")
					.append("\"CloudPBCamera\":{")
					.append("\"m3uUrl\":\"").append(Utils.escapeJson(url)).append("\",")
					.append("\"slicePrefix\":\"").append(slicePrefix).append("\",")
					.append("\"encryptType\":").append(encryptType).append(",")
					.append("\"psk\":\"").append(Utils.escapeJson(psk)).append("\",")
					.append("\"startTime\":").append(startTime).append(",")
					.append("\"timeout\":").append(timeout).append(",")
					.append("\"iProtoType\":").append(iProtoType).append(",")
					.append("\"speed\":").append(speed).append(",")
					.append("\"pwd\":\"").append(Utils.escapeJson(pwd)).append("\",")
					.append("\"m3uExtInfo\":{")
					.append("\"deviceSN\":\"").append(deviceId).append("\",")
					.append("\"channelId\":").append(channelId).append(",")
					.append("\"recordId\":\"").append(recordId).append("\",")
					.append("\"recordType\":").append(recordType)
					.append("}}}");

			return json.toString();
		}
	}

	/**
	 * Direct-login live view. It has no url, so its output has no address key; the loginHandle
	 * plus credentials stand in for it.
	 */
	private class DirectRTCamera extends  Camera {
		int channel;
		int streamType;
		long loginHandle;
		String deviceId;
		String username;
		String pwd;

		public DirectRTCamera(String token, int channel, int streamType, long loginHandle, String deviceSN,
		                      String username, String pwd) {
			this.token = token;
			this.channel = channel;
			this.streamType = streamType;
			this.loginHandle = loginHandle;
			this.deviceId = deviceSN;
			this.username = username;
			this.pwd = pwd;
		}

		@Override
		public String toJsonString() {
			StringBuilder json = new StringBuilder();
			// loginHandle is a long but is wrapped in quotes, so a handle of 12345 is written as
			// "loginHandle":"12345". deviceSN is raw, while userName and pwd are escaped. The
			// final "}}" closes the DirectRTCamera object and the outer object; loginExtInfo is
			// already closed by the preceding "\"}".
			json.append("{\"className\":\"DirectRTCamera\",")
					.append("\"token\":\"").append(Utils.escapeJson(token)).append("\",")
					.append("\"useMiniMemory\":").append(this.useMiniMemory).append(",")
					.append("\"isEnableLargePicAdjustment\":").append(this.isEnableLargePicAdjustment).append(",")
					.append("\"context\":\"").append(this.context).append("\",")
					.append("\"DirectRTCamera\":{")
					.append("\"channel\":").append(channel).append(",")
					.append("\"streamType\":").append(streamType).append(",")
					.append("\"loginHandle\":\"").append(loginHandle).append("\",")
					.append("\"loginExtInfo\":")
					.append("{\"deviceSN\":\"").append(deviceId).append("\",")
					.append("\"userName\":\"").append(Utils.escapeJson(username)).append("\",")
					.append("\"pwd\":\"").append(Utils.escapeJson(pwd)).append("\"}")
					.append("}}");
			return json.toString();
		}
	}

	/**
	 * Direct-login playback. Its layout matches DirectRTCamera, except that the record time range
	 * and recordType sit inside loginExtInfo.
	 */
	private class DirectPBCamera extends  Camera {
		int channel;
		int streamType;
		long loginHandle;
		String deviceId;
		String username;
		String pwd;
		long startTime;
		long endTime;
		int recordType;

		public DirectPBCamera(String token, int channel, int streamType, long loginHandle, String deviceSN,
		                      String username, String pwd, long startTime, long endTime, int recordType) {
			this.token = token;
			this.channel = channel;
			this.streamType = streamType;
			this.loginHandle = loginHandle;
			this.deviceId = deviceSN;
			this.username = username;
			this.pwd = pwd;
			this.startTime = startTime;
			this.endTime = endTime;
			this.recordType = recordType;
		}

		@Override
		public String toJsonString() {
			StringBuilder json = new StringBuilder();
			// startTime and endTime are written as bare longs after the credentials, for example
			// "startTime":1000,"endTime":2000. So "}}}" has to close loginExtInfo, the
			// DirectPBCamera object and the outer object.
			json.append("{\"className\":\"DirectPBCamera\",")
					.append("\"token\":\"").append(Utils.escapeJson(token)).append("\",")
					.append("\"useMiniMemory\":").append(this.useMiniMemory)
					.append(",\"isEnableLargePicAdjustment\":").append(this.isEnableLargePicAdjustment).append(",")
					.append("\"context\":\"").append(this.context).append("\",")
					.append("\"DirectPBCamera\":{")
					.append("\"channel\":").append(channel).append(",")
					.append("\"streamType\":").append(streamType).append(",")
					.append("\"loginHandle\":\"").append(loginHandle).append("\",")
					.append("\"loginExtInfo\":{")
					.append("\"deviceSN\":\"").append(deviceId).append("\",")
					.append("\"userName\":\"").append(Utils.escapeJson(username)).append("\",")
					.append("\"pwd\":\"").append(Utils.escapeJson(pwd)).append("\",")
					.append("\"startTime\":").append(startTime).append(",")
					.append("\"endTime\":").append(endTime).append(",")
					.append("\"recordType\":").append(recordType)
					.append("}}}");
			return json.toString();
		}
	}

	/**
	 * HTTP playback or live view, one class for both. isPlayBack picks the label at write time.
	 */
	private class HTTPCamera  extends Camera{
		// 单独保存的 HTTP 地址，不使用 Camera.url
		String url;
		boolean isPlayBack;
		int encryptType;
		String psk;
		String username;
		String password;
		String deviceSn;
		/**
		 * Every instance writes this same value, "isAuth":1, since no constructor argument sets
		 * it.
		 */
		int isAuth = 1;
		String sslPath;
		int sharedLinkMode;
		String handleKey;
		/**
		 * A double, so a whole-number offset such as 30 is written as 30.0 under offsetTime.
		 */
		double startTime;
		boolean isTls;

		public HTTPCamera(String token, boolean isPlayBack, String url, String username, String pwd, int encryptType, String psk,
		                  double startTime, String deviceSN, String sslPath, int sharedLinkMode, String handleKey, boolean isTLS) {
			this.token = token;
			this.isPlayBack = isPlayBack;
			this.url = url;
			this.encryptType = encryptType;
			this.psk = psk;
			this.startTime = startTime;
			this.username = username;
			this.password = pwd;
			this.deviceSn = deviceSN;
			this.sslPath = sslPath;
			this.sharedLinkMode = sharedLinkMode;
			this.handleKey = handleKey;
			this.isTls = isTLS;
		}

		@Override
		public String toJsonString() {
			StringBuilder json = new StringBuilder();
			// The same label is used for className and for the nested object key, so both always
			// match.
			String playType = isPlayBack ? "HttpPBCamera" : "HttpRTCamera";
			// handleKey and deviceSn are appended without escaping. sslPath is stored but not
			// written to the output.
			json.append("{\"className\":\"").append(playType).append("\",")
					.append("\"token\":\"").append(Utils.escapeJson(token)).append("\",")
					.append("\"useMiniMemory\":").append(this.useMiniMemory).append(",")
					.append("\"isEnableLargePicAdjustment\":").append(this.isEnableLargePicAdjustment).append(",")
					.append("\"context\":\"").append(this.context).append("\",")
					.append("\"streamSaveDirectory\":\"").append(LCOpenSDK_Utils.getStreamSaveDirectory()).append("\",")
					.append("\"useAVSyncByAudioTimeStamp\":").append(this.useAVSyncByAudioTimeStamp).append(",")
					.append("\"").append(playType).append("\":{")
					.append("\"httpURL\":\"").append(Utils.escapeJson(url)).append("\",")
					.append("\"encryptType\":").append(encryptType).append(",")
					.append("\"psk\":\"").append(Utils.escapeJson(psk)).append("\",")
					.append("\"username\":\"").append(Utils.escapeJson(username)).append("\",")
					.append("\"pwd\":\"").append(Utils.escapeJson(password)).append("\",")
					.append("\"offsetTime\":").append(startTime).append(",")
					.append("\"sharedLinkMode\":").append(sharedLinkMode).append(",")
					.append("\"isTls\":").append(isTls).append(",")
					.append("\"isAuth\":").append(isAuth).append(",")
					.append("\"handleKey\":\"").append(handleKey).append("\",")
					.append("\"httpExtInfo\":{")
					.append("\"deviceSN\":\"").append(deviceSn).append("\"}}}");
			return json.toString();
		}
	}

	/**
	 * Local file playback. Its fields sit directly in the outer object, with no nested object
	 * named after the class, and the url is written as filePath.
	 */
	private class FileCamera extends Camera{
		int fileType;
		int encryptType;
		String psk;

		public FileCamera(String urlPath, int fileType, int encryptType, String psk) {
			this.url = urlPath;
			this.fileType = fileType;
			this.encryptType = encryptType;
			this.psk = psk;
		}

		@Override
		public String toJsonString() {
			StringBuilder json = new StringBuilder();
			// The token key is still written even though token is never assigned for this variant.
			// psk is the last key, so its closing quote is followed straight by "}".
			json.append("{\"className\":\"FileCamera\",")
					.append("\"token\":\"").append(Utils.escapeJson(this.token)).append("\",")
					.append("\"useMiniMemory\":").append(this.useMiniMemory).append(",")
					.append("\"isEnableLargePicAdjustment\":").append(this.isEnableLargePicAdjustment).append(",")
					.append("\"context\":\"").append(this.context).append("\",")
					.append("\"streamSaveDirectory\":\"").append(LCOpenSDK_Utils.getStreamSaveDirectory()).append("\",")
					.append("\"useAVSyncByAudioTimeStamp\":").append(this.useAVSyncByAudioTimeStamp).append(",")
					.append("\"filePath\":\"").append(Utils.escapeJson(this.url)).append("\",")
					.append("\"fileType\":").append(this.fileType).append(",")
					.append("\"encryptType\":").append(this.encryptType).append(",")
					.append("\"psk\":\"").append(Utils.escapeJson(this.psk)).append("\"")
					.append("}");
			return json.toString();
		}
	}

	/**
	 * RTSP playback. The RTSPPBCamera object holds the address, credentials, offset, direction and
	 * speed, and rtspExtInfo holds device, stream and time-range details.
	 */
	private class RTSPPBCamera extends Camera {
		double offsetTime;
		boolean isReverse;
		int speed;
		/**
		 * The empty-string default lasts only until the constructor runs, which always assigns
		 * deviceSN here. A null argument therefore replaces it.
		 */
		String deviceId = "";
		int channelId;
		int streamType;
		boolean isForceMts;
		long beginTime;
		long endTime;
		String fileId;
		int encryptType;
		String psk;

		/**
		 * Like deviceId, these defaults are overwritten by the constructor arguments, so they
		 * never remain in effect.
		 */
		String userName = "";
		String pwd = "";
		boolean isTls;

		public RTSPPBCamera(String token, String url,String username,String pwd,int encryptType,String psk, double startTime,
		                    boolean isReverse, int speed, String deviceSN, int channelID, int streamType, boolean isForceMTS,
		                    long beginTime, long endTime, String fileID, boolean isTls) {
			this.token = token;
			this.url = url;
			this.userName = username;
			this.pwd = pwd;
			this.encryptType = encryptType;
			this.psk = psk;
			// The constructor's startTime is kept as offsetTime, and the JSON key matches this
			// field name.
			this.offsetTime = startTime;
			this.isReverse = isReverse;
			this.speed = speed;
			this.deviceId = deviceSN;
			this.channelId = channelID;
			this.streamType = streamType;
			this.isForceMts = isForceMTS;
			this.beginTime = beginTime;
			this.endTime = endTime;
			this.fileId = fileID;
			this.isTls = isTls;
		}

		@Override
		public String toJsonString() {
			StringBuilder json = new StringBuilder();
			// offsetTime is a double, so 12 is written as 12.0. deviceSN and fileId are appended
			// raw, while the url, psk and credentials are escaped. The final "}}}" closes
			// rtspExtInfo, the RTSPPBCamera object and the outer object.
			json.append("{\"className\":\"RTSPPBCamera\",")
					.append("\"token\":\"").append(Utils.escapeJson(this.token)).append("\",")
					.append("\"useMiniMemory\":").append(this.useMiniMemory).append(",")
					.append("\"isEnableLargePicAdjustment\":").append(this.isEnableLargePicAdjustment).append(",")
					.append("\"context\":\"").append(this.context).append("\",")
					.append("\"streamSaveDirectory\":\"").append(LCOpenSDK_Utils.getStreamSaveDirectory()).append("\",")
					.append("\"useAVSyncByAudioTimeStamp\":").append(this.useAVSyncByAudioTimeStamp).append(",")
					.append("\"RTSPPBCamera\":{")
					.append("\"rtspURL\":\"").append(Utils.escapeJson(this.url)).append("\",")
					.append("\"encryptType\":").append(this.encryptType).append(",")
					.append("\"psk\":\"").append(Utils.escapeJson(this.psk)).append("\",")
					.append("\"username\":\"").append(Utils.escapeJson(this.userName)).append("\",")
					.append("\"pwd\":\"").append(Utils.escapeJson(this.pwd)).append("\",")
					.append("\"offsetTime\":").append(this.offsetTime).append(",")
					.append("\"isReverse\":").append(this.isReverse).append(",")
					.append("\"speed\":").append(this.speed).append(",")
					.append("\"isTls\":").append(this.isTls).append(",")
					.append("\"rtspExtInfo\":{")
					.append("\"deviceSN\":\"").append(this.deviceId).append("\",")
					.append("\"channelId\":").append(this.channelId).append(",")
					.append("\"streamType\":").append(this.streamType).append(",")
					.append("\"isForceMts\":").append(this.isForceMts).append(",")
					.append("\"beginTime\":").append(this.beginTime).append(",")
					.append("\"endTime\":").append(this.endTime).append(",")
					.append("\"fileId\":\"").append(this.fileId).append("\"")
					.append("}}}");
			return json.toString();
		}


	}

	/**
	 * RTSP live view. It uses the same key layout as RTSPPBCamera but leaves out direction, speed,
	 * time range and file id.
	 */
	private class RTSPRTCamera extends Camera {
		double startTime;
		String deviceId = "";
		int channelId;
		int streamType;
		boolean isForceMts;
		int encryptType;
		String psk;
		boolean isTls;

		String userName = "";
		String pwd = "";

		public RTSPRTCamera(String token, String url, String username, String pwd, int encryptType, String psk,
		                    double startTime, String deviceSN,  int channelID, int streamType,
		                    boolean isForceMTS, boolean isTls) {
			this.token = token;
			this.url = url;
			this.userName = username;
			this.pwd = pwd;
			this.encryptType = encryptType;
			this.psk = psk;
			this.startTime = startTime;
			this.deviceId = deviceSN;
			this.channelId = channelID;
			this.streamType = streamType;
			this.isForceMts = isForceMTS;
			this.isTls = isTls;
		}

		@Override
		public String toJsonString() {
			StringBuilder json = new StringBuilder();
			// startTime is a double written under startTime, for example 0 becomes 0.0. In
			// rtspExtInfo, isForceMts is the last key, so no comma follows it before "}}}".
			json.append("{\"className\":\"RTSPRTCamera\",")
					.append("\"token\":\"").append(Utils.escapeJson(this.token)).append("\",")
					.append("\"useMiniMemory\":").append(this.useMiniMemory).append(",")
					.append("\"isEnableLargePicAdjustment\":").append(this.isEnableLargePicAdjustment).append(",")
					.append("\"context\":\"").append(this.context).append("\",")
					.append("\"streamSaveDirectory\":\"").append(LCOpenSDK_Utils.getStreamSaveDirectory()).append("\",")
					.append("\"useAVSyncByAudioTimeStamp\":").append(this.useAVSyncByAudioTimeStamp).append(",")
					.append("\"RTSPRTCamera\":{")
					.append("\"rtspURL\":\"").append(Utils.escapeJson(this.url)).append("\",")
					.append("\"encryptType\":").append(this.encryptType).append(",")
					.append("\"psk\":\"").append(Utils.escapeJson(this.psk)).append("\",")
					.append("\"username\":\"").append(Utils.escapeJson(this.userName)).append("\",")
					.append("\"pwd\":\"").append(Utils.escapeJson(this.pwd)).append("\",")
					.append("\"startTime\":").append(this.startTime).append(",")
					.append("\"isTls\":").append(this.isTls).append(",")
					.append("\"rtspExtInfo\":{")
					.append("\"deviceSN\":\"").append(this.deviceId).append("\",")
					.append("\"channelId\":").append(this.channelId).append(",")
					.append("\"streamType\":").append(this.streamType).append(",")
					.append("\"isForceMts\":").append(this.isForceMts)
					.append("}}}");
			return json.toString();
		}
	}

}
