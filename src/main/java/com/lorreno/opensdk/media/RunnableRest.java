/*
 * Wraps the cloud REST calls and peer-to-peer device access that media tasks need. Subclasses
 * implement run(long) and use these helpers to turn a token and device id into stream URLs, device
 * details, record lists, PTZ moves, alarm subscriptions and password changes. Cloud requests go
 * through LCOpenSDK_Api.request and report problems in the per-instance mErrorCode, which callers
 * read right after the call. Device operations follow a fixed chain: getDeviceStatus for login
 * name, password and port, then checkServerConfig to (re)initialise LoginManager, then getP2PPort
 * to open a local tunnel port, and finally either a loopback URL or a getNetsdk handle for INetSDK
 * calls. Static fields shared by all instances cache the server-config result per token for an
 * hour, and cache the cloud record domains once a query succeeds.
 */
package com.lorreno.opensdk.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_RECORDFILE_INFO;
import com.company.NetSDK.NET_TIME;
import com.company.NetSDK.USER_INFO_NEW;
import com.lorreno.common.HttpWsseClient.ClientInterface;
import com.lorreno.common.business.BusinessManager;
import com.lorreno.common.log.Logger;
import com.lorreno.common.login.LoginManager;
import com.lorreno.common.login.ReportManager;
import com.lorreno.opensdk.LCOpenSDK_Api;
import com.lorreno.opensdk.api.bean.ControlPTZ;
import com.lorreno.opensdk.api.bean.GetAudioEncodeInfos;
import com.lorreno.opensdk.api.bean.GetEncryptDetailInner;
import com.lorreno.opensdk.api.bean.ModifyDeviceAlarmStatus;
import com.lorreno.opensdk.api.bean.ModifyDevicePwd;
import com.lorreno.opensdk.api.bean.QueryCloudPlanRecordNum;
import com.lorreno.opensdk.api.bean.QueryLocalRecordNum;
import com.lorreno.opensdk.api.bean.QueryLocalRecords;
import com.lorreno.opensdk.api.bean.Talk;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.client.ClientEnvironment;
import com.lorreno.opensdk.api.client.ProxyServerParameter;
import com.lorreno.opensdk.login.LoginListener;
import com.lorreno.opensdk.utils.AlarmPush;
import com.lorreno.opensdk.utils.MD5Utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RunnableRest {
	private static final String TAG = "LCOpenSDK RunnableRest";
	/**
	 * Timeout handed to every LCOpenSDK_Api.request call except the server-config one, which
	 * passes 10000 instead. 60 * 1000 = 60,000, in the same unit as that argument.
	 */
	private static final int DMS_TIMEOUT = 60 * 1000;
	/**
	 * Returned by both domain getters whenever the domain query fails. It is never stored in the
	 * caches, so the next call asks the server again.
	 */
	private static final String DEFAULT_CLOUD_RECORD_DOMAIN = "www.lorreno.cn";
	/**
	 * 24 * 3600 * 365 = 31,536,000. Both modifyDeviceAlarmStatus overloads that subscribe pass it
	 * to AlarmPush.subscribeDeviceAlarm.
	 */
	private static final int DEVICE_ALARM_PERIOD = 24 * 3600 * 365;

	/**
	 * An empty string means not fetched yet. Each getter fills its own field once a query succeeds
	 * and from then on returns it without a request.
	 */
	private static String mCloudRecordDomain = "";
	private static String mCloudRecordEncryptDomain = "";

	/**
	 * Zero means no config has been applied or rejected yet. checkServerConfig compares the
	 * absolute value with SystemClock.elapsedRealtime() to age either kind of entry.
	 */
	private static long mCurrentTimeStamp = 0; // > 0: time of the last valid server config, < 0: time the token was rejected
	/**
	 * Per-instance status of the latest cloud call: "0" on success, the API business code when it
	 * is not "0", the HTTP status as text when it is not 200, and "-1000" when the request throws.
	 * The wrappers that set it reset it to "0" first, except getAlarmServerConfig, so callers must
	 * read it before the next wrapper call.
	 */
	protected String mErrorCode;

	/**
	 * Created by the first getDeviceStatus call on this instance, from a fresh Device's encrypt
	 * type, platform and stream port. getDeviceStatus fills the Device it returns, not this field.
	 */
	public Device m_deviceInfo;
	public final static int STRAGET_DEFAULT = 0;
	public final static int STRAGET_START = 1;
	public final static int STRAGET_STOP = 2;
	public final static int STRAGET_SEEK = 3;
	public final static int STRAGET_RESUME = 4;
	public final static int STRAGET_PAUSE = 5;
	
	/**
	 * Page size for INetSDK.QueryRecordFile. The record arrays hold at most 200 entries, and a
	 * page that comes back full is what makes the counting and listing loops ask for another page.
	 */
	private static final int MAX_RECORDFILE_NUM = 200;
	private static final int BUFFER_LEN = 1024*4;
	private static int MOTION_DETECT_WAITTIME = 10 * 1000;
	
	/**
	 * Every setResponseInfo call in this class passes HTTP_OK, so failures show only through the
	 * code in the body. HTTP_DESC_FAIL changes just the description.
	 */
	public static int HTTP_OK = 200;
	public static String HTTP_DESC_SUCCESS = "success";
	public static String HTTP_DESC_FAIL = "fail";

	/**
	 * One BusinessManager shared by every instance. The static block calls createBusiness("") on
	 * it when the class is first loaded.
	 */
	private static BusinessManager mBusiness = new BusinessManager();

	static {
		// Runs when the class is first used. ClientEnvironment.getContext() must return a context
		// by then, because registerReceiver is called on it directly.
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		// The receiver only logs connectivity changes; no state in this class depends on it.
		ClientEnvironment.getContext().registerReceiver(new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
				// Broadcasts without the network-info extra are ignored.
				if (null == info) {
					return ;
				}
				if (info.isConnected()) { 
					Logger.d(TAG, "Network Connected" + intent.getAction());
				} else { 
					Logger.d(TAG, "Network disConnected" + intent.getAction());
				} 
			}
		}, filter);

		mBusiness.createBusiness("");
		// mTmpToken is declared further down without an initializer, so this assignment is what it
		// holds when checkServerConfig first compares it. Without it, the first equals call would
		// throw NullPointerException.
		mTmpToken = "";
	}

	/**
	 * Implemented by each subclass; this class never calls it itself.
	 */
	public abstract void run(long cmd);

	/**
	 * The token that the cached result in mCurrentTimeStamp belongs to. A different token forces a
	 * fresh GetServerConfig request.
	 */
	private static String mTmpToken;

	/** check the p2p service is usable about the server config item
	 * @param token
	 * @return
	 */
	public static boolean checkServerConfig(String token) {
		// Cache check: for the same token, a non-zero timestamp less than 3,600,000 ms old lets
		// the sign alone decide the answer. Example: a success stored at 5,000,000 and a call at
		// 6,000,000 give 1,000,000 ≤ 3,600,000, so true returns with no request. A rejection
		// stored as -5,000,000 gives false the same way. A new token is stored and always falls
		// through to the request.
		if (RunnableRest.mTmpToken.equals(token)) {
			if (mCurrentTimeStamp != 0 && ((SystemClock.elapsedRealtime() - (mCurrentTimeStamp > 0 ? mCurrentTimeStamp : -mCurrentTimeStamp)) <= 3600*1000)) {
				return mCurrentTimeStamp > 0;
			}
		} else
			RunnableRest.mTmpToken = token;

		// Reached on a new token, a zero timestamp or an entry older than an hour. The token sent
		// is the one now held in mTmpToken.
		GetServerConfig request = new GetServerConfig();
		request.data.token = token;
		GetServerConfig.Response response = null;
		try {
			response = (GetServerConfig.Response) LCOpenSDK_Api.request(request, 10000);
			// A non-200 HTTP status returns false without touching mCurrentTimeStamp, so the next
			// call retries at once.
			if (response.getCode() != 200) {
				return false;
			}
			if (response.getApiRetCode().equals("0")) {
			    Logger.d(TAG, "init ServerConfig...");
			    // Each successful config tears down LoginManager first, so the p2p entry below
			    // re-initialises it with its host, port and the current token.
			    LoginManager.getInstance().unInit();
                for (GetServerConfig.ResponseData.ServersElement server : response.data.servers) {
                    if (server.type.equals("p2p")) {
                        // Integer.parseInt throws NumberFormatException on a non-numeric port; the
                        // catch turns that into false with no new timestamp stored. mTmpToken here
                        // equals the token argument.
                        LoginManager.getInstance().init(server.host, Integer.parseInt(server.port),
                                "lechangeopen\\" + response.data.p2pAuthId, mTmpToken, false);
                        LoginManager.getInstance().setListener(LoginListener.getInstance());
                    } else if (server.type.equals("pss")){
                        // ReportManager is initialised only while mCurrentTimeStamp is still zero,
                        // that is before any config has been applied or rejected; later refreshes
                        // leave it as is. The parsed port is narrowed to a 16-bit char, so "8080"
                        // passes 8080 while values above 65535 wrap.
                        if (mCurrentTimeStamp == 0) {
                            ReportManager.getInstance().init(server.host,
                                    (char) Integer.parseInt(server.port), 1, 3000);
                        }
                    }
                }

                // Set only after every server entry has been applied without an exception.
                mCurrentTimeStamp = SystemClock.elapsedRealtime();
                return true;
            } else {
                if (response.getApiRetCode().equals("OP1012")
                 || response.getApiRetCode().equals("OP1013")
                 || response.getApiRetCode().equals("OP1014")) {
                    // remember the rejection so the token is not retried for an hour
                    mCurrentTimeStamp = -SystemClock.elapsedRealtime();
                }
            }
		} catch (Exception e) {
			// Any exception, including a failed cast or port parse, reports false and leaves the
			// cache as it was.
			return false;
		}
		// Reached after any non-zero API code. Only the three codes above are cached as a
		// rejection; any other code is retried on the next call.
		return false;
	}

	/** encapsulate the interface of get playing rtsp address of realtime video
	 * @param appendUrl
	 * @param token
	 * @param deviceId
	 * @param encrypt
	 * @param streamId
	 * @param useTls
	 * @return
	 */
	protected String getPlayAddress(String appendUrl, String token, String deviceId, boolean encrypt, int streamId,
			boolean useTls) {
		// Returns the plain or TLS URL from TransferStream, or null with mErrorCode describing
		// why.
		mErrorCode = "0";
		String url = null;
		TransferStream request = new TransferStream();
		request.data.token = token;
		request.data.appendUrl = appendUrl;
		request.data.deviceId = deviceId;
		request.data.ahEncrypt = encrypt;
		// A negative streamId leaves the request's streamId at its default value.
		if (streamId >= 0) {
			request.data.streamId = streamId;
		}
		TransferStream.Response response = null;
		try {
			response = (TransferStream.Response) LCOpenSDK_Api.request(request, DMS_TIMEOUT);
			if (response.getCode() == 200) {
				if (response.getApiRetCode().equals("0")) {
					Logger.d(TAG, "(" + "PlayAddress" + ")Request True : " + "rsp" + response.getBody());
					// useTls picks tlsUrl over url from the same response.
					if (useTls) {
						url = response.data.tlsUrl;
					} else {
						url = response.data.url;
					}
				} else {
					Logger.e(TAG, "(" + "PlayAddress" + ")Business Code : " + response.getApiRetCode() + ", Msg ："
							+ response.getApiRetMsg());
					mErrorCode = response.getApiRetCode();
				}
			} else {
				Logger.e(TAG,
						"(" + "PlayAddress" + ")HTTP Code : " + response.getCode() + ", Msg ：" + response.getDesc());
				mErrorCode = String.valueOf(response.getCode());
			}
		} catch (Exception e) {
			e.printStackTrace();
			mErrorCode = "-1000";
		}
		return url;
	}

	/** encapsulate the interface of get rtsp address of realtime video
	 * @param streamInfo
	 * @param token
	 * @param deviceId
	 * @param proxyServerParameter
	 * @param appendUrl
	 * @param useTls
	 * @return
	 */
	protected String getRtspUrl(DeviceInfo.ResponseData.StreamInfo streamInfo, String token, String deviceId,
			ProxyServerParameter proxyServerParameter, String appendUrl, boolean useTls) {
		// Copies every field of the caller's StreamInfo into GetRtspUrl and sends it through
		// proxyServerParameter. Error handling matches getPlayAddress, with null returned on
		// failure.
		mErrorCode = "0";
		String url = null;
		GetRtspUrl request = new GetRtspUrl();
		request.data.token = token;

		request.data.rtspToken = streamInfo.rtspToken;
		request.data.deviceId = deviceId;
		request.data.channelId = streamInfo.channelId;
		request.data.requestType = streamInfo.requestType;
		request.data.streamId = streamInfo.streamId;
		request.data.startTime = streamInfo.startTime;
		request.data.endTime = streamInfo.endTime;
		request.data.recordId = streamInfo.recordId;
		request.data.encrypt = streamInfo.encrypt;
		request.data.type = streamInfo.type;
		request.data.ownerType = streamInfo.ownerType;
		request.data.deviceType = streamInfo.deviceType;
		request.data.owner = streamInfo.owner;
		request.data.timeLimit = streamInfo.timeLimit;
		request.data.videoLimit = streamInfo.videoLimit;
		request.data.duration = streamInfo.duration;
		request.data.assistStream = streamInfo.assistStream;
		request.data.skipAuth = streamInfo.skipAuth;
		request.data.project = streamInfo.project;

		GetRtspUrl.Response response = null;
		try {
			response = (GetRtspUrl.Response) LCOpenSDK_Api.request(request, DMS_TIMEOUT, proxyServerParameter);
			if (response.getCode() == 200) {
				if (response.getApiRetCode().equals("0")) {
					Logger.d(TAG, "(" + "getRtspUrl" + ")Request True : " + response.getApiRetCode() + ", rsp:"
							+ response.getBody());
					if (useTls) {
						url = response.data.tlsUrl;
					} else {
						url = response.data.url;
					}
				} else {
					Logger.e(TAG, "(" + "getRtspUrl" + ")Business Code : " + response.getApiRetCode() + ", Msg ："
							+ response.getApiRetMsg());
					mErrorCode = response.getApiRetCode();
				}
			} else {
				Logger.e(TAG,
						"(" + "PlayAddress" + ")HTTP Code : " + response.getCode() + ", Msg ：" + response.getDesc());
				mErrorCode = String.valueOf(response.getCode());
			}
		} catch (Exception e) {
			e.printStackTrace();
			mErrorCode = "-1000";
			Logger.d(TAG, " mErrorCode : -1000  getPlayAddress  Exception  : " + e.toString());
		}
		Logger.d(TAG, " Optimize_Url :  :  " + url);
		return url;
	}

	/** encapsulate the interface of get rtsp address of audio talk
	 * @param token
	 * @param deviceId
	 * @param channelId
	 * @param appendUrl
	 * @param duration
	 * @param locationEnable
	 * @param streamType
	 * @return
	 */
	protected String getTalkRtspUrl(String token, String deviceId, String channelId, String appendUrl, int duration,
			boolean locationEnable, String streamType) {
		// Needs two requests in order: the device's audio encode settings come first, because the
		// Talk request must carry their encodeType, bits and sampleRate.
		mErrorCode = "0";
		String url = null;
		GetAudioEncodeInfos.ResponseData.EncodeInfosElement encodeInfoElement = null;
		GetAudioEncodeInfos getAudioEncodeInfoRequest = new GetAudioEncodeInfos();
		getAudioEncodeInfoRequest.data.token = token;
		getAudioEncodeInfoRequest.data.deviceId = deviceId;
		GetAudioEncodeInfos.Response getAudioEncodeInfoResponse = null;
		try {
			getAudioEncodeInfoResponse = (GetAudioEncodeInfos.Response) LCOpenSDK_Api.request(getAudioEncodeInfoRequest,
					DMS_TIMEOUT);
			if (getAudioEncodeInfoResponse.getCode() == 200) {
				if (getAudioEncodeInfoResponse.getApiRetCode().equals("0")) {
					Logger.d(TAG, "(" + "GetAudioEncodeInfos" + ")Request success, rsp:"
							+ getAudioEncodeInfoResponse.getBody());
					// Only the first encode entry is used. An empty list returns null at the check
					// below while mErrorCode stays "0".
					if (getAudioEncodeInfoResponse.data.encodeInfos.size() > 0) {
						encodeInfoElement = getAudioEncodeInfoResponse.data.encodeInfos.get(0);
					} else {
						Logger.d(TAG, " GetAudioEncodeInfos Audio ecode infos is empty!");
					}
				} else {
					Logger.e(TAG, "(" + "GetAudioEncodeInfos" + ")Business Code : "
							+ getAudioEncodeInfoResponse.getApiRetCode() + ", Msg ："
							+ getAudioEncodeInfoResponse.getApiRetMsg());
					mErrorCode = getAudioEncodeInfoResponse.getApiRetCode();
				}
			} else {
				Logger.e(TAG, "(" + "GetAudioEncodeInfos" + ")HTTP Code : " + getAudioEncodeInfoResponse.getCode()
						+ ", Msg ：" + getAudioEncodeInfoResponse.getDesc());
				mErrorCode = String.valueOf(getAudioEncodeInfoResponse.getCode());
			}
		} catch (Exception e) {
			e.printStackTrace();
			mErrorCode = "-1000";
			Logger.d(TAG, " mErrorCode : -1000  GetAudioEncodeInfos  Exception  : " + e.toString());
		}
		// Also reached when the first request fails in any way, so the Talk request is never sent
		// without encode settings.
		if (encodeInfoElement == null) {
			Logger.d(TAG, " GetAudioEncodeInfos failed!");
			return null;
		}
		Logger.d(TAG, " GetAudioEncodeInfos,  encodeType:" + encodeInfoElement.encodeType + ", bits:"
				+ encodeInfoElement.bits + ", sampleRate:" + encodeInfoElement.sampleRate);
		Talk talkRequest = new Talk();
		talkRequest.data.appendUrl = appendUrl;
		talkRequest.data.bits = encodeInfoElement.bits;
		talkRequest.data.channelId = channelId;
		talkRequest.data.deviceId = deviceId;
		talkRequest.data.duration = duration;
		talkRequest.data.encodeType = encodeInfoElement.encodeType;
		talkRequest.data.locationEnable = locationEnable;
		talkRequest.data.sampleRate = encodeInfoElement.sampleRate;
		talkRequest.data.token = token;
		talkRequest.data.urlType = streamType;
		Talk.Response talkResponse = null;
		try {
			// Reached only after a successful first request. mErrorCode is therefore still "0"
			// here and afterwards reflects only the Talk result.
			talkResponse = (Talk.Response) LCOpenSDK_Api.request(talkRequest, DMS_TIMEOUT);
			if (talkResponse.getCode() == 200) {
				if (talkResponse.getApiRetCode().equals("0")) {
					Logger.d(TAG, "(" + "GetAudioTalkUrl" + ")Request success, rsp:" + talkResponse.getBody());
					url = talkResponse.data.url;
				} else {
					Logger.e(TAG, "(" + "GetAudioTalkUrl" + ")Business Code : " + talkResponse.getApiRetCode()
							+ ", Msg ：" + talkResponse.getApiRetMsg());
					mErrorCode = talkResponse.getApiRetCode();
				}
			} else {
				Logger.e(TAG,
						"(" + "GetAudioTalkUrl" + ")HTTP Code : " + talkResponse.getCode() + ", Msg ："
								+ talkResponse.getDesc());
				mErrorCode = String.valueOf(talkResponse.getCode());
			}
		} catch (Exception e) {
			e.printStackTrace();
			mErrorCode = "-1000";
			Logger.d(TAG, " mErrorCode : -1000  getPlayAddress  Exception  : " + e.toString());
		}
		Logger.d(TAG, " GetAudioTalkUrl, url:" + url);
		return url;
	}

	/** encapsulate the interface of get the device information
	 * @param token
	 * @param deviceId
	 * @param versionUrl
	 * @return
	 */
	protected Device getDeviceStatus(String token, String deviceId, String versionUrl) {
		// Always returns a new Device; on failure it holds only defaults, so callers must check
		// mErrorCode rather than the return value.
		mErrorCode = "0";
		Device device = new Device();
		DeviceInfo deviceInfoRequest = new DeviceInfo();
		deviceInfoRequest.data.token = token;
		deviceInfoRequest.data.deviceId = deviceId;
		deviceInfoRequest.data.appendUrl = versionUrl;
		// The seed copies defaults from the device just created, before the request fills it.
		if (m_deviceInfo == null) {
			m_deviceInfo = new Device();
			m_deviceInfo.encryptType = device.encryptType;
			m_deviceInfo.platForm = device.platForm;
			m_deviceInfo.streamPort = device.streamPort;
		}
		DeviceInfo.Response deviceInfoResponse = null;
		try {
			deviceInfoResponse = (DeviceInfo.Response) LCOpenSDK_Api.request(deviceInfoRequest, DMS_TIMEOUT);
			if (deviceInfoResponse.getCode() == 200) {
				if (deviceInfoResponse.getApiRetCode().equals("0") && deviceInfoResponse.data != null) {

					// The encrypt type becomes 1 only when the ability string contains
					// "HSEncrypt"; otherwise it keeps the Device default. A null ability string
					// throws here, inside the try, ending as "-1000" with a device of defaults
					// only.
					if (deviceInfoResponse.data.ability.contains("HSEncrypt")) {
						device.setEncryptType(1);
					}
					device.setEncryptMode(deviceInfoResponse.data.encryptMode);
					device.setPlatForm(deviceInfoResponse.data.platForm);
					device.setDevLoginName(deviceInfoResponse.data.devLoginName);
					device.setDevLoginPassword(deviceInfoResponse.data.devLoginPassword);
					device.setStreamPort(deviceInfoResponse.data.streamPort);
					device.setAbility(deviceInfoResponse.data.ability);
					device.setStreamInfo(deviceInfoResponse.data.streamInfo);
					device.setDeviceCatalog(deviceInfoResponse.data.deviceCatalog);

					Logger.d(TAG, "(" + "DeviceInfo" + ")Request True, rsp:" + deviceInfoResponse.getBody());
				} else {
					Logger.e(TAG, "(" + "DeviceInfo" + ")Business Code : " + deviceInfoResponse.getApiRetCode()
							+ ", Msg ：" + deviceInfoResponse.getApiRetMsg() + ", ！NO_Encrypt！");
					mErrorCode = deviceInfoResponse.getApiRetCode();
				}
			} else {
				Logger.e(TAG, "(" + "DeviceInfo" + ")HTTP Code : " + deviceInfoResponse.getCode() + ", Msg ："
						+ deviceInfoResponse.getDesc() + ", ！NO_Encrypt！");
				mErrorCode = String.valueOf(deviceInfoResponse.getCode());
			}
		} catch (Exception e) {
			e.printStackTrace();
			mErrorCode = "-1000";
		}
		return device;
	}

	/** encapsulate the interface  of get the play record domain addrss
	 * @param token
	 * @return
	 */
	protected String getCloudRecordDomain(String token) {
		// Fast path without locking once a domain is cached.
		if (!mCloudRecordDomain.equals("")) {
			return mCloudRecordDomain;
		} else {
			synchronized (mCloudRecordDomain) {
				// The second check inside the lock stops a thread that waited here from repeating
				// a request another thread has already completed.
				if (!mCloudRecordDomain.equals("")) {
					return mCloudRecordDomain;
				}
				QueryCloudRecordDomain request = new QueryCloudRecordDomain();
				request.data.token = token;
				QueryCloudRecordDomain.Response response = null;
				try {
					response = (QueryCloudRecordDomain.Response) LCOpenSDK_Api.request(request, DMS_TIMEOUT);
					if (response.getCode() == 200) {
						if (response.getApiRetCode().equals("0") && response.data != null) {
							Logger.d(TAG, "(" + "CloudRecordDomain" + ")Request True : " + response.getApiRetCode()
									+ ", Domain ：" + response.data.host + ":" + response.data.port
									+ response.data.encryptPort);
							// Only a successful reply is cached, as host + ":" + port; host h with
							// port 8000 gives "h:8000".
							mCloudRecordDomain = response.data.host + ":" + response.data.port;
							return mCloudRecordDomain;
						} else {
							Logger.d(TAG, "(" + "CloudRecordDomain" + ")Business Code : " + response.getApiRetCode()
									+ ", Msg ：" + response.getApiRetMsg());
							// Business and HTTP failures return the default without caching it, so
							// the next call queries again.
							return DEFAULT_CLOUD_RECORD_DOMAIN;
						}
					} else {
						Logger.d(TAG, "(" + "CloudRecordDomain" + ")HTTP Code : " + response.getCode() + ", Msg ："
								+ response.getDesc());
						return DEFAULT_CLOUD_RECORD_DOMAIN;
					}
				} catch (Exception e) {
					Logger.w(TAG, "Request False,Use DEFAULT_CLOUD_RECORD_DOMAIN");
					return DEFAULT_CLOUD_RECORD_DOMAIN;
				}
			}
		}
	}

	/** encapsulate the interface  of get the play encrypt domain addrss
	 * @param token
	 * @return
	 */
	protected String getCloudRecordEncryptDomain(String token) {
		// Same caching pattern as getCloudRecordDomain, but held in a separate field and built
		// from encryptPort instead of port.
		if (!mCloudRecordEncryptDomain.equals("")) {
			return mCloudRecordEncryptDomain;
		} else {
			synchronized (mCloudRecordEncryptDomain) {
				if (!mCloudRecordEncryptDomain.equals("")) {
					return mCloudRecordEncryptDomain;
				}
				QueryCloudRecordDomain request = new QueryCloudRecordDomain();
				request.data.token = token;
				QueryCloudRecordDomain.Response response = null;
				try {
					response = (QueryCloudRecordDomain.Response) LCOpenSDK_Api.request(request, DMS_TIMEOUT);
					if (response.getCode() == 200) {
						if (response.getApiRetCode().equals("0") && response.data != null) {
							Logger.d(TAG, "(" + "CloudRecordDomain" + ")Request True : " + response.getApiRetCode()
									+ ", Domain ：" + response.data.host + ":" + response.data.port
									+ response.data.encryptPort);
							if (response.data.host.startsWith("https://")) {
								mCloudRecordEncryptDomain = response.data.host + ":" + response.data.encryptPort;
							} else {
								mCloudRecordEncryptDomain = "https://" + response.data.host + ":"
										+ response.data.encryptPort;
							}
							return mCloudRecordEncryptDomain;
						} else {
							Logger.d(TAG, "(" + "CloudRecordDomain" + ")Business Code : " + response.getApiRetCode()
									+ ", Msg ：" + response.getApiRetMsg());
							return DEFAULT_CLOUD_RECORD_DOMAIN;
						}
					} else {
						Logger.d(TAG, "(" + "CloudRecordDomain" + ")HTTP Code : " + response.getCode() + ", Msg ："
								+ response.getDesc());
						return DEFAULT_CLOUD_RECORD_DOMAIN;
					}
				} catch (Exception e) {
					Logger.w(TAG, "Request False,Use DEFAULT_CLOUD_RECORD_DOMAIN");
					return DEFAULT_CLOUD_RECORD_DOMAIN;
				}
			}
		}
	}

	/** get the url of p2p play addrss
	 * @param token
	 * @param deviceSn
	 * @param channel
	 * @param encryptType
	 * @param steamType
	 * @param protocol
	 * @param device
	 * @return
	 */
	protected String getP2PPlayAddress(String token, String deviceSn, int channel, int encryptType, int steamType, int protocol, Device device) {
		String ans = null;
		// Without a usable p2p config there is no tunnel: null is returned before LoginManager is
		// touched.
		if (false == checkServerConfig(token)) {
			Logger.d(TAG, "return playAddress : " + ans);
			return ans;
		}

		int port;
		// Port choice: protocol 0 uses the device's RTSP port, or 554 when that is 0. Any other
		// protocol uses the HTTP port, or else 554 if the ability string holds "RTSV2" and 8086
		// otherwise. A null ability string throws here when the HTTP port is 0.
		if (protocol == 0) {
			if (device.getRtspPort() != 0)
				port = device.getRtspPort();
			else
				port = 554;
		} else {
			if (device.getHttpPort() != 0)
				port = device.getHttpPort();
			else {
				if (device.getAbility().contains("RTSV2"))
					port = 554;
				else
					port = 8086;
			}
		}

		// A JSONException is only printed, so the request can go out with fewer keys.
		JSONArray reqList = new JSONArray();
		JSONObject request = new JSONObject();
		try {
			request.put("Sn", deviceSn);
			request.put("Type", 1);
			request.put("Port", port);
			request.put("User", device.getDevLoginName());
			request.put("Pwd", device.getDevLoginPassword());
			reqList.put(request);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The device is first registered with addDevices as a one-element array. getP2PPort is
		// then asked for the same object with 1 as its second argument, and 0 means no local port.
		LoginManager.getInstance().addDevices(reqList.toString());
		int localPort = LoginManager.getInstance().getP2PPort(request.toString(), 1);
		Logger.d(TAG, " realPlay getP2PPort  : " + localPort);
		if (localPort != 0) {
			if (protocol == 0) {
				// The URL channel is one-based: channel 0, stream type 1 and encryptType 2 give
				// the query "channel=1&subtype=1&encrypt=2&proto=Private3". An encryptType of 0
				// leaves out the encrypt parameter.
				ans = "rtsp://127.0.0.1:" + localPort + "/cam/realmonitor?channel=" + (channel + 1) + "&subtype=" + steamType +
				(encryptType != 0 ? ("&encrypt=" + encryptType) : "") + "&proto=Private3";
				Logger.d(TAG, "realPlay p2purl for rtsp : " + ans);
			} else {
				// The HTTP form carries no scheme and maps encryptType 1 to encrypt=2 and 3 to
				// encrypt=3. Any other value, 2 included, adds no encrypt parameter.
				ans = "127.0.0.1:" + localPort + "/live/realmonitor.xav?channel=" + (channel + 1) + "&subtype=" + steamType;
				if (encryptType == 1)
					ans += "&encrypt=2";
				else if (encryptType == 3)
					ans += "&encrypt=3";
				ans += "&proto=Private3";
				Logger.d(TAG, "realPlay p2purl for http : " + ans);
			}
		}
		Logger.d(TAG, "return playAddress : " + ans);
		return ans;
	}

	/** get the url of easy4ip p2p play addrss
	 * @param token
	 * @param deviceSn
	 * @param channel
	 * @param steamType
	 * @param device
	 * @return
	 */
	protected String getEasy4ipP2PPlayAddress(String token, String deviceSn, int channel, int steamType, Device device) {
		String ans = null;
		if (false == checkServerConfig(token))
			return ans;

		// Builds the request JSON by concatenation, with Type 0 and the device's stream port, and
		// passes 15000 where the live and time-range getP2PPlayAddress overloads pass 1.
		String requestString = "{\"Sn\":\"" + deviceSn + "\",\"Type\":0,\"Port\":" + device.getStreamPort() + ",\"User\":\""
				+ device.getDevLoginName() + "\",\"Pwd\":\"" + device.getDevLoginPassword() + "\"}";
		int localPort = LoginManager.getInstance().getP2PPort(requestString, 15000);
		if (localPort != 0) {
			// Any non-zero device encrypt type becomes encrypt=1, whereas getP2PPlayAddress passes
			// the caller's encryptType through.
			ans = "rtsp://127.0.0.1:" + localPort + "/cam/realmonitor?channel=" + (channel + 1) + "&subtype=" + steamType +
			(device.getEncryptType() != 0 ? "&encrypt=1" : "") + "&proto=Private3";
		}
		return ans;
	}

	/** get the url of p2p play addrss
	 * @param token
	 * @param deviceSn
	 * @param channel
	 * @param encryptType
	 * @param begin
	 * @param end
	 * @param protocol
	 * @param device
	 * @return
	 */
	protected String getP2PPlayAddress(String token, String deviceSn, int channel, int encryptType, long begin, long end, int protocol, Device device) {
		// Uses the same tunnel setup as the live overload. Only the ability tested for the HTTP
		// fallback port ("PBSV2") and the URL path differ.
		String ans = null;
		if (false == checkServerConfig(token))
			return ans;

		int port;
		if (protocol == 0) {// rtsp
			if (device.getRtspPort() != 0)
				port = device.getRtspPort();
			else
				port = 554;
		} else {
			if (device.getHttpPort() != 0)
				port = device.getHttpPort();// http
			else {
				if (device.getAbility().contains("PBSV2"))
					port = 554;
				else
					port = 8086;// http
			}
		}

		JSONArray reqList = new JSONArray();
		JSONObject request = new JSONObject();
		try {
			request.put("Sn", deviceSn);
			request.put("Type", 1);
			request.put("Port", port);
			request.put("User", device.getDevLoginName());
			request.put("Pwd", device.getDevLoginPassword());
			reqList.put(request);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LoginManager.getInstance().addDevices(reqList.toString());
		int localPort = LoginManager.getInstance().getP2PPort(request.toString(), 1);
		if (localPort != 0) {
			// begin and end are epoch milliseconds, formatted in the JVM's default time zone; a
			// time of 14:05:09 ends as "_14_05_09".
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
			if (protocol == 0) {
				// In the RTSP form any non-zero encryptType adds encrypt=1, while the HTTP form
				// below maps 1 to 2 and 3 to 3.
				ans = "rtsp://127.0.0.1:" + localPort + "/cam/playback?channel=" + (channel + 1) +
					"&starttime=" + sdf.format(new Date(begin)) +
					"&endtime=" + sdf.format(new Date(end)) +
					(encryptType != 0 ? "&encrypt=1" : "");
					Logger.d(TAG, " p2purl for rtsp playback : " + ans);
			} else {
				ans = "127.0.0.1:" + localPort + "/vod/playback.xav?channel=" + (channel + 1) +
					"&starttime=" + sdf.format(new Date(begin)) +
					"&endtime=" + sdf.format(new Date(end));
				if (encryptType == 1)
					ans += "&encrypt=2";
				else if (encryptType == 3)
					ans += "&encrypt=3";
				Logger.d(TAG, " p2purl for http playback : " + ans);
			}
		}
		return ans;
	}

	/** get the url of easy4ip p2p play addrss
	 * @param token
	 * @param deviceSn
	 * @param channel
	 * @param begin
	 * @param end
	 * @param device
	 * @return
	 */
	protected String getEasy4ipP2pPlayAddress(String token, String deviceSn, int channel, long begin, long end, Device device) {
		// Time-range counterpart of the live getEasy4ipP2PPlayAddress: it sends the same JSON and
		// 15000 argument, and formats times like getP2PPlayAddress.
		String ans = null;
		if (false == checkServerConfig(token))
			return ans;

		String requestString = "{\"Sn\":\"" + deviceSn + "\",\"Type\":0,\"Port\":" + device.getStreamPort() + ",\"User\":\""
				+ device.getDevLoginName() + "\",\"Pwd\":\"" + device.getDevLoginPassword() + "\"}";
		int localPort = LoginManager.getInstance().getP2PPort(requestString, 15000);
		if (localPort != 0) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
			ans = "rtsp://127.0.0.1:" + localPort + "/cam/playback?channel=" + (channel + 1) +
					"&starttime=" + sdf.format(new Date(begin)) +
					"&endtime=" + sdf.format(new Date(end)) +
					(device.getEncryptType() != 0 ? "&encrypt=1" : "");
		}
		return ans;
	}

	/** get the url of p2p play addrss
	 * @param token
	 * @param deviceSn
	 * @param encryptType
	 * @param recordName
	 * @param protocol
	 * @param device
	 * @return
	 */
	protected String getP2PPlayAddress(String token, String deviceSn, int encryptType, String recordName, int protocol, Device device) {
		// Plays a named record file over the tunnel; recordName is appended to the path as given.
		String ans = null;
		if (false == checkServerConfig(token))
			return ans;

		int port;
		if (protocol == 0) {// rtsp
			if (device.getRtspPort() != 0)
				port = device.getRtspPort();
			else
				port = 554;
		} else {
			if (device.getHttpPort() != 0)// http
				port = device.getHttpPort();
			else {
				if (device.getAbility().contains("PBSV2"))
					port = 554;
				else
					port = 8086;// http
			}
		}

		JSONArray reqList = new JSONArray();
		JSONObject request = new JSONObject();
		try {
			request.put("Sn", deviceSn);
			request.put("Type", 1);
			request.put("Port", port);
			request.put("User", device.getDevLoginName());
			request.put("Pwd", device.getDevLoginPassword());
			reqList.put(request);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		LoginManager.getInstance().addDevices(reqList.toString());
		// The second argument depends on isEasy4ipDevice: 15000 when true, 1 otherwise.
		int localPort = LoginManager.getInstance().getP2PPort(request.toString(), device.isEasy4ipDevice() ? 15000 : 1);
		Logger.d(TAG, " localPlayBack getP2PPort  : " + localPort);
		if (localPort != 0) {
			if (protocol == 0) {
				// The RTSP form appends "&encrypt=" straight after the record name with the raw
				// encryptType. The HTTP form uses "?encrypt=" with 1 mapped to 2 and 3 to 3.
				ans = "rtsp://127.0.0.1:" + localPort + "/" + recordName +
					(encryptType != 0 ? ("&encrypt=" + encryptType) : "");
					Logger.d(TAG, " local playback p2purl for rtsp : " + ans);
			} else {
				ans = "127.0.0.1:" + localPort + "/vod/playback.xav/" + recordName;
				if (encryptType == 1)
					ans += "?encrypt=2";
				else if (encryptType == 3)
					ans += "?encrypt=3";
				Logger.d(TAG, " local playback p2purl for http : " + ans);
			}
		}
		return ans;
	}

	/**encapsulate the interface of get the record video address
	 * @param token
	 * @param deviceId
	 * @param channelID
	 * @param recordID
	 * @param type
	 * @return
	 */
	protected String getCloudPlayAddress(String token, String deviceId, String channelID, String recordID, int type) {
        // Asks the cloud for a record URL by id; type goes out as its decimal text, so 1 becomes
        // "1". Returns null with mErrorCode set on failure.
        mErrorCode = "0";
		String url = null;
		GenerateRecordUrlById request = new GenerateRecordUrlById();
		request.data.token = token;
		request.data.recordId = recordID;
		request.data.deviceId = deviceId;
		request.data.channelId = channelID;
		request.data.type = String.valueOf(type);
		GenerateRecordUrlById.Response response = null;
		try {
			response = (GenerateRecordUrlById.Response) LCOpenSDK_Api.request(request, DMS_TIMEOUT);
			if (response.getCode() == 200) {
				if (response.getApiRetCode().equals("0")) {
					url = response.data.url;
				} else {
                    mErrorCode = response.getApiRetCode();
				}
			} else {
                mErrorCode = String.valueOf(response.getCode());
			}
		} catch (Exception e) {
			e.printStackTrace();
            mErrorCode = "-1000";
		}
		return url;
	}

	/** encapsulate the interface of get the vedio url address
	 * @param token
	 * @param deviceId
	 * @param channelID
	 * @param recordID
	 * @param type
	 * @param begin
	 * @param end
	 * @return
	 */
	protected String getCloudPlayAddress(String token, String deviceId, String channelID, String recordID, int type, int begin, int end) {
        mErrorCode = "0";
		String url = null;
		GenerateRecordUrlById request = new GenerateRecordUrlById();
		request.data.token = token;
		request.data.recordId = recordID;
		request.data.deviceId = deviceId;
		request.data.channelId = channelID;
		request.data.type = String.valueOf(type);
		// begin and end are seconds. Multiplying by 1000L widens to long first, so 3,000,000
		// seconds give 3,000,000,000 ms instead of overflowing int.
		long beginMillis = begin * 1000L;
		long endMillis = end * 1000L;
		// Formatted as "yyyy-MM-dd HH:mm:ss" in the JVM's default time zone; 3600 seconds after
		// the epoch shows a time of 01:00:00 when that zone is UTC.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		String startTime = sdf.format(new Date(beginMillis));
		String endTime = sdf.format(new Date(endMillis));
		request.data.beginTime = startTime;
		request.data.endTime = endTime;
		GenerateRecordUrlById.Response response = null;
		try {
			response = (GenerateRecordUrlById.Response) LCOpenSDK_Api.request(request, DMS_TIMEOUT);
			if (response.getCode() == 200) {
				if (response.getApiRetCode().equals("0")) {
					Logger.d(TAG, "(" + "CloudPlayAddress" + ")Request True : " + response.getApiRetCode()
							+ ", Url ：" + response.data.url);
					url = response.data.url;
				} else {
					Logger.w(TAG, "(" + "CloudPlayAddress" + ")Business Code : " + response.getApiRetCode() + ", Msg ："
							+ response.getApiRetMsg());
                    mErrorCode = response.getApiRetCode();
				}
			} else {
				Logger.w(TAG, "(" + "CloudPlayAddress" + ")HTTP Code : " + response.getCode() + ", Msg ："
						+ response.getDesc());
                mErrorCode = String.valueOf(response.getCode());
			}
		} catch (Exception e) {
			e.printStackTrace();
            mErrorCode = "-1000";
		}
		return url;
	}

	/** get the url of easy4ip p2p play addrss
	 * @param token
	 * @param deviceSn
	 * @param device
	 * @return
	 */
	protected String getEasy4ipP2PPlayAddress(String token, String deviceSn, Device device) {
		// Live view with no caller choices: channel 1 and subtype 0 are fixed in the URL, and no
		// proto parameter is added.
		String ans = null;
		if (false == checkServerConfig(token))
			return ans;

		int port;
		// The port falls back from getPort to getStreamPort to 37777, each step taken when the
		// earlier value is 0.
		if (device.getPort() != 0)
			port = device.getPort();
		else if (device.getStreamPort() != 0)
			port = device.getStreamPort();
		else
			port = 37777;

		String requestString = "{\"Sn\":\"" + deviceSn + "\", \"Type\":0,\"Port\":" + port + ",\"User\":\""
				+ device.getDevLoginName() + "\", \"Pwd\":\"" + device.getDevLoginPassword() + "\"}";
		int localPort = LoginManager.getInstance().getP2PPort(requestString, 15000);
		if (localPort != 0) {
			ans = "rtsp://127.0.0.1:" + localPort + "/cam/realmonitor?channel=" + 1 + "&subtype=" + 0 +
				(device.getEncryptType() != 0 ? "&encrypt=1" : "");
		}
		return ans;
	}

	/**
	 * Returns the handle used by every INetSDK call in this class, or 0 when the server config is
	 * unavailable or LoginManager has none; callers treat 0 as failure.
	 */
	protected long getNetsdk(String token, String deviceSn, int forceUpdate) {
		if (false == checkServerConfig(token))
			return 0;

		// Locale.US keeps the format independent of the device locale. Only the serial and Type 0
		// are sent; every caller here first opens the tunnel with getP2PPort, whose request
		// carries the login name and password.
		String requestString = String.format(Locale.US, "{\"Sn\":\"%s\", \"Type\":0}", deviceSn);
		return LoginManager.getInstance().getNetSDKHandler(requestString, false, 15000);
	}

	/**
	 * Offsets LoginManager's error number by 20000 and pads to five digits: 5 becomes "NT20005"
	 * and -3 becomes "NT19997".
	 */
	private String generateLoginErrNo(String sn) {
		int errCode = LoginManager.getInstance().getErrNo(sn);
		return String.format(Locale.US, "NT%05d", 20000 + errCode);
	}

	/**
	 * Formats the last INetSDK error as "NT" plus at least five digits, so 7 becomes "NT00007".
	 */
	private String convertNetsdkErrNo() {
		return String.format(Locale.US, "NT%05d", INetSDK.GetLastError());
	}

	/**
	 * Builds a minimal result body, then sets the code and description. parse(0) runs last so the
	 * response's fields are read from the new body.
	 */
	private void setResponseInfo(BaseResponse resp, int httpcode, String httpDescription, String errDesc, String errCode) {
		resp.setBody("{\"result\":{\"msg\":\""+errDesc+"\",\"code\":\""+errCode+"\"}}");
		resp.setCode(httpcode);
		resp.setDesc(httpDescription);
		resp.parse(0);
	}

	/**
	 * @param req
	 * @param type
	 * @return
	 */
    public BaseResponse queryLocalRecordNum(QueryLocalRecordNum req, int type) {
		// get param from QueryLocalRecordNum
		String token = req.data.token;
		// Reports a record count for the window in a response body. Each failing setup step
		// returns at once with its own code, and success returns recordNum. A single page is
		// queried, so the count tops out at MAX_RECORDFILE_NUM.
		String deviceId = req.data.deviceId;
		String channelID = req.data.channelId;
		String begin = req.data.beginTime;
		String end = req.data.endTime;
		Integer count = -1;
		QueryLocalRecordNum.Response resp = new QueryLocalRecordNum.Response();

		// get cloud info
		Device cloudDevice = getDeviceStatus(token, deviceId, "");
		// mErrorCode as left by getDeviceStatus decides whether the device's login details can be
		// used.
		if(mErrorCode != "0") {
			setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "getDeviceStatus failed", mErrorCode);
			return resp;
        }

		if (false == checkServerConfig(token)) {
			Logger.d(TAG, "queryLocalRecordNum: checkServerConfig failed");
			setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "checkServerConfig failed", "-1");
			return resp;
		}

		String requestString = "{\"Sn\":\"" + deviceId + "\", \"Type\":0,\"Port\":" + cloudDevice.getStreamPort()
				+ ",\"User\":\"" + cloudDevice.getDevLoginName() + "\", \"Pwd\":\""
				+ cloudDevice.getDevLoginPassword() + "\"}";
		// 0 means no tunnel; the code reported is LoginManager's error number for this serial, via
		// generateLoginErrNo.
		int localPort = LoginManager.getInstance().getP2PPort(requestString, 15000);
		long netsdk;
		if (0 == localPort) {
			String errcode = generateLoginErrNo(deviceId);
			Logger.d(TAG, "queryLocalRecordNum: getP2PPort failed," + errcode);
			setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "getP2PPort failed", errcode);
			return resp;
        }
		netsdk = getNetsdk(token, deviceId, 0);
		if (netsdk == 0) {
			String errcode = generateLoginErrNo(deviceId);
			Logger.d(TAG, "queryLocalRecordNum: getNetsdk failed," + errcode);
			setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "getNetsdk failed", errcode);
			return resp;
		}

		// INetSDK.QueryRecordFile fills objects that the caller supplies, so every slot is
		// allocated before the call.
		NET_RECORDFILE_INFO[] recordFile_Info = new NET_RECORDFILE_INFO[MAX_RECORDFILE_NUM];
		for (int i = 0; i < MAX_RECORDFILE_NUM; i++) {
			recordFile_Info[i] = new NET_RECORDFILE_INFO();
		}

		// begin and end must be in "yyyy-MM-dd HH:mm:ss" form; other shapes throw from
		// strToNetTime and are not caught here.
		NET_TIME stTimeStart = strToNetTime(begin);
		NET_TIME stTimeEnd = strToNetTime(end);
		boolean result = false;
		Integer recordCount = new Integer(-1);
		// channelId must be numeric text, or Integer.parseInt throws. The count is read back from
		// recordCount after the call.
		result = INetSDK.QueryRecordFile(netsdk, Integer.parseInt(channelID),
				0, stTimeStart, stTimeEnd, null, recordFile_Info,
				recordCount, type, false);
		if(!result) {
			String errCode = convertNetsdkErrNo();
			Logger.d(TAG, "queryLocalRecordNum: QueryRecordFile failed");
			setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "QueryRecordFile failed", errCode);
			return resp;
        }
		// For example, 37 records give a body with recordNum 37 and code "0".
		count = recordCount;
		resp.setBody("{\"result\":{\"msg\":\"success\",\"code\":\"0\",\"data\":{\"recordNum\":"+count+"}}}");
		resp.setCode(200);
		resp.setDesc("success");
		resp.parse(0);
		return resp;
	}

	/**
	 * @param token
	 * @param deviceId
	 * @param channelID
	 * @param begin
	 * @param end
	 * @param type
	 * @return
	 */
	public int queryLocalRecordNum(String token, String deviceId, String channelID, String begin, String end, int type) {
		// Counts every record in the window by paging through the same 200-slot array. Returns the
		// total, or -1 when setup or any page fails; unlike the response overload, a
		// getDeviceStatus failure does not stop it.
		Integer count = -1;
		QueryCloudPlanRecordNum.Response resp = new QueryCloudPlanRecordNum.Response();

		// get cloud info
		Device cloudDevice = getDeviceStatus(token, deviceId, "");
		if(mErrorCode != "0") {
			resp.setBody("{\"result\":{\"msg\":\"failure\",\"code\":\""+mErrorCode+"\"}}");
			resp.setCode(200);
			resp.setDesc("success");
			resp.parse(0);
		}

		if (false == checkServerConfig(token)) {
			Logger.d(TAG, "queryLocalRecordNum: checkServerConfig failed");
			return -1;
		}

		String requestString = "{\"Sn\":\"" + deviceId + "\", \"Type\":0,\"Port\":" + cloudDevice.getStreamPort()
				+ ",\"User\":\"" + cloudDevice.getDevLoginName() + "\", \"Pwd\":\""
				+ cloudDevice.getDevLoginPassword() + "\"}";
		int localPort = LoginManager.getInstance().getP2PPort(requestString, 15000);
		long netsdk;

		if (0 == localPort) {
			LoginManager.getInstance().getErrNo(deviceId);
			Logger.d(TAG, "queryLocalRecordNum: getP2PPort failed");
			return -1;
		}

		netsdk = getNetsdk(token, deviceId, 0);
		if (netsdk == 0) {
			LoginManager.getInstance().getErrNo(deviceId);
			Logger.d(TAG, "queryLocalRecordNum: getNetsdk failed");
			return -1;
		}

		NET_RECORDFILE_INFO[] recordFile_Info = new NET_RECORDFILE_INFO[MAX_RECORDFILE_NUM];
		for (int i = 0; i < MAX_RECORDFILE_NUM; i++) {
			recordFile_Info[i] = new NET_RECORDFILE_INFO();
		}
		NET_TIME stTimeStart = strToNetTime(begin);
		NET_TIME stTimeEnd = strToNetTime(end);
		boolean result = false;
		Integer recordCount = new Integer(-1);
		int allCount = 0;
		while (true) {
			result = INetSDK.QueryRecordFile(netsdk, Integer.parseInt(channelID),
					0, stTimeStart, stTimeEnd, null, recordFile_Info,
					recordCount, type, false);
			if (!result) {
				String errCode = convertNetsdkErrNo();
				Logger.d(TAG, "queryLocalRecords: QueryRecordFile failed");
				setResponseInfo(resp, HTTP_OK, HTTP_DESC_FAIL, "QueryRecordFile failed", errCode);
				return -1;
			}
			count = recordCount;
			allCount += count;

			// A short page ends the loop. With 450 records, page one returns 200 (total 200, then
			// 199 after the repeat is removed). Page two returns 200 starting with that repeat
			// (399, then 398). Page three returns 52, reaching 450, and being short it stops.
			if (count < MAX_RECORDFILE_NUM) {
                break;
            }

            // the next query starts at the last record, which is then counted twice
            stTimeStart = recordFile_Info[count-1].endtime;
            allCount--;
        }

		// A window with exactly 200 records takes two pages: 200 minus the repeat gives 199, and
		// the second page returns only the repeat, giving 200.
		return allCount;
	}

	/**
	 * @param req
	 * @param type
	 * @return
	 */
    public BaseResponse queryLocalRecords(QueryLocalRecords req, int type) {
		// get param from QueryLocalRecords
		String token = req.data.token;
		// Returns the records numbered start to end_num (one-based) in the window, reading pages
		// until end_num records have been gathered.
		String deviceId = req.data.deviceId;
		String channelID = req.data.channelId;
		String begin = req.data.beginTime;
		String end = req.data.endTime;
		String range = req.data.queryRange;

		QueryLocalRecords.Response resp = new QueryLocalRecords.Response();
        int num;
        int start, end_num;

        // queryRange has the form "start-end", so "3-5" gives start 3 and end_num 5. A string
        // without "-" makes substring throw and non-digits make Integer.valueOf throw; neither is
        // caught here.
        num = range.indexOf("-");
        start = Integer.valueOf(range.substring(0, num));
		end_num = Integer.valueOf(range.substring(num + 1, range.length()));
		// Zero, negative or reversed ranges are rejected with "NT10001" before any network call.
		if (start < 1 || end_num < 1 || start > end_num) {
			Logger.d(TAG, "queryLocalRecords: queryRange param error");
			setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "param error", "NT10001");
			return resp;
        }

		// get cloud info
		Device cloudDevice = getDeviceStatus(token, deviceId, "");
		if (mErrorCode != "0") {
			Logger.d(TAG, "queryLocalRecords: getDeviceStatus failed");
			setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "getDeviceStatus failed", mErrorCode);
			return resp;
        }

		long netsdk;
		int port = 0;
		if (cloudDevice.getStreamPort() != 0)
			port = cloudDevice.getStreamPort();
		if (false == checkServerConfig(token)) {
			Logger.d(TAG, "queryLocalRecords: checkServerConfig failed");
			resp.setBody("{\"result\":{\"msg\":\"checkServerConfig failed\",\"code\":\"-1\"}}");
			resp.setCode(200);
			resp.setDesc("success");
			resp.parse(0);
			return resp;
		}

		String requestString = "{\"Sn\":\"" + deviceId + "\", \"Type\":0,\"Port\":" + port
				+ ",\"User\":\"" + cloudDevice.getDevLoginName() + "\", \"Pwd\":\""
				+ cloudDevice.getDevLoginPassword() + "\"}";
		int localPort = LoginManager.getInstance().getP2PPort(requestString, 15000);
		if (0 == localPort) {
			String errcode = generateLoginErrNo(deviceId);
			Logger.d(TAG, "queryLocalRecords: getP2PPort failed," + errcode);
			setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "getP2PPort failed", errcode);
			return resp;
		}

		netsdk = getNetsdk(token, deviceId, 0);
		if (netsdk == 0) {
			String errcode = generateLoginErrNo(deviceId);
			Logger.d(TAG, "queryLocalRecords: getNetsdk failed," + errcode);
			setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "getNetsdk failed", errcode);
			return resp;
		}

		//get recordfile info
		List<NET_RECORDFILE_INFO> list = new ArrayList<NET_RECORDFILE_INFO>();
		boolean result = false;
		int onceQueryNum; /* number of record per query. */
		int totalQueryNum = 0;/* Cumulative number of record. */
		int count = 0;

		NET_TIME stTimeStart = strToNetTime(begin);
		NET_TIME stTimeEnd = strToNetTime(end);
		Integer recordCount = new Integer(-1);

		do {
			onceQueryNum = MAX_RECORDFILE_NUM;
			// Each page asks for at most the records still needed, capped at 200: with end_num 450
			// the requests are for 200, 200 and 52.
			if (end_num - totalQueryNum <= MAX_RECORDFILE_NUM)
				onceQueryNum = end_num - totalQueryNum;
			Logger.d(TAG, "queryLocalRecords: onceQueryNum:" +onceQueryNum);
			Logger.d(TAG, "queryLocalRecords: totalQueryNum:" +totalQueryNum);

			NET_RECORDFILE_INFO[] recordFile_Info = new NET_RECORDFILE_INFO[onceQueryNum];
			for (int i = 0; i < onceQueryNum; i++) {
				recordFile_Info[i] = new NET_RECORDFILE_INFO();
			}

			result = INetSDK.QueryRecordFile(netsdk, Integer.parseInt(channelID),
					0, stTimeStart, stTimeEnd, null, recordFile_Info, recordCount, type, false);
			if (!result) {
				String errCode = convertNetsdkErrNo();
				Logger.e(TAG, "queryLocalRecords: QueryRecordFile failed");
				setResponseInfo(resp, HTTP_OK, HTTP_DESC_FAIL, "QueryRecordFile failed", errCode);
				return resp;
			}
			count = recordCount;
			Logger.d(TAG, "queryLocalRecords: count:" +count);
			// A short page means the window holds fewer than end_num records. The whole call then
			// fails with "NT10001" and nothing gathered is returned.
			if (count < onceQueryNum) {
				Logger.e(TAG, "queryLocalRecords: QueryRecordFile failed, " + "onceQueryNum:" + onceQueryNum + ",filecount:" + count);
				setResponseInfo(resp, HTTP_OK, HTTP_DESC_FAIL, "QueryRecordFile failed", "NT10001");
				return resp;
            }

			// the last record is the start of the next query, so it is only added once the total is reached
			for (int i = 0; i < onceQueryNum - 1; i++) {
				list.add(recordFile_Info[i]);
			}
            // Trace for "1-450": page one adds 199 entries (total 200, then 199) and page two adds
            // 199 more (399, then 398). Page three asks for 52, adds 51, reaches 450 and adds its
            // last record, leaving 450 list entries.
            totalQueryNum += count;
			if (totalQueryNum == end_num) {
            	list.add(recordFile_Info[onceQueryNum - 1]);
				resp.data = new QueryLocalRecords.ResponseData();
				// Only the requested slice goes out, indices start-1 to end_num-1; "3-5" returns
				// list entries 2, 3 and 4.
				for(int k=start-1; k<end_num; k++) {
					QueryLocalRecords.ResponseData.RecordsElement record = new QueryLocalRecords.ResponseData.RecordsElement();
					NET_RECORDFILE_INFO tmp = list.get(k);
					// Locale.US keeps the digits ASCII, zero-padded to "yyyy-MM-dd HH:mm:ss".
					record.beginTime = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", tmp.starttime.dwYear, tmp.starttime.dwMonth, tmp.starttime.dwDay,
											tmp.starttime.dwHour, tmp.starttime.dwMinute, tmp.starttime.dwSecond);
					record.endTime = String.format(Locale.US,"%04d-%02d-%02d %02d:%02d:%02d", tmp.endtime.dwYear, tmp.endtime.dwMonth, tmp.endtime.dwDay,
										tmp.endtime.dwHour, tmp.endtime.dwMinute, tmp.endtime.dwSecond);
					record.channelID = String.valueOf(tmp.ch);
					record.fileLength = tmp.size;
					record.recordId = String.valueOf(tmp.filename);
					// Every record is labelled "All", whatever type was queried.
					record.type = "All";
					resp.data.records.add(record);
				}
				setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "success", "0");
				return resp;
			}

            // The next page starts at the end time of this page's last record, which the device
            // returns again as that page's first entry. The decrement cancels that repeat from the
            // running total.
            stTimeStart = recordFile_Info[onceQueryNum - 1].endtime;
			totalQueryNum--;
		} while (true);
	}

	/**
	 * @param token
	 * @param deviceId
	 * @param channelID
	 * @param begin
	 * @param end
	 * @param type
	 * @return
	 */
	public List<NET_RECORDFILE_INFO> queryLocalRecords(String token, String deviceId, String channelID, String begin, String end, int type) {
        // get cloud info
        Device cloudDevice = getDeviceStatus(token, deviceId, "");

        // List form of the record query: returns null on any setup or query failure, otherwise the
        // first page only, up to 200 records.
        long handle = 0;
        // A getDeviceStatus failure is not checked here; the tunnel is opened with whatever the
        // returned Device holds.
        if (checkServerConfig(token)) {
			String requestString = "{\"Sn\":\"" + deviceId + "\", \"Type\":0,\"Port\":" + cloudDevice.getStreamPort()
					+ ",\"User\":\"" + cloudDevice.getDevLoginName() + "\", \"Pwd\":\""
					+ cloudDevice.getDevLoginPassword() + "\"}";
			int localPort = LoginManager.getInstance().getP2PPort(requestString, 15000);
			if (0 == localPort) {
				Logger.e(TAG, "queryLocalRecords: getP2PPort failed");
				return null;
			}

			// get handle
			handle = getNetsdk(token, deviceId, 0);
			if (handle == 0) {
				Logger.e(TAG, "queryLocalRecords: getNetsdk failed");
				return null;
			}
		} else {
			Logger.e(TAG, "queryLocalRecords: checkServerConfig failed");
			return null;
		}

        // get recordfile info
		NET_RECORDFILE_INFO[] recordFile_Info = new NET_RECORDFILE_INFO[MAX_RECORDFILE_NUM];
		for (int i = 0; i < MAX_RECORDFILE_NUM ; i++) {
			recordFile_Info[i] = new NET_RECORDFILE_INFO();
		}

		NET_TIME stTimeStart = strToNetTime(begin);
		NET_TIME stTimeEnd = strToNetTime(end);
		boolean result = false;
		Integer count = new Integer(-1);
		result = INetSDK.QueryRecordFile(handle, Integer.parseInt(channelID),
				0, stTimeStart, stTimeEnd, null, recordFile_Info, count, type, false);
		if (!result) {
			Logger.e(TAG, "queryLocalRecords: QueryRecordFile failed");
			return null;
		}

		// Each call returns a list of its own.
		List<NET_RECORDFILE_INFO> recordFileInfos = new ArrayList<NET_RECORDFILE_INFO>();
		for (int i = 0; i < count; i++) {
			recordFileInfos.add(recordFile_Info[i]);
		}
		return recordFileInfos;
	}

	/**
	 * ptz control
	 *
	 * @param req
	 * @param ptzInfo
	 * @return
	 */
    public BaseResponse controlPTZ(ControlPTZ req, PTZInfo ptzInfo) {
        // get param from ControlPTZ
        String token = req.data.token;
        // Runs a timed PTZ action. The command is sent once, the thread sleeps ptzInfo.duration
        // milliseconds, and the same command is sent again with the final argument true; the
        // calling thread is blocked for the whole duration.
        String deviceId = req.data.deviceId;
        String channelID = req.data.channelId;
        ControlPTZ.Response resp = new ControlPTZ.Response();

        // get cloud info
        Device cloudDevice = getDeviceStatus(token, deviceId, "");
		// mErrorCode as left by getDeviceStatus gates the rest; later steps report their own
		// codes.
		if (mErrorCode != "0") {
			Logger.e(TAG, "controlPTZ: getDeviceStatus failed");
			setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "getDeviceStatus failed", mErrorCode);
			return resp;
		}

		long handle;
        int port = 0;
        if (cloudDevice.getStreamPort() != 0)
            port = cloudDevice.getStreamPort();
		if (false == checkServerConfig(token)) {
			Logger.d(TAG, "controlPTZ: checkServerConfig failed");
			setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "checkServerConfig failed", "-1");
			return resp;
		}

			String requestString = "{\"Sn\":\"" + deviceId + "\", \"Type\":0,\"Port\":" + port
					+ ",\"User\":\"" + cloudDevice.getDevLoginName() + "\", \"Pwd\":\""
					+ cloudDevice.getDevLoginPassword() + "\"}";
			int localPort = LoginManager.getInstance().getP2PPort(requestString, 15000);
			if (0 == localPort) {
				String errcode = generateLoginErrNo(deviceId);
				Logger.d(TAG, "controlPTZ: getP2PPort failed," + errcode);
				setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "getP2PPort failed", errcode);
				return resp;
			}

			// get handle
			handle = getNetsdk(token, deviceId, 0);
			if (handle == 0) {
				String errcode = generateLoginErrNo(deviceId);
				Logger.d(TAG, "controlPTZ: getNetsdk failed," + errcode);
				setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "getNetsdk failed", errcode);
				return resp;
			}

			// param1 to param3 are narrowed to bytes, so 300 arrives as 44 and 200 as -56.
			boolean result = INetSDK.SDKPTZControl(handle, Integer.parseInt(channelID),
				ptzInfo.cmd, Integer.valueOf(ptzInfo.param1).byteValue(),
				Integer.valueOf(ptzInfo.param2).byteValue(), Integer.valueOf(ptzInfo.param3).byteValue(), false);
			if (!result) {
				String errCode = convertNetsdkErrNo();
				Logger.d(TAG, "controlPTZ: First SDKPTZControl failed");
				setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "First SDKPTZControl failed", errCode);
				return resp;
			}
			try {
				// The wait lies between the two calls, so the action lasts about ptzInfo.duration
				// milliseconds.
				Thread.sleep(ptzInfo.duration);
				result = INetSDK.SDKPTZControl(handle, Integer.parseInt(channelID),
				ptzInfo.cmd, Integer.valueOf(ptzInfo.param1).byteValue(),
				Integer.valueOf(ptzInfo.param2).byteValue(), Integer.valueOf(ptzInfo.param3).byteValue(), true);
				if (!result) {
					String errCode = convertNetsdkErrNo();
					Logger.d(TAG, "controlPTZ: Second SDKPTZControl failed");
					setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "Second SDKPTZControl failed", errCode);
					return resp;
				}

			} catch (InterruptedException e) {
				// An interrupted sleep skips the second call and falls through to the "success"
				// response below.
				e.printStackTrace();
			}

		setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "success", "0");
		return resp;
	}

	/**
	 * ptz control
	 * @param token
	 * @param deviceId
	 * @param channelID
	 * @param ptzInfo
	 * @return
	 */
	public boolean controlPTZ(String token, String deviceId, String channelID, PTZInfo ptzInfo) {
		// get cloud info
		Device cloudDevice = getDeviceStatus(token, deviceId, "");

		// Boolean form of controlPTZ with the same two-call sequence but no device-info check.
		long handle;
		if (checkServerConfig(token)) {
			String requestString = "{\"Sn\":\"" + deviceId + "\", \"Type\":0,\"Port\":" + cloudDevice.getStreamPort()
					+ ",\"User\":\"" + cloudDevice.getDevLoginName() + "\", \"Pwd\":\""
					+ cloudDevice.getDevLoginPassword() + "\"}";
			int localPort = LoginManager.getInstance().getP2PPort(requestString, 15000);
			if (0 == localPort) {
				Logger.e(TAG, "controlPTZ: getP2PPort failed");
				return false;
			}

			// get handle
			handle = getNetsdk(token, deviceId, 0);
			if (handle == 0) {
				Logger.e(TAG, "controlPTZ: getNetsdk failed");
				return false;
			}
		} else {
			Logger.e(TAG, "controlPTZ: checkServerConfig failed");
			return false;

		}

		boolean result = INetSDK.SDKPTZControl(handle, Integer.parseInt(channelID),
				ptzInfo.cmd, Integer.valueOf(ptzInfo.param1).byteValue(),
				Integer.valueOf(ptzInfo.param2).byteValue(), Integer.valueOf(ptzInfo.param3).byteValue(), false);
		if (!result) {
			Logger.e(TAG, "controlPTZ: First SDKPTZControl failed");
			return false;
		}
		try {
			Thread.sleep(ptzInfo.duration);
			result = INetSDK.SDKPTZControl(handle, Integer.parseInt(channelID),
					ptzInfo.cmd, Integer.valueOf(ptzInfo.param1).byteValue(),
					Integer.valueOf(ptzInfo.param2).byteValue(), Integer.valueOf(ptzInfo.param3).byteValue(), true);
			if (!result) {
				Logger.e(TAG, "controlPTZ: Second SDKPTZControl failed");
				return false;
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// result is the second call's outcome, or the first call's outcome if the sleep was
		// interrupted.
		return result;
	}

	/** motion detect
	 * @param req
	 * @param asyncNotify
	 * @param type
	 * @return
	 */
    public BaseResponse modifyDeviceAlarmStatus(ModifyDeviceAlarmStatus req, Boolean asyncNotify, int type) {
		// get param from ModifyDeviceAlarmStatus
		String token = req.data.token;
		// Subscribes the device's alarm events with the configured alarm servers. This overload
		// always calls subscribeDeviceAlarm and passes asyncNotify along; only the failure text
		// depends on it.
		String deviceId = req.data.deviceId;
		String channelId = req.data.channelId;
		ModifyDeviceAlarmStatus.Response resp = new ModifyDeviceAlarmStatus.Response();

		// Fetched before getDeviceStatus, which resets mErrorCode to "0". A failed fetch therefore
		// shows only as an empty or partial list handed to subscribeDeviceAlarm.
		List<AlarmServerConfig> alarmServerConfig = getAlarmServerConfig(token);
		long handle;

		// get cloud info
		Device cloudDevice = getDeviceStatus(token, deviceId, "");
		if (mErrorCode != "0") {
			Logger.d(TAG, "modifyDeviceAlarmStatus: getDeviceStatus failed");
			setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "getDeviceStatus failed", mErrorCode);
			return resp;
		}

		int port = 0;
        if (cloudDevice.getStreamPort() != 0)
            port = cloudDevice.getStreamPort();

		if (false == checkServerConfig(token)) {
			Logger.e(TAG, "modifyDeviceAlarmStatus: checkServerConfig failed");
			setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "checkServerConfig failed", "-1");
			return resp;
		}

		String requestString = "{\"Sn\":\"" + deviceId + "\", \"Type\":0,\"Port\":" + port
				+ ",\"User\":\"" + cloudDevice.getDevLoginName() + "\", \"Pwd\":\""
				+ cloudDevice.getDevLoginPassword() + "\"}";
		int localPort = LoginManager.getInstance().getP2PPort(requestString, 15000);
		if (0 == localPort) {
			String errcode = generateLoginErrNo(deviceId);
			Logger.e(TAG, "modifyDeviceAlarmStatus: getP2PPort failed");
			setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "getP2PPort failed", errcode);
			return resp;
		}

		// get handle
		handle = getNetsdk(token, deviceId, 0);
		if (handle == 0) {
			String errcode = generateLoginErrNo(deviceId);
			Logger.e(TAG, "modifyDeviceAlarmStatus: getNetsdk failed");
			setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "getNetsdk failed", errcode);
			return resp;
		}

		AlarmPush alarmPush = new AlarmPush(handle);
		String sn = deviceId;
		String md5 = null;
		try {
			// The key is the MD5 of the upper-cased serial, so "ab12" and "AB12" give the same
			// md5. If MD5 is unavailable, md5 stays null and is passed on as null.
			md5 = MD5Utils.getMD5(sn.toUpperCase());
		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
		}
		boolean result = false;

		// Three event names each map to the single channel list [0], because each count is 1.
		HashMap<String, List<Integer>> mapCg = new HashMap<String, List<Integer>>();
		mapCg.clear();
		final int AlarmLoclChannelAccount = 1;
		final int VideoMotionChannelAccount = 1;
		final int IpConflictAccount = 1;

		List<Integer> listIpConflict = new LinkedList<Integer>();
		List<Integer> listAlarmLocl = new LinkedList<Integer>();
		List<Integer> listVideoMotion = new LinkedList<Integer>();

		for (int i = 0; i < IpConflictAccount; i++) {
			listIpConflict.add(i);
		}
		for (int i = 0; i < VideoMotionChannelAccount; i++) {
			listVideoMotion.add(i);
		}
		for (int i = 0; i < AlarmLoclChannelAccount; i++) {
			listAlarmLocl.add(i);
		}
		mapCg.put("AlarmIPC", listIpConflict);
		mapCg.put("VideoMotion", listVideoMotion);
		mapCg.put("AlarmLocal", listAlarmLocl);
		// The device's login name from getDeviceStatus goes with the md5 key, and deviceId fills
		// both of the last two arguments.
		result = alarmPush.subscribeDeviceAlarm(alarmServerConfig, asyncNotify, cloudDevice.devLoginName, md5, DEVICE_ALARM_PERIOD, mapCg, deviceId, deviceId);
		if (!result) {
			String errcode = convertNetsdkErrNo();
			// asyncNotify is a Boolean; comparing it with true unboxes it, so a null value throws
			// NullPointerException here.
			if (true == asyncNotify) {
				Logger.e(TAG, "subscribeDeviceAlarm failed");
				setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "subscribeDeviceAlarm failed", errcode);
			} else {
				Logger.e(TAG, "unSubscribeDeviceAlarm failed");
				setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "unSubscribeDeviceAlarm failed", errcode);
			}
			return resp;
		}
		setResponseInfo(resp, HTTP_OK, HTTP_DESC_SUCCESS, "success", "0");
		return resp;
	}

	/**
	 * Boolean form: asyncNotify true subscribes with the same event map as the response overload,
	 * and false unsubscribes by the serial's md5 alone. A getDeviceStatus failure is not checked.
	 */
	public boolean modifyDeviceAlarmStatus(String token, String deviceId, String channelId, Boolean asyncNotify, int type) {
		List<AlarmServerConfig> alarmServerConfig = getAlarmServerConfig(token);
		long handle;
		// get cloud info
		Device cloudDevice = getDeviceStatus(token, deviceId, "");

		if (false == checkServerConfig(token)) {
			Logger.d(TAG, "modifyDeviceAlarmStatus: checkServerConfig failed");
			return false;
		}

			String requestString = "{\"Sn\":\"" + deviceId + "\", \"Type\":0,\"Port\":" + cloudDevice.getStreamPort()
					+ ",\"User\":\"" + cloudDevice.getDevLoginName() + "\", \"Pwd\":\""
					+ cloudDevice.getDevLoginPassword() + "\"}";
			int localPort = LoginManager.getInstance().getP2PPort(requestString, 15000);
			if (0 == localPort) {
				Logger.d(TAG, "modifyDeviceAlarmStatus: getP2PPort failed");
				return false;
			}

			// get handle
			handle = getNetsdk(token, deviceId, 0);
			if (handle == 0) {
				Logger.d(TAG, "modifyDeviceAlarmStatus: getNetsdk failed");
				return false;
			}

		AlarmPush alarmPush = new AlarmPush(handle);
		String sn = deviceId;
		String md5 = null;
		try {
			md5 = MD5Utils.getMD5(sn.toUpperCase());
		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
		}
		boolean result;

		if (true == asyncNotify) {
			HashMap<String, List<Integer>> mapCg = new HashMap<String, List<Integer>>();
			mapCg.clear();
			final int AlarmLoclChannelAccount = 1;
			final int VideoMotionChannelAccount = 1;
			final int IpConflictAccount = 1;

			List<Integer> listIpConflict = new LinkedList<Integer>();
			List<Integer> listAlarmLocl = new LinkedList<Integer>();
			List<Integer> listVideoMotion = new LinkedList<Integer>();

			for (int i = 0; i < IpConflictAccount; i++) {
				listIpConflict.add(i);
			}
			for (int i = 0; i < VideoMotionChannelAccount; i++) {
				listVideoMotion.add(i);
			}
			for (int i = 0; i < AlarmLoclChannelAccount; i++) {
				listAlarmLocl.add(i);
			}
			mapCg.put("AlarmIPC", listIpConflict);
			mapCg.put("VideoMotion", listVideoMotion);
			mapCg.put("AlarmLocal", listAlarmLocl);
			result = alarmPush.subscribeDeviceAlarm(alarmServerConfig, asyncNotify, cloudDevice.devLoginName, md5, DEVICE_ALARM_PERIOD, mapCg, deviceId, deviceId);
			if (!result) {
				Logger.d(TAG, "subscribeDeviceAlarm failed");
				return false;
			}
			return true;
		} else {
			// Unsubscribing needs only the md5 key, not the alarm server list or the login name.
			result = alarmPush.unSubscribeDeviceAlarm(md5);
			if (!result) {
				Logger.d(TAG, "unSubscribeDeviceAlarm failed");
				return false;
			}
		}
		return true;
	}

	/**
	 * @param req
	 * @param duration
	 * @return
	 */
    public BaseResponse modifyDevicePassword(ModifyDevicePwd req, int duration) {
		// get param from ModifyDevicePwd
		String token = req.data.token;
		// Changes the device's admin password over the tunnel with INetSDK.OperateUserInfoNew.
		// Every outcome is reported in a body with HTTP 200 and its own code.
		String deviceId = req.data.deviceId;
		String oldpwd = req.data.oldPwd;
		String newpwd = req.data.newPwd;
		ModifyDevicePwd.Response resp = new ModifyDevicePwd.Response();
		long handle;

		// get cloud info
		Device cloudDevice = getDeviceStatus(token, deviceId, "");
		// mErrorCode as left by getDeviceStatus gates the rest, because the current password comes
		// from that reply.
		if (mErrorCode != "0") {
			Logger.d(TAG, "modifyDeviceAlarmStatus: getDeviceStatus failed");
			resp.setBody("{\"result\":{\"msg\":\"getDeviceStatus failed\",\"code\":\"" + mErrorCode + "\"}}");
			resp.setCode(200);
			resp.setDesc("success");
			resp.parse(0);
			return resp;
        }

		int port = 0;
        if (cloudDevice.getStreamPort() != 0)
            port = cloudDevice.getStreamPort();

		if (false == checkServerConfig(token)) {
			Logger.d(TAG, "modifyDevicePassword: checkServerConfig failed");
			resp.setBody("{\"result\":{\"msg\":\"checkServerConfig failed\",\"code\":\"-1\"}}");
			resp.setCode(200);
			resp.setDesc("success");
			resp.parse(0);
			return resp;
		}

		String requestString = "{\"Sn\":\"" + deviceId + "\", \"Type\":0,\"Port\":" + port
				+ ",\"User\":\"" + cloudDevice.getDevLoginName() + "\", \"Pwd\":\""
				+ cloudDevice.getDevLoginPassword() + "\"}";
		int localPort = LoginManager.getInstance().getP2PPort(requestString, 15000);
		if (0 == localPort) {
			String errcode = generateLoginErrNo(deviceId);
			Logger.d(TAG, "modifyDevicePassword: getP2PPort failed");
			resp.setBody("{\"result\":{\"msg\":\"getP2PPort failed\",\"code\":\"" + errcode + "\"}}");
			resp.setCode(200);
			resp.setDesc("success");
			resp.parse(0);
			return resp;
		}

		// get handle
		handle = getNetsdk(token, deviceId, 0);
		if (handle == 0) {
			String errcode = generateLoginErrNo(deviceId);
			Logger.d(TAG, "modifyDevicePassword: getNetsdk failed");
			resp.setBody("{\"result\":{\"msg\":\"getNetsdk failed\",\"code\":\"" + errcode + "\"}}");
			resp.setCode(200);
			resp.setDesc("success");
			resp.parse(0);
			return resp;
		}

		USER_INFO_NEW userInfo_New = new USER_INFO_NEW();
		USER_INFO_NEW oldInfo_new = new USER_INFO_NEW();
		int nType = 6; // modify password

		char[] inbuff = "admin".toCharArray();// the account is always admin
		char[] passwd = (newpwd).toCharArray();//new password
		char[] oldName = "admin".toCharArray();
		// The current password sent with the request is the one getDeviceStatus reported for the
		// device; a null value throws NullPointerException here.
		char[] oldPwd = (cloudDevice.devLoginPassword).toCharArray();//old password

		// arraycopy writes into the fixed name and passWord arrays of USER_INFO_NEW. A password
		// longer than its array throws IndexOutOfBoundsException, which is not caught.
		System.arraycopy(inbuff, 0, userInfo_New.name, 0, inbuff.length);
		System.arraycopy(passwd, 0, userInfo_New.passWord, 0, passwd.length);
		System.arraycopy(oldName, 0, oldInfo_new.name, 0, oldName.length);
		System.arraycopy(oldPwd, 0, oldInfo_new.passWord, 0, oldPwd.length);

		// The change is attempted once; a failure returns the INetSDK last-error code through
		// convertNetsdkErrNo.
		boolean result = INetSDK.OperateUserInfoNew(handle, nType, userInfo_New, oldInfo_new, 5000);
		if (!result) {
			String errCode = convertNetsdkErrNo();
			Logger.d(TAG, "modifyDevicePassword: OperateUserInfoNew failed");
			resp.setBody("{\"result\":{\"msg\":\"OperateUserInfoNew failed\",\"code\":\"" + errCode + "\"}}");
			resp.setCode(200);
			resp.setDesc("success");
			resp.parse(0);
			return resp;
        }
		resp.setBody("{\"result\":{\"msg\":\"success\",\"code\":\"0\"}}");
		resp.setCode(200);
		resp.setDesc("success");
		resp.parse(0);
		return resp;
	}

	/**
	 * @param token
	 * @param deviceId
	 * @param oldpwd
	 * @param newpwd
	 * @param duration
	 * @return
	 */
	public boolean modifyDevicePassword(String token, String deviceId, String oldpwd, String newpwd, int duration) {
		// get cloud info
		Device cloudDevice = getDeviceStatus(token, deviceId, "");
		// Boolean form with the same steps. It does not stop on a getDeviceStatus failure, and it
		// logs the raw INetSDK error instead of returning it.
		long handle;

		if (false == checkServerConfig(token)) {
			Logger.e(TAG, "modifyDevicePassword: checkServerConfig failed");
			return false;
		}

		String requestString = "{\"Sn\":\"" + deviceId + "\", \"Type\":0,\"Port\":" + cloudDevice.getStreamPort()
				+ ",\"User\":\"" + cloudDevice.getDevLoginName() + "\", \"Pwd\":\""
				+ cloudDevice.getDevLoginPassword() + "\"}";
		int localPort = LoginManager.getInstance().getP2PPort(requestString, 15000);
		if (0 == localPort) {
			Logger.d(TAG, "modifyDevicePassword: getP2PPort failed");
			return false;
		}

		// get handle
		handle = getNetsdk(token, deviceId, 0);
		if (handle == 0) {
			Logger.e(TAG, "modifyDevicePassword: getNetsdk failed");
			return false;
		}

		int nType = 6; // modify password
		USER_INFO_NEW userInfo_New = new USER_INFO_NEW();
		USER_INFO_NEW oldInfo_new = new USER_INFO_NEW();
		char[] inbuff = "admin".toCharArray();// the account is always admin
		char[] passwd = (newpwd).toCharArray();
		char[] oldName = "admin".toCharArray();
		char[] oldPwd = (cloudDevice.devLoginPassword).toCharArray();

		System.arraycopy(inbuff, 0, userInfo_New.name, 0, inbuff.length);
		System.arraycopy(passwd, 0, userInfo_New.passWord, 0, passwd.length);
		System.arraycopy(oldName, 0, oldInfo_new.name, 0, oldName.length);
		System.arraycopy(oldPwd, 0, oldInfo_new.passWord, 0, oldPwd.length);
		boolean result = INetSDK.OperateUserInfoNew(handle, nType, userInfo_New, oldInfo_new, 5000);
		if (!result) {
			Logger.e(TAG, "modifyDevicePassword: OperateUserInfoNew failed," + INetSDK.GetLastError());
			return false;
		}
		return true;
	}

	/**
	 * @param token
	 * @param deviceId
	 * @param filepath
	 * @param channelID
	 * @return
	 */
	public String upgradeDevice(String token, String deviceId, String filepath, int channelID) {
		// get cloud info
        Device cloudDevice = getDeviceStatus(token, deviceId, "");
        // Returns the text from ClientInterface.upgradeDevice, or "" when the server config or the
        // upgrade port is unavailable.
        String result = "";

        if (checkServerConfig(token)) {
        	// Takes a dedicated upgrade port from LoginManager rather than using getP2PPort,
        	// passing 9990 and 15000 as given.
        	int p2pPort = LoginManager.getInstance().getUpgradePort(deviceId, 9990, 15000);
			if (p2pPort == 0) {
				Logger.e(TAG, "upgradeDevice: getP2PPort failed");
				return result;
			}

			// The upgrade goes to the loopback host at that port, with the device's login name and
			// password from getDeviceStatus.
			result = ClientInterface.upgradeDevice("127.0.0.1", p2pPort, false, deviceId, cloudDevice.devLoginName, cloudDevice.devLoginPassword);
		} else
			Logger.e(TAG, "upgradeDevice: checkServerConfig failed");

		return result;
	}

	/**
	 * Converts the server list into AlarmServerConfig objects. It does not reset mErrorCode first,
	 * so it only ever sets it on failure.
	 */
	public List<AlarmServerConfig> getAlarmServerConfig(String token) {
		GetAlarmServerConfig request = new GetAlarmServerConfig();
		List<AlarmServerConfig> ans = new ArrayList<AlarmServerConfig>();
		request.data.token = token;
		GetAlarmServerConfig.Response response = null;
		try {
			response = (GetAlarmServerConfig.Response) LCOpenSDK_Api.request(request, DMS_TIMEOUT);
			if (response.getCode() == 200) {
				if (response.getApiRetCode().equals("0")) {
					if (response.data != null) {
						GetAlarmServerConfig.ResponseData.ServersElement server = new GetAlarmServerConfig.ResponseData.ServersElement();
						for (int i = 0; i < response.data.servers.size(); ++i) {
							server = response.data.servers.get(i);
							AlarmServerConfig config = new AlarmServerConfig();
							config.host = server.host;
							// A non-numeric port throws, the catch sets "-1000", and the entries
							// added before it are still returned.
							config.port = Integer.valueOf(server.port);
							config.type = server.type;
							ans.add(config);
						}
					} else {
						Logger.e(TAG, "response data is null");
						mErrorCode = response.getApiRetCode();
					}
				} else {
					Logger.w(TAG, "(" + "DeviceEncrypt" + ")Business Code : " + response.getApiRetCode() + ", Msg ："
							+ response.getApiRetMsg() + ", ！NO_Encrypt！");
					mErrorCode = response.getApiRetCode();
				}
			} else {
				Logger.w(TAG, "(" + "DeviceEncrypt" + ")HTTP Code : " + response.getCode() + ", Msg ："
						+ response.getDesc() + ", ！NO_Encrypt！");
				mErrorCode = String.valueOf(response.getCode());
			}
		} catch (Exception e) {
			e.printStackTrace();
			mErrorCode = "-1000";
		}
		return ans;
	}

	/**
	 * Returns the lower-case hex MD5 of the string's bytes in the platform default charset, 32
	 * characters on success, or null if MD5 is unavailable.
	 */
	protected String encryptHex(String paramString) {
		try {
			MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");
			byte[] arrayOfByte = localMessageDigest.digest(paramString.getBytes());
			StringBuilder localStringBuilder = new StringBuilder(arrayOfByte.length * 2);
			for (byte b : arrayOfByte) {
				// & 0xFF turns the signed byte into 0-255, so -1 becomes "ff"; values below 16 get
				// a leading "0", so 10 becomes "0a".
				int j = b & 0xFF;
				if (j < 16)
					localStringBuilder.append("0");
				localStringBuilder.append(Integer.toHexString(j));
			}
			return localStringBuilder.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * @param time "yyyy-MM-dd HH:mm:ss"
	 * @return
	 */
	public NET_TIME strToNetTime(String time) {
		// Reads digits at fixed offsets and never checks the separators: year from chars 0-3,
		// month 5-6, day 8-9, hour 11-12, minute 14-15, second 17-18. A string shorter than 19
		// chars throws StringIndexOutOfBoundsException, and non-digits throw
		// NumberFormatException.
		NET_TIME n = new NET_TIME();
		n.dwYear = Integer.valueOf(time.substring(0, 4));
		n.dwMonth = Integer.valueOf(time.substring(5, 7));
		n.dwDay = Integer.valueOf(time.substring(8, 10));
		n.dwHour = Integer.valueOf(time.substring(11, 13));
		n.dwMinute = Integer.valueOf(time.substring(14, 16));
		n.dwSecond = Integer.valueOf(time.substring(17, 19));
		return n;
	}

	/**
	 * Declared native: the JVM binds it to a native library, and a call made before that binding
	 * exists throws UnsatisfiedLinkError.
	 */
	public static native void addTask(RunnableRest task, String taskId, int id, int priority);

	public static native boolean getBreakPoint(long timeout);

	/**
	 * Returns the channel's strategyStatus from GetEncryptDetailInner, or -1 with mErrorCode set
	 * on any failure, coded the same way as the other cloud wrappers.
	 */
	protected int getEncrtptDetail(String token, String deviceId, String channelId) {
		mErrorCode = "0";
		int stratagyStatus = -1;
		GetEncryptDetailInner request = new GetEncryptDetailInner();
		request.data.token = token;
		request.data.deviceId = deviceId;
		request.data.channelId = channelId;
		GetEncryptDetailInner.Response response = null;
		try {
			response = (GetEncryptDetailInner.Response) LCOpenSDK_Api.request(request, DMS_TIMEOUT);
			if (response.getCode() == 200) {
				if (response.getApiRetCode().equals("0")) {
					Logger.d(TAG, "(" + "GetEncryptDetailInner" + ")Request True : " + response.getApiRetCode()
							+ ", rsp:" + response.getBody());
					stratagyStatus = response.data.strategyStatus;
				} else {
					Logger.e(TAG, "(" + "GetEncryptDetailInner" + ")Business Code : " + response.getApiRetCode()
							+ ", Msg ：" + response.getApiRetMsg());
					mErrorCode = response.getApiRetCode();
				}
			} else {
				Logger.e(TAG,
						"(" + "GetEncryptDetailInner" + ")HTTP Code : " + response.getCode() + ", Msg ："
								+ response.getDesc());
				mErrorCode = String.valueOf(response.getCode());
			}
		} catch (Exception e) {
			e.printStackTrace();
			mErrorCode = "-1000";
			Logger.d(TAG, " mErrorCode : -1000  GetEncryptDetailInner  Exception  : " + e.toString());
		}
		return stratagyStatus;
	}

}
