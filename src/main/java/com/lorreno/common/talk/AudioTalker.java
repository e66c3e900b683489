/*
 * Wraps one native talk session, whose handle is kept in mTalkHandle as a long, and forwards each
 * control call to NativeAudioTalker. create must run first to obtain the handle from a JSON
 * parameter string. Every other method checks for a zero handle and, if so, returns without
 * calling native code. The value returned in that case is 0, -1 or false depending on the method.
 * destroy releases the native session and zeroes the handle, so any call after it does nothing.
 */
package com.lorreno.common.talk;

import com.lorreno.common.log.Logger;
import com.lorreno.opensdk.LCOpenSDK_Utils;

/**
 * @file
 * @brief 对讲Java层封装类.
 * @note 该类实现对讲的控制功能.
 */
public class AudioTalker {
    // native层对讲句柄
    private long mTalkHandle;

    /**
     * @brief 创建对讲实例.
     * @param strTalkerParam: 对讲参数（JSON格式）
     */
    public void create(final String strTalkerParam) {
        // The new handle overwrites mTalkHandle, and a handle from an earlier create is not passed
        // to destroyAudioTalker here. If the native call returns 0, every later method takes its
        // no-handle branch.
        mTalkHandle = NativeAudioTalker.createAudioTalker(strTalkerParam);
        // The parameter JSON is logged only after removeSensitiveOfString has masked the values of
        // the psk and pwd keys.
        Logger.d("RTSPTalker", "target = " + LCOpenSDK_Utils.removeSensitiveOfString(strTalkerParam, new String[]{"psk", "pwd"}));

        return;
    }

    /**
     * @brief 设置对讲实例回调函数.
     * @param listener：对讲实例的回调函数
     */
    public int setListener(Object listener) {
        if(mTalkHandle == 0) {
            // With no handle this returns 0 and the listener is never handed to the native layer.
            return 0;
        }

        return NativeAudioTalker.setListener(mTalkHandle, listener);
    }

    /**
     * @brief 开始对讲.
     */
    public int startTalk() {
        int result = 0;
        if (mTalkHandle == 0) {
            
        	// Unlike the other guards, this one logs an error and returns the initial result of 0
        	// rather than -1.
        	Logger.e("LCOpenSDK","TalkHandle is null!");
            return result;
        }
        Logger.d("LCOpenSDK_Talk", "startTalk be called.\r\n");
        result = NativeAudioTalker.startTalk(mTalkHandle);
        return result;
    }

    /**
     * @brief 停止对讲.
     */
    public void stopTalk() {
        if (mTalkHandle == 0) {
            return;
        }

        NativeAudioTalker.stopTalk(mTalkHandle);
    }

    /**
     * @brief 设备播放对讲声音.
     */
    public int playSound() {
        if (mTalkHandle == 0) {
            // -1 marks the missing handle; the same sentinel is used by stopSound,
            // startSampleAudio, stopSampleAudio and getAudioChannelNum.
            return -1;
        }

        return NativeAudioTalker.playSound(mTalkHandle);
    }

    /**
     * @brief 设备停止播放对讲声音.
     */
    public int stopSound() {
        if(mTalkHandle == 0)
            return -1;
        int ret = NativeAudioTalker.stopSound(mTalkHandle);
        return ret;
    }

    /**
     * @brief 开启音频采集.
     */
    public int startSampleAudio() {
        if (mTalkHandle == 0) {
            return -1;
        }

        return NativeAudioTalker.startSampleAudio(mTalkHandle);
    }

    /**
     * @brief 停止音频采集.
     */
    public int stopSampleAudio() {
        if (mTalkHandle == 0) {
            return -1;
        }

        return NativeAudioTalker.stopSampleAudio(mTalkHandle);
    }

    /**
     * @brief 检测当前实例是否有效.
     */
    public boolean isOptHandleOK(String strIP) {
        if (mTalkHandle == 0) {
            return false;
        }

        // The native method takes the IP before the handle, the reverse of most other calls here.
        return NativeAudioTalker.isOptHandleOK(strIP, mTalkHandle);
    }

    /**
     * @brief 设置音频增强模式.
     */
    public boolean setSEnhanceMode(int mode) {
        if (mTalkHandle == 0) {
            return false;
        }

        // The mode goes first and the handle second, matching the native signature.
        return NativeAudioTalker.setSEnhanceMode(mode, mTalkHandle);
    }

    /**
     * @brief 销毁对讲实例.
     */
    public void destroy() {
        if (mTalkHandle == 0) {
            return;
        }

        NativeAudioTalker.destroyAudioTalker(mTalkHandle);
        // Zeroing after release makes a second destroy, and any later call, fall into the guard
        // instead of reusing a freed handle.
        mTalkHandle = 0;

        return;
    }

    /**
     * @brief 获取设备返回音频数据的回调函数.
     */
    public long getRecvAudioCallBack(){
        if (mTalkHandle == 0) {
            // 0 is returned when no session exists, so callers must treat 0 as "no callback".
            return 0;
        }

        return NativeAudioTalker.getRecvAudioCallBack(mTalkHandle);
    }

    /**
     @brief 设备对讲时选择音频通道
     */
    public boolean chooseAudioChannel(int index, boolean isSetChannel) {
        if (mTalkHandle == 0) {
            return false;
        }

        boolean bRet = NativeAudioTalker.chooseAudioChannel(mTalkHandle, index, isSetChannel);
        return bRet;
    }

    /**
     @brief 获取设备对讲时支持的音频通道数
     */
    public int getAudioChannelNum() {
        if (mTalkHandle == 0) {
            return -1;
        }

        int nRet = NativeAudioTalker.getAudioChannelNum(mTalkHandle);
        return nRet;
    }

    /**
     * 将数据发送到底层

     @param buffer
     数据
     @param length
     数据的长度
     */
    public void inputData(byte buffer[], int length){
        if (mTalkHandle == 0) {
            return;
        }

        // buffer and length go to native code unchanged, with no Java-side check that length fits
        // within buffer.
        NativeAudioTalker.inputData(mTalkHandle, buffer, length);
    }

    /**
     * 设置音量
     @param volume
     音量值
     */
    public boolean setVolume(int volume) {
        if (mTalkHandle == 0) {
            return false;
        }

        // The volume precedes the handle in the native argument list.
        return NativeAudioTalker.setVolume(volume, mTalkHandle);
    }
}
