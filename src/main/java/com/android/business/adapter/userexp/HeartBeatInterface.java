/*
 * Lets a caller register an observer and start or stop keep-alive; the observer gets an int error
 * code.
 */
package com.android.business.adapter.userexp;

//保活模块
public interface HeartBeatInterface {

    void setObserver(KeepLiveNotifyObserver observer);

    void start();

    void stop();

    //保活失败(与平台断开)时通知
    interface KeepLiveNotifyObserver {
        void disconnectNotify(int errorCode);
    }
}
