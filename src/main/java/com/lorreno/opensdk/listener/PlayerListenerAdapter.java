package com.lorreno.opensdk.listener;

import com.lorreno.opensdk.LCOpenSDK_PlayWindow;
import com.lorreno.opensdk.media.IPlayerListener;

/**
 * The listener given to the player engine (PlayWindow.setListener). The engine reports with the
 * context of the play it runs; the adapter passes an event on only while that context is the
 * window's current one (main player: the window index, brother player: the base index), so
 * events of a stopped or replaced play are dropped.
 */
public class PlayerListenerAdapter {

    private final LCOpenSDK_PlayWindow mPlayWindow;
    private IPlayerListener mListener;
    private int mIndex;
    private int mBaseIndex;
    private String mRequestId = "";

    public PlayerListenerAdapter(LCOpenSDK_PlayWindow playWindow) {
        mPlayWindow = playWindow;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public void setBaseIndex(int baseIndex) {
        mBaseIndex = baseIndex;
    }

    public void setEventListener(IPlayerListener listener) {
        mListener = listener;
    }

    public void setRequestId(String requestId) {
        mRequestId = requestId;
    }

    // null when there is no listener or the context is not current
    private Integer indexOf(String context) {
        if (mListener == null || context == null) {
            return null;
        }
        if (context.equals(mPlayWindow.getCustomContext())) {
            return mIndex;
        }
        if (context.equals(mPlayWindow.getCustomBroContext())) {
            return mBaseIndex;
        }
        return null;
    }

    public void onPlayerResult(String context, String code, int type) {
        Integer index = indexOf(context);
        if (index != null) mListener.onPlayerResult(index, code, type);
    }

    public void onResolutionChanged(String context, int width, int height) {
        Integer index = indexOf(context);
        if (index != null) mListener.onResolutionChanged(index, width, height);
    }

    public void onFrameLost(String context) {
        Integer index = indexOf(context);
        if (index != null) mListener.onFrameLost(index);
    }

    public void onPlayBegan(String context) {
        Integer index = indexOf(context);
        if (index != null) mListener.onPlayBegan(index);
    }

    public void onRecordStop(String context, int errorCode) {
        Integer index = indexOf(context);
        if (index != null) mListener.onRecordStop(index, errorCode);
    }

    public void onReceiveData(String context, int size) {
        Integer index = indexOf(context);
        if (index != null) mListener.onReceiveData(index, size);
    }

    public void onStreamCallback(String context, byte[] data, int length) {
        Integer index = indexOf(context);
        if (index != null) mListener.onStreamCallback(index, data, length);
    }

    public void onPlayFinished(String context) {
        Integer index = indexOf(context);
        if (index != null) mListener.onPlayFinished(index);
    }

    public void onFileTime(String context, long vtime, long vrate) {
        Integer index = indexOf(context);
        if (index != null) mListener.onFileTime(index, vtime, vrate);
    }

    public void onPlayerTime(String context, long time) {
        Integer index = indexOf(context);
        if (index != null) mListener.onPlayerTime(index, time);
    }

    public String onRequest(String context, String url, int timeout) {
        Integer index = indexOf(context);
        return index != null ? mListener.onRequest(index, url, timeout) : "";
    }

    public void onNetworkDisconnected(String context) {
        Integer index = indexOf(context);
        if (index != null) mListener.onNetworkDisconnected(index);
    }

    public void onBadFile(String context) {
        Integer index = indexOf(context);
        if (index != null) mListener.onBadFile(index);
    }

    public void onPlayerTimeAndStamp(String context, String info, long time, long timeStamp) {
        Integer index = indexOf(context);
        if (index != null) mListener.onPlayerTimeAndStamp(index, info, time, timeStamp);
    }

    public void onIVSInfo(String context, String info, byte[] data, long dataSize, long time, long timeStamp) {
        Integer index = indexOf(context);
        if (index != null) mListener.onIVSInfo(index, info, data, dataSize, time, timeStamp);
    }

    public void onAudioTimeAndStamp(String context, String info, long time, long timeStamp) {
        Integer index = indexOf(context);
        if (index != null) mListener.onAudioTimeAndStamp(index, info, time, timeStamp);
    }

    public void onProgressStatus(String context, String info) {
        Integer index = indexOf(context);
        if (index != null) mListener.onProgressStatus(index, info);
    }

    public void onStreamLogInfo(String context, String info) {
        Integer index = indexOf(context);
        if (index != null) mListener.onStreamLogInfo(index, info);
    }

    public void onStreamUrl(String context, String url, int errorCode) {
        Integer index = indexOf(context);
        if (index != null) mListener.onStreamUrl(index, url, errorCode);
    }
}
