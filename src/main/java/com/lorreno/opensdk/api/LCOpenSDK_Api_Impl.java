/*
 * Routes device-management requests either to per-device helper objects or to a shared HTTP-style
 * Client. Callers set a host once with setHost or setHostEx, then send requests through request().
 * For PTZ, local-record, alarm, password and upgrade requests, request() first builds a helper for
 * the device; when the helper reports an Easy4ip device, the helper handles the request. Other
 * requests, and those the helpers pass on, go through the shared Client, which throws if no host
 * has been set. A separate blocking call starts the AH encryption service and records whether it
 * succeeded in a static flag.
 */
package com.lorreno.opensdk.api;

import android.content.Context;
import android.util.Log;

import com.lorreno.common.log.Logger;
import com.lorreno.common.login.LoginManager;
import com.lorreno.opensdk.Loader;
import com.lorreno.opensdk.api.bean.ControlPTZ;
import com.lorreno.opensdk.api.bean.ModifyDeviceAlarmStatus;
import com.lorreno.opensdk.api.bean.ModifyDevicePwd;
import com.lorreno.opensdk.api.bean.QueryLocalRecordNum;
import com.lorreno.opensdk.api.bean.QueryLocalRecords;
import com.lorreno.opensdk.api.bean.UpgradeDevice;
import com.lorreno.opensdk.api.client.BaseRequest;
import com.lorreno.opensdk.api.client.BaseResponse;
import com.lorreno.opensdk.api.client.Client;
import com.lorreno.opensdk.api.client.ProxyServerParameter;
import com.lorreno.opensdk.media.DeviceUpgrade;
import com.lorreno.opensdk.media.ModifyDeviceAlarm;
import com.lorreno.opensdk.media.ModifyDevicePassword;
import com.lorreno.opensdk.media.PTZController;
import com.lorreno.opensdk.media.PTZInfo;
import com.lorreno.opensdk.media.QueryLocalRecord;
import com.lorreno.opensdk.utils.Utils;

import java.lang.reflect.Method;

public class LCOpenSDK_Api_Impl {
	    
    private static final String TAG = "LCOpenSDK_Api_Impl";
	/**
	 * 32 random characters followed by the current millisecond clock; setHostEx can replace it,
	 * and InitAHEncryptService reads it, so a replacement takes effect only if made before that
	 * call.
	 */
	private static String terminalId = Utils.randomString(32) + System.currentTimeMillis();
	/**
	 * Written only by InitAHEncryptService; it stays false until a call there succeeds.
	 */
	private static boolean m_isAhInited = false;

	/**
	 * Holder idiom: the shared Client is built, and then Loader.init() runs, in that textual
	 * order, on the first access to mClient rather than when the outer class loads.
	 */
	private static class SingletonHolder { 
		private static Client mClient = new Client();
		
		static {
			Loader.init();
		}
		
	};

    public static void setHost(String host) {
    	SingletonHolder.mClient.setHost(host);
    }
    
    /**
     * Unlike setHost, this also overwrites terminalId for later encryption-service initialisation.
     */
    public static void setHostEx(String host,String strinsTerminalId) {
    	SingletonHolder.mClient.setHost(host);
    	terminalId = strinsTerminalId;
    }
	
	/**
	 * Blocks the caller until the worker thread finishes, because of the join below.
	 */
	public static boolean InitAHEncryptService() {
		// A one-element array lets the anonymous Runnable store a result that the outer method
		// reads after join.
		final boolean[] bRet = {false};

		Thread th = new Thread(new Runnable() {
			public void run() {
				String svrAddr = "encrypt-service.example";
				String tmpPath = "/sdcard/data";
				try {
					// Reflection on ActivityThread.currentApplication supplies a Context without
					// one being passed in; if it fails, the stack trace is printed and the default
					// path is kept.
					Method method = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
					Context context = (Context)method.invoke(null, (Object[]) null);
					tmpPath = context.getCacheDir().getAbsolutePath();
				} catch (Exception e) {
					e.printStackTrace();
				}

				Logger.d(TAG, "InitAHEncryptService terminalId:" + terminalId + ",svrAddr:" + svrAddr + ",path:" + tmpPath);
				
				// The result from LoginManager is the only value that can set the flag to true.
				bRet[0] = LoginManager.getInstance().InitAHEncryptService(terminalId, svrAddr, tmpPath);
			}
		});
		th.start();
		try {
			th.join();
		} catch (InterruptedException e) {
			// Restores the interrupt flag; the method then returns whatever bRet holds at that
			// moment, which is false unless the worker already wrote it.
			Thread.currentThread().interrupt();
		}

		m_isAhInited = bRet[0];
		return bRet[0];
	}

	/**
	 * Reports only the last InitAHEncryptService result, not whether the service is still usable.
	 */
	public static boolean isAHEncryptServiceInited() {
		return m_isAhInited;
	}

	
	/**
	 * The six typed requests are checked before the host, because their helpers may answer without
	 * the shared Client; any other request needs a host or this throws.
	 */
	public static BaseResponse request(BaseRequest request, int timeout) throws Exception {
		if (request instanceof QueryLocalRecordNum) {
			return queryLocalRecordNum((QueryLocalRecordNum) request, timeout);
		}
		if (request instanceof QueryLocalRecords) {
			return queryLocalRecords((QueryLocalRecords) request, timeout);
		}
		if (request instanceof ControlPTZ) {
			return controlPTZ((ControlPTZ) request, timeout);
		}
		if (request instanceof ModifyDeviceAlarmStatus) {
			return modifyDeviceAlarmStatus((ModifyDeviceAlarmStatus) request, timeout);
		}
		if (request instanceof ModifyDevicePwd) {
			return modifyDevicePwd((ModifyDevicePwd) request, timeout);
		}
		if (request instanceof UpgradeDevice) {
			return upgradeDevice((UpgradeDevice) request, timeout);
		}
		if (SingletonHolder.mClient.getHost() == null) {
			Logger.e(TAG, "please call LCOpenSDK_Api.setHost()!!!!first");
			Logger.e(TAG, "Suggestion!!!, please call LCOpenSDK_Api.setHost() when app starts");
			throw new Exception("please call LCOpenSDK_Api.setHost() first");
		}
		return SingletonHolder.mClient.request(request, timeout);
	}
	
	/**
	 * Same routing as the two-argument form, but proxyServer is ignored for the six typed
	 * requests.
	 */
	public static BaseResponse request(BaseRequest request, int timeout, ProxyServerParameter proxyServer) throws Exception {
		if (request instanceof QueryLocalRecordNum) {
			return queryLocalRecordNum((QueryLocalRecordNum) request, timeout);
		}
		if (request instanceof QueryLocalRecords) {
			return queryLocalRecords((QueryLocalRecords) request, timeout);
		}
		if (request instanceof ControlPTZ) {
			return controlPTZ((ControlPTZ) request, timeout);
		}
		if (request instanceof ModifyDeviceAlarmStatus) {
			return modifyDeviceAlarmStatus((ModifyDeviceAlarmStatus) request, timeout);
		}
		if (request instanceof ModifyDevicePwd) {
			return modifyDevicePwd((ModifyDevicePwd) request, timeout);
		}
		if (request instanceof UpgradeDevice) {
			return upgradeDevice((UpgradeDevice) request, timeout);
		}
		if (SingletonHolder.mClient.getHost() == null) {
			Log.e("LCOpenSDKInfo", "please call LCOpenSDK_Api.InitOpenApi()!!!!first");
			Log.e("LCOpenSDKInfo", "Suggestion!!!, please call LCOpenSDK_Api.InitOpenApi() when app starts");
			throw new Exception("please call LCOpenSDK_Api.InitOpenApi() first");
		}
		// The plain request path is used only with no proxy and a keep-alive of zero or below.
		if (proxyServer == null && request.getKeepAlive() <= 0) {
			return SingletonHolder.mClient.request(request, timeout);
		}
		// With a proxy, a fresh Client is built on every call, e.g. proxy host "h" and port 9000
		// give media host "h:9000" and port 9000.
		if (proxyServer != null) {
			Client client = new Client();
			client.setMediaHost(proxyServer.getHost() + ":" + proxyServer.getPort());
			client.setPort(proxyServer.getPort());
			client.setProtoType(proxyServer.getProtocol());
			// Overwrites the caller's request keep-alive with the proxy's value before sending.
			request.setKeepAlive(proxyServer.getKeepAlive());
			return client.requestEx(request, timeout);
		} else {
			// Reached with no proxy and a positive keep-alive, so the shared Client's requestEx is
			// used.
			return SingletonHolder.mClient.requestEx(request, timeout);
		}
	}

	/**
	 * Token, device and channel from the request data decide the path: Easy4ip devices are queried
	 * by QueryLocalRecord with the timeout, others through the shared Client.
	 */
	private static BaseResponse queryLocalRecordNum(QueryLocalRecordNum request, int timeout) throws Exception {
		String sToken = request.data.token;
		String sDeviceId = request.data.deviceId;
		String sChannelId = request.data.channelId;
		QueryLocalRecord queryLocalRecord = new QueryLocalRecord(sToken, sDeviceId, sChannelId);
		if (queryLocalRecord.isEasy4ipDevice()) {
			return queryLocalRecord.queryLocalRecordNum(request, timeout);
		} else {
			if (SingletonHolder.mClient.getHost() == null) {
				Logger.e(TAG, "please call LCOpenSDK_Api.setHost()!!!!first");
				Logger.e(TAG, "Suggestion!!!, please call LCOpenSDK_Api.setHost() when app starts");
				throw new Exception("please call LCOpenSDK_Api.setHost() first");
			}
			return SingletonHolder.mClient.request(request, timeout);
		}
	}

	private static BaseResponse queryLocalRecords(QueryLocalRecords request, int timeout) throws Exception {
		String sToken = request.data.token;
		String sDeviceId = request.data.deviceId;
		String sChannelId = request.data.channelId;
		QueryLocalRecord queryLocalRecord = new QueryLocalRecord(sToken, sDeviceId, sChannelId);
		if (queryLocalRecord.isEasy4ipDevice()) {
			return queryLocalRecord.queryLocalRecords(request, timeout);
		} else {
			if (SingletonHolder.mClient.getHost() == null) {
				Logger.e(TAG, "please call LCOpenSDK_Api.setHost()!!!!first");
				Logger.e(TAG, "Suggestion!!!, please call LCOpenSDK_Api.setHost() when app starts");
				throw new Exception("please call LCOpenSDK_Api.setHost() first");
			}
			return SingletonHolder.mClient.request(request, timeout);
		}
	}

	/**
	 * Builds a PTZInfo from the signs of h and v, then hands it to PTZController for Easy4ip
	 * devices; otherwise the original request goes through the shared Client and info is unused.
	 */
	private static BaseResponse controlPTZ(ControlPTZ request, int timeout) throws Exception {
		PTZInfo info = new PTZInfo();
		String sToken = request.data.token;
		String sDeviceId = request.data.deviceId;
		String sChannelId = request.data.channelId;
		// Casts to int truncate toward zero, so an h of 0.7 becomes 0 and is treated as no
		// horizontal movement.
		int h = (int) request.data.h;
		int v = (int) request.data.v;
		info.duration = Integer.valueOf(request.data.duration);
		// map horizontal/vertical direction to the device PTZ command code
		if (h < 0 && v == 0) {
			// Magnitudes are stored as positive numbers, e.g. h = -3, v = 0 gives cmd 2 and param2
			// 3; in diagonal cases param1 carries the vertical magnitude and param2 the horizontal
			// one.
			info.cmd = 2;
			info.param2 = -h;
		} else if (h > 0 && v == 0) {
			info.cmd = 3;
			info.param2 = h;
		} else if (h == 0 && v < 0) {
			info.cmd = 1;
			info.param2 = -v;
		} else if (h == 0 && v > 0) {
			info.cmd = 0;
			info.param2 = v;
		}else if (h > 0 && v > 0) {
			info.cmd = 33;
			info.param1 = v;
			info.param2 = h;
		}else if (h > 0 && v < 0) {
			info.cmd = 35;
			info.param1 = -v;
			info.param2 = h;
		}else if (h < 0 && v > 0) {
			info.cmd = 32;
			info.param1 = v;
			info.param2 = -h;
		}else if (h < 0 && v < 0) {
			info.cmd = 34;
			info.param1 = -v;
			info.param2 = -h;
		}
		// When h and v are both 0, no branch above runs, so cmd and the params keep PTZInfo's
		// initial values.
		PTZController controller = new PTZController(sToken, sDeviceId, sChannelId);
		if (controller.isEasy4ipDevice()) {
			return controller.controlPTZ(request, info);
		} else {
			if (SingletonHolder.mClient.getHost() == null) {
				Logger.e(TAG, "please call LCOpenSDK_Api.setHost()!!!!first");
				Logger.e(TAG, "Suggestion!!!, please call LCOpenSDK_Api.setHost() when app starts");
				throw new Exception("please call LCOpenSDK_Api.setHost() first");
			}
			return SingletonHolder.mClient.request(request, timeout);
		}
	}

	/**
	 * For Easy4ip devices the device call runs first; only a return code other than "0", including
	 * a null code, ends the method there.
	 */
	private static BaseResponse modifyDeviceAlarmStatus(ModifyDeviceAlarmStatus request, int timeout) throws Exception {
		String sToken = request.data.token;
		String sDeviceId = request.data.deviceId;
		String sChannelId = request.data.channelId;
		boolean bEnable = request.data.enable;
		ModifyDeviceAlarm modifyDeviceAlarm = new ModifyDeviceAlarm(sToken, sDeviceId, sChannelId);
		if (modifyDeviceAlarm.isEasy4ipDevice()) {
			ModifyDeviceAlarmStatus.Response response = (ModifyDeviceAlarmStatus.Response) modifyDeviceAlarm.modifyDeviceAlarmStatus(request, bEnable, timeout);
			// A "0" code does not return: the same request is then also sent through the shared
			// Client.
			if (!"0".equals(response.getApiRetCode())) {
				return response;
			}
		}

		if (SingletonHolder.mClient.getHost() == null) {
			Logger.e(TAG, "please call LCOpenSDK_Api.setHost()!!!!first");
			Logger.e(TAG, "Suggestion!!!, please call LCOpenSDK_Api.setHost() when app starts");
			throw new Exception("please call LCOpenSDK_Api.setHost() first");
		}
		return SingletonHolder.mClient.request(request, timeout);
	}

	/**
	 * Same two-step flow as the alarm change, keyed only on token and device id, without a
	 * channel.
	 */
	private static BaseResponse modifyDevicePwd(ModifyDevicePwd request, int timeout) throws Exception {
		String sToken = request.data.token;
		String sDeviceId = request.data.deviceId;
		ModifyDevicePassword modifyDevicePwd = new ModifyDevicePassword(sToken, sDeviceId);
		if (modifyDevicePwd.isEasy4ipDevice()) {
			ModifyDevicePwd.Response response = (ModifyDevicePwd.Response) modifyDevicePwd.modifyDevicePassword(request, timeout);
			// A code other than "0", including a null code, is returned at once; a "0" code still
			// falls through to the server request.
			if (!"0".equals(response.getApiRetCode())) {
				return response;
			}
		}

		if (SingletonHolder.mClient.getHost() == null) {
			Logger.e(TAG, "please call LCOpenSDK_Api.setHost()!!!!first");
			Logger.e(TAG, "Suggestion!!!, please call LCOpenSDK_Api.setHost() when app starts");
			throw new Exception("please call LCOpenSDK_Api.setHost() first");
		}
		return SingletonHolder.mClient.request(request, timeout);
	}
	
	/**
	 * Easy4ip devices and P2P devices get a response built locally from a fixed JSON body; only
	 * devices that are neither go through the shared Client.
	 */
	private static BaseResponse upgradeDevice(UpgradeDevice request,int timeout) throws Exception {
		String sToken = request.data.token;
		String sDeviceId = request.data.deviceId;
		// The version is always passed as an empty string to both the helper's constructor and its
		// upgrade call.
		String sVersion = "";
		DeviceUpgrade deviceUpgrade  = new DeviceUpgrade(sToken, sDeviceId, sVersion);
		if (deviceUpgrade.isEasy4ipDevice()) {
			String ret = deviceUpgrade.upgradeDevice(sToken, sDeviceId,sVersion, timeout);
			UpgradeDevice.Response response = (UpgradeDevice.Response) new UpgradeDevice().createResponse();
			// Only an empty result string counts as failure; any other string yields the success
			// body with code "0".
			if (ret.equals("")) {
				// The HTTP code is set to 200 even on failure, so callers must read the inner
				// result code; parse(0) is called after the body is set.
				response.setBody("{\"result\":{\"msg\":\"failure\",\"code\":\"1\"}}");
				response.setCode(200);
				response.setDesc("upgradeDevice failed");
				response.parse(0);
				return response;
			}
			else {
				response.setBody("{\"result\":{\"msg\":\"success\",\"code\":\"0\"}}");
				response.setCode(200);
				response.setDesc("success");
				response.parse(0);
				return response;
			}
		}else if(deviceUpgrade.isP2PDevice()){
			UpgradeDevice.Response response = (UpgradeDevice.Response) new UpgradeDevice().createResponse();
			response.setBody("{\"result\":{\"msg\":\"This device not support cloud upgrade!\",\"code\":\"1\"}}");
			response.setCode(200);
			response.setDesc("upgradeDevice failed");
			response.parse(0);
			return response;
		}
				
		// Only devices that are neither Easy4ip nor P2P reach the host check.
		if (SingletonHolder.mClient.getHost() == null) {
			Logger.e(TAG, "please call LCOpenSDK_Api.setHost()!!!!first");
			Logger.e(TAG, "Suggestion!!!, please call LCOpenSDK_Api.setHost() when app starts");
			throw new Exception("please call LCOpenSDK_Api.setHost() first");
		}
		return SingletonHolder.mClient.request(request, timeout);
	}
}
