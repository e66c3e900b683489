/*
 * Wraps the NetSDK mobile-push subscription calls for one login handle. subscribeDeviceAlarm fills
 * a NET_MOBILE_PUSH_NOTIFY with the register ID, optional alarm-server addresses, device and user
 * names and per-event channel lists, then sends it with SetMobileSubscribe. unSubscribeDeviceAlarm
 * removes the subscription for a register ID with DelMobileSubscribe. Both SDK calls use the
 * handle given to the constructor and pass 5000 as their final argument. StringToByteArray copies
 * strings as raw bytes into the SDK structures' byte arrays.
 */
package com.lorreno.opensdk.utils;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_MOBILE_PUSH_NOTIFY;
import com.company.NetSDK.NET_MOBILE_PUSH_NOTIFY_DEL;
import com.company.NetSDK.NET_OUT_DELETECFG;
import com.lorreno.common.log.Logger;
import com.lorreno.opensdk.media.AlarmServerConfig;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AlarmPush {

	private static final String TAG = "AlarmPush";
	/**
	 * Set once at construction; unSubscribeDeviceAlarm refuses a 0 handle, while
	 * subscribeDeviceAlarm does not check it.
	 */
	private long mLoginHandle;

	public AlarmPush(long mLoginHandle) {
		this.mLoginHandle = mLoginHandle;
	}

	public boolean subscribeDeviceAlarm(List<AlarmServerConfig> alarmServerConfigs,
			boolean isAlarmServer, String userName, String registerID,
			long lLong, HashMap<String, List<Integer>> channels,
			String deviceSN, String deviceName) {
		Logger.d(TAG, "registerID: "+registerID+"; device sn: "+deviceSN);
		// A null register ID ends the call before any SDK structure is built; an empty one is not
		// rejected here.
		if (registerID==null) {
			return false;
		}
		// The number of map keys only bounds the slots used: a slot is filled only for one of the
		// three recognized keys with a non-empty list. For example, keys VideoMotion [0,1],
		// AlarmLocal [] and Other [2] allocate 3 slots, but count ends at 1.
		int subScribeCount = channels.size();
		boolean bSubResult = false;
		NET_MOBILE_PUSH_NOTIFY notify = new NET_MOBILE_PUSH_NOTIFY(
				subScribeCount);
		StringToByteArray(registerID, notify.szRegisterID);
		notify.emServerType = 2;
		// The validity period and server addresses are filled only when isAlarmServer is true;
		// otherwise those fields keep what the constructor set.
		if (isAlarmServer) {
			notify.nPeriodOfValidity = (int) lLong;
			AlarmServerConfig authServerConfig = new AlarmServerConfig();
			for (int i = 0; i < alarmServerConfigs.size(); i++) {
				AlarmServerConfig serverConfig = alarmServerConfigs.get(i);
				// Entries of type auth set the auth server. Every other type is written both to
				// the szPushServerAddr/nPushServerPort fields and to stuPushServerMain. Later
				// entries of the same kind write into the same fields.
				if (serverConfig.type.equals("auth")) {
					StringToByteArray(serverConfig.host,
							notify.szAuthServerAddr);
					notify.nAuthServerPort = serverConfig.port;
				} else {
					StringToByteArray(serverConfig.host,
							notify.szPushServerAddr);
					notify.nPushServerPort = serverConfig.port;
					StringToByteArray(serverConfig.host,
							notify.stuPushServerMain.szAddress);
					notify.stuPushServerMain.nPort = serverConfig.port;
				}
			}
		}
		StringToByteArray(deviceName, notify.szDevName);
		StringToByteArray(deviceSN, notify.szDevID);
		StringToByteArray(userName, notify.szUser);
		StringToByteArray("", notify.szPassword);
		int count = 0;
		// Slots are filled in HashMap iteration order. Each recognized key takes the next free
		// slot with its event code, emSubCode -1, the channel count and the channel indexes in
		// list order.
		for (Map.Entry<String, List<Integer>> entry : channels.entrySet()) {
			if (entry.getKey().equals("VideoMotion")) {
				if (entry.getValue() != null && entry.getValue().size() > 0) {
					notify.pstuSubscribes[count].nCode = 284;
					notify.pstuSubscribes[count].emSubCode = -1;
					notify.pstuSubscribes[count].nChnNum = entry.getValue().size();
					for (int i = 0; i < entry.getValue().size(); i++) {
						notify.pstuSubscribes[count].nIndexs[i] = entry.getValue().get(i);
					}
					count++;
				}
			} else if (entry.getKey().equals("AlarmLocal")) {
				if (entry.getValue() != null && entry.getValue().size() > 0) {
					notify.pstuSubscribes[count].nCode = 285;
					notify.pstuSubscribes[count].emSubCode = -1;
					notify.pstuSubscribes[count].nChnNum = entry.getValue().size();
					for (int i = 0; i < entry.getValue().size(); i++) {
						notify.pstuSubscribes[count].nIndexs[i] = entry.getValue().get(i);
					}
					count++;
				}
			} else if (entry.getKey().equals("AlarmIPC")) {
				if (entry.getValue() != null && entry.getValue().size() > 0) {
					notify.pstuSubscribes[count].nCode = 370;
					notify.pstuSubscribes[count].emSubCode = -1;
					notify.pstuSubscribes[count].nChnNum = entry.getValue().size();
					for (int i = 0; i < entry.getValue().size(); i++) {
						notify.pstuSubscribes[count].nIndexs[i] = entry.getValue().get(i);
					}
					count++;
				}
			}
		}
		// Reports the number of slots actually filled rather than the allocated size.
		notify.nSubScribeMax = count;
		Logger.i(TAG, "num1=" + notify.nSubScribeMax);

        Integer error = new Integer(0);
        Integer restart = new Integer(0);
        // The SDK result is returned unchanged; a failure is only logged.
        bSubResult = INetSDK.SetMobileSubscribe(mLoginHandle, notify, error, restart, 5000);
        if (!bSubResult) {
            Logger.e(TAG, "SetMobilePushNotify failed");
        }
        return bSubResult;

	}

	public boolean unSubscribeDeviceAlarm(String registerID) {
		if (mLoginHandle==0||registerID==null) {
			return false;
		}
		// An empty register ID also returns false before any SDK call.
		if (registerID.length() < 0 || registerID.equals("")) {
			return false;
		}
		boolean bUnSubResult = false;
		NET_MOBILE_PUSH_NOTIFY_DEL delNotify = new NET_MOBILE_PUSH_NOTIFY_DEL();
		StringToByteArray(registerID, delNotify.szRegisterID);
		NET_OUT_DELETECFG pOutDelete = new NET_OUT_DELETECFG();
		// On failure, the output structure's error, option mask and restart fields are written to
		// the log.
		bUnSubResult = INetSDK.DelMobileSubscribe(mLoginHandle, delNotify, pOutDelete,
                5000);
        if (!bUnSubResult) {
            Logger.e(TAG, "DelMobileSubscribe failed," + pOutDelete.nError + "," + pOutDelete.dwOptionMask + ","
					+ pOutDelete.nRestart);
            INetSDK.GetLastError();
        } else {
            Logger.d(TAG, "DelMobileSubscribe Succeed!");

        }
        return bUnSubResult;
	}

	/**
	 * Copies the string's bytes, in the platform default charset, to the start of Dest with no
	 * terminator, leaving later bytes untouched. A source longer than Dest makes arraycopy throw
	 * IndexOutOfBoundsException, and a null source throws NullPointerException.
	 */
	private void StringToByteArray(String SourceStr, byte[] Dest) {
		System.arraycopy(SourceStr.getBytes(), 0, Dest, 0, SourceStr.getBytes().length);
	}

}
