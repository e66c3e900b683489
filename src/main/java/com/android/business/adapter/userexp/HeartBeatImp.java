/*
 * Keeps a session alive with one background thread that posts a heartbeat every duration seconds
 * and, on every seventeenth pass while the screen is on, refreshes the access token with the
 * stored refresh token instead. Versions, environment info, refresh token and magic id should be
 * set before start(), since the loop reads them directly. A successful refresh pushes the new
 * tokens to ApiClient, the environment info and the message adapter. A BusinessException ends the
 * loop and reports its code to the observer; stop() only clears the flag, so the thread exits
 * after its current pass.
 */
package com.android.business.adapter.userexp;

import android.content.Context;
import android.os.PowerManager;
import android.text.TextUtils;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.adapter.messageexp.MessageAdapter;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthUpdateSessionParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthUpdateSessionResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMHeartbeatParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMHeartbeatResp;
import com.talberel.retrofitlib.api.ApiClient;

/**
 * 保活模块 每隔一段时间向服务器发送心跳，表示app存活状态
 * 
 *
 */
public class HeartBeatImp implements HeartBeatInterface {
	volatile boolean mIsKeepLive = false;
	/**
	 * Replaced in start() once the old thread has ended, since a Java Thread cannot be started
	 * twice.
	 */
	private Thread threadEexcute;
	KeepLiveNotifyObserver mObserver = null;
	/**
	 * 访问token
	 */
	private volatile String mToken;
	/**
	 * Turning the screen off interrupts the thread's sleep so the next pass switches at once to
	 * the wake-lock path; turning it on only sets the flag.
	 */
	public void setScreenOn(boolean screenOn) {
		this.screenOn = screenOn;
		if(screenOn){
			return ;
		}
		this.screenOn = screenOn;
		if (!this.screenOn) {
			interruptSleep();
		}
	}
	/**
	 * Substituted into the %s of the two endpoint paths.
	 */
	public void setVersion(String brmVersion,String oauthVersion)
	{
		this.brmVersion=brmVersion;
		this.oauthVersion=oauthVersion;
	}
	private volatile String refresh_token;
	/**
	 * 保活间隔，单位秒
	 */
	private volatile int duration = 10;
	private EnvironmentInfo mEnvInfo;
	private static final String HEART_URL_REFRESH = "/evo-apigw/evo-oauth/%s/oauth/extend/refresh/token";
	public static final String HEART_URL = "/evo-apigw/evo-brm/%s/user/keepalive";
	private String brmVersion;
	private String oauthVersion;
	/**
	 * 记录心跳次数，每隔一定次数刷新token
	 */
	private int keepCount = 0;
	private volatile boolean screenOn=true;
	private String magicId;
	
	/**
	 * The instance is created when getInstance() first loads this nested class.
	 */
	static class Instance {
		static HeartBeatImp instance = new HeartBeatImp();
	}

	public static HeartBeatImp getInstance() {
		return Instance.instance;
	}

	/**
	 * This thread is never started; start() sees it is not alive and replaces it.
	 */
	private HeartBeatImp() {
		threadEexcute = new Thread(new KeepLiveRunnable(), "HeartBeat");
	}
	
	
	public void setRefresh_token(String refresh_token){
		this.refresh_token=refresh_token;
	}
	@Override
	public void setObserver(KeepLiveNotifyObserver observer) {
		mObserver = observer;
	}

	@Override
	public void start() {
		mIsKeepLive = true;
		keepCount = 0;
		// A live thread is reused, so a second start() spawns no second loop, though keepCount is
		// still reset.
		if (!threadEexcute.isAlive()) {
			threadEexcute = new Thread(new KeepLiveRunnable(), "HeartBeat");
			threadEexcute.start();
		}
	}

	@Override
	public void stop() {
		mIsKeepLive = false;
	}

	class KeepLiveRunnable implements Runnable {

		@Override
		public void run() {
			while (mIsKeepLive) {
				try {
					try {
						// With the screen off, each pass sends and sleeps under a partial wake
						// lock without counting; with it on, it sends or refreshes, then sleeps
						// unlocked.
						if(!screenOn){
							// Needs initEnvironmentInfo() to have run first.
							PowerManager pm = (PowerManager) mEnvInfo.application.getSystemService(Context.POWER_SERVICE);
					        PowerManager.WakeLock wakelock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "heart");
							wakelock.acquire();
							try {
								send();
							} catch (BusinessException e) {
								// Released here because the finally below is reached only after a
								// successful send.
								wakelock.release();
								throw e;
							}
							try {
								// Sleeping inside the lock keeps the CPU awake for the interval,
								// about 10 seconds per pass at the default.
								Thread.sleep(duration * 1000);
							} catch (Exception e) {
								e.printStackTrace();
							}finally{
								wakelock.release();
							}
						}else{
							// From 0, passes 1 to 16 send heartbeats, pass 17 refreshes and resets
							// the count.
							if (keepCount <= 15) {
								keepCount++;
								send();
							} else {
								keepCount = 0;//刷新token
								refreshToken(refresh_token);
							}
						}
					} catch (BusinessException e) {
						e.printStackTrace();
						keepCount = 0;
						mIsKeepLive = false;
						notifyDisconnect(e.errorCode);
						break;
					}
					if (screenOn) {
						Thread.sleep(duration * 1000);
					}
				} catch (InterruptedException e) {
					// An interrupt from interruptSleep() cuts the sleep short and restarts the
					// count, so the next pass runs at once.
					keepCount = 0;
					e.printStackTrace();
				}
			}
		}

	}

	private void send() throws BusinessException {
		EVOBRMHeartbeatParam param=new EVOBRMHeartbeatParam(magicId,3);
		EVOBRMHeartbeatResp response=RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOBRMHeartbeat(String.format(HEART_URL, brmVersion), param));
		if (response != null) {
			if (TextUtils.equals(response.success, "false") && TextUtils.equals(response.code, "27001007")) {// token失效
				
				// An empty argument makes refreshToken fall back to the stored refresh_token.
				refreshToken("");
			}
		}
	}

	/**
	 * Returns new login data on success, null on a null reply or on code 27001000, which also
	 * stops the loop and notifies the observer, and throws for any other failure.
	 */
	public LoginParaInfo refreshToken(String refreshToken) throws BusinessException {
		if(TextUtils.isEmpty(refreshToken)){
			refreshToken=refresh_token;
		}
		LoginParaInfo loginParaInfo=new LoginParaInfo();
		EVOAuthUpdateSessionParam param=new EVOAuthUpdateSessionParam("refresh_token", "app_client", "app_client", refreshToken);
		EVOAuthUpdateSessionResp response=RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().eVOAuthUpdateSession(String.format(HEART_URL_REFRESH, oauthVersion), param));
		if(response==null)
			return null;
		if (TextUtils.equals("true", response.success)) {// 刷新成功
			setRefresh_token(response.data.refresh_token);
			updateToken(response.data.access_token);
			ApiClient.getInstance().setAuthorization(response.data.token_type, mToken);
			ApiClient.getInstance().setToken(mToken);
			// The old magic id stays in use unless the reply carries a non-empty one.
			if(response.data.magicId!=null&&!response.data.magicId.equals("")){
				setMagicId(response.data.magicId);
				MessageAdapter.getInstance().setMagicId(magicId);
			}
			loginParaInfo.tokenType=response.data.token_type;
			loginParaInfo.accessToken=response.data.access_token;
			loginParaInfo.refreshToken=response.data.refresh_token;
			loginParaInfo.userId=response.data.userId;
			loginParaInfo.magicId=response.data.magicId;
			return loginParaInfo;
		} else if (TextUtils.equals("false", response.success) && TextUtils.equals(response.code, "27001000")) {
			mIsKeepLive = false;
			notifyDisconnect(27001000);
			return null;
		} else {
			// The parsed code becomes errorCode, which the loop forwards to the observer.
			throw new BusinessException(Integer.parseInt(response.code), response.errMsg);
		}
	}

	private void notifyDisconnect(int errorCode) {
		if (mObserver != null) {
			mObserver.disconnectNotify(errorCode);
		}
	}

	/**
	 * 打断心跳线程的休眠，立即进入下一次心跳
	 */
	public void interruptSleep() {
		// Skipped when the loop is off or an interrupt is already pending.
		if (threadEexcute != null && !threadEexcute.isInterrupted() && mIsKeepLive) {
			try {
				threadEexcute.interrupt();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public int getDuration() {
		return duration;
	}
	/**
	 * 保活间隔是传入值的一半
	 * @param duration
	 */
	public void setDuration(int duration) {
		// For example 30 gives a 15-second interval; integer division turns 1 into 0.
		this.duration = duration/2;
	}
	public String getToken(){
		return mToken;
	}
	
	public void updateToken(String token) {
		mToken = token;
		if (mEnvInfo != null)
			mEnvInfo.setRestToken(mToken);
	}
	
	public void initEnvironmentInfo(EnvironmentInfo envInfo) throws BusinessException {
		mEnvInfo = envInfo;
	}
	
	public String getMagicId() {
		return magicId;
	}
	
	public void setMagicId(String magicId) {
		this.magicId = magicId;
	}

}
