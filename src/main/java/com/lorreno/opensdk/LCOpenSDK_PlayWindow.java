package com.lorreno.opensdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorreno.common.business.BusinessManager;
import com.lorreno.common.crypt.Encrypter;
import com.lorreno.common.log.Logger;
import com.lorreno.common.play.PlayWindow;
import com.lorreno.common.play.PlayerParam;
import com.lorreno.opensdk.api.RestApiConfig;
import com.lorreno.opensdk.api.client.ProxyServerParameter;
import com.lorreno.opensdk.listener.PlayerListenerAdapter;
import com.lorreno.opensdk.login.ILoginObserver;
import com.lorreno.opensdk.login.LoginListener;
import com.lorreno.opensdk.media.Device;
import com.lorreno.opensdk.media.GestureListener;
import com.lorreno.opensdk.media.IPlayerListener;
import com.lorreno.opensdk.media.RunnableRest;
import com.lorreno.opensdk.media.VideoPlayParameter;
import com.lorreno.opensdk.utils.MD5Utils;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这个类主要提供视频播放窗口的相关功能
 * 
 */
@TargetApi(Build.VERSION_CODES.KITKAT) public class LCOpenSDK_PlayWindow {
	private final static String TAG = "LCOpenSDK_PlayWindow";
	/**
	 * Record type passed on by the playCloud overloads that take no ext argument.
	 */
	private final static int ALARM_RECORD = 1000;
	/**
	 * Value of Message.what for the main player; mBusinessHandler sends it to playInside, while
	 * PLAYER_TYPE_BROPLAYER goes to playBroInside.
	 */
	private int PLAYER_TYPE_PLAYER = 0;
	private int PLAYER_TYPE_BROPLAYER = 1;
	/**
	 * Reported by getCurrentStreamMode: 0 until playInside or playBroInside first runs, then 1
	 * when the prepared stream is a P2P URL and 2 otherwise.
	 */
	private int mCurPlayProtocolType = 0;

	// 播放窗口
	private PlayWindow mPlayWin;

	private PlayerListenerAdapter mListenerAdapter;
	private LCOpenSDK_EventListener mEventListener;

	/**
	 * Timestamp strings from generateContext and generateBroContext. Each play or stop replaces
	 * them, and the current one is stamped into the player JSON, so a player started earlier
	 * carries a value that no longer equals the field.
	 */
	private String mContext = null;
	private String mBroContext = null;
	/**
	 * Request tags checked by mBusinessHandler. The main tag starts at 1000 and only grows, and
	 * the brother tag starts at 999 and only shrinks, so after the first call the two never meet.
	 * For example, a play sets 1001 and a stop then sets 1002, so a late message still tagged 1001
	 * is dropped.
	 */
	private int mPlayReqTag = 1000;
	private int mPlayBroReqTag = 999;

	/**
	 * Parameters of the most recent play request, kept so the proxied onPlayerResult can decide on
	 * a replay and rebuild it. They are written from the caller thread and from worker threads,
	 * and read by the replay checks, lcReplay, ahReplay and the replay runnables.
	 */
	private VideoPlayParameter mVideoParameter;
	private int mIndex;
	/**
	 * Set true by PlayRealRunnable or PlayBackByTimeRunnable when the P2P port lookup for an
	 * isEasy4ipDevice device returns an address. RePlayEasy4ipRunnable refuses to play unless it
	 * is true, and clears it before each attempt.
	 */
	private boolean isGetp2pPortSuccess = false;

	/**
	 * Login subscription made by RePlayEasy4ipRunnable. Every stop method except stopCloud
	 * unsubscribes it and sets it to null.
	 */
	private ILoginObserver loginObserver;

	private boolean mIsOpensdk = true;

    /**
     * errorCode
     */
	protected String mErrorCode;

	/**
	 * requestId taken from the last JSON request. It is inserted into the progress strings sent by
	 * the logHelper methods and stays empty until a request carries one.
	 */
	private String mRequestId = "";

	// 业务线程准备好播放参数后，在此处切回主线程开始播放
	private Handler mBusinessHandler = new Handler() {
		// Runs on the thread whose Looper the Handler bound to when it was constructed. A prepared
		// result is applied only if arg1 still equals one of the two live tags.
		@Override public void handleMessage(Message msg) {
			if (mPlayReqTag != msg.arg1 && mPlayBroReqTag != msg.arg1) {
				Logger.d(TAG, "process has been stoped, so ignore this callback");
				return;
			}

			String playerParam = (String) msg.obj;
			// what selects the main or the brother player; any other value is dropped without
			// notice.
			if (msg.what == PLAYER_TYPE_PLAYER) {
				playInside(playerParam);
			} else if (msg.what == PLAYER_TYPE_BROPLAYER) {
				playBroInside(playerParam);
			}
		}
	};

	static {
		// Runs once when the class is first loaded, before any instance exists.
		Loader.init();
	}

	public String getCustomContext() {
		return mContext;
	}

	public String getCustomBroContext() {
		return mBroContext;
	}

	public int getIndex() {
		return mIndex;
	}

	/**
	 * 设置当前PlayWindow的index号
	 * 
	 * @param index
	 *            : 当前窗口的序号
	 */
	public void setIndex(int index) {
		// mListenerAdapter exists only after initPlayWindow or initPlayWindowWithSurfaceView, so
		// this call must come after one of them.
		mIndex = index;
		mListenerAdapter.setIndex(index);
	}

	/**
	 * 初始化视频播放窗口
	 * 
	 * @param index
	 *            :
	 */
	public void initPlayWindow(Context paramContext, ViewGroup parent, int index) {
        Logger.i(TAG, "initPlayWindow index:" + index + "...");
		// The SurfaceView is created here and fills the parent, since -1 for both sizes is
		// MATCH_PARENT.
		SurfaceView local = new SurfaceView(paramContext);
		local.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
		mIndex = index;
		mPlayWin = new PlayWindow(local);
		parent.addView(local);

		// The adapter receives player events from PlayWindow and carries this window's index;
		// setWindowListener later gives it the listener that faces the caller.
		mListenerAdapter = new PlayerListenerAdapter(this);
		mListenerAdapter.setIndex(mIndex);
		mPlayWin.setListener(mListenerAdapter);
	}

	public void initPlayWindowWithSurfaceView(Context paramContext, SurfaceView surfaceview, int index) {
        Logger.i(TAG, "initPlayWindowWithSurfaceView, index:" + index);
		mIndex = index;
		// Unlike initPlayWindow, this does not add the supplied view to any parent; the caller
		// keeps it where it is.
		mPlayWin = new PlayWindow(surfaceview);
		mListenerAdapter = new PlayerListenerAdapter(this);
		mListenerAdapter.setIndex(mIndex);
		mPlayWin.setListener(mListenerAdapter);
	}

	/**
	 * 获得视频播放窗口布局
	 * 
	 * @return
	 */
	public View getWindowView() {
		return mPlayWin.getSurfaceView();
	}

	/************************ 播放窗口 *****************************/
	/**
	 * 设置播放器的事件监听器
	 * 
	 * @param listener
	 */
	@SuppressWarnings("unchecked") public void setWindowListener(LCOpenSDK_EventListener listener) {
		// The proxy below reads this field on each call instead of capturing the argument.
		mEventListener = listener;

		// Null clears the adapter's listener directly and builds no proxy.
		if (listener == null) {
			mListenerAdapter.setEventListener(listener);
		} else {
			// The proxy implements the interfaces of the listener's direct superclass, not those
			// of its own class. The cast to IPlayerListener therefore holds only when that
			// superclass implements it; otherwise this line throws ClassCastException.
			IPlayerListener playerListener = (IPlayerListener) Proxy.newProxyInstance(
					mEventListener.getClass().getClassLoader(),
					mEventListener.getClass().getSuperclass().getInterfaces(), new InvocationHandler() {
						public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
							// 这里就可以基于method和args判断被回调哪个函数，
							// 就可以基于method.getName()的回调字符串判断被回调的具体函数

							if (method.getName().equals("onPlayerResult")) {
                                // args[1] is the result code and args[2] the error type; the
                                // replay checks compare them as a String and a boxed Integer.
                                Logger.d(TAG,"onPlayerResult code: " + args[1] +", type:" +args[2]);
								WeakReference<PlayWindow> weakThis = new WeakReference<PlayWindow>(mPlayWin);

								if (mIsOpensdk) {
									if (isAhReplayWithMts(args[1], args[2])) {
										stopRtspReal();
										ahReplay();
										return null;
									} else if (isLcReplayWithMts(args[1], args[2])) {
										stopRtspReal();
										lcReplay();

										return null;
									} else if (isEasy4ipReplayWithMts(args[1])) {
										stopRtspReal();

										// The render layer is shown again right after stopRtspReal
										// hid it, and then the replay task is queued under the
										// same task key as the other play tasks.
										weakThis.get().showPlayRander();

										RunnableRest.addTask(new RePlayEasy4ipRunnable(),
												weakThis.get().getHandle() + "PlayWindow", 1, 0);

										return null;
									}

								} else {
									// On the JSON route a matching code stops the request and
									// redoes the prepare step with MTS forced. stopPlay advances
									// mPlayReqTag before RePlayWithMtsRunnable reads it, so the
									// replay's message carries the new tag and is accepted.
									if (isReplayWithMts(args[1], args[2])) {
										stopPlay();

										weakThis.get().showPlayRander();

										RunnableRest.addTask(new RePlayWithMtsRunnable(),
												weakThis.get().getHandle() + "PlayWindow", 1, 0);

										return null;
									} else if (3 == ((Integer) args[2]).intValue()) {
										logHelperForNetSDKFailed(args[1].toString());
									}
								}

							}
							// Only the JSON route sends the PlayBegin progress log; the call is
							// then forwarded like any other.
							if (method.getName().equals("onPlayBegan") && !mIsOpensdk) {
								// 开始播放，回调
								logHelperForPlayBegin();
							}
							// Each call that did not return above reaches the caller's listener
							// with its original arguments; with no listener set it returns null.
							return mEventListener == null ? null : method.invoke(mEventListener, args);
						}
					});
			mListenerAdapter.setEventListener(playerListener);
		}
	}

	/**
	 * code and playType arrive boxed from the proxied callback. equals(0) and equals(5) compare
	 * against boxed Integers, so a type of any other class never matches.
	 */
	private boolean isAhReplayWithMts(Object code, Object playType) {
		// While mVideoParameter is set, matches code 120000 with play type 0 or code 130000
		// with play type 5. A match resends the stored request through ahReplay.
		return null != mVideoParameter && (code.equals("120000") && playType.equals(0) || code.equals("130000") && playType.equals(5));
	}

	/**
	 * Matches only on platforms 2, 3 and 4. Code "99" with type 0 and "503007" with type 5 always
	 * match, while "3" with type 0 and "401000" with type 5 match only when isThrowP2PAuthErr is
	 * false. For example, code "3", type 0 on platform 3 returns true with the flag false and
	 * false with the flag true.
	 */
	private boolean isLcReplayWithMts(Object code, Object playType) {
		if (mVideoParameter == null) {
			Logger.e(TAG, "[The videoParameter is null]");
			return false;
		}

		boolean isReplayErrorCode = false;
		isReplayErrorCode = code.equals("99") && playType.equals(0) || code.equals("503007") && playType.equals(5);
		// This assignment replaces the earlier result, so for the two auth codes the outcome
		// depends only on the flag.
		if (code.equals("3") && playType.equals(0) || code.equals("401000") && playType.equals(5)) {
			isReplayErrorCode = !mVideoParameter.isThrowP2PAuthErr();
		}

		return (mVideoParameter.getPlatForm() == 2
				|| mVideoParameter.getPlatForm() == 3 || mVideoParameter.getPlatForm() == 4)
				&& isReplayErrorCode;
	}

	/**
	 * Platform 0 or 1 with any code other than "4" asks for a replay. "4" is the code that
	 * RePlayEasy4ipRunnable and the JSON error path report, and this check lets it through to the
	 * listener.
	 */
	private boolean isEasy4ipReplayWithMts(Object code) {
		return null != mVideoParameter && (mVideoParameter.getPlatForm() == 0 || mVideoParameter.getPlatForm() == 1) && !code.equals("4");
	}

	/**
	 * Unlike the platform checks, this one needs the prepared stream to be a P2P URL, which
	 * playInside records, and a type of 0 or 5. The codes follow the same rule as
	 * isLcReplayWithMts, and playType must be an Integer or the cast throws.
	 */
	private boolean isReplayWithMts(Object code, Object playType) {
        Logger.d(TAG, "isReplayWithMts code: " + code + ", type:" + playType);
		if (mVideoParameter == null) {
			Logger.e(TAG, "[The videoParameter is null]");
			return false;
		}

		// The WhyMts progress log is sent for the four known codes even when the result ends up
		// false.
		logHelperForWhyMts(code);

		boolean isReplayErrorCode = false;
		isReplayErrorCode = code.equals("99") || code.equals("503007");
		if (code.equals("3") || code.equals("401000")) {
			isReplayErrorCode = !mVideoParameter.isThrowP2PAuthErr();
		}

		return mVideoParameter.getIsP2pUrl() && (((Integer) playType).intValue() == 0 || ((Integer) playType).intValue() == 5) && isReplayErrorCode;
	}

	/**
	 * Replays through the public play methods, which rebuild mVideoParameter, make a new context
	 * and queue a fresh task. Play types 2 and 3 both go through playRtspPlayback, whose
	 * PlayBackRunnable later chooses file or time playback from the device; any other type does
	 * nothing.
	 */
	private void lcReplay() {
        Logger.d(TAG, "lcReplay.");
		if (mVideoParameter == null) {
			Logger.e(TAG, "[The videoParameter is null]");
			return;
		}

		mVideoParameter.setForceMts(true);

		if (mVideoParameter.getPlayType() == 1) {
			// 实时预览播放
			playRtspReal(mVideoParameter.getToken(), mVideoParameter.getDeviceID(), mVideoParameter.getEncryptKey(),
					mVideoParameter.getChannelID(), mVideoParameter.getBateMode(), mVideoParameter.isOpt(),
					mVideoParameter.isTls());
		} else if (mVideoParameter.getPlayType() == 2) {
			// 录像文件名回放
			playRtspPlayback(mVideoParameter.getToken(), mVideoParameter.getDeviceID(), mVideoParameter.getChannelID(),
					mVideoParameter.getEncryptKey(), mVideoParameter.getFileId(), mVideoParameter.getStartTime(),
					mVideoParameter.getEndTime(), mVideoParameter.getOffsetTime(), mVideoParameter.isOpt(),
					mVideoParameter.isTls());
		} else if (mVideoParameter.getPlayType() == 3) {
			// 按时间回放
			playRtspPlayback(mVideoParameter.getToken(), mVideoParameter.getDeviceID(), mVideoParameter.getChannelID(),
					mVideoParameter.getEncryptKey(), mVideoParameter.getFileId(), mVideoParameter.getStartTime(),
					mVideoParameter.getEndTime(), mVideoParameter.getOffsetTime(), mVideoParameter.isOpt(),
					mVideoParameter.isTls());
		}
	}

	public void setStreamCallback(int streamType) {
        Logger.d(TAG, "setStreamCallback: " + streamType);
		mPlayWin.setStreamCallback(streamType);
	}

	/**
	 * 打开触摸监听，用于支持操作视频的功能，包括电子放大、平移等功能
	 * 
	 */
	public void openTouchListener() {
        Logger.i(TAG, "openTouchListener...");
		// The gesture listener is given the event listener current at this call.
		mPlayWin.setOnTouchListener(new GestureListener(mEventListener, this));
	}

	public LCOpenSDK_EventListener getWindowListener() {
		return mEventListener;
	}

	/**
	 * Expects the shape {"className": X, X: {"requestId": ...}}. A missing or empty className or
	 * requestId leaves the previous mRequestId in place. A missing X object throws JSONException,
	 * which is printed and ignored.
	 */
	private void parseRequestIdFromJsonString(String params) {
		if (null == params || params.isEmpty()) {
			return;
		}

		try {
			JSONObject playParamJson = new JSONObject(params);
			String className = playParamJson.optString("className");
			if (null == className || className.isEmpty()) {
				return;
			}

			String requestId = playParamJson.getJSONObject(className).optString("requestId");
			if (null == requestId || requestId.isEmpty()) {
				return;
			}
			mRequestId = requestId;
			// The adapter is absent before initPlayWindow; the id is then kept only in mRequestId.
			if (null != mListenerAdapter) {
				mListenerAdapter.setRequestId(mRequestId);
			} else {
				Logger.d(TAG, "parseRequestIdFromJsonString: mListenerAdapter is null.");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends a start marker with the request id and the current time in milliseconds through
	 * onProgressStatus; nothing is sent while no listener is set.
	 */
	private void logHelperForPlayStart() {
		if (null == mEventListener) {
			Logger.d(TAG, "logHelperForPlayStart: mEventListener is null.");
			return;
		}

		long currentTime = System.currentTimeMillis();
		String errorLog = "{\"type\":\"LCOpenSDKPlayStart\",\"log\":\"{\"requestid\":" + mRequestId + ",\"time\":" + currentTime
				+ "}}";
		onProgressStatus(errorLog);
	}

	private void logHelperForPlayBegin() {
		if (null == mEventListener) {
			Logger.d(TAG, "logHelperForPlayBegin: mEventListener is null.");
			return;
		}

		long currentTime = System.currentTimeMillis();
		String errorLog = "{\"type\":\"LCOpenSDKPlayBegin\",\"log\":\"{\"requestid\":" + mRequestId + ",\"time\":" + currentTime
				+ "}}";
		onProgressStatus(errorLog);
	}

	private void logHelperForPlayStop() {
		if (null == mEventListener) {
			Logger.d(TAG, "logHelperForPlayStop: mEventListener is null.");
			return;
		}

		long currentTime = System.currentTimeMillis();
		String errorLog = "{\"type\":\"LCOpenSDKPlayStop\",\"log\":\"{\"requestid\":" + mRequestId + ",\"time\":" + currentTime
				+ "}}";
		onProgressStatus(errorLog);
	}

	/**
	 * The NetSDK failure marker has the same fields as the start, begin and stop markers, plus the
	 * result code.
	 */
	private void logHelperForNetSDKFailed(Object code) {
		if (null == mEventListener) {
			Logger.d(TAG, "logHelperForNetSDKFailed: mEventListener is null.");
			return;
		}

		long currentTime = System.currentTimeMillis();
		String errorLog = "{\"type\":\"LCOpenSDKNetSDKFailed\",\"log\":\"{\"requestid\":" + mRequestId + ",\"time\":" + currentTime
				+ ",\"code\":" + code.toString() + "}}";
		onProgressStatus(errorLog);
	}

	/**
	 * Forwards, in a fixed order, the value of each of six optional keys in the prepare result
	 * when it is present and non-empty. optString returns an empty string for an absent key, so
	 * absent keys are skipped, and the values are passed on unchanged.
	 */
	private void logHelperForP2POrMts(String params) {
		if (null == params || params.isEmpty()) {
			return;
		}

		if (null == mEventListener) {
			Logger.d(TAG, "logHelperForP2POrMts: mEventListener is null.");
			return;
		}

		try {
			JSONObject p2pOrMtsJson = new JSONObject(params);
			String getP2PPortBegin = p2pOrMtsJson.optString("LCOpenSDKGetP2PPortBegin");
			if (!TextUtils.isEmpty(getP2PPortBegin)) {
				onProgressStatus(getP2PPortBegin);
			}

			getP2PPortBegin = null;
			String getP2PPortOk = p2pOrMtsJson.optString("LCOpenSDKGetP2PPortOK");
			if (!TextUtils.isEmpty(getP2PPortOk)) {
				onProgressStatus(getP2PPortOk);
			}

			getP2PPortOk = null;
			String getP2PPortFail = p2pOrMtsJson.optString("LCOpenSDKGetP2PPortFail");
			if (!TextUtils.isEmpty(getP2PPortFail)) {
				onProgressStatus(getP2PPortFail);
			}

			getP2PPortFail = null;
			String getMtsUrlBegin = p2pOrMtsJson.optString("LCOpenSDKGetMtsUrlBegin");
			if (!TextUtils.isEmpty(getMtsUrlBegin)) {
				onProgressStatus(getMtsUrlBegin);
			}

			getMtsUrlBegin = null;
			String getMtsUrlOk = p2pOrMtsJson.optString("LCOpenSDKGetMtsUrlOK");
			if (!TextUtils.isEmpty(getMtsUrlOk)) {
				onProgressStatus(getMtsUrlOk);
			}

			getMtsUrlOk = null;
			String getMtsUrlFail = p2pOrMtsJson.optString("LCOpenSDKGetMtsUrlFail");
			if (!TextUtils.isEmpty(getMtsUrlFail)) {
				onProgressStatus(getMtsUrlFail);
			}

			getMtsUrlFail = null;

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maps four result codes to names and sends a WhyMts marker; any other code sends nothing.
	 */
	private void logHelperForWhyMts(Object code) {
		if (null == mEventListener) {
			Logger.d(TAG, "logHelperForWhyMts: mEventListener is null.");
			return;
		}

		String strDescription = null;
		if (code.equals("99")) {
			strDescription = "RTSP_SERVICE_UNAVAILABLE";
		} else if (code.equals("3")) {
			strDescription = "RTSP_AUTHORIZATION_FAIL";
		} else if (code.equals("503007")) {
			strDescription = "DHHTTP_P2P_MAXCONNECT";
		} else if (code.equals("401000")) {
			strDescription = "DHHTTP_UNAUTHORIZED";
		}

		if (null == strDescription) {
			return;
		}

		String errorLog = "{\"type\":\"LCOpenSDKWhyMts\",\"log\":\"{\"requestid\":" + mRequestId + ",\"code\":" + code.toString()
				+ ",\"description\":" + strDescription + "}}";
		onProgressStatus(errorLog);
	}

	// 统一的获取进度信息接口
	private void onProgressStatus(String status) {
		// Progress comes from the business thread, from RunnableRest tasks and from the proxied
		// callback. The listener is checked and called under one lock, so these deliveries do not
		// overlap.
		synchronized (this) {
			if (null != mEventListener) {
				mEventListener.onProgressStatus(mIndex, status);
			}
		}
	}

	/**
	 * Builds a copy of the request for logging, with psk, pwd and loginExtInfo.pwd set to empty
	 * strings under the className object; these keys are added even when absent. If the JSON
	 * cannot be parsed or lacks the className object, the input is returned unchanged.
	 */
	private String getSafeJsonString(String params) {
		String basicRequestJsonString = params;
		try {
			JSONObject basicRequestJson = new JSONObject(params);
			String className = basicRequestJson.getString("className");
			basicRequestJson.getJSONObject(className).put("psk", "");
			basicRequestJson.getJSONObject(className).put("pwd", "");
			if (basicRequestJson.getJSONObject(className).optJSONObject("loginExtInfo") != null) {
				basicRequestJson.getJSONObject(className).getJSONObject("loginExtInfo").put("pwd", "");
			}

			basicRequestJsonString = basicRequestJson.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return basicRequestJsonString;
	}

	// 以JsonString方式实现视频播放，包括播放实时预览、录像文件名回放、按时间回放和预览云录像
	/**
	 * 播放视频
	 * 
	 * @param params
	 *            : 播放参数
	 * @return
	 */
	public int playWithJsonString(final String params) {
		// The request id is parsed first so that the start marker sent next already carries it.
		parseRequestIdFromJsonString(params);
		logHelperForPlayStart();

        Logger.d(TAG, "index:" + mIndex + "playWithJsonString: " + getSafeJsonString(params));
		// Switches the proxied listener to the replay rules of the JSON route.
		mIsOpensdk = false;
		// Each call takes a new tag. The worker compares it again before starting and the handler
		// compares it on delivery, so a stopPlay or a newer play in between causes this result to
		// be dropped.
		final int tempTag = ++mPlayReqTag;

		// Prepared and shown on the caller's thread, before the worker starts its slow work.
		mPlayWin.preparePlay();
		mPlayWin.showPlayRander();

		new Thread(new Runnable() {
			@Override public void run() {
				// Checked again on the worker in case a stop or another play ran between start()
				// and run().
				if (tempTag != mPlayReqTag) {
					Logger.d(TAG, "playWithJsonString: The mission was canceled before it even started, so, WTF!");
					return; // 当前的播放工作已经过期
				}

				mVideoParameter = null;
				mVideoParameter = new VideoPlayParameter().setJsonString(params);
				mContext = generateContext();
				// 调用业务接口
				RestApiConfig apiConfig = LCOpenSDK_RestApiParameter.getConfig();
				BusinessManager bizMgr = new BusinessManager();
				bizMgr.createBusiness("");
				bizMgr.initRestApi(apiConfig);

				String playerParam = bizMgr.prepare(params);

				bizMgr.uninitRestApi();
				bizMgr.destroyObject();

				// Progress strings from the prepare result are sent from this worker thread,
				// before the result reaches the handler.
				logHelperForP2POrMts(playerParam);

				// The prepared JSON goes back through the handler with the tag taken at call time,
				// and mBusinessHandler discards it if the tag has moved on.
				Message msg = new Message();
				msg.what = PLAYER_TYPE_PLAYER;
				msg.arg1 = tempTag;
				msg.obj = playerParam;
				mBusinessHandler.sendMessage(msg);
			}
		}).start();

		// Always 0; whether prepare and play succeed is reported later through the listener.
		return 0;
	}

	/**
	 * 切换钉子播放
	 * 
	 * @param baseIndex
	 * @param params
	 * @return
	 */
	public int playBrotherWithJsonString(final int baseIndex, final String params) {
		Logger.d(TAG, "index:" + mIndex + "playBrotherWithJsonString: " + getSafeJsonString(params));
		mIsOpensdk = false;

		// Brother tags count down from 999, so they can share arg1 with main tags without
		// colliding. Unlike playWithJsonString, the worker does not check the tag before
		// preparing; only the handler drops a stale result.
		final int tempBroTag = --mPlayBroReqTag;

		mPlayWin.preparePlay();

		new Thread(new Runnable() {
			@Override public void run() {
				// The brother request also replaces mVideoParameter, so any later replay check
				// uses its parameters.
				mVideoParameter = null;
				mVideoParameter = new VideoPlayParameter().setJsonString(params);
				mBroContext = generateBroContext();
				mListenerAdapter.setBaseIndex(baseIndex);
				// 调用业务接口
				RestApiConfig apiConfig = LCOpenSDK_RestApiParameter.getConfig();
				BusinessManager bizMgr = new BusinessManager();
				bizMgr.createBusiness("");
				bizMgr.initRestApi(apiConfig);

				String playerParam = bizMgr.prepare(params);

				bizMgr.uninitRestApi();
				bizMgr.destroyObject();

				Message msg = new Message();
				msg.what = PLAYER_TYPE_BROPLAYER;
				msg.arg1 = tempBroTag;
				msg.obj = playerParam;
				mBusinessHandler.sendMessage(msg);
			}
		}).start();

		return 0;
	}

	public boolean switcherPlayer(boolean isMoveToAux, boolean isExchange) {
		Logger.d(TAG, "switchPlayer: " + isMoveToAux + "," + isExchange);
		return mPlayWin.switchPlayer(isMoveToAux, isExchange);
	}

	/**
	 * 停止异步播放
	 */
	public void stopBrotherPlay() {
		Logger.i(TAG, "index:" + mIndex + "stopBroPlay...");
		// Moving the brother tag invalidates any brother prepare still in flight; the main tag is
		// left alone.
		--mPlayBroReqTag;
		mBroContext = generateBroContext();

		if (null != loginObserver) {
			LoginListener.getInstance().unSubscribe(loginObserver);
			loginObserver = null;
		}
		mPlayWin.stopBroAsync();
	}

	/**
	 * 停止播放
	 */
	public void stopPlay() {
		logHelperForPlayStop();

        Logger.i(TAG, "index:" + mIndex + ",stopPlay...");

		// Moving the tag makes mBusinessHandler drop a prepare result still on its way, and a new
		// context replaces the one stamped into the running player.
		++mPlayReqTag;//停止上次尚未完成的任务
		mContext = generateContext();

		if (null != loginObserver) {
			LoginListener.getInstance().unSubscribe(loginObserver);
			loginObserver = null;
		}

		mPlayWin.stopAsync();

		// This variant hides the render layer itself; stopPlay(boolean) leaves that to stopAsync.
		hidePlayRander();
	}

	public void stopPlay(boolean needHideWindow) {
		logHelperForPlayStop();

		Logger.i(TAG, "index:" + mIndex + ",stopPlay...");

		++mPlayReqTag;//停止上次尚未完成的任务
		mContext = generateContext();

		if (null != loginObserver) {
			LoginListener.getInstance().unSubscribe(loginObserver);
			loginObserver = null;
		}

		mPlayWin.stopAsync(needHideWindow);
	}

	/**
	 * With no encrypt key given, the device ID is used in its place.
	 */
	public void playRtspReal(String token, String deviceID, int channelID, int bateMode, boolean opt, boolean tls) {
		playRtspReal(token, deviceID, deviceID, channelID, bateMode, opt, tls);
	}

	/**
	 * A non-empty channelIDEx selects the string-channel route; null or empty falls back to the
	 * numeric channel.
	 */
	public void playRtspReal(String token, String deviceID, String encryptKey, int channelID, String channelIDEx, int bateMode, boolean opt, boolean tls) {
		boolean isUseChannelIDEx = !TextUtils.isEmpty(channelIDEx);

		if (isUseChannelIDEx) {
			playRtspReal(token, deviceID, encryptKey, channelIDEx, bateMode, opt, tls);
		} else {
			playRtspReal(token, deviceID, encryptKey, channelID, bateMode, opt, tls);
		}
	}

	/**
	 * MTS is always forced here, so PlayRealRunnable skips the direct P2P attempt. The stored
	 * parameters are rebuilt from scratch and a new context is made before the task is queued, so
	 * a replay after a failure uses exactly these values.
	 */
	public void playRtspReal(String token, String deviceID, String encryptKey, int channelID, int bateMode, boolean opt, boolean tls) {
		Logger.d(TAG, "playRtspReal deviceID:" + deviceID + ", channelID:" + channelID + ", bateMode:" + bateMode +",isOpt:" +opt +",isTls:" +tls);
		mIsOpensdk = true;
		boolean forceMts = true;
		mVideoParameter = null;
		mVideoParameter = new VideoPlayParameter().setPlayType(1).setToken(token).setDeviceID(deviceID).setEncryptKey(encryptKey).setChannelID(channelID)
				.setBateMode(bateMode).setOpt(opt).setForceMts(forceMts).setTls(tls);

		mContext = generateContext();

		// The render layer is shown on the caller's thread; the device query and the address
		// lookup run later in the queued task.
		mPlayWin.showPlayRander();

		// 实时预览播放
		RunnableRest.addTask(new PlayRealRunnable(token, deviceID, encryptKey, channelID, bateMode, opt, forceMts, tls),
				mPlayWin.getHandle() + "PlayWindow", 1, 0);
	}

	/**
	 * The task gets numeric channel 0. channelIDEx and isVideoInternetPlatform send
	 * PlayRealRunnable to doPlay4VideoInternetPlatform, which makes no device query.
	 */
	public void playRtspReal(String token, String deviceID, String encryptKey, String channelIDEx, int bateMode, boolean opt, boolean tls) {
		Logger.d(TAG, "playRtspReal deviceID:" + deviceID + ", channelIDEx:" + channelIDEx + ", bateMode:" + bateMode +",isOpt:" +opt +",isTls:" +tls);
		mIsOpensdk = true;
		boolean forceMts = true;
		mVideoParameter = null;
		mVideoParameter = new VideoPlayParameter().setPlayType(1).setToken(token).setDeviceID(deviceID).setEncryptKey(encryptKey)
				.setChannelIDEx(channelIDEx).setBateMode(bateMode).setOpt(opt).setForceMts(forceMts).setTls(tls);

		mContext = generateContext();

		mPlayWin.showPlayRander();

		// 中台业务播放需要传入channelIDEx
		PlayRealRunnable playRealRunnable = new PlayRealRunnable(token, deviceID, encryptKey, 0, bateMode, opt, forceMts,
				tls);
		playRealRunnable.channelIDEx = channelIDEx;
		playRealRunnable.isVideoInternetPlatform = true;
		RunnableRest.addTask(playRealRunnable ,
				mPlayWin.getHandle() + "PlayWindow", 1, 0);
	}

	/**
	 * 停止实时预览
	 */
	public void stopRtspReal() {
		// mPlayReqTag is not moved here. Only the context changes, the login subscription is
		// dropped, and the stop is queued under the same task key as the play tasks; the render
		// layer is hidden at once, before the queued stop runs.
		Logger.i(TAG, "stopRtspReal...");
		mContext = generateContext();

		if (null != loginObserver) {
			LoginListener.getInstance().unSubscribe(loginObserver);
			loginObserver = null;
		}

		// 停止实时预览播放
		RunnableRest.addTask(new RunnableRest() {
			@Override public void run(long taskDelay) {
				mPlayWin.stop();
			}
		}, mPlayWin.getHandle() + "PlayWindow", 2, 0);

		mPlayWin.hidePlayRander();
	}

	/**
	 * 录像文件名回放
	 * 
	 * @param token
	 * @param deviceID
	 * @param channelID
	 * @param fileID
	 * @param startTime
	 * @param opt
	 */
	public void playRtspPlaybackByFileName(String token, String deviceID, int channelID, String fileID,
			double startTime, boolean opt) {
		// The device ID stands in for the encrypt key.
		playRtspPlaybackByFileName(token, deviceID, channelID, deviceID, fileID, startTime, opt);
	}

	/**
	 * 录像文件名回放
	 * @param token
	 * @param deviceID
	 * @param channelID
	 * @param encryptKey
	 * @param fileID
	 * @param startTime
	 * @param opt
	 */
	public void playRtspPlaybackByFileName(String token, String deviceID, int channelID, String encryptKey, String fileID,
			double startTime, boolean opt) {
		// The opt argument is stored as the TLS flag and passed as the task's tls argument, while
		// the task's own opt and forceMts are false. startTime is truncated to int for the stored
		// offset, so 12.7 is stored as 12 while the task still gets 12.7.
		Logger.d(TAG, "playRtspPlaybackByFileName deviceID:" + deviceID + ", fileId:" + fileID + ", startTime:" + startTime +", isTls:" +opt);
		mIsOpensdk = true;
		mVideoParameter = null;
		mVideoParameter = new VideoPlayParameter().setPlayType(2).setToken(token).setDeviceID(deviceID)
				.setChannelID(channelID).setFileId(fileID).setOffsetTime((int) startTime).setEncryptKey(encryptKey).setTls(opt);

		mContext = generateContext();

		mPlayWin.showPlayRander();

		// 录像文件名回放
		RunnableRest.addTask(
				new PlayBackByFileRunnable(token, deviceID, channelID, encryptKey, fileID, startTime, false, false, opt),
				mPlayWin.getHandle() + "PlayWindow", 1, 0);
	}


	/** 按绝对时间回放
	 * @param token
	 * @param deviceID
	 * @param channelID
	 * @param startTime
	 * @param endTime
	 * @param opt
	 */
	public void playRtspPlaybackByUtcTime(String token, String deviceID, int channelID, long startTime, long endTime,
			boolean opt) {
		// The device ID stands in for the encrypt key.
		playRtspPlaybackByUtcTime(token, deviceID, deviceID, channelID, startTime, endTime, opt);
	}


	/** 按绝对时间回放
	 * @param token
	 * @param deviceID
	 * @param encryptKey
	 * @param channelID
	 * @param startTime
	 * @param endTime
     * @param opt
	 */
	public void playRtspPlaybackByUtcTime(String token, String deviceID, String encryptKey, int channelID, long startTime, long endTime,
										  boolean opt) {
		// As in the file-name variant, opt becomes the TLS flag and the task gets opt and forceMts
		// false, so it tries P2P first and sends no path with the status query. Times are in
		// milliseconds, because PlayBackByTimeRunnable formats them with new Date.
		Logger.d(TAG, "playRtspPlaybackByUtcTime deviceID:" + deviceID + ", channelID:" + channelID + ", startTime:" + startTime + ", endTime:" + endTime +",isTls:" +opt);
		mIsOpensdk = true;
		mVideoParameter = null;
		mVideoParameter = new VideoPlayParameter().setPlayType(3).setToken(token).setDeviceID(deviceID).setEncryptKey(encryptKey)
				.setChannelID(channelID).setStartTime(startTime).setEndTime(endTime).setTls(opt);

		mContext = generateContext();

		mPlayWin.showPlayRander();
		// 按时间回放
		RunnableRest.addTask(new PlayBackByTimeRunnable(token, deviceID, encryptKey, channelID, startTime, endTime, false, false, opt),
				mPlayWin.getHandle() + "PlayWindow", 1, 0);
	}

	/**
	 * Takes the channelIDEx route when that string is non-empty.
	 */
	public void playRtspPlaybackByUtcTime(String token, String deviceID, String encryptKey, int channelID, String channelIDEx, long startTime, long endTime,
										  boolean opt) {
		boolean isUseChannelIDEx = !TextUtils.isEmpty(channelIDEx);

		if (isUseChannelIDEx) {
			playRtspPlaybackByUtcTime(token, deviceID, encryptKey, channelIDEx, startTime, endTime, opt);
		} else {
			playRtspPlaybackByUtcTime(token, deviceID, encryptKey, channelID, startTime, endTime, opt);
		}
	}

	/**
	 * The task gets numeric channel 0 and is marked for doPlay4VideoInternetPlatform, which builds
	 * the path from channelIDEx and the two times.
	 */
	public void playRtspPlaybackByUtcTime(String token, String deviceID, String encryptKey, String channelIDEx, long startTime, long endTime,
										  boolean opt) {
		Logger.d(TAG, "playRtspPlaybackByUtcTime deviceID:" + deviceID + ", channelIDEx:" + channelIDEx + ", startTime:" + startTime + ", endTime:" + endTime);
		mIsOpensdk = true;
		mVideoParameter = null;
		mVideoParameter = new VideoPlayParameter().setPlayType(3).setToken(token).setDeviceID(deviceID).setEncryptKey(encryptKey)
				.setChannelIDEx(channelIDEx).setStartTime(startTime).setEndTime(endTime).setTls(opt);

		mContext = generateContext();

		mPlayWin.showPlayRander();

		// 中台业务播放需要传入channelIDEx
		PlayBackByTimeRunnable playBackByTimeRunnable = new PlayBackByTimeRunnable(token, deviceID, encryptKey, 0, startTime, endTime, false, false, opt);
		playBackByTimeRunnable.isVideoInternetPlatform = true;
		playBackByTimeRunnable.channelIDEx = channelIDEx;

		RunnableRest.addTask(playBackByTimeRunnable,
				mPlayWin.getHandle() + "PlayWindow", 1, 0);
	}

	/** 录像回放
	 * @param token
	 * @param deviceID
	 * @param channelID
	 * @param fileID
	 * @param startTime
	 * @param endTime
	 * @param offsetTime
	 * @param opt
	 * @param tls
	 */
	public void playRtspPlayback(String token, String deviceID, int channelID, String encryptKey, String fileID,
			long startTime, long endTime, int offsetTime, boolean opt, boolean tls) {
		// No play type is set here. PlayBackRunnable writes 2 or 3 into the stored parameters once
		// the device query shows which playback it will use, and MTS is always forced.
		Logger.d(TAG, "playRtspPlayback  deviceID:" + deviceID + ", channelID:" + channelID + ", fileId:" + fileID
				+ ", startTime:" + startTime + ", endTime:" + endTime + ", offsetTime:" + offsetTime +",isOpt:" +opt +",isTls:" +tls);

		mIsOpensdk = true;
		boolean forceMts = true;
		mVideoParameter = null;
		mVideoParameter = new VideoPlayParameter().setToken(token).setDeviceID(deviceID).setEncryptKey(encryptKey)
				.setChannelID(channelID).setFileId(fileID).setStartTime(startTime).setEndTime(endTime)
				.setOffsetTime(offsetTime).setOpt(opt).setForceMts(forceMts).setTls(tls);

		mContext = generateContext();

		mPlayWin.showPlayRander();

		// 回放
		RunnableRest.addTask(new PlayBackRunnable(token, deviceID, channelID, encryptKey, fileID, startTime, endTime, offsetTime, opt, forceMts, tls),
				mPlayWin.getHandle() + "PlayWindow", 1, 0);
	}

	public void playRtspPlayback(String token, String deviceID, int channelID, String channelIDEx, String encryptKey, String fileID,
								 long startTime, long endTime, int offsetTime, boolean opt, boolean tls) {
		boolean isUseChannelIDEx = !TextUtils.isEmpty(channelIDEx);

		if (isUseChannelIDEx) {
			playRtspPlayback(token, deviceID, channelIDEx, encryptKey, fileID, startTime, endTime, offsetTime, opt, tls);
		} else {
			playRtspPlayback(token, deviceID, channelID, encryptKey, fileID, startTime, endTime, offsetTime, opt, tls);
		}
	}

	/**
	 * This version always ends in time-based playback, because PlayBackRunnable's
	 * internet-platform branch queues PlayBackByTimeRunnable and never the file variant.
	 */
	public void playRtspPlayback(String token, String deviceID, String channelIDEx, String encryptKey, String fileID,
								 long startTime, long endTime, int offsetTime, boolean opt, boolean tls) {
		Logger.d(TAG, "playRtspPlayback  deviceID:" + deviceID + ", channelIDEx:" + channelIDEx + ", fileId:" + fileID
				+ ", startTime:" + startTime + ", endTime:" + endTime + ", offsetTime:" + offsetTime +",isOpt:" +opt +",isTls:" +tls);

		mIsOpensdk = true;
		boolean forceMts = true;
		mVideoParameter = null;
		mVideoParameter = new VideoPlayParameter().setToken(token).setDeviceID(deviceID).setEncryptKey(encryptKey)
				.setChannelIDEx(channelIDEx).setFileId(fileID).setStartTime(startTime).setEndTime(endTime)
				.setOffsetTime(offsetTime).setOpt(opt).setForceMts(forceMts).setTls(tls);

		mContext = generateContext();

		mPlayWin.showPlayRander();

		// 中台业务播放需要传入channelIDEx
		PlayBackRunnable playBackRunnable = new PlayBackRunnable(token, deviceID, 0, encryptKey, fileID, startTime, endTime, offsetTime, opt, forceMts, tls);
		playBackRunnable.isVideoInternetPlatform = true;
		playBackRunnable.channelIDEx = channelIDEx;

		RunnableRest.addTask(playBackRunnable,
				mPlayWin.getHandle() + "PlayWindow", 1, 0);
	}

	/**
	 * Same steps as stopRtspReal; mPlayReqTag is not touched.
	 */
	public void stopRtspPlayback() {
        Logger.i(TAG, "stopRtspPlayback...");
		mContext = generateContext();

		if (null != loginObserver) {
			LoginListener.getInstance().unSubscribe(loginObserver);
			loginObserver = null;
		}

		// 停止回放
		RunnableRest.addTask(new RunnableRest() {
			@Override public void run(long taskDelay) {
				mPlayWin.stop();
			}
		}, mPlayWin.getHandle() + "PlayWindow", 2, 0);

		mPlayWin.hidePlayRander();
	}

	public void playCloud(String token, String deviceID, String channelID, String source, int startTime) {
		// The default timeout is 86400 seconds, which is one day.
		playCloud(token, deviceID, channelID, source, ALARM_RECORD, startTime, 86400);
	}

	public void playCloud(String token, String deviceID, String channelID, String source, int startTime, int timeoutSeconds) {
		playCloud(token, deviceID, channelID, source, ALARM_RECORD, startTime, timeoutSeconds);
	}

	/**
	 * The device ID stands in for the encrypt key.
	 */
	public void playCloud(String token, String deviceID, String channelID, String source, int ext, int startTime, int timeoutSeconds) {
		//非中台业务
		playCloud(token, deviceID, channelID, deviceID, source, ext, startTime, timeoutSeconds);
	}

	/**
	 * Cloud playback does not rebuild mVideoParameter, but it does set mIsOpensdk to true.
	 */
	public void playCloud(String token, String deviceID, String channelID, String encryptKey, String source, int ext, int startTime,
						  int timeoutSeconds) {
		Logger.d(TAG, "playCloud  deviceID:" + deviceID + ", channelID:" + channelID + ", recordID:" + source + ", recordType:" + ext
						+ ", startTime:" + startTime);
		mIsOpensdk = true;
		mContext =  generateContext();
		mPlayWin.showPlayRander();

		// 预览云录像
		RunnableRest.addTask(new PlayCloudRunnable(token, deviceID, channelID, encryptKey, source, ext, startTime, timeoutSeconds),
				mPlayWin.getHandle() + "PlayWindow", 1, 0);
	}

	/**
	 * The extra endTime and the internet-platform flag make PlayCloudRunnable request the address
	 * with start and end times instead of querying the device.
	 */
	public void playCloud(String token, String deviceID, String channelID, String encryptKey, String source, int ext, int startTime, int endTime,
						  int timeoutSeconds) {
		Logger.d(TAG, "playCloud  deviceID:" + deviceID + ", channelID:" + channelID + ", recordID:" + source + ", recordType:" + ext
				+ ", startTime:" + startTime + ", endTime:" + endTime);
		mIsOpensdk = true;
		mContext = generateContext();
		mPlayWin.showPlayRander();
		// 中台业务
		PlayCloudRunnable playCloudRunnable = new PlayCloudRunnable(token, deviceID, channelID, encryptKey, source, ext, startTime, timeoutSeconds);
		playCloudRunnable.isVideoInternetPlatform = true;
		playCloudRunnable.endTime = endTime;

		RunnableRest.addTask(playCloudRunnable ,
				mPlayWin.getHandle() + "PlayWindow", 1, 0);
	}

	/**
	 * 停止云录像预览
	 */
	public void stopCloud() {
        Logger.i(TAG, "index:" + mIndex + "stopCloud...");

		// Unlike the other stop methods, this one leaves the login subscription in place.
		mContext = generateContext();

		// 停止预览云录像任务
		RunnableRest.addTask(new RunnableRest() {
			@Override public void run(long taskDelay) {
				mPlayWin.stop();
			}
		}, mPlayWin.getHandle() + "PlayWindow", 2, 0);

		mPlayWin.hidePlayRander();
	}

	/**
	 * 播放音频
	 */
	public int playAudio() {
        Logger.i(TAG, "index:" + mIndex + "playAudio...");
		return mPlayWin.playAudio();
	}

	/**
	 * 停止音频
	 */
	public int stopAudio() {
        Logger.i(TAG, "index:" + mIndex + "stopAudio...");
		return mPlayWin.stopAudio();
	}

	/**
	 * 定位播放，回放时使用，定位到某个时间点播放
	 * 
	 * @param seekScends
	 *            : 定位位置，单位是秒
	 */
	public void seek(long seekScends) {
        Logger.d(TAG, "index:" + mIndex + "seek seekScends:" + seekScends);
		mPlayWin.seek(seekScends);
	}

	/**
	 * 动态切换码流
	 * @param jsonParams json字符串格式的播放参数
     */
	public void changePlayParams(String jsonParams) {
		Logger.d(TAG, "changePlayParams jsonParams:" + LCOpenSDK_Utils.removeSensitiveOfString(jsonParams, new String[]{"psk", "pwd"}));
		mPlayWin.changePlayParams(jsonParams);
	}

	/**
	 * 异步定位播放，回放时使用，定位到某个时间点播放
	 * 
	 * @param seekScends
	 *            ：定位位置，单位是秒
	 */
	public void seekAsync(long seekScends) {
        Logger.d(TAG, "index:" + mIndex + "seekAsync seekScends:" + seekScends);
		mPlayWin.seekAsync(seekScends);
	}

	/**
	 * 暂停播放
	 */
	public void pause() {
        Logger.i(TAG, "index:" + mIndex + "pause...");
		mPlayWin.pause();
	}

	/**
	 * 异步暂停播放
	 */
	public void pauseAsync() {
        Logger.i(TAG, "index:" + mIndex + "pauseAsync...");
		mPlayWin.pauseAsync();
	}

	/**
	 * 暂停后重新播放，
	 */
	public void resume() {
        Logger.i(TAG, "index:" + mIndex + "resume...");
		mPlayWin.resume();
	}

	/**
	 * 异步，暂停后重新播放，
	 */
	public void resumeAsync() {
        Logger.i(TAG, "index:" + mIndex + "resumeAsync...");
		mPlayWin.resumeAsync();
	}

	/**
	 * 唤醒设备
	 */
	public int rewake() {
        Logger.i(TAG, "index:" + mIndex + ", rewake...");
		return mPlayWin.rewake();
	}

	/**
	 * 截图
	 * 
	 * @param filePath
	 *            ： 截图文件保存的完整路径
	 * @return
	 */
	public int snapShot(String filePath) {
        Logger.i(TAG, "index:" + mIndex + "snapPic...");
		return mPlayWin.snapPic(filePath);
	}

	/**
	 * 开始录制
	 * 
	 * @param filePath
	 *            : 录像文件保存路径
	 * @param recordType
	 *            ：rtp录像类型,1标准ps回放录像,2时间戳分段录像,非rtp可不设置
	 * @param spaceRemain
	 *            ：磁盘剩余空间，单位MB，只有时间戳分段录像开启才起作用, 当剩余空间小于设定值时，停止录像
	 * @return
	 */
	public int startRecord(String filePath, int recordType, long spaceRemain) {
        Logger.d(TAG, "index:" + mIndex + "startRecord filePath:" + filePath + ", recordType:" + recordType
				+ ", spaceRemain:" + spaceRemain);
		return mPlayWin.startRecord(filePath, recordType, spaceRemain);
	}

	/**
	 * 开始录制(只有视频)
	 * 
	 * @param filePath
	 *            : 录像文件保存路径
	 * @param recordType
	 *            ：rtp录像类型,1标准ps回放录像,2时间戳分段录像,非rtp可不设置
	 * @param spaceRemain
	 *            ：磁盘剩余空间，单位MB，只有时间戳分段录像开启才起作用, 当剩余空间小于设定值时，停止录像
	 * @return
	 */
	public int startRecordVideoOnly(String filePath, int recordType, long spaceRemain) {
        Logger.d(TAG, "index:" + mIndex + "startRecordVideoOnly filePath:" + filePath + ", recordType:" + recordType
				+ ", spaceRemain:" + spaceRemain);
		return mPlayWin.startRecordVideoOnly(filePath, recordType, spaceRemain);
	}

	/**
	 * 停止录制
	 */
	public int stopRecord() {
        Logger.i(TAG, "index:" + mIndex + "stopRecord...");
		return mPlayWin.stopRecord();
	}

	/**
	 * 释放播放窗口
	 */
	public void uninitPlayWindow() {
        Logger.i(TAG, "index:" + mIndex + "uninitPlayWindow...");
		mPlayWin.uninit();
	}

	/**
	 * 缩放图片
	 * 
	 * @param tempScale
	 *            : 图片放大和缩小的尺度，大于1时表示放大,小于1表示缩小
	 */
	public void doScale(float tempScale) {

		// A zoom that would bring the total scale to 1 or below resets instead. At scale 1.5, a
		// factor of 0.6 gives 0.9, so setIdentity runs; a factor of 1.2 gives 1.8, so zooming goes
		// on and the translation is settled with onTranslateEnd.
		if (mPlayWin.getScale() * tempScale <= 1 + 0) {
			mPlayWin.setIdentity();
		} else {
			mPlayWin.onEZooming(tempScale);
			mPlayWin.onTranslateEnd();
		}
	}

	/**
	 * 获取缩放尺度
	 * 
	 * @return: 当前图片的缩放尺度
	 */
	public float getScale() {
		return mPlayWin.getScale();
	}

	/**
	 * 设置最大缩放比例: 该接口已弃用
	 * 
	 * @param maxScale ：最大缩放比例
	 */
	public void setMaxScale(float maxScale) {

	}

	/**
	 * 设置surfaceview背景色
	 * 
	 * @param a
	 * @param r
	 * @param g
	 * @param b
	 */
	public void setSurfaceBGColor(int a, int r, int g, int b) {
		if (null != mPlayWin) {
			mPlayWin.setCleanScreenColor(a, r, g, b);
			mPlayWin.showPlayRander();
		} else {
            Logger.e(TAG, "PlayWindow is null");
		}
	}


	/**
	 * 判断当前是否在录制
	 * 
	 * @return
	 */
	public boolean isRecording() {
		if (null != mPlayWin) {
			return mPlayWin.isRecording();
		} else {
            Logger.e(TAG, "PlayWindow is null");
			return false;
		}
	}

	/**
	 * 判断当前是否有码流播放
	 * 
	 * @return
	 */
	public boolean isStreamPlayed() {
		if (null != mPlayWin) {
			return mPlayWin.isStreamPlayed();
		} else {
            Logger.e(TAG, "PlayWindow is null");
			return false;
		}
	}

	/**
	 * 获取播放状态
	 * 
	 * @return 当前播放状态
	 */
	public int getPlayerStatus() {
		if (null != mPlayWin) {
			return mPlayWin.getPlayerStatus();
		} else {
            Logger.e(TAG, "PlayWindow is null");
			return -1;
		}
	}

	/**
	 * 开始电子放大
	 */
	public void doEZoomBegin() {
		if (null != mPlayWin) {
			mPlayWin.onEZoomBegin();
		} else {
            Logger.e(TAG, "PlayWindow is null");
		}
	}

	/**
	 * 电子放大过程中设置放大因子
	 * 
	 * @param scaleFactor：放大因子
	 */
	public void doEZooming(float scaleFactor) {
		if (null != mPlayWin) {
			mPlayWin.onEZooming(scaleFactor);
		} else {
            Logger.e(TAG, "PlayWindow is null");

		}
	}

	/**
	 * 结束电子放大
	 */
	public void doEZoomEnd() {
		if (null != mPlayWin) {
			mPlayWin.onEZoomEnd();
		} else {
            Logger.e(TAG, "PlayWindow is null");
		}
	}

	/**
	 * Last touch point and the time the current drag started; only doTranslate uses them.
	 */
	private float preX = 0;
	private float preY = 0;

	private long mCurrentTime = 0L;

	/**
	 * 设置移动的位移
	 * 
	 * @param x
	 * @param y
	 */
	public void doTranslate(float x, float y) {
		// A call more than 300 ms after the drag's start time only records the point and restarts
		// the drag, without moving the picture. mCurrentTime changes only on this branch, so a
		// long drag skips one move about every 300 ms.
		long dragTime = System.currentTimeMillis();
		if (dragTime > mCurrentTime + 300) {
			this.preX = x;
			this.preY = y;
			this.mCurrentTime = dragTime;
			return;
		}
		// Pixel deltas become normalized offsets in which the full width or height spans 2; in a
		// 1080 px wide view, a 108 px move gives 0.2. Screen y grows downward, so its sign is
		// flipped.
		float distance_x = 2.0f * (x - preX) / mPlayWin.getWidth();
		// y坐标轴是反的，所以需要乘以负数来转变坐标
		float distance_y = 2.0f * -(y - preY) / mPlayWin.getHeight();
		float scale = mPlayWin.getScale();
		float __x = mPlayWin.getTranslateX();
		float __y = mPlayWin.getTranslateY();
		// Clamps the offset to within ±(scale − 1). At scale 1.5 the limit is 0.5: from x = 0.4 a
		// move of 0.2 would reach 0.6 and is cut to 0.1, and from x = −0.4 a move of −0.2 is cut
		// to −0.1. At scale 1 no panning is possible.
		if (Math.abs(__x + distance_x) > scale - 1.0f) {
			distance_x = (__x + distance_x > 0 ? (scale - 1.0f - __x) : -(scale - 1.0f + __x));
		}
		if (Math.abs(__y + distance_y) > scale - 1.0f) {
			distance_y = (__y + distance_y > 0 ? (scale - 1.0f - __y) : -(scale - 1.0f + __y));
		}
		mPlayWin.onTranslating(distance_x, distance_y);

		preX = x;
		preY = y;
	}

	/**
	 * 开始图片平移，已弃用
	 * 
	 * @return
	 */
	public boolean doTranslateBegin() {
		if (null != mPlayWin) {
			return mPlayWin.onTranslateBegin();
		} else {
            Logger.e(TAG, "PlayWindow is null");
			return false;
		}

	}

	/**
	 * 图片平移过程中的平移位移设置，已弃用
	 * 
	 * @param x
	 * @param y
	 */
	public void doTranslating(float x, float y) {
		if (null != mPlayWin) {
			mPlayWin.onTranslating(x, y);
		} else {
            Logger.e(TAG, "PlayWindow is null");

		}

	}

	/**
	 * 结束图片平移，已弃用
	 * 
	 * @return
	 */
	public boolean doTranslateEnd() {
		if (null != mPlayWin) {
			return mPlayWin.onTranslateEnd();
		} else {
            Logger.e(TAG, "PlayWindow is null");
			return false;
		}
	}

	/**
	 * 获取当前平移的x位移
	 * 
	 * @return
	 */
	public float getTranslateX() {
		if (null != mPlayWin) {
			return mPlayWin.getTranslateX();
		} else {
            Logger.e(TAG, "PlayWindow is null");
			return -1;
		}
	}

	/**
	 * 获取当前平移的y位移
	 * 
	 * @return
	 */
	public float getTranslateY() {
		if (null != mPlayWin) {
			return mPlayWin.getTranslateY();
		} else {
            Logger.e(TAG, "PlayWindow is null");
			return -1;
		}
	}

	/**
	 * 获取x位移的偏移量占屏幕宽度百分比，已弃用
	 */
	public float getTranslatePercentX() {
		return 0;
	}

	/**
	 * 获取y位移的偏移量占屏幕高度百分比，已弃用
	 */
	public float getTranslatePercentY() {
		return 0;
	}

	/**
	 * 把各个参数都设置为0
	 */
	public void setIdentity() {
		if (null == mPlayWin) {
            Logger.e(TAG, "PlayWindow is null");
			return;
		}

		mPlayWin.setIdentity();
	}

	/**
	 * 获取当前的码流模式类型
	 * 
	 * @return 当前播放的码流模式类型
	 */
	public int getCurrentStreamMode() {
		return mCurPlayProtocolType;
	}

	public void isUseReportSvr(boolean isUse) {
	}

	/**
	 * 设置播放速度
	 * 
	 * @param speed 播放速度
	 */
	public void setPlaySpeed(float speed) {
        Logger.d(TAG, "setPlaySpeed speed:" + speed);
		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return;
		}

		mPlayWin.setPlaySpeed(speed);
	}

	/**
	 * 获取当前的播放速度
	 * 
	 * @return 当前播放速度
	 */
	public float getPlaySpeed() {
        Logger.i(TAG, "getPlaySpeed...");
		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return -1.0f;
		}

		return mPlayWin.getPlaySpeed();
	}

	/**
	 * 开始鱼眼
	 * 
	 * @return 是否启用鱼眼成功
	 */
	public boolean enableFishEye() {
        Logger.i(TAG, "enableFishEye...");
		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return false;
		}
		return mPlayWin.enableFishEye();
	}

	/**
	 * 结束鱼眼
	 */
	public void disableFishEye() {
        Logger.i(TAG, "disableFishEye...");
		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return;
		}

		mPlayWin.disableFishEye();
	}

	/**
	 * 开始针对鱼眼画面的操作,如果屏幕旋转,则需要调用该接口更新
	 * 
	 * @param x
	 *            : 点击坐标x,相对坐上角
	 * @param y
	 *            ： 点击坐标y,相对坐上角
	 * @return
	 */
	public boolean startFishEye(float x, float y) {
        Logger.i(TAG, "startFishEye...");
		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return false;
		}
		return mPlayWin.startFishEye(x, y);
	}

	/**
	 * 操作鱼眼画面
	 * 
	 * @param x
	 *            ：画面x位移
	 * @param y
	 *            ：画面y位移
	 */
	public void doingFishEye(float x, float y) {
		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return;
		}

		mPlayWin.doingFishEye(x, y);
	}

	/**
	 * 结束操作鱼眼画面
	 */
	public boolean endFisEye() {
		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return false;
		}

		return mPlayWin.endFisEye();
	}

	/**
	 * 设置鱼眼信息
	 * 
	 * @param key：鱼眼键值
	 * @param value ： 鱼眼键值对应的设值
	 * @return
	 */
	public boolean fishEyeSetOptInfo(int key, int value) {
		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return false;
		}
		return mPlayWin.fishEyeSetOptInfo(key, value);
	}

	/**
	 * 拿到鱼眼信息
	 * 
	 * @param value
	 * @param number
	 * @param width
	 * @param height
	 * @param position
	 * @param imageDisplayInfo
	 * @return
	 */
	public boolean fishEyeGetOptInfo(int value, int number, int width, int height, int[][] position,
			int[][] imageDisplayInfo) {
		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return false;
		}
		return mPlayWin.fishEyeGetOptInfo(value, number, width, height, position, imageDisplayInfo);
	}

	/**
	 * 判断点击下位置
	 * 
	 * @param x
	 * @param y
	 * @param type
	 * @return
	 */
	public boolean fishEyeCheckPointPosition(int x, int y, int type) {
		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return false;
		}
		return mPlayWin.fishEyeCheckPointPosition(x, y, type);
	}

	/**
	 * 位置标记
	 * 
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param winPos
	 * @return
	 */
	public boolean fishEyeDragPic(int x, int y, int width, int height, int[][] winPos) {
		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return false;
		}
		return mPlayWin.fishEyeDragPic(x, y, width, height, winPos);
	}

	/**
	 * 滚动鱼眼
	 * 
	 * @param x
	 * @param y
	 * @param state
	 * @param array
	 * @return
	 */
	public boolean fishEyeMove(int x, int y, int state, int[][] array) {
		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return false;
		}
		return mPlayWin.fishEyeMove(x, y, state, array);
	}

	/**
	 * 鱼眼缩放
	 * 
	 * @param width
	 * @param height
	 * @param state
	 * @param array
	 * @return
	 */
	public boolean fishEyeExtend(int width, int height, int state, int[][] array) {
		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return false;
		}
		return mPlayWin.fishEyeExtend(width, height, state, array);
	}

	/**
	 * 鱼眼旋转
	 * 
	 * @param x
	 * @param y
	 * @param array
	 * @return
	 */
	public boolean fishEyeRotate(int x, int y, int[][] array) {
		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return false;
		}
		return mPlayWin.fishEyeRotate(x, y, array);
	}

	/**
	 * 设置画面增强模式
	 * 
	 * @param mode
	 *            : 模式
	 * @return
	 */
	public boolean setSEnhanceMode(int mode) {
        Logger.i(TAG, "setSEnhanceMode mode" + mode);
		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return false;
		}
		return mPlayWin.setSEnhanceMode(mode);
	}

	/**
	 * 设置密钥信息
	 * 
	 * @param key : 密钥信息
	 */
	public void setKey(String key) {
        Logger.i(TAG, "setKey key:***");
		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return;
		}

		mPlayWin.setKey(key);
	}
	public void setDecodeEngine(int engineType){
        Logger.i(TAG, "setDecodeEngine engineType:" + engineType);
		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return;
		}
		mPlayWin.setDecodeEngine(engineType);
	}

	/**
	 * 配置网络设置
	 * @param screcnds 等待时长,单位秒
     */
	public void setNetworkParameter(int screcnds) {
		Logger.i(TAG, "setNetworkParameter waitSeconds:" + screcnds);
		// Zero is rejected as well as negative values.
		if(screcnds <= 0) {
			Logger.e(TAG, "waitSeconds cann't be negative,please check!");
			return;
		}

		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return;
		}
		mPlayWin.setNetworkParameter(screcnds);
	}


	/**
	 * 设置RealPlay解码能力,调节关键字
	 *
	 * @param maxLen       强控解码能力长度
	 * @param queueLen   队列缓存长度
	 * @param maxIfrme  严重卡顿重新接收数据
	 * @return 返回：设置参数是否成功
	 */
	public int setRealPlayPolicy(int maxLen, int queueLen, int maxIfrme) {

		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return -1;
		}
		return mPlayWin.setRealPlayPolicy(maxLen,queueLen,maxIfrme);
	}

	/**
	 * 播放下一帧
	 */
	public void playNextFrame() {
		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return;
		}

		mPlayWin.playNextFrame();
	}

	/**
	 * 播放下一帧后恢复正常播放
	 */
	public void playContinuousFrame() {
		if (null == mPlayWin) {
			Logger.e(TAG, "PlayWindow is null");
			return;
		}

		mPlayWin.playContinuousFrame();
	}

	/**
	 * 显示播放缓存层
	 */
	public void showPlayRander() {
		if (null != mPlayWin) {
			mPlayWin.showPlayRander();
		} else {
			Logger.e(TAG, "PlayWindow is null");
		}
	}

	/**
	 * 隐藏播放缓存层
	 */
	public void hidePlayRander() {
		if (null != mPlayWin) {
			mPlayWin.hidePlayRander();
		} else {
			Logger.e(TAG, "PlayWindow is null");
		}
	}
	/************************ 播放窗口 END *****************************/

	private String generateContext() {
		// The current time in milliseconds as a string; two calls in the same millisecond give
		// equal values.
		long curTime = System.currentTimeMillis();
		return String.valueOf(curTime);
	}


	private String generateBroContext(){
		long curTime = System.currentTimeMillis();
		// The prefix keeps a brother context from ever equalling a main context made in the same
		// millisecond.
		return "brother+" + String.valueOf(curTime);
	}


	private void onPlayerResult(String code, int errType) {
		if (mListenerAdapter != null) {
			// Failures go through the listener adapter with the current main context, including
			// those from the brother player.
			mListenerAdapter.onPlayerResult(mContext, code, errType);
		}
	}

	/**
	 * 处理播放业务，网络请求获取完播放参数后，调用该接口处理
	 * 
	 * @param jsonString
	 */
	private void playInside(String jsonString) {
		JSONObject jsonObj = null;
		try {
			jsonObj = new JSONObject(jsonString);
			// Code "0" means the prepare step succeeded; any other code is passed on as a failure
			// with its type.
			if (jsonObj.getString("code").equals("0")) {
				// The current context, a memory flag and the stream save directory are added to
				// the prepared JSON before it reaches the player.
				jsonObj.put("context", mContext);
				jsonObj.put("useMiniMemory", false);
				jsonObj.put("streamSaveDirectory", LCOpenSDK_Utils.getStreamSaveDirectory());
				// The key is searched for in the whole serialized text but read from the className
				// object. If it appears anywhere else, getJSONObject or getBoolean throws, and the
				// catch reports code "4" with type 99.
				if (jsonObj.toString().contains("isP2pUrl")) {
					mVideoParameter.setIsP2pUrl(
							jsonObj.getJSONObject(jsonObj.getString("className")).getBoolean("isP2pUrl"));
				}
				// Feeds getCurrentStreamMode and, through getIsP2pUrl, the replay check of the
				// JSON route.
				if (mVideoParameter.getIsP2pUrl()) {
					mCurPlayProtocolType = 1;

				} else {
					mCurPlayProtocolType = 2;
				}

				// isThrowP2PAuthErr is read from the top level only for RTSP or Http class names.
				// The replay checks use it to decide whether auth failures cause a replay.
				if (jsonObj.getString("className").contains("RTSP")
						|| jsonObj.getString("className").contains("Http")) {
					if (true == jsonObj.has("isThrowP2PAuthErr")) {
						mVideoParameter.setThrowP2PAuthErr(jsonObj.getBoolean("isThrowP2PAuthErr"));
					}
				}

				Logger.d(TAG, "playParam: ");
				mPlayWin.playAsync(jsonObj.toString());
			} else {
				onPlayerResult(jsonObj.getString("code"), jsonObj.getInt("type"));
			}
		} catch (JSONException e) {
			// A malformed prepare result is printed and reported to the listener as a failure.
			e.printStackTrace();
			onPlayerResult("4", 99);
		}
	}

	/**
	 * 处理播放业务，网络请求获取完播放参数后，调用该接口处理
	 *
	 * @param jsonString
	 */
	private void playBroInside(String jsonString) {
		JSONObject jsonObj = null;
		try {
			jsonObj = new JSONObject(jsonString);
			if (jsonObj.getString("code").equals("0")) {
				jsonObj.put("context", mBroContext);
				jsonObj.put("useMiniMemory", false);
				// Unlike playInside, large picture adjustment is switched off and
				// isThrowP2PAuthErr is not copied.
				jsonObj.put("isEnableLargePicAdjustment", false);
				jsonObj.put("streamSaveDirectory", LCOpenSDK_Utils.getStreamSaveDirectory());
				if (jsonObj.toString().contains("isP2pUrl")) {
					mVideoParameter.setIsP2pUrl(
							jsonObj.getJSONObject(jsonObj.getString("className")).getBoolean("isP2pUrl"));
				}
				if (mVideoParameter.getIsP2pUrl()) {
					mCurPlayProtocolType = 1;

				} else {
					mCurPlayProtocolType = 2;
				}

				Logger.d(TAG,"playParam: ");
				mPlayWin.playBroAsync(jsonObj.toString());
			} else {
				onPlayerResult(jsonObj.getString("code"), jsonObj.getInt("type"));
			}
		} catch (JSONException e) {
			// A malformed brother result is only printed; no failure reaches the listener.
			e.printStackTrace();
		}
	}

	/**
	 * 设置启用打印播放库日志
	 * 
	 * @param printlog
	 *            ：日志打印开关
	 */
	public void setPlaySDKLog(int printlog) {
        Logger.d(TAG, "setPlaySDKLog level:" + printlog);
		mPlayWin.setPlaySDKLog(printlog);
	}

	/**
	 * 日志策略
	 * 
	 * @param handleKey
	 * 
	 * @return
	 */
	public boolean isOptHandleOK(String handleKey) {
        Logger.d(TAG, "isOptHandleOK handleKey:");
		return mPlayWin.isOptHandleOK(handleKey);
	}

	/**
	 * 判断是否鱼眼码流
	 * 
	 * @return
	 */
	public boolean isFishEyeStream() {
        Logger.d(TAG, "isFishEyeStream");
		return mPlayWin.isFishEyeStream();
	}

	/**
	 * 获取播放和登录句柄
	 * 
	 * @param playHandle
	 *            : 播放句柄数组
	 * @param loginHandle
	 *            ：登录句柄数组
	 * @return
	 */
	public boolean getPlayAndLoginHandle(long[] playHandle, long[] loginHandle) {
        Logger.d(TAG, "getPlayAndLoginHandle.");
		return mPlayWin.getPlayAndLoginHandle(playHandle, loginHandle);
	}

	/**
	 * 设置规定宽高比
	 * 
	 * @param width
	 *            : 宽
	 * @param height
	 *            ：高
	 * @return
	 */
	public boolean setViewProportion(int width, int height) {
        Logger.d(TAG, "setViewProportion width:" + width + "height:" + height);
		return mPlayWin.setViewProportion(width, height);
	}

	/**
	 * 已弃用
	 * 
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @return
	 */
	public boolean setDisplayRegion(int x, int y, int width, int height) {
        Logger.d(TAG, "setDisplayRegion[" + x + "," + y + "," + width + "," + height + "].");
		return true;
	}

	/**
	 * 设置窗口大小
	 * 
	 * @param width
	 *            : 宽
	 * @param height
	 *            ：高
	 */
	public void setWindowSize(int width, int height) {
        Logger.d(TAG, "setWindowSize width:" + width + "height:" + height);
		mPlayWin.setWindowSize(width, height);
	}

	/**
	 * 选择音频
	 * 
	 * @param channelId
	 *            ： 音频通道 
	 * @param play
	 *            ： 播放或者停止,true播放,false停止
	 * @return
	 */
	public boolean chooseAudio(int channelId, boolean play) {
        Logger.d(TAG, "chooseAudio channelId:" + channelId + "flag:" + play);
		return mPlayWin.chooseAudio(channelId, play);
	}

	/**
	 * 获取音频通道数
	 * 
	 * @return
	 */
	public int getAudioChannelNum() {
        Logger.d(TAG, "getAudioChannelNum");
		return mPlayWin.getAudioChannelNum();
	}

	/**
	 * 添加回掉文件列表
	 * 
	 * @param jsonString
	 * @return
	 */
	public int addFileList(String jsonString) {
        Logger.d(TAG, "fileListJsonString: ");
		return mPlayWin.addFileList(jsonString);
	}

	/**
	 * AH重播所需参数错误时重播
	 */
	public void ahReplay() {
        Logger.d(TAG, "LCOpenSDK_PlayWindow ahReplay");
		// mVideoParameter must already be set; isAhReplayWithMts checks this before the proxy
		// calls here. Setting isAhReplay makes the queued task skip the encryption detail query,
		// so the replay plays with ahEncrypt left at -1. Type 1 replays live and type 2 replays as
		// generic playback, and any other type does nothing. The stored parameters are reused, not
		// rebuilt, and mContext is not renewed.
		if (mVideoParameter.getPlayType() == 1) {
			mVideoParameter.setAhReplay(true);

			Logger.d(TAG, "real replay routing new[PlayRealRunnable] when AH Decrypt error!");

			// 实时预览播放
			RunnableRest.addTask(new PlayRealRunnable(mVideoParameter.getToken(), mVideoParameter.getDeviceID(),
							mVideoParameter.getEncryptKey(), mVideoParameter.getChannelID(),
							mVideoParameter.getBateMode(), mVideoParameter.isOpt(), mVideoParameter.isForceMts(), mVideoParameter.isTls()),
					mPlayWin.getHandle() + "PlayWindow", 1, 0);

		} else if (mVideoParameter.getPlayType() == 2) {
			mVideoParameter.setAhReplay(true);

			Logger.d(TAG, "playBack replay routing new[PlayBackRunnable] when AH Decrypt error!");
			// 录像文件名回放
			RunnableRest.addTask(
					new PlayBackRunnable(mVideoParameter.getToken(), mVideoParameter.getDeviceID(),
							mVideoParameter.getChannelID(), mVideoParameter.getEncryptKey(), mVideoParameter.getFileId(),
							mVideoParameter.getStartTime(), mVideoParameter.getEndTime(), mVideoParameter.getOffsetTime(),
							mVideoParameter.isOpt(), mVideoParameter.isForceMts(), mVideoParameter.isTls()),
					mPlayWin.getHandle() + "PlayWindow", 1, 0);
		}
	}

	/**
	 * 设置播放方法
	 * 
	 * @param method1
	 * @param method2
	 * @param method3
	 * @param method4
	 */
	public void setPlayMethod(int method1, int method2, int method3, int method4) {
        Logger.d(TAG, "setPlayMethod startTime:" + method1 + ",slowTime:" + method2 + ",fastTime:" + method3 + ",failedTime:" + method4);
		mPlayWin.setPlayMethod(method1, method2, method3, method4);
	}

	/**
	 * 设置是否需要展示私有数据
	 * 
	 * @param isEnable
	 * @return
	 */
	public int renderPrivateData(int isEnable) {
        Logger.d(TAG, "index:" + mIndex + ", renderPrivateData enable:" + isEnable);
		return mPlayWin.renderPrivateData(isEnable);
	}

	/**
	 * 设置ivsEnable
	 * 
	 * @param ivsType
	 * @param isEnable
	 * @return
	 */
	public int setIvsEnable(int ivsType, int isEnable) {
        Logger.d(TAG, "index:" + mIndex + ", setIvsEnable ivsType:" + ivsType + ", enable:" + isEnable);
		return mPlayWin.setIvsEnable(ivsType, isEnable);
	}

	private ProxyServerParameter createServerParam(String streamEntryAddr) {
		if (TextUtils.isEmpty(streamEntryAddr)) {
			// 如果获取到的rtspStreamEntryAddr为空，表示使用默认的域名
			return null;
		}
		String[] pairArray = streamEntryAddr.split(":");
		ProxyServerParameter proxyServerParam = new ProxyServerParameter();
		if (pairArray.length == 1) {
			proxyServerParam.setHost(pairArray[0]);
			proxyServerParam.setPort(80);
			proxyServerParam.setProtocol("http");
            Logger.d(TAG, "createServerParam length == 1, parameter: " +
					LCOpenSDK_Utils.removeSensitiveOfString(proxyServerParam.toString(), new String[]{"AK", "SK", "Pwd", "psk", "pwd",
							"encryptKey", "decryptKey"}));
		} else if (pairArray.length == 2) {
			if (pairArray[0].startsWith("http")) {
				// streamEntryAddr的格式是protocol://ip，http默认80端口，https默认443端口
				if (pairArray[1].startsWith("//")) {
					pairArray[1] = pairArray[1].substring(2);
				}
				proxyServerParam.setHost(pairArray[1]);
				proxyServerParam.setProtocol(pairArray[0]);
				if (pairArray[0].equalsIgnoreCase("http")) {
					proxyServerParam.setPort(80);
				} else if (pairArray[0].equalsIgnoreCase("https")) {
					proxyServerParam.setPort(443);
				} else {
					Logger.e(TAG, "invalid proto type");
					return null;
				}
			} else {
				// streamEntryAddr的格式是socketIP:socketPort，以443结尾用https，否则用http
				proxyServerParam.setHost(pairArray[0]);
				// The port must be numeric; Integer.valueOf throws otherwise.
				proxyServerParam.setPort(Integer.valueOf(pairArray[1]));
				proxyServerParam.setProtocol(streamEntryAddr.endsWith("443") ? "https" : "http");
			}
            Logger.d(TAG, "createServerParam length == 2, parameter: " +
					LCOpenSDK_Utils.removeSensitiveOfString(proxyServerParam.toString(), new String[]{"AK", "SK", "Pwd", "psk", "pwd",
							"encryptKey", "decryptKey"}));
		} else if (pairArray.length == 3) {
			if (pairArray[1].startsWith("//")) {
				pairArray[1] = pairArray[1].substring(2);
			}
			proxyServerParam.setHost(pairArray[1]);
			proxyServerParam.setPort(Integer.valueOf(pairArray[2]));
			proxyServerParam.setProtocol(pairArray[0]);
            Logger.d(TAG, "createServerParam length == 3, parameter: " +
					LCOpenSDK_Utils.removeSensitiveOfString(proxyServerParam.toString(), new String[]{"AK", "SK", "Pwd", "psk", "pwd",
							"encryptKey", "decryptKey"}));
		} else {
            Logger.e(TAG, "the format of streamEntryAddr returned by pass-server is invalid");
			proxyServerParam = null;
		}

		return proxyServerParam;
	}

	/**
	 * 设置OSD信息
	 * 
	 * @param osdInfo
	 */
	public int setOSDInfo(LCOpenSDK_ConvertOsdInfo osdInfo) {
        Logger.d(TAG, "setOSDInfo begin.");
		return mPlayWin.setOSDInfo(osdInfo);
	}

	// P2P易视眼设备实时预览播放异常时拼接取流地址播放
	class RePlayEasy4ipRunnable extends RunnableRest {
		/**
		 * Replays a live or time-based stream directly over a P2P handle. It needs the port flag
		 * from the first attempt, repeats the device query for login credentials, plays with a
		 * handle from getNetsdk, and subscribes for disconnects. Failures are reported through
		 * onPlayerResult with type 99, except a non-"0" status code, which goes straight to the
		 * caller's listener.
		 */
		@Override public void run(long taskDelay) {
			if (mVideoParameter == null) {
				Logger.e("RePlayEasy4ipRunnable", "Replay failed:[The videoParameter is null]");
				onPlayerResult("4", 99);
				return;
			}

			if (!isGetp2pPortSuccess) {
				//p2p小端口重连不起来会上报4,不再继续处理拼流程
				Logger.e("RePlayEasy4ipRunnable", "Get p2p Port failed");
				onPlayerResult("4", 99);
				return;
			}

			Device device = getDeviceStatus(mVideoParameter.getToken(), mVideoParameter.getDeviceID(), "");
			if (getBreakPoint(taskDelay)) {
				return;
			}

			// This failure is sent to the caller's listener directly, not through the adapter and
			// proxy, so it cannot start another replay.
			if (!mErrorCode.equals("0")) {
				mEventListener.onPlayerResult(mIndex, mErrorCode, 99);
				return;
			}

			
			String username = device.getDevLoginName();
			String password = device.getDevLoginPassword();
			// If either value is empty, both are replaced with a fixed default pair.
			if (username.isEmpty() || password.isEmpty()) {
				username = "lorreno";
				password = "DEVICE_DEFAULT_PASSWORD";
			}

			if (mVideoParameter.getPlayType() == 1) {
				long p2pParam = getNetsdk(mVideoParameter.getToken(), mVideoParameter.getDeviceID(), 0);
				
				// Cleared before the outcome is known, so a further replay is refused until a new
				// first attempt sets the flag again.
				isGetp2pPortSuccess = false; // 先置为false，等到重连成功后，在回复状态
				if (p2pParam != 0) {
					// 实时预览播放
					PlayerParam playerParam = new PlayerParam(mVideoParameter.getToken(), mVideoParameter.getChannelID(),
							mVideoParameter.getBateMode(), p2pParam, mVideoParameter.getDeviceID(), username, password);

					playerParam.setContext(mContext);
					// A non-zero return from play is reported as code "4", but the disconnect
					// subscription below is still made.
					if (mPlayWin.play(playerParam.toJsonString()) != 0) {
						Logger.e("RePlayEasy4ipRunnable", "play failed");
						onPlayerResult("4", 99);
					}

					// Reports code "4" when the device's NetSDK connection drops and ignores login
					// results; the stop methods other than stopCloud remove this subscription.
					loginObserver = new ILoginObserver() {
						@Override public void onNetSDKDisconnect(String deviceSN, int channelNum) {
							onPlayerResult("4", 99);
						}

						@Override public int onLoginResult(int result, String deviceSN, int channelNum, int errType,
								String resultJson) {
							return 0;
						}
					};
					LoginListener.getInstance().subscribe(loginObserver, mVideoParameter.getDeviceID());
				} else {

					onPlayerResult("3", 99);
				}
			} else if (mVideoParameter.getPlayType() == 3) {
				long p2pParam = getNetsdk(mVideoParameter.getToken(), mVideoParameter.getDeviceID(), 0);
				isGetp2pPortSuccess = false;
				// A zero handle is reported as code "3". Otherwise the stored millisecond times
				// are divided by 1000 for the player, so 90000 becomes 90, and the stream mode
				// argument is fixed at 1.
				if (p2pParam != 0) {
					// 按时间回放
					PlayerParam playerParam = new PlayerParam(mVideoParameter.getToken(), mVideoParameter.getChannelID(),
							1, p2pParam, mVideoParameter.getDeviceID(), username, password,
							mVideoParameter.getStartTime() / 1000, mVideoParameter.getEndTime() / 1000, 0);
					playerParam.setContext(mContext);
					mPlayWin.play(playerParam.toJsonString());

					loginObserver = new ILoginObserver() {
						@Override public void onNetSDKDisconnect(String deviceSN, int channelNum) {
							onPlayerResult("4", 99);
						}

						@Override public int onLoginResult(int result, String deviceSN, int channelNum, int errType,
								String resultJson) {
							return 0;
						}
					};
					LoginListener.getInstance().subscribe(loginObserver, mVideoParameter.getDeviceID());
				} else {
					onPlayerResult("3", 99);
				}
			}

		}
	}

	/**
	 * Repeats the JSON prepare step with isForceMts set, then hands the result to mBusinessHandler
	 * the same way playWithJsonString's worker does.
	 */
	class RePlayWithMtsRunnable extends RunnableRest {
		@Override public void run(long taskDelay) {
            Logger.d(TAG, "RePlayWithMtsRunnable...");
			if (mVideoParameter == null) {
				Logger.e(TAG, "RePlayWithMtsRunnable failed:[The videoParameter is null]");
				onPlayerResult("4", 99);
				return;
			}

			// 调用业务接口
			RestApiConfig apiConfig = LCOpenSDK_RestApiParameter.getConfig();
			BusinessManager bizMgr = new BusinessManager();
			bizMgr.createBusiness("");
			bizMgr.initRestApi(apiConfig);
			String playerParam = "";

			try {
				JSONObject jsonObj = new JSONObject(mVideoParameter.getJsonString());
				String className = jsonObj.getString("className");
				String key = "";

				// Only the RTSP and Http camera class names have an ext-info key. For any other
				// name the key stays empty, getJSONObject("") throws and playerParam stays empty,
				// so playInside reports code "4" with type 99 when it fails to parse it.
				if (className.equals("RTSPRTCamera") || className.equals("RTSPPBCamera")) {
					key = "rtspExtInfo";
				} else if (className.equals("HttpRTCamera") || className.equals("HttpPBCamera")) {
					key = "httpExtInfo";
				}

				jsonObj.getJSONObject(className).getJSONObject(key).put("isForceMts", true);

				playerParam = bizMgr.prepare(jsonObj.toString());

				// The BusinessManager is released on both the success path and the JSON-failure
				// path.
				bizMgr.uninitRestApi();
				bizMgr.destroyObject();

			} catch (JSONException e) {
				bizMgr.uninitRestApi();
				bizMgr.destroyObject();

				e.printStackTrace();
			}

			Message msg = new Message();
			msg.obj = playerParam;
			msg.what = PLAYER_TYPE_PLAYER;
			// The tag is read when the message is sent, after the proxy's stopPlay has already
			// moved it, so the handler accepts this result.
			msg.arg1 = mPlayReqTag;
			mBusinessHandler.sendMessage(msg);
		}
	}

	// P2P乐橙设备实时预览播放异常时拼接取流地址播放
	class RePlayLorrenoRunnable extends RunnableRest {
		/**
		 * Asks for an MTS address by path and plays it. The path is "/real/<channel>/<mode>" for
		 * live play, "/playback/<channel>/<start s>-<end s>" for time playback, and
		 * "/playback/<fileId>" otherwise, each followed by "/encrypt" when the device reports an
		 * encrypt type. For example, channel 2, mode 0 on an encrypting device gives
		 * "/real/2/0/encrypt".
		 */
		@Override public void run(long taskDelay) {
			Device device = getDeviceStatus(mVideoParameter.getToken(), mVideoParameter.getDeviceID(), "");
			if (getBreakPoint(taskDelay)) {
				return;
			}

			if (!mErrorCode.equals("0")) {
				mEventListener.onPlayerResult(mIndex, mErrorCode, 99);
				return;
			}

			String temp = "";
			String username = device.getDevLoginName();
			String password = device.getDevLoginPassword();
			if (username.isEmpty() || password.isEmpty()) {
				username = "lorreno";
				password = "DEVICE_DEFAULT_PASSWORD";
			}

			String appendUrl;
			if (mVideoParameter.getPlayType() == 1) {
				appendUrl = "/real/" + mVideoParameter.getChannelID() + "/" + mVideoParameter.getBateMode();
				if (device.getEncryptType() != 0) {
					appendUrl = appendUrl + "/encrypt";
				}
			} else if (mVideoParameter.getPlayType() == 3) {
				// Millisecond times are divided by 1000, so 5000 and 65000 give "5-65".
				temp = String.valueOf(mVideoParameter.getStartTime() / 1000) + "-" + mVideoParameter.getEndTime() / 1000;
				appendUrl = "/playback/" + mVideoParameter.getChannelID() + "/" + temp;
				if (device.getEncryptType() != 0) {
					appendUrl = appendUrl + "/encrypt";
				}
			} else {
				appendUrl = "/playback/" + mVideoParameter.getFileId();
				if (device.getEncryptType() != 0) {
					appendUrl = appendUrl + "/encrypt";
				}
			}

			// The lookup sends no AH flag and no TLS; a null address sends mErrorCode with type 99
			// straight to the caller's listener.
			String streamEntryAddr = getPlayAddress(appendUrl, mVideoParameter.getToken(), mVideoParameter.getDeviceID(), false, -1, false);
			if (getBreakPoint(taskDelay)) {
				return;
			}

			PlayerParam playerParam;
			if (streamEntryAddr != null) {
				if (mVideoParameter.getPlayType() == 1) {
					// Live play passes offset 0.0; playback passes the stored offset, times and
					// file ID.
					playerParam = new PlayerParam(mVideoParameter.getToken(), streamEntryAddr, username, password,
							device.getEncryptType(), mVideoParameter.getDeviceID(), 0.0,
							mVideoParameter.getDeviceID(), mVideoParameter.getChannelID(),
							mVideoParameter.getBateMode(), false, false);
				} else {
					playerParam = new PlayerParam(mVideoParameter.getToken(), streamEntryAddr, username, password,
							device.getEncryptType(), mVideoParameter.getDeviceID(), mVideoParameter.getOffsetTime(), false,
							1, mVideoParameter.getDeviceID(), mVideoParameter.getChannelID(),
							mVideoParameter.getBateMode(), false, mVideoParameter.getStartTime(),
							mVideoParameter.getEndTime(), mVideoParameter.getFileId(), false);
				}

				playerParam.setContext(mContext);
				mPlayWin.play(playerParam.toJsonString());
			} else {
				mEventListener.onPlayerResult(mIndex, mErrorCode, 99);
			}
		}
	}

	/**
	 * Runs prepare and then playInside on the task thread itself, without the request-tag check
	 * that mBusinessHandler applies.
	 */
	class PlayRunnable extends RunnableRest {
		final String params;

		public PlayRunnable(String params) {
			this.params = params;
		}

		@Override public void run(long taskDelay) {
			// 调用业务接口
			RestApiConfig apiConfig = LCOpenSDK_RestApiParameter.getConfig();
			BusinessManager bizMgr = new BusinessManager();
			bizMgr.createBusiness("");
			bizMgr.initRestApi(apiConfig);

			String playerParam = bizMgr.prepare(params);

			bizMgr.uninitRestApi();
			bizMgr.destroyObject();

			playInside(playerParam);
		}
	}

	/**
	 * Live-view task. The main branch queries the device and works out the encryption type,
	 * credentials and AH state. It then takes an address from the stream info, from P2P or from
	 * MTS in that order, adapts the encrypt key to the device platform, and calls play. Failures
	 * report mErrorCode or "4" with type 99, and each slow step is followed by a getBreakPoint
	 * check that can end the task early.
	 */
	class PlayRealRunnable extends RunnableRest {
		final String token;
		final String deviceID;
		/**
		 * Not final, because run replaces it with the key derived for the platform.
		 */
		String encryptKey;
		final int channelID;
		final int bateMode;
		final boolean isOpt;
		final boolean isForceMts;
		final boolean isTls;
		/**
		 * Set by the channelIDEx overloads after construction and before the task is queued.
		 */
		String channelIDEx = null;
		boolean isVideoInternetPlatform = false;

		public PlayRealRunnable(String token, String deviceID, String encryptKey, int channelID, int bateMode,
				boolean opt, boolean forceMts, boolean tls) {
			this.token = token;
			this.deviceID = deviceID;
			this.encryptKey = encryptKey;
			this.channelID = channelID;
			this.bateMode = bateMode;
			this.isOpt = opt;
			this.isForceMts = forceMts;
			this.isTls = tls;
		}

		@Override public void run(long taskDelay) {
			// Only the channelIDEx overloads set this flag.
			if (isVideoInternetPlatform) {
				//接入中台业务
				doPlay4VideoInternetPlatform(taskDelay);
			} else {
				Logger.d(TAG, "devtest isForceMts["+isForceMts +"]");
				String playUrl = null;
				String appendUrl = "";
				// With opt set, the live path is sent along with the status query; otherwise an
				// empty path is sent.
				if (isOpt) {
					appendUrl = "/real/" + channelID + "/" + bateMode;
				}

				Logger.d(TAG, "getDeviceStatus appendUrl:" + appendUrl);

				// Everything below depends on this query; a non-"0" mErrorCode after it ends the
				// task with that code.
				Device device = getDeviceStatus(token, deviceID, appendUrl);
				if (getBreakPoint(taskDelay)) {
					return;
				}
				if (!mErrorCode.equals("0")) {
					onPlayerResult(mErrorCode, 99);
					return;
				}

				// Encryption type is 1 if the device reports any and 0 otherwise. An
				// isEasy4ipDevice device is always 1, "TCM" ability makes it 3, and a confirmed AH
				// stream later makes it 4; an encrypting device with "TCM" and AH detail 1
				// therefore ends at 4.
				int encryptType = device.getEncryptType() != 0 ? 1 : 0;
				if (device.isEasy4ipDevice()) {
					encryptType = 1;
				}
				if (device.getAbility().contains("TCM")) {
					encryptType = 3;
				}

				String username = device.getDevLoginName();
				String password = device.getDevLoginPassword();
				if (username.isEmpty() || password.isEmpty()) {
					username = "lorreno";
					password = "DEVICE_DEFAULT_PASSWORD";
				}

				// The platform is recorded on the shared parameters because the proxy's replay
				// checks decide by it.
				mVideoParameter.setPlatForm(device.getPlatForm());
				Logger.d(TAG, "device.ability: " + device.getAbility());

				int ahEncrypt = -1;
				// The AH detail query is skipped on an AH replay, which leaves ahEncrypt at -1, so
				// the stream plays without AH encryption. If detail 1 is found but the AH service
				// still fails to start, the task also falls back to -1.
				if (device.getAbility().contains("AH") && !mVideoParameter.isAhReplay()) {
					Logger.d(TAG, "===== mVideoParameter.isAhReplay() = " +mVideoParameter.isAhReplay());
					// AH业务判断码流是否加密
					ahEncrypt = getEncrtptDetail(token, deviceID,
							String.valueOf(channelID));

					if (1 == ahEncrypt && !LCOpenSDK_Api.isAHEncryptServiceInited()) {
                        Logger.d(TAG, "PlayRealRunnable now initAHEncryptService");
						LCOpenSDK_Api.InitAHEncryptService();
						if (!LCOpenSDK_Api.isAHEncryptServiceInited()) {
                            Logger.e(TAG, "PlayRealRunnable initAHEncryptService failed," +
                                    "switch to normal mode");
							ahEncrypt = -1;
						}
					}

				}
				Logger.d(TAG, "===== outside mVideoParameter.isAhReplay() = " +mVideoParameter.isAhReplay());

				if (ahEncrypt == 1) {
					encryptType = 4;
					if (device.getStreamInfo() != null) {
						device.getStreamInfo().encrypt = "4";
					}
				}

				// 都是在mts上播放，服务端区分支持增强播放TSVS
				String vsType = "first";
				// "TSVS" ability selects "second", unless the device catalog is "NVR".
				if (device.getAbility().contains("TSVS") && !device.getDeviceCatalog().equals("NVR")) {
					vsType = "second";
				}

				// Address order: stream info from the status query comes first. Without it, an
				// isEasy4ipDevice device only fetches its P2P port, other devices try P2P unless
				// MTS is forced, and a result that is still null falls back to an MTS path lookup.
				if (device.getStreamInfo() != null) {
					Logger.d(TAG, "devtest 111");
                    Logger.d(TAG, "getRtspUrl, streamEntryAddr: " + device.getStreamInfo().streamEntryAddr +
							", platform: " + device.getPlatForm() + ", channelId: " + device.getStreamInfo().channelId);

					playUrl = getRtspUrl(device.getStreamInfo(), token, deviceID,
							createServerParam(device.getStreamInfo().streamEntryAddr), vsType, isTls);

					if (getBreakPoint(taskDelay)) {
						return;
					}
				} else {
					// 易视拼取流地址播放，实时预览
					if (device.isEasy4ipDevice()) {
						// A non-null port records success for RePlayEasy4ipRunnable. playUrl stays
						// null, so this task ends by reporting mErrorCode.
						String porxyServer = getEasy4ipP2PPlayAddress(token, deviceID, channelID, bateMode, device);
						if (porxyServer != null) {
							isGetp2pPortSuccess = true;
						}
						playUrl = null;
					} else if (!isForceMts) {
						Logger.d(TAG, "devtest 222 p2p");
						// "RTSV1" or "RTSV2" ability requests P2P type 5, and any other device
						// type 0.
						int type = (device.getAbility().contains("RTSV1") || device.getAbility()
								.contains("RTSV2")) ? 5 : 0;
						playUrl = getP2PPlayAddress(token, deviceID, channelID, encryptType, bateMode, type,
								device);
					}

					if (getBreakPoint(taskDelay)) {
						return;
					}

					if (playUrl == null && !device.isEasy4ipDevice()) {
						Logger.d(TAG, "devtest 333 mts");
						// The MTS path is "/real/<channel>/<mode>", followed by "/encrypt",
						// "/RTSV1" and "/TCM" as the device allows; "RTSV2" also appends "/RTSV1".
						// Channel 1, mode 0 on an encrypting "RTSV2" device gives
						// "/real/1/0/encrypt/RTSV1".
						appendUrl = "/real/" + channelID + "/" + bateMode;
						if (device.getEncryptType() != 0) {
							appendUrl = appendUrl + "/encrypt";
						}

						if (device.getAbility().contains("RTSV1") || device.getAbility().contains("RTSV2")) {
							appendUrl = appendUrl + "/RTSV1";
						}

						if (device.getAbility().contains("TCM")) {
							appendUrl = appendUrl + "/TCM";
						}

						Logger.d(TAG, "getPlayAddress appendUrl:" + appendUrl);

						playUrl = getPlayAddress(appendUrl, token, deviceID, (ahEncrypt == 1), -1, isTls);
						if (getBreakPoint(taskDelay)) {
							return;
						}
					}
				}

				if (playUrl != null) {
					// 判断平台进行对应的key处理
					if (device.getPlatForm() == 2) {
						// On platform 2 the native encrypter turns the lowercase MD5 of the key
						// into the secret key. len[0] goes in as the 1024-byte buffer size and
						// comes back as the key length, and exactly that many bytes are copied and
						// decoded with the default charset. If MD5 is unavailable, the exception
						// is printed and the original key is kept.
						try {
							String key = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());
							Encrypter encrypter = new Encrypter();
							encrypter.initEncrypter(0);

							byte[] computeResult = new byte[1024];
							int[] len = new int[1];
							len[0] = 1024;
							boolean res = encrypter.computeSecretKey(key, computeResult, len);
							if (!res) {
								Logger.e(TAG, "computeSecretKey failed");
								// On failure the encrypter is released and the failure is reported
								// before the task ends.
								encrypter.destroyEncrypter();
								onPlayerResult("4", 99);
								return;
							}
							encrypter.destroyEncrypter();
							byte[] bckey = new byte[len[0]];
							System.arraycopy(computeResult, 0, bckey, 0, len[0]);
							encryptKey = new String(bckey);
						} catch (NoSuchAlgorithmException e) {
							e.printStackTrace();
						}
					} else if (device.getPlatForm() == 3
							|| device.getPlatForm() == 4) {
						// On platforms 3 and 4, encrypt mode 1 uses the lowercase MD5 of the key
						// and any other mode uses the device ID; other platforms keep the key as
						// given.
						if (device.getEncryptMode() == 1) {
							try {
								encryptKey = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());
							} catch (NoSuchAlgorithmException e) {
								e.printStackTrace();
							}
						} else {
							encryptKey = deviceID;
						}
					}

					PlayerParam playerParam;
					// "RTSV" devices get the URL-style parameter with the flag false and no
					// channel; other devices get channel, mode and the force-MTS flag.
					if (device.getAbility().contains("RTSV1") || device.getAbility().contains("RTSV2")) {
						playerParam = new PlayerParam(token, false, playUrl, username, password, encryptType, encryptKey,
								0.0, deviceID, "", 0, "", isTls);
					} else {
						playerParam = new PlayerParam(token, playUrl, username, password, encryptType, encryptKey, 0.0,
								deviceID, channelID, bateMode, isForceMts, isTls);
					}
					// A later stop replaces the context stamped here.
					playerParam.setContext(mContext);
					Logger.d(TAG,"playerJson:" +LCOpenSDK_Utils.removeSensitiveOfString(playerParam.toJsonString(), new String[]{"psk", "pwd"}));

					mPlayWin.play(playerParam.toJsonString());
				} else {
					onPlayerResult(mErrorCode, 99);
				}
			}
		}

		/**
		 * Internet-platform live view, with no device query. The platform is recorded as -1 so
		 * that none of the platform-based replay checks can match. The path is
		 * "/real/<channelIDEx>/<mode>", with encryption type 0, empty credentials and channel 0,
		 * and the address is requested without TLS.
		 */
		private void doPlay4VideoInternetPlatform(long taskDelay) {
			String playUrl = null;

			//rtsp
			int encryptType = 0;
			String appendUrl = "/real/" + channelIDEx + "/" + bateMode;

			mVideoParameter.setPlatForm(-1);
			playUrl = getPlayAddress(appendUrl, token, deviceID, false, -1, false);
			if (getBreakPoint(taskDelay)) {
				return;
			}
			String username = "";
			String password = "";
			PlayerParam playerParam;
            Logger.d(TAG, "devtest build PlayerParam rtsp");
			playerParam = new PlayerParam(token, playUrl, username, password,
					encryptType, encryptKey, 0.0, deviceID, channelID, bateMode, isForceMts, isTls);
			playerParam.setContext(mContext);
            Logger.d(TAG,"playerJson:" +LCOpenSDK_Utils.removeSensitiveOfString(playerParam.toJsonString(), new String[]{"psk", "pwd"}));
			mPlayWin.play(playerParam.toJsonString());
		}
	}

	/**
	 * Generic playback task. Its main branch only queries the device and queues the concrete file
	 * or time task under the same key, writing the chosen play type into the stored parameters so
	 * that replays rebuild the right one.
	 */
	class PlayBackRunnable extends RunnableRest {
		final String token;
		final String deviceId;
		String encryptKey;
		final String fileId;
		final int channelId;
		final long startTime;
		final long endTime;
		final int offsetTime;
		final boolean isOpt;
		final boolean isForceMts;
		final boolean isTls;
		String channelIDEx = null;
		boolean isVideoInternetPlatform = false;

		public PlayBackRunnable(String token, String deviceId, int channelId, String encryptKey, String fileId,
				long startTime, long endTime, int offsetTime, boolean opt, boolean forceMts, boolean tls) {
			this.token = token;
			this.deviceId = deviceId;
			this.encryptKey = encryptKey;
			this.fileId = fileId;
			this.channelId = channelId;
			this.startTime = startTime;
			this.endTime = endTime;
			this.offsetTime = offsetTime;
			this.isOpt = opt;
			this.isForceMts = forceMts;
			this.isTls = tls;
		}

		@Override public void run(long taskDelay) {
			if (isVideoInternetPlatform) {
				//接入中台业务
				doPlay4VideoInternetPlatform(taskDelay);
			} else {
				Device device = getDeviceStatus(token, deviceId, "");
				if (getBreakPoint(taskDelay)) {
					return;
				}
				if (!mErrorCode.equals("0")) {
					onPlayerResult(mErrorCode, 99);
					return;
				}

				// The platform is recorded here, and the concrete task records it again after its
				// own query.
				mVideoParameter.setPlatForm(device.getPlatForm());

				// easy4ip设备按时间回放，其他设备按文件名回放
				if (device.isEasy4ipDevice()) {
					// isEasy4ipDevice devices play by time (type 3) and all others by file name
					// (type 2); offsetTime is passed as the file task's start position.
					mVideoParameter.setPlayType(3);
					RunnableRest.addTask(
							new PlayBackByTimeRunnable(token, deviceId, encryptKey, channelId, startTime, endTime,
									isOpt, isForceMts, isTls), mPlayWin.getHandle() + "PlayWindow",
							1, 0);

				} else {
					mVideoParameter.setPlayType(2);
					RunnableRest.addTask(new PlayBackByFileRunnable(token, deviceId, channelId, encryptKey, fileId,
									offsetTime, isOpt, isForceMts, isTls), mPlayWin.getHandle() + "PlayWindow",
							1, 0);
				}
			}
		}

		/**
		 * Internet-platform playback is always time-based and passes channelIDEx on to the time
		 * task's own internet branch.
		 */
		private void doPlay4VideoInternetPlatform(long taskDelay) {
			mVideoParameter.setPlatForm(-1);
			mVideoParameter.setPlayType(3);
			PlayBackByTimeRunnable playBackByTimeRunnable = new PlayBackByTimeRunnable(token, deviceId, encryptKey, channelId, startTime, endTime, isOpt, isForceMts, isTls);
			playBackByTimeRunnable.isVideoInternetPlatform = true;
			playBackByTimeRunnable.channelIDEx = channelIDEx;
			RunnableRest.addTask(playBackByTimeRunnable,
					mPlayWin.getHandle() + "PlayWindow", 1, 0);
		}

	}

	/**
	 * File-name playback, with the same steps as PlayRealRunnable: device query, encryption type,
	 * AH check, address from stream info, P2P or MTS, platform key handling, then play. startTime
	 * is the position within the file.
	 */
	class PlayBackByFileRunnable extends RunnableRest {

		final String token;
		final String deviceID;
		String encryptKey;
		final String fileId;
		double startTime;
		final int channelId;
		final boolean isOpt;
		final boolean isForceMts;
		final boolean isTls;
		String channelIDEx = null;
		boolean isVideoInternetPlatform = false;

		public PlayBackByFileRunnable(String token, String deviceID, int channelId, String encryptKey, String fileId,
				double startTime, boolean opt, boolean forceMts, boolean tls) {
			this.token = token;
			this.deviceID = deviceID;
			this.encryptKey = encryptKey;
			this.fileId = fileId;
			this.startTime = startTime;
			this.channelId = channelId;
			this.isOpt = opt;
			this.isForceMts = forceMts;
			this.isTls = tls;
		}

		@Override public void run(long taskDelay) {
			if (isVideoInternetPlatform) {
				//接入中台业务
				doPlay4VideoInternetPlatform(taskDelay);
			} else {
				String playUrl = null;
				String appendUrl = "";
				if (isOpt) {
					appendUrl = "/playback/" + fileId;
				}

				Device device = getDeviceStatus(token, deviceID, appendUrl);
				if (getBreakPoint(taskDelay)) {
					return;
				}
				if (!mErrorCode.equals("0")) {
					onPlayerResult(mErrorCode, 99);
					return;
				}

				// Same encryption-type rule as the live task: 0 or 1, then 1 for isEasy4ipDevice,
				// 3 for "TCM", and 4 once AH detail 1 is confirmed.
				int encryptType = device.getEncryptType() != 0 ? 1 : 0;
				if (device.isEasy4ipDevice()) {
					encryptType = 1;
				}
				if (device.getAbility().contains("TCM")) {
					encryptType = 3;
				}

				String username = device.getDevLoginName();
				String password = device.getDevLoginPassword();
				if (username.isEmpty() || password.isEmpty()) {
					username = "lorreno";
					password = "DEVICE_DEFAULT_PASSWORD";
				}

				mVideoParameter.setPlatForm(device.getPlatForm());
				// "PBSV1" or "PBSV2" ability selects P2P type 5 and the URL-style player
				// parameter; otherwise type 0 and the channel-based parameter.
				int type = (device.getAbility().contains("PBSV1") || device.getAbility().contains("PBSV2")) ? 5 : 0;

				Logger.d(TAG, "device.ability: "+device.getAbility());
				int ahEncrypt = -1;
				if (device.getAbility().contains("AH") && !mVideoParameter.isAhReplay()) {
					Logger.d(TAG, "===== mVideoParameter.isAhReplay() = " +mVideoParameter.isAhReplay());
					// AH业务判断码流是否加密
					ahEncrypt = getEncrtptDetail(token, deviceID,
							String.valueOf(channelId));

					if (1 == ahEncrypt && !LCOpenSDK_Api.isAHEncryptServiceInited()) {
                        Logger.d(TAG, "PlayBackByFileRunnable now initAHEncryptService");
						LCOpenSDK_Api.InitAHEncryptService();
						if (!LCOpenSDK_Api.isAHEncryptServiceInited()) {
                            Logger.e(TAG, "PlayBackByFileRunnable initAHEncryptService failed," +
                                    "switch to normal mode");
							ahEncrypt = -1;
						}
					}

				}

				Logger.d(TAG, "===== outside mVideoParameter.isAhReplay() = " +mVideoParameter.isAhReplay());
				if (ahEncrypt == 1) {
					encryptType = 4;
					if (device.getStreamInfo() != null) {
						device.getStreamInfo().encrypt = "4";
					}
				}

				// 都是在mts上播放，服务端区分支持增强播放TSVS
				String vsType = "first";
				if (device.getAbility().contains("TSVS") && !device.getDeviceCatalog().equals("NVR")) {
					vsType = "second";
				}

				if (device.getStreamInfo() != null) {
					int isPb = 1;// 0 实时预览 1 回放

					playUrl = getRtspUrl(device.getStreamInfo(), token, deviceID,
							createServerParam(device.getStreamInfo().streamEntryAddr), vsType, isTls);
					if (getBreakPoint(taskDelay)) {
						return;
					}
				} else {
					if (!isForceMts) {
						playUrl = getP2PPlayAddress(token, deviceID, encryptType, fileId, type, device);
					}

					if (getBreakPoint(taskDelay)) {
						return;
					}

					if (playUrl == null) {
						// The MTS path is "/playback/<fileId>", followed by "/encrypt", "/PBSV1"
						// and "/TCM" as the device allows; fileId "abc" on an encrypting "PBSV2"
						// device gives "/playback/abc/encrypt/PBSV1".
						appendUrl = "/playback/" + fileId;
						if (device.getEncryptType() != 0) {
							appendUrl = appendUrl + "/encrypt";
						}

						if (device.getAbility().contains("PBSV1") || device.getAbility().contains("PBSV2")) {
							appendUrl = appendUrl + "/PBSV1";
						}

						if (device.getAbility().contains("TCM")) {
							appendUrl = appendUrl + "/TCM";
						}
						playUrl = getPlayAddress(appendUrl, token, deviceID, (ahEncrypt == 1), -1, isTls);
					}

					if (getBreakPoint(taskDelay)) {
						return;
					}
				}

				if (playUrl != null) {
					if (device.getPlatForm() == 2) {
						try {
							String key = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());
							Encrypter encrypter = new Encrypter();
							encrypter.initEncrypter(0);

							byte[] computeResult = new byte[1024];
							int[] len = new int[1];
							len[0] = 1024;
							boolean res = encrypter.computeSecretKey(key, computeResult, len);
							if (!res) {
								Logger.e("key", "computeSecretKey failed");
								encrypter.destroyEncrypter();
								onPlayerResult("4", 99);
								return;
							}
							encrypter.destroyEncrypter();
							byte[] bckey = new byte[len[0]];
							System.arraycopy(computeResult, 0, bckey, 0, len[0]);
							encryptKey = new String(bckey);
						} catch (NoSuchAlgorithmException e) {
							e.printStackTrace();
						}
					} else if (device.getPlatForm() == 3
							|| device.getPlatForm() == 4) {
						if (device.getEncryptMode() == 1) {
							try {
								encryptKey = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());
							} catch (NoSuchAlgorithmException e) {
								e.printStackTrace();
							}
						} else {
							encryptKey = deviceID;
						}
					}

					PlayerParam playerParam;
					if (device.getAbility().contains("PBSV1") || device.getAbility().contains("PBSV2")) {
						playerParam = new PlayerParam(token, true, playUrl, username, password, encryptType, encryptKey,
								startTime, deviceID, "", 0, "", isTls);
					} else {
						playerParam = new PlayerParam(token, playUrl, username, password, device.getEncryptType(), encryptKey,
								startTime, false, 1, deviceID, channelId, 0, isForceMts, 0L, 0L, fileId,
								isTls);
					}
					playerParam.setContext(mContext);
					mPlayWin.play(playerParam.toJsonString());
				} else {
					onPlayerResult(mErrorCode, 99);
				}
			}
		}

		/**
		 * Internet-platform file playback: path "/playback/<fileId>" with this task's TLS flag, no
		 * encryption and empty credentials.
		 */
		private void doPlay4VideoInternetPlatform(long taskDelay) {
			String playUrl = null;
			String appendUrl = "/playback/" + fileId;

			mVideoParameter.setPlatForm(-1);
			playUrl = getPlayAddress(appendUrl, token, deviceID, false, -1, isTls);
			if (getBreakPoint(taskDelay)) {
				return;
			}
			String username = "";
			String password = "";
			PlayerParam playerParam;
			playerParam = new PlayerParam(token, playUrl, username, password,
					0, encryptKey, startTime, false, 1, deviceID,
					channelId, 0, isForceMts, 0L, 0L, fileId, isTls);
			playerParam.setContext(mContext);
			mPlayWin.play(playerParam.toJsonString());
		}
	}

	/**
	 * Time-range playback. Times are in milliseconds and are formatted for paths as
	 * yyyy_MM_dd_HH_mm_ss in the default time zone; reverse play, speed and stream type are fixed.
	 */
	class PlayBackByTimeRunnable extends RunnableRest {
		final String token;
		final String deviceID;
		String encryptKey;
		final int channelID;
		final long startTime;
		final long endTime;
		final boolean isReverse = false;
		final int speed = 1;
		final int streamType = 0;
		final boolean isForceMts;
		final boolean isOpt;
		final boolean isTls;
		String channelIDEx = null;
		boolean isVideoInternetPlatform = false;


		public PlayBackByTimeRunnable(String token, String deviceID, String encryptKey, int channelID, long startTime, long endTime,
									  boolean opt, boolean forceMts, boolean tls) {
			this.token = token;
			this.deviceID = deviceID;
			this.encryptKey = encryptKey;
			this.channelID = channelID;
			this.startTime = startTime;
			this.endTime = endTime;
			this.isOpt = opt;
			this.isForceMts = forceMts;
			this.isTls = tls;
		}

		@Override public void run(long taskDelay) {

			if (isVideoInternetPlatform) {
				//接入中台业务
				doPlay4VideoInternetPlatform(taskDelay);
			} else {
				String playUrl = null;

				SimpleDateFormat df = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
				String startTimeStr = df.format(new Date(startTime));
				String endTimeStr = df.format(new Date(endTime));

				String appendUrl = "";
				// With opt set, the playback path goes along with the status query.
				if (isOpt) {
					appendUrl = "/playback/" + channelID + "/" + startTimeStr + '-' + endTimeStr;
				}

				Device device = getDeviceStatus(token, deviceID, appendUrl);
				if (getBreakPoint(taskDelay)) {
					return;
				}
				if (!mErrorCode.equals("0")) {
					onPlayerResult(mErrorCode, 99);
					return;
				}

				int encryptType = device.getEncryptType() != 0 ? 1 : 0;
				if (device.isEasy4ipDevice()) {
					encryptType = 1;
				}
				if (device.getAbility().contains("TCM")) {
					encryptType = 3;
				}

				String username = device.getDevLoginName();
				String password = device.getDevLoginPassword();
				if (username.isEmpty() || password.isEmpty()) {
					username = "lorreno";
					password = "DEVICE_DEFAULT_PASSWORD";
				}

				mVideoParameter.setPlatForm(device.getPlatForm());

				Logger.d(TAG,"device.ability: "+device.getAbility());
				int ahEncrypt = -1;
				if (device.getAbility().contains("AH") && !mVideoParameter.isAhReplay()) {
					Logger.d(TAG, "===== mVideoParameter.isAhReplay() = " +mVideoParameter.isAhReplay());
					// AH业务判断码流是否加密
					ahEncrypt = getEncrtptDetail(token, deviceID,
							String.valueOf(channelID));

					if (1 == ahEncrypt && !LCOpenSDK_Api.isAHEncryptServiceInited()) {
                        Logger.d(TAG, "PlayBackByTimeRunnable now initAHEncryptService");
						LCOpenSDK_Api.InitAHEncryptService();
						if (!LCOpenSDK_Api.isAHEncryptServiceInited()) {
                            Logger.e(TAG, "PlayBackByTimeRunnable initAHEncryptService failed," +
                                    "switch to normal mode");
							ahEncrypt = -1;
						}
					}

				}
				Logger.d(TAG, "===== outside mVideoParameter.isAhReplay() = " +mVideoParameter.isAhReplay());

				if (ahEncrypt == 1) {
					encryptType = 4;
					device.getStreamInfo().encrypt = "4";
				}

				// 都是在mts上播放，服务端区分支持增强播放TSVS
				String vsType = "first";
				if (device.getAbility().contains("TSVS") && !device.getDeviceCatalog().equals("NVR")) {
					vsType = "second";
				}

				// When stream info is present, its stream ID is set to "0" (streamType) before the
				// RTSP URL is built from it.
				if (device.getStreamInfo() != null) {
					// 设置码流类型
					device.getStreamInfo().streamId = String.valueOf(streamType);
					playUrl = getRtspUrl(device.getStreamInfo(), token, deviceID,
							createServerParam(device.getStreamInfo().streamEntryAddr), vsType, isTls);
					if (getBreakPoint(taskDelay)) {
						return;
					}
				} else {
					int type;
					// isEasy4ipDevice devices only fetch the P2P port and record success for
					// RePlayEasy4ipRunnable, which then plays by time; playUrl stays null, so this
					// task reports mErrorCode.
					if (device.isEasy4ipDevice()) {
						// 拼流
						String porxyServer = getEasy4ipP2pPlayAddress(token, deviceID, channelID, startTime, endTime, device);
						// 标记登入p2p过程是否成功
						if (porxyServer != null) {
							isGetp2pPortSuccess = true;
						}
						playUrl = null;
					} else {
						if (!isForceMts) {
							type = (device.getAbility().contains("PBSV1") || device.getAbility()
									.contains("PBSV2")) ? 5 : 0;

							playUrl = getP2PPlayAddress(token, deviceID, channelID, encryptType, startTime, endTime,
									type, device);
						}
					}


					if (getBreakPoint(taskDelay)) {
						return;
					}

					if (playUrl == null && !device.isEasy4ipDevice()) {
						// The MTS path is "/playback/<channel>/<start>-<end>", followed by
						// "/encrypt", "/PBSV1" and "/TCM" as the device allows.
						appendUrl = "/playback/" + channelID + "/" + startTimeStr + '-' + endTimeStr;
						if (device.getEncryptType() != 0) {
							appendUrl = appendUrl + "/encrypt";
						}

						if (device.getAbility().contains("PBSV1") || device.getAbility().contains("PBSV2")) {
							appendUrl = appendUrl + "/PBSV1";
						}

						if (device.getAbility().contains("TCM")) {
							appendUrl = appendUrl + "/TCM";
						}
						playUrl = getPlayAddress(appendUrl, token, deviceID, (ahEncrypt == 1), -1, isTls);
					}

					if (getBreakPoint(taskDelay)) {
						return;
					}
				}

				if (playUrl != null) {
					// 判断平台进行对应的key处理
					if (device.getPlatForm() == 2) {
						try {
							String key = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());
							Encrypter encrypter = new Encrypter();
							encrypter.initEncrypter(0);

							byte[] computeResult = new byte[1024];
							int[] len = new int[1];
							len[0] = 1024;
							boolean res = encrypter.computeSecretKey(key, computeResult, len);
							if (!res) {
								Logger.e("key", "computeSecretKey failed");
								encrypter.destroyEncrypter();
								onPlayerResult("4", 99);
								return;
							}
							encrypter.destroyEncrypter();
							byte[] bckey = new byte[len[0]];
							System.arraycopy(computeResult, 0, bckey, 0, len[0]);
							encryptKey = new String(bckey);
						} catch (NoSuchAlgorithmException e) {
							e.printStackTrace();
						}
					} else if (device.getPlatForm() == 3
							|| device.getPlatForm() == 4) {
						if (device.getEncryptMode() == 1) {
							try {
								encryptKey = MD5Utils.getMD5(encryptKey).toLowerCase(Locale.getDefault());
							} catch (NoSuchAlgorithmException e) {
								e.printStackTrace();
							}
						} else {
							encryptKey = deviceID;
						}
					}

					PlayerParam playerParam;
					if (device.getAbility().contains("PBSV1") || device.getAbility().contains("PBSV2")) {
						playerParam = new PlayerParam(token, true, playUrl, username, password, encryptType, encryptKey,
								0.0, deviceID, "", 0, "", isTls);
					} else {
						// The channel-based parameter carries the millisecond range, while the
						// URL-style one used for "PBSV" devices carries no times.
						playerParam = new PlayerParam(token, playUrl, username, password, encryptType, encryptKey,
								0.0, false, 1, deviceID, channelID, 0, isForceMts, startTime, endTime, "", isTls);
					}
					playerParam.setContext(mContext);
					mPlayWin.play(playerParam.toJsonString());

				} else {
					onPlayerResult(mErrorCode, 99);
				}
			}
		}

		/**
		 * Internet-platform time playback: path "/playback/<channelIDEx>/<start>-<end>", no device
		 * query, platform -1, no encryption and empty credentials; both the address and the
		 * parameter are built without TLS.
		 */
		private void doPlay4VideoInternetPlatform(long taskDelay) {
			String playUrl = null;

			SimpleDateFormat df = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
			String startTimeStr = df.format(new Date(startTime));
			String endTimeStr = df.format(new Date(endTime));

			String appendUrl = "/playback/" + channelIDEx + "/" + startTimeStr + '-' + endTimeStr;

			//rtsp
			int encryptType = 0;

			mVideoParameter.setPlatForm(-1);
			playUrl = getPlayAddress(appendUrl, token, deviceID, false, -1, false);
			if (getBreakPoint(taskDelay)) {
				return;
			}
			String username = "";
			String password = "";
			PlayerParam playerParam;
			playerParam = new PlayerParam(token, playUrl, username, password,
					encryptType, encryptKey, 0.0, false, 1, deviceID,
					channelID, 0, isForceMts, startTime, endTime, "", false);
			playerParam.setContext(mContext);
			mPlayWin.play(playerParam.toJsonString());
		}
	}

	/**
	 * Cloud-record playback. The main branch checks the device, gets the record's address and a
	 * login server, and plays. The internet-platform branch requests the address with start and
	 * end times and plays without a device query.
	 */
	class PlayCloudRunnable extends RunnableRest {
		final String token;
		final String deviceID;
		final String channelID;
		String encryptKey;
		final String recordID;
		final int recordType;
		final int timeout;
		int startTime;
		int speed = 1;
		boolean isVideoInternetPlatform = false;
		int endTime = 0;

		public PlayCloudRunnable(String token, String deviceID, String channelID, String encryptKey, String recordID,
								 int recordType, int startTime, int timeout) {
			this.token = token;
			this.deviceID = deviceID;
			this.channelID = channelID;
			this.encryptKey = encryptKey;
			this.recordID = recordID;
			this.recordType = recordType;
			this.timeout = timeout;
			this.startTime = startTime;
		}

		@Override public void run(long taskDelay) {
			if (isVideoInternetPlatform) {
				//接入中台业务
				doPlay4VideoInternetPlatform(taskDelay);
			} else {
				Device device = getDeviceStatus(token, deviceID, "");
				if (getBreakPoint(taskDelay)) {
					return;
				}
				if (!mErrorCode.equals("0")) {
					onPlayerResult(mErrorCode, 99);
					return;
				}
				// The device's encryption type is used as reported, not reduced to 0 or 1; "TCM"
				// ability still makes it 3.
				int encryptType = device.getEncryptType();
				if (device.getAbility().contains("TCM")) {
					encryptType = 3;
				}

				String playUrl = getCloudPlayAddress(token, deviceID, channelID, recordID, recordType);
				if (getBreakPoint(taskDelay)) {
					return;
				}

				if (playUrl != null) {
					String loginServer;
					// An https record address uses the encrypted cloud domain; any other address
					// uses the plain one.
					if (playUrl.startsWith("https")) {
						loginServer = getCloudRecordEncryptDomain(token);
					} else {
						loginServer = getCloudRecordDomain(token);
					}

					// For platforms 0, 1 and 2 the login server becomes a generateDavUrlByPath
					// request that carries the device ID, channel ID and token.
					if (device.getPlatForm() == 0
							|| device.getPlatForm() == 1
							|| device.getPlatForm() == 2) {
						loginServer += "/openapi/generateDavUrlByPath?deviceId=" + deviceID + "&channelId=" + channelID
								+ "&token=" + token;
					}

					// channelID must hold a decimal integer, or Integer.parseInt throws.
					PlayerParam playerParam = new PlayerParam(token, playUrl, loginServer, encryptType, encryptKey,
							startTime, timeout, 0, speed, deviceID, Integer.parseInt(channelID), recordID,
							recordType, device.getDevLoginPassword());
					playerParam.setContext(mContext);
					mPlayWin.play(playerParam.toJsonString());
				} else {
					onPlayerResult(mErrorCode, 99);
				}
			}
		}

		/**
		 * Speed 1 and channel 0 are passed with empty credentials and encryption type 0; a null
		 * address reports mErrorCode with type 99.
		 */
		private void doPlay4VideoInternetPlatform(long taskDelay) {
			String playUrl = getCloudPlayAddress(token, deviceID, channelID, recordID, recordType, startTime, endTime);
			if (getBreakPoint(taskDelay)) {
				return;
			}

			if (playUrl != null) {
				PlayerParam playerParam = new PlayerParam(token, playUrl, "", "", 0, encryptKey,
						0.0, false, speed, deviceID, 0, 0, false, startTime, endTime, recordID, false);
				playerParam.setContext(mContext);
				mPlayWin.play(playerParam.toJsonString());
			} else {
				onPlayerResult(mErrorCode, 99);
			}
		}
	}
}
