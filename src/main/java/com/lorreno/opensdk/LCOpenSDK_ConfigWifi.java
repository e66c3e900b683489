package com.lorreno.opensdk;

import android.os.Handler;

import com.lorreno.opensdk.common.configwifi.LCConfigWifi;

/**
 * Sound wave matching
 * 声波配网
 */
public class LCOpenSDK_ConfigWifi {
    public final static int ConfigWifi_Event_Success = 1000;     // 成功
    public final static int ConfigWifi_Event_Unkown = 1001;      // 未知错误
    public final static int ConfigWifi_Event_SockError = 1002;   // 创建Socket失败
    public final static int ConfigWifi_Event_AudioError = 1003;  // 创建Audio失败
    public final static int ConfigWifi_Event_Timeout = 1004;     // 超时

    /**
     * The JVM loads this holder on the first configWifiStart or configWifiStop, so the single
     * LCConfigWifi is created lazily, once, without explicit locking. Static initialisers run in
     * textual order, so the instance is built before Loader.init() runs.
     */
    private static class SingletonHolder {
        private static LCConfigWifi mLinkIPCProxy = new LCConfigWifi();

        static{
            Loader.init();
        }
    }

    /**
     * 
     * @param ssid    路由器SSID
     * @param pwd     路由器密码
     * @param ip      目标IP
     * @param deviceId  目标设备id
     * @param protocol 发码协议
     * @param handler  Handler
     */
    public static void configWifiStart(String ssid, String pwd, String ip,String deviceId,int protocol,Handler handler) {
        SingletonHolder.mLinkIPCProxy.start(ssid, pwd, ip,deviceId, protocol,1,handler);
    }

    public static void configWifiStop() {
        SingletonHolder.mLinkIPCProxy.stop();
    }
}
