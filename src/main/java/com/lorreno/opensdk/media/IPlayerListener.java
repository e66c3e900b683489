package com.lorreno.opensdk.media;

/**
 * Player events, one per window index. LCOpenSDK_PlayWindow wraps the app's listener in a
 * dynamic proxy of this interface, so it must stay an interface.
 */
public interface IPlayerListener {

    void onPlayerResult(int index, String code, int type);

    void onResolutionChanged(int index, int width, int height);

    void onFrameLost(int index);

    void onPlayBegan(int index);

    void onRecordStop(int index, int errorCode);

    void onReceiveData(int index, int size);

    void onStreamCallback(int index, byte[] data, int length);

    void onPlayFinished(int index);

    void onFileTime(int index, long vtime, long vrate);

    void onPlayerTime(int index, long time);

    String onRequest(int index, String url, int timeout);

    void onNetworkDisconnected(int index);

    void onBadFile(int index);

    void onPlayerTimeAndStamp(int sessionId, String info, long time, long timeStamp);

    void onIVSInfo(int sessionId, String info, byte[] data, long dataSize, long time, long timeStamp);

    void onAudioTimeAndStamp(int sessionId, String info, long time, long timeStamp);

    void onProgressStatus(int sessionId, String info);

    void onStreamLogInfo(int sessionId, String info);

    void onStreamUrl(int sessionId, String url, int errorCode);
}
