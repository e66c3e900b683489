/*
 * Runs two-way audio talk sessions with a device. The playTalk overloads and
 * playTalkWithJsonString each queue a task on RunnableRest. That task finds a stream address,
 * builds a TalkerParam or JSON config, creates a fresh AudioTalker and starts it, and reports
 * failures through the listener's onTalkResult. stopTalk queues a task that stops and destroys the
 * current AudioTalker. The sound, sampling, volume and channel methods call that talker directly
 * and return -1, false or 0 when there is none. The inner TalkerListener passes AudioTalker
 * callbacks on to mListener and adds progress log strings that carry mRequestId.
 */
package com.lorreno.opensdk;

import android.text.TextUtils;

import com.lorreno.common.business.BusinessManager;
import com.lorreno.common.crypt.Encrypter;
import com.lorreno.common.log.Logger;
import com.lorreno.common.login.LoginManager;
import com.lorreno.common.talk.AudioTalker;
import com.lorreno.common.talk.TalkerParam;
import com.lorreno.opensdk.api.RestApiConfig;
import com.lorreno.opensdk.api.client.ProxyServerParameter;
import com.lorreno.opensdk.media.Device;
import com.lorreno.opensdk.media.RunnableRest;
import com.lorreno.opensdk.media.VideoPlayParameter;
import com.lorreno.opensdk.utils.MD5Utils;

import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LCOpenSDK_Talk {

	private final static String TAG = "LCOpenSDK_Talk";

	static {
		// Runs once when the class is first initialized, so it always happens before any instance
		// is constructed.
		Loader.init();
	}

	/**
	 * 乐橙OpenSDK TalkerListener监听
	 */

	private LCOpenSDK_TalkerListener mListener;
	/**
	 * Each playTalk task sets this to a new parameter object. It is cleared again by
	 * onTalkPlayReady, by stopTalk and at the end of the Easy4ip branch.
	 */
	private VideoPlayParameter mVideoPlayParameter = null;
	/**
	 * Each start task replaces this with a new AudioTalker, and stopTalk sets it to null. The
	 * public control methods check for null before calling it, because it is null until a start
	 * task has run.
	 */
	private AudioTalker mAudioTalker = null;

	// json helper
	private BusinessManager mBusiness;

	/**
	 * Set by parseRequestIdFromJsonString and copied into every progress log string and into the
	 * session info in onConnectInfoConfig. Strings built before any successful parse carry the
	 * initial value.
	 */
	private String mRequestId = "";

	/**
	 * Talk逻辑处理
	 */
	class RePlayTalkRunnable extends RunnableRest {

		/**
		 * Has an empty body. The method-local subclasses in the playTalk overloads override it, so
		 * this class only serves as their shared supertype.
		 */
		@Override
		public void run(long time) {

		}

	}

	/**
	 * 构造函数
	 */
	public LCOpenSDK_Talk() {
		// Created once per instance. playTalkWithJsonString later calls initRestApi and prepare on
		// it.
		mBusiness = new BusinessManager();
		mBusiness.createBusiness("");
	}

	/**
	 * 设置TalkerListener监听
	 *
	 * @param mTalkerListener
	 */
	public void setListener(LCOpenSDK_TalkerListener mTalkerListener) {
		this.mListener = mTalkerListener;
	}

	/**
	 * 获取TalkerListener监听
	 *
	 * @return
	 */
	public LCOpenSDK_TalkerListener getListener() {
		return mListener;
	}

	/**
	 * 获取通话函数
	 */
	public void playTalk(final String token, final String deviceID, final boolean isOpt, final boolean isTls) {
		// Uses channel 0 and passes deviceID as the encryptKey. The MD5-based keys built for
		// platforms 2, 3 and 4 are therefore derived from the device ID in this overload.
		playTalk(token, deviceID, 0, deviceID, isOpt, isTls);
	}

	/**
	 * 获取通话函数
	 */

	public void playTalk(final String token, final String deviceID, final int channelID, final String encryptKey,
			final boolean isOpt, final boolean isTls) {
		Logger.d(TAG, "playTalk...");

		// The local class captures the final parameters, and its run executes later when the
		// queued task runs. Synchronizing on the class object serializes talk setup across all
		// LCOpenSDK_Talk instances, not just this one.
		class RePlayTalkRunnable extends LCOpenSDK_Talk.RePlayTalkRunnable {
			@Override
			public void run(long time) {
				synchronized (LCOpenSDK_Talk.class) {
					mVideoPlayParameter = null;

					// The new talker replaces the field before any network lookup, so control
					// methods called in the meantime reach a talker on which create has not yet
					// been called.
					mAudioTalker = new AudioTalker();

					Device device;
					String optModel = "";

					// isOpt only changes the suffix passed to the device status lookup.
					if (isOpt) {
						optModel = "/talk";
					}

					device = getDeviceStatus(token, deviceID, optModel);
					// getBreakPoint(time) is checked after each slow lookup. When it returns true,
					// the task returns without calling the listener.
					if (this.getBreakPoint(time)) {
						return;
					}
					// An error code of "0" means the status lookup succeeded. Any other code is
					// passed to onTalkResult with type 99, the type this method uses for every
					// failure it reports.
					if (!mErrorCode.equals("0")) {
						Logger.e(TAG, "PlayTalk:getDeviceStatus is failed." + "errorCode:[" + mErrorCode + "].\r\n");
						mListener.onTalkResult(mErrorCode, 99);
						return;
					}

					String user = device.getDevLoginName();
					String pwd = device.getDevLoginPassword();

					// 用户名或密码为空时使用默认的登录信息
					if (user.isEmpty() || pwd.isEmpty()) {
						user = "default_user";
						pwd = "<DEVICE_PASSWORD>";
					}

					mVideoPlayParameter = new VideoPlayParameter().setToken(token).setDeviceID(deviceID)
							.setEncryptKey(encryptKey).setPlatForm(device.getPlatForm()).setTls(isTls);

					// Later checks override earlier ones. playMode starts at 0, becomes 1 for an
					// encrypted or Easy4ip device, becomes 3 when the ability string contains
					// "TCM", and becomes 4 when the AH lookup below returns 1. Example:
					// encryptType 1 with ability "TCM,AH" and an AH result of 1 ends as 4.
					int playMode = 0;
					Logger.d(TAG, "device.ability: " + device.getAbility());
					if (device.getEncryptType() != 0) {
						playMode = 1;
					}
					if (device.isEasy4ipDevice()) {
						playMode = 1;
					}
					if (device.getAbility().contains("TCM")) {
						playMode = 3;
					}
					// ret stays -1 unless the AH path succeeds. Besides setting playMode, it
					// decides the boolean passed to getPlayAddress.
					int ret = -1;
					if (device.getAbility().contains("AH") && !mVideoPlayParameter.isAhReplay()) {
						// 先调用getEncrtptDetail
						Logger.d(TAG, "===== mVideoParameter.isAhReplay() = " + mVideoPlayParameter.isAhReplay());
						// A result of 1 enables AH mode. If the AH encrypt service is still not
						// initialized after trying to start it, ret drops back to -1 and the
						// non-AH mode is used.
						ret = getEncrtptDetail(token, deviceID, "0");
						// 判断ayh服务是否已经启动，如果没启动，就启动一下
						if (1 == ret) {
							if (!LCOpenSDK_Api.isAHEncryptServiceInited()) {
								Logger.d(TAG, "RePlayTalkRunnable now initAHEncryptService");
								LCOpenSDK_Api.InitAHEncryptService();
								if (!LCOpenSDK_Api.isAHEncryptServiceInited()) {
									Logger.e(TAG, "RePlayTalkRunnable initAHEncryptService failed,switch to normal mode");
									ret = -1;
								}
							}

						}

					}

					Logger.d(TAG, "===== outside mVideoParameter.isAhReplay() = " + mVideoPlayParameter.isAhReplay());
					if (ret == 1) {
						playMode = 4;
						if (device.getStreamInfo() != null) {
							// Marks the stream info with encrypt "4" so the address request below
							// matches playMode 4.
							device.getStreamInfo().encrypt = "4";
						}
					}

					// devicePort becomes "second" only when the ability contains "TSVS" and the
					// catalog is not "NVR". It is used only by getRtspUrl.
					String devicePort = "first";
					if (device.getAbility().contains("TSVS") && !device.getDeviceCatalog().equals("NVR")) {
						devicePort = "second";
					}
					// Easy4ip devices skip the RTSP path: the talk is built on a handle from
					// getNetsdk. Whatever the outcome, this branch clears mVideoPlayParameter and
					// returns.
					if (device.isEasy4ipDevice()) {
						getEasy4ipP2PPlayAddress(token, deviceID, device);
						String p2pAddress = null;
						Logger.d(TAG, "isEasy4ipDevice:" + "rtspAddress:[" + p2pAddress + "].\r\n");

						// 通过netsdk句柄建立对讲
						long Handle = getNetsdk(mVideoPlayParameter.getToken(), mVideoPlayParameter.getDeviceID(), 0);
						// A zero handle counts as failure and is reported as "-1" with type 99.
						if (Handle != 0) {
							// The boolean argument is true for any channelID other than -1.
							TalkerParam talkerParam = new TalkerParam(mVideoPlayParameter.getToken(), Handle, deviceID, user, pwd,
									channelID != -1, channelID, true);

							// The same sample depth 16, pack type 0 and encode type 14 are set on
							// every TalkerParam in this class. playTalkWithJsonString writes the
							// same values into its JSON.
							talkerParam.setSampleDepth(16);
							talkerParam.setPackType(0);
							talkerParam.setEncodeType(14);

							try {
								// An exception from create or startTalk, or a non-zero startTalk
								// result, is reported as "-1" with type 99.
								mAudioTalker.create(talkerParam.toJsonString());
								mAudioTalker.setListener(new TalkerListener());
								int iRet = mAudioTalker.startTalk();
								if (iRet != 0) {
									Logger.e(TAG, "isEasy4ipDevice: " + "Handle != 0, playTalk failed.\r\n");
									mListener.onTalkResult("-1", 99);
								}
							} catch (Exception e) {
								Logger.e(TAG, e.toString());
								mListener.onTalkResult("-1", 99);
							}
						} else {
							Logger.d(TAG, "isEasy4ipDevice: " + "handle == 0 .so return.\r\n");
							mListener.onTalkResult("-1", 99);
						}
						mVideoPlayParameter = null;
						return;
					}

					String rtspAddress = null;
					if (device.getStreamInfo() != null) {
						// Only for a channel of 0 or more is the stream info switched to a talk
						// request on that channel with stream id "5". For -1 the device-level
						// stream info is sent unchanged.
						if (channelID > -1) {
							device.getStreamInfo().requestType = "talk";
							device.getStreamInfo().deviceType = "channel";
							device.getStreamInfo().streamId = "5";
							device.getStreamInfo().channelId = String.valueOf(channelID);
							device.getStreamInfo().isTls = isTls;
						}

						// createServerParam returns null for an empty or unparsable entry address,
						// and that null is passed on as is.
						rtspAddress = getRtspUrl(device.getStreamInfo(), token, deviceID,
								createServerParam(device.getStreamInfo().streamEntryAddr), devicePort, isTls);
						Logger.d(TAG, "device.getStreamInfo() != NULL," + "rtspAddress:[" + rtspAddress + "].\r\n");
						if (this.getBreakPoint(time)) {
							return;
						}
					} else {
						// Builds the path suffix step by step. Example: encryptType 1, ability
						// containing "TCM" and channel 2 give "/talk/encrypt/TCM/2". With channel
						// -1 there is no channel segment.
						String optParams = "/talk";
						if (device.getEncryptType() != 0) {
							optParams += "/encrypt";
						}

						if (device.getAbility().contains("TCM")) {
							optParams += "/TCM";
						}
						if (channelID > -1) {
							optParams += "/" + channelID;
						}

						Logger.d(TAG, "getPlayAddress appendUrl:" + optParams);
						// ahMode is 5 when the ability has "AudioEncodeControlV2" or "AECV3",
						// otherwise 0.
						int ahMode = 0;
						if (device.getAbility().contains("AudioEncodeControlV2") || device.getAbility().contains("AECV3")) {
							ahMode = 5;
						}

						rtspAddress = getPlayAddress(optParams, token, deviceID, (ret == 1), ahMode, isTls);
						Logger.d(TAG, " device.getStreamInfo() == null, rtspAddress:[" + rtspAddress + "].\r\n");
						if (this.getBreakPoint(time)) {
							return;
						}
					}

					if (rtspAddress != null) {
						String username = "";
						// The username depends on the platform. Platform 2 derives a secret with
						// Encrypter from the lowercase MD5 of encryptKey. Platforms 3 and 4 use
						// that MD5 when encryptMode is 1 and the device ID otherwise. Any other
						// platform keeps the empty username.
						if (device.getPlatForm() == 2) {
							String keyMD5 = "";

							try {
								keyMD5 = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());

								Encrypter encrypter = new Encrypter();
								encrypter.initEncrypter(0);
								// secretLength works in both directions: it holds the buffer
								// capacity of 1024 going in and the real key length coming out.
								// Only that many bytes are copied; a reported length of 32 gives a
								// 32-byte realSecr.
								byte[] secretBytes = new byte[1024];
								int[] secretLength = new int[1];
								secretLength[0] = 1024;
								if (!encrypter.computeSecretKey(keyMD5, secretBytes, secretLength)) {
									Logger.e("key", "computeSecretKey failed");
									// The encrypter is destroyed on both the failure path and the
									// success path.
									encrypter.destroyEncrypter();
									mListener.onTalkResult("-1", 99);
									return;
								}
								encrypter.destroyEncrypter();
								byte[] realSecr = new byte[secretLength[0]];
								System.arraycopy(secretBytes, 0, realSecr, 0, secretLength[0]);
								// Decodes the secret bytes with the platform default charset.
								String key = new String(realSecr);
								username = key;
							} catch (NoSuchAlgorithmException e) {
								e.printStackTrace();
							}

							Logger.d(TAG, "rtspAddress != null,device.getPlatForm == 2.\r\n");
						} else if (device.getPlatForm() == 3 || device.getPlatForm() == 4) {
							if (device.getEncryptMode() == 1) {
								try {
									username = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());
								} catch (NoSuchAlgorithmException e) {
									e.printStackTrace();
								}
							} else {
								username = deviceID;
							}

							Logger.d(TAG, "rtspAddress != null,device.getPlatForm == 3 || device.getPlatForm() == 4.\r\n");
						}

						TalkerParam talkerParam = new TalkerParam(mVideoPlayParameter.getToken(), rtspAddress, deviceID, playMode, username,
								user, pwd, channelID, isTls);
						talkerParam.setSampleDepth(16);
						talkerParam.setPackType(0);
						talkerParam.setEncodeType(14);

						try {
							mAudioTalker.create(talkerParam.toJsonString());
							// The JSON is logged only after values under the listed keys are
							// masked.
							Logger.d(TAG, "TalkJson:" + LCOpenSDK_Utils.removeSensitiveOfString(talkerParam.toJsonString(),
									new String[]{"AK", "SK", "Pwd", "psk", "pwd", "encryptKey", "decryptKey"}));
							mAudioTalker.setListener(new TalkerListener());
							int iRet = mAudioTalker.startTalk();
							if (iRet != 0) {
								Logger.e(TAG, "startTalk Failed[" + iRet + "].\r\n");
								mListener.onTalkResult("-1", 99);
							}
						} catch (Exception e) {
							Logger.e(TAG, e.toString());
							mListener.onTalkResult("-1", 99);
						}
					} else {
						// The address lookup's mErrorCode is reported, not a fixed "-1".
						Logger.e(TAG, "rtspAddress == null,so return.\r\n");
						mListener.onTalkResult(mErrorCode, 99);
					}
				}
			}
		}
		;
		// Queued under the name "Talk" with arguments 1 and 0; stopTalk queues with 2 in place of
		// 1.
		RunnableRest.addTask(new RePlayTalkRunnable(), "Talk", 1, 0);
	}

	/**
	 * 获取通话函数(乐橙应用平台)
	 *
	 * @param token 访问token
	 * @param deviceId 设备id
	 * @param channelId 通道id
	 * @param encryptKey 密钥，为空时使用deviceId
	 * @param isOpt
	 * @param isTls 是否使用tls
	 */
	public void playTalk(final String token, final String deviceId, final String channelId, final String encryptKey, final boolean isOpt,
			final boolean isTls) {
		// The token and encryptKey are masked with "***" in this log line.
		Logger.d(TAG, "playTalk, token:" + "***" + ", deviceId:" + deviceId + ", channelId:" + channelId + ", encryptKey:" + "***"
				+ ", isOpt:" + isOpt + ", isTls:" + isTls);

		class RePlayTalkRunnable extends LCOpenSDK_Talk.RePlayTalkRunnable {
			@Override
			public void run(long time) {
				synchronized (LCOpenSDK_Talk.class) {
					mVideoPlayParameter = null;

					mAudioTalker = new AudioTalker();

					// This overload does no device status lookup. It stores the channel as a
					// string along with isOpt.
					mVideoPlayParameter = new VideoPlayParameter().setToken(token).setDeviceID(deviceId)
							.setChannelIDEx(channelId).setEncryptKey(encryptKey).setOpt(isOpt).setTls(isTls);

					final int playMode = 0;

					// The channel goes into the address request. The TalkerParam below always uses
					// channel 0 and empty user and password.
					String rtspAddress = getTalkRtspUrl(token, deviceId, channelId, "deviceTalk", 200, false, "pull");

					if (this.getBreakPoint(time)) {
						return;
					}
					if (rtspAddress == null) {
						mListener.onTalkResult(mErrorCode, 99);
					} else {
						String key = deviceId; // 没有encryptKey时用deviceId做为key
						// TextUtils.isEmpty treats both null and "" as missing, so either one
						// falls back to deviceId.
						if (!TextUtils.isEmpty(encryptKey)) {
							key = encryptKey;
						}

						TalkerParam talkerParam = new TalkerParam(mVideoPlayParameter.getToken(), rtspAddress, deviceId, playMode, key, "", "", 0,
								isTls);
						talkerParam.setSampleDepth(16);
						talkerParam.setPackType(0);
						talkerParam.setEncodeType(14);

						try {
							mAudioTalker.create(talkerParam.toJsonString());
							mAudioTalker.setListener(new TalkerListener());
							int iRet = mAudioTalker.startTalk();
							if (iRet != 0) {
								mListener.onTalkResult("-1", 99);
							}
						} catch (Exception e) {
							Logger.e(TAG, e.toString());
							mListener.onTalkResult("-1", 99);
						}
					}
				}
			}
		}
		;
		RunnableRest.addTask(new RePlayTalkRunnable(), "Talk", 1, 0);
	}

	/**
	 * 创建代理访问服务器网络参数
	 *
	 * @param addr 代理服务器访问地址
	 * @return 代理访问服务器网络参数
	 */
	private static ProxyServerParameter createServerParam(String addr) {
		if (TextUtils.isEmpty(addr)) {
			return null;
		}
		ProxyServerParameter parameter = null;
		String[] stringsValue = addr.split(":");
		parameter = new ProxyServerParameter();
		if (stringsValue.length == 1) {
			parameter.setHost(stringsValue[0]);
			parameter.setPort(80);
			parameter.setProtocol("http");

			Logger.d(TAG, "createServerParam length == 1, parameter: "
					+ LCOpenSDK_Utils.removeSensitiveOfString(parameter.toString(),
							new String[]{"AK", "SK", "Pwd", "psk", "pwd", "encryptKey", "decryptKey"}));

		} else if (stringsValue.length == 2) {
			// In the two-part form a first part starting with "http" is the scheme. Any scheme
			// other than http or https, compared case-insensitively, makes the method return null.
			if (stringsValue[0].startsWith("http")) {
				// 形如http://10.26.179.40, stringsValue[1] 形如 //10.26.179.40
				if (stringsValue[1].startsWith("//")) {
					stringsValue[1] = stringsValue[1].substring(2);
				}
				parameter.setHost(stringsValue[1]);
				parameter.setProtocol(stringsValue[0]);
				if (stringsValue[0].equalsIgnoreCase("http")) {
					parameter.setPort(80);
				} else if (stringsValue[0].equalsIgnoreCase("https")) {
					parameter.setPort(443);
				} else {
					Logger.e(TAG, "invalid proto type");
					return null;
				}
			} else {
				parameter.setHost(stringsValue[0]);
				// A non-numeric port makes Integer.valueOf throw NumberFormatException, which this
				// method does not catch.
				parameter.setPort(Integer.valueOf(stringsValue[1]));
				parameter.setProtocol(addr.endsWith("443") ? "https" : "http");
			}

			Logger.d(TAG, "createServerParam length == 2, parameter: "
					+ LCOpenSDK_Utils.removeSensitiveOfString(parameter.toString(),
							new String[]{"AK", "SK", "Pwd", "psk", "pwd", "encryptKey", "decryptKey"}));

		} else if (stringsValue.length == 3) { // addr形式为http://ip:port
			// Strips the "//" left after splitting on the scheme's colon before using the second
			// part as the host.
			if (stringsValue[1].startsWith("//")) {
				stringsValue[1] = stringsValue[1].substring(2);
			}
			parameter.setHost(stringsValue[1]);
			parameter.setPort(Integer.valueOf(stringsValue[2]));
			parameter.setProtocol(stringsValue[0]);

			Logger.d(TAG, "createServerParam length == 3, parameter: "
					+ LCOpenSDK_Utils.removeSensitiveOfString(parameter.toString(),
							new String[]{"AK", "SK", "Pwd", "psk", "pwd", "encryptKey", "decryptKey"}));

		} else {
			Logger.e(TAG, "the format of streamEntryAddr returned by pass-server is invalid");
			return null;
		}

		return parameter;
	}

	/*
	 * 从返回的json字符串里取出requestId
	 */
	private void parseRequestIdFromJsonString(String jsonString) {
		// Null or empty input leaves mRequestId unchanged.
		if (null == jsonString || jsonString.isEmpty()) {
			return;
		}
		try {
			JSONObject jsonObjectLog = new JSONObject(jsonString);
			// The "className" value names a nested object, and requestId is read from inside it. A
			// missing object throws JSONException, which is caught and leaves mRequestId as it
			// was. A missing requestId gives "".
			JSONObject jsonObjectTmp = jsonObjectLog.getJSONObject(jsonObjectLog.optString("className"));
			mRequestId = jsonObjectTmp.optString("requestId");

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/*
	 * 调用playTalk接口开始
	 */
	private void logHelperForTalkStart() {
		if (null == mListener) {
			Logger.d(TAG, "logHelperForTalkStart: mListener is null.");
			return;
		}

		long lCurrentTime = System.currentTimeMillis();
		// The log strings built here are assembled by concatenation with the current mRequestId
		// and the wall-clock time in milliseconds. The listener receives them through
		// onProgressStatus.
		String string = "{\"type\":\"LCOpenSDKTalkStart\",\"log\":\"{\"requestid\":" + mRequestId + ",\"time\":" + lCurrentTime + "}";

		mListener.onProgressStatus(string);
	}

	/*
	 * 对讲就绪
	 */
	private void logHelperForTalkBegin() {
		if (null == mListener) {
			Logger.d(TAG, "logHelperForTalkBegin: mListener is null.");
			return;
		}

		long lCurrentTime = System.currentTimeMillis();
		// Called from onTalkPlayReady, after the listener has been told the talk is ready.
		String string = "{\"type\":\"LCOpenSDKTalkBegin\",\"log\":\"{\"requestid\":" + mRequestId + ",\"time\":" + lCurrentTime + "}";

		mListener.onProgressStatus(string);
	}

	/*
	 * 调用stopTalk接口开始
	 */
	private void logHelperForTalkStop() {
		if (null == mListener) {
			Logger.d(TAG, "logHelperForTalkStop: mListener is null.");
			return;
		}

		long lCurrentTime = System.currentTimeMillis();

		String string = "{\"type\":\"LCOpenSDKTalkStop\",\"log\":\"{\"requestid\":" + mRequestId + ",\"time\":" + lCurrentTime + "}";

		mListener.onProgressStatus(string);
	}

	/*
	 * AudioTalker调用NetSDK失败
	 */
	private void logHelperForNetSDKFailed(String error) {
		if (null == mListener) {
			Logger.d(TAG, "logHelperForNetSDKFailed: mListener is null.");
			return;
		}

		long lCurrentTime = System.currentTimeMillis();
		// The error code is inserted exactly as received from onTalkResult.
		String string = "{\"type\":\"LCOpenSDKNetSDKFailed\",\"log\":\"{\"requestid\":" + mRequestId + ",\"time\":" + lCurrentTime
				+ ",\"code\":" + error + "}";

		mListener.onProgressStatus(string);
	}

	/*
	 * 打印getP2PPort、getMtsUrl接口的log
	 */
	private void logHelperForP2POrMts(String jsonString) {
		if (jsonString == null || jsonString.isEmpty()) {
			return;
		}

		if (null == mListener) {
			Logger.d(TAG, "logHelperForP2POrMts: mListener is null.");
			return;
		}

		// The six keys are forwarded in this fixed order. org.json optString returns an empty
		// string for an absent key, and that empty string is what gets forwarded.
		try {
			JSONObject jsonObjectLog = new JSONObject(jsonString);

			// 取出所有的lclog节点

			// getP2PPort
			String objectLog = jsonObjectLog.optString("LCOpenSDKGetP2PPortBegin");
			if (objectLog != null) {
				mListener.onProgressStatus(objectLog);
			}
			objectLog = null;

			objectLog = jsonObjectLog.optString("LCOpenSDKGetP2PPortOK");
			if (objectLog != null) {
				mListener.onProgressStatus(objectLog);
			}
			objectLog = null;

			objectLog = jsonObjectLog.optString("LCOpenSDKGetP2PPortFail");
			if (objectLog != null) {
				mListener.onProgressStatus(objectLog);
			}
			objectLog = null;

			// getMtsUrl
			objectLog = jsonObjectLog.optString("LCOpenSDKGetMtsUrlBegin");
			if (objectLog != null) {
				mListener.onProgressStatus(objectLog);
			}
			objectLog = null;

			objectLog = jsonObjectLog.optString("LCOpenSDKGetMtsUrlOK");
			if (objectLog != null) {
				mListener.onProgressStatus(objectLog);
			}
			objectLog = null;

			objectLog = jsonObjectLog.optString("LCOpenSDKGetMtsUrlFail");
			if (objectLog != null) {
				mListener.onProgressStatus(objectLog);
			}
			objectLog = null;

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/*
	 * 通过传过来的json，处理播放
	 */
	public int playTalkWithJsonString(final String jsonString) {
		// The requestId is parsed before the start log is emitted, so that log carries the new id.
		// The rest of the work happens in the queued task.
		parseRequestIdFromJsonString(jsonString);

		logHelperForTalkStart();

		Logger.d(TAG, "playTalkWithJsonString: ");

		class RePlayTalkRunnable extends RunnableRest {
			@Override
			public void run(long time) {
				RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
				// The REST config is read again each time the task runs, before prepare uses
				// mBusiness.
				mBusiness.initRestApi(config);

				String talkJsonString = mBusiness.prepare(jsonString);

				logHelperForP2POrMts(talkJsonString);

				mAudioTalker = new AudioTalker();
				JSONObject jsonObject = null;
				try {
					jsonObject = new JSONObject(talkJsonString);
					// The JSON from prepare must contain "code"; if it does not, getString throws
					// and the task only prints the exception. On "0", fixed audio settings and the
					// stream save directory are added before the talker is created.
					if (jsonObject.getString("code").equals("0")) {
						jsonObject.put("sampleRate", 8000);
						jsonObject.put("sampleDepth", 16);
						jsonObject.put("encodeType", 14);
						jsonObject.put("packType", 0);
						jsonObject.put("streamSaveDirectory", LCOpenSDK_Utils.getStreamSaveDirectory());

						mAudioTalker.create(jsonObject.toString());
						mAudioTalker.setListener(new TalkerListener());
						int iRet = mAudioTalker.startTalk();
						if (iRet != 0) {
							// Only a className of "DirectTalk" gets an immediate onTalkResult,
							// with type 3, for both success and failure. Other classes report only
							// through TalkerListener callbacks.
							if (TextUtils.equals(jsonObject.getString("className"), "DirectTalk")) {
								mListener.onTalkResult("-1", 3);
							}
						} else {
							if (TextUtils.equals(jsonObject.getString("className"), "DirectTalk")) {
								mListener.onTalkResult("0", 3);
							}
						}
					} else {
						// A non-zero code is forwarded together with the JSON's own "type" value.
						mListener.onTalkResult(jsonObject.getString("code"), jsonObject.getInt("type"));
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
		}
		;
		RunnableRest.addTask(new RePlayTalkRunnable(), "Talk", 1, 0);
		// Always returns 0 at once; the real outcome arrives later through the listener.
		return 0;
	}

	/**
	 * 关闭通话函数
	 */
	public void stopTalk() {
		// The stop log is sent on the caller's thread before the stop task is queued.
		logHelperForTalkStop();

		Logger.d(TAG, "stopTalk...");

		class RePlayTalkRunnable extends RunnableRest {
			@Override
			public void run(long time) {
				// Unlike the start tasks, this does not synchronize on the class object.
				mVideoPlayParameter = null;
				if (mAudioTalker != null) {
					mAudioTalker.stopTalk();
					mAudioTalker.destroy();
					mAudioTalker = null;
				} else {
					Logger.e(TAG, "mAudioTalker is null");
				}
			}
		}
		;
		RunnableRest.addTask(new RePlayTalkRunnable(), "Talk", 2, 0);
	}

	/**
	 * playSound
	 *
	 * @return mAudioTalker为空时返回-1
	 */
	public int playSound() {
		Logger.d(TAG, "playSound...");

		// Calls the current talker synchronously on the caller's thread and returns -1 when no
		// talker exists.
		if (mAudioTalker != null) {
			return mAudioTalker.playSound();
		} else {
			Logger.e(TAG, "mAudioTalker is null");
		}

		return -1;
	}

	/**
	 * stopSound
	 *
	 * @return mAudioTalker为空时返回-1
	 */
	public int stopSound() {
		Logger.d(TAG, "stopSound...");
		if (mAudioTalker != null) {
			return mAudioTalker.stopSound();
		} else {
			Logger.e(TAG, "mAudioTalker is null");
		}

		return -1;
	}

	/**
	 * startSampleAudio
	 *
	 * @return mAudioTalker为空时返回-1
	 */
	public int startSampleAudio() {
		Logger.d(TAG, "startSampleAudio...");
		if (mAudioTalker != null) {
			return mAudioTalker.startSampleAudio();
		} else {
			Logger.e(TAG, "mAudioTalker is null");
		}

		return -1;
	}

	/**
	 * stopSampleAudio
	 *
	 * @return mAudioTalker为空时返回-1
	 */
	public int stopSampleAudio() {
		Logger.d(TAG, "stopSampleAudio...");
		if (mAudioTalker != null) {
			return mAudioTalker.stopSampleAudio();
		} else {
			Logger.e(TAG, "mAudioTalker is null");
		}

		return -1;
	}

	/**
	 * Is Opt Handle OK,
	 *
	 * @param handleKey
	 * @return true for ok
	 */
	public boolean isOptHandleOK(String handleKey) {
		// The handleKey itself is left out of the log.
		Logger.d(TAG, "isOptHandleOK handleKey:");
		if (mAudioTalker != null) {
			return mAudioTalker.isOptHandleOK(handleKey);
		} else {
			Logger.e(TAG, "mAudioTalker is null");
		}

		return false;
	}

	/**
	 * set Mode
	 *
	 * @param mode
	 * @return True or False
	 */
	public boolean setSEnhanceMode(int mode) {
		Logger.d(TAG, "setSEnhanceMode mode:" + mode);

		if (mAudioTalker == null) {
			Logger.e(TAG, "mAudioTalker is null");
			return false;
		}

		return mAudioTalker.setSEnhanceMode(mode);
	}

	/**
	 * get Recv Audio CallBack
	 *
	 * @return
	 */
	public long getRecvAudioCallBack() {
		Logger.d(TAG, "getRecvAudioCallBack ");
		if (mAudioTalker != null) {
			return mAudioTalker.getRecvAudioCallBack();
		} else {
			Logger.e(TAG, "mAudioTalker is null");
		}

		// Returns 0 when no talker exists.
		return 0l;
	}

	/**
	 * choose AudioChannel
	 *
	 * @param id
	 * @param type
	 * @return
	 */
	public boolean chooseAudioChannel(int id, boolean type) {
		Logger.d(TAG, "chooseAudioChannel channelId:" + id + ", flag:" + type);
		if (mAudioTalker == null) {
			Logger.e(TAG, "mAudioTalker is null");
			return false;
		}
		return mAudioTalker.chooseAudioChannel(id, type);

	}

	/**
	 * get AudioChannelNum
	 *
	 * @return int
	 */
	public int getAudioChannelNum() {
		Logger.d(TAG, "getAudioChannelNum");
		if (mAudioTalker == null) {
			Logger.e(TAG, "mAudioTalker is null");
			return -1;
		}
		return mAudioTalker.getAudioChannelNum();

	}

	/**
	 * input Data
	 *
	 * @param buffer
	 *            - 数据
	 * @param len
	 *            - 数据长度
	 */
	public void inputData(byte[] buffer, int len) {
		Logger.d(TAG, "inputData, len:" + len);
		if (mAudioTalker == null) {
			Logger.e(TAG, "mAudioTalker is null");
			return;
		}
		// The buffer and length are passed through without checks here.
		mAudioTalker.inputData(buffer, len);

	}

	/**
	 * set Volume of talk voice
	 *
	 * @param iVolume
	 * @return True or False
	 */
	public boolean setVolume(final int iVolume) {
		Logger.d(TAG, "setVolume, iVolume:" + iVolume);
		if (mAudioTalker == null) {
			Logger.e(TAG, "setVolume is null");
			return false;
		}
		return mAudioTalker.setVolume(iVolume);
	}

	// ////////////////////////////////////////////////////
	/**
	 * AudioTalker TalkerListener监听
	 */
	private class TalkerListener implements com.lorreno.common.talk.TalkerListener {

		@Override
		public void onTalkPlayReady() {
			// Clears the stored parameters first, then notifies the listener, then emits the begin
			// log.
			mVideoPlayParameter = null;
			if (mListener != null) {
				mListener.onTalkPlayReady();
			}

			logHelperForTalkBegin();
		}

		@Override
		public void onTalkResult(String errorCode, int errType) {
			Logger.d(TAG, "onTalkResult error:" + errorCode + ", type:" + errType);
			if (mListener != null) {
				mListener.onTalkResult(errorCode, errType);
			}
			// Every result is forwarded. Type 3 additionally emits a NetSDK-failed progress log
			// carrying the same code.
			if (3 == errType) {
				logHelperForNetSDKFailed(errorCode);
			}
		}

		@Override
		public void onAudioReceive(byte[] data, int channels, int dataType, int iDataLen, int param) {
			if (mListener != null) {
				mListener.onAudioReceive(data, channels, dataType, iDataLen, param);
			} else {
				Logger.e(TAG, "mListener is null");
			}
		}

		@Override
		public void onAudioRecord(byte[] data, int channels, int dataType, int iDataLen, int param) {
			if (mListener != null) {
				mListener.onAudioRecord(data, channels, dataType, iDataLen, param);
			} else {
				Logger.e(TAG, "mListener is null");
			}

		}

		@Override
		public boolean onRealAudioInfo(int sampleRate, int samleDepth) {
			// Returns the listener's answer, or false when no listener is set.
			if (mListener != null) {
				boolean bResult = mListener.onRealAudioInfo(sampleRate, samleDepth);
				Logger.d("LCOpenSDK_TalkerListener", "onRealAudioInfo realSampleRate=" + sampleRate
						+ " realSampleDepth=" + samleDepth + " ret=" + bResult);
				return bResult;
			} else {
				Logger.e(TAG, "mListener is null");
			}
			Logger.d("LCOpenSDK_TalkerListener", "onRealAudioInfo realSampleRate=" + sampleRate
					+ " realSampleDepth=" + samleDepth + " ret=false \n");

			return false;
		}

		@Override
		public void onStreamLogInfo(String log) {
			if (mListener != null) {
				mListener.onStreamLogInfo(log);
			} else {
				Logger.e(TAG, "mListener is null");
			}
		}

		@Override
		public void onProgressStatus(String status) {
			if (mListener != null) {
				mListener.onProgressStatus(status);
			} else {
				Logger.e(TAG, "mListener is null");
			}
		}

		@Override
		public void onConnectInfoConfig(String openSDKVersion, int type, int code, String msg) {
			// Records the session info together with the current mRequestId; nothing is passed on
			// to mListener.
			LoginManager.getInstance().setSessionInfo(type, openSDKVersion, code, mRequestId, msg);
		}
	}

}
