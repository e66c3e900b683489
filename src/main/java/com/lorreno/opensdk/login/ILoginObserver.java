package com.lorreno.opensdk.login;

/**
 * Device login events of the P2P/NetSDK login engine, for one device serial.
 */
public interface ILoginObserver {

    void onNetSDKDisconnect(String deviceSN, int channelNum);

    int onLoginResult(int result, String deviceSN, int channelNum, int errType, String resultJson);
}
