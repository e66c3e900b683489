/*
 * Declares the JNI entry points behind AudioTalker as static native methods, implemented in a
 * native library. createAudioTalker returns the long handle, and every other method except
 * createAudioTalker takes that handle back to identify the session. The handle's position in the
 * argument list varies: it comes first in most calls but last in isOptHandleOK, setSEnhanceMode
 * and setVolume.
 */
package com.lorreno.common.talk;

public class NativeAudioTalker {
    public static native long createAudioTalker(String TalkerParam);

    public static native int setListener(long handle, Object object);

    public static native int startTalk(long handle);

    public static native void stopTalk(long talkerHandle);

    public static native int playSound(long talkerHandle);

    public static native int stopSound(long talkerHandle);

    public static native int startSampleAudio(long talkerHandle);

    public static native int stopSampleAudio(long talkerHandle);

    public static native boolean isOptHandleOK(String ip, long talkerHandle);

    public static native boolean setSEnhanceMode(int mode, long talkerHandle);

    public static native void destroyAudioTalker(long handle);

    public static native long getRecvAudioCallBack(long handle);
    
    public static native boolean chooseAudioChannel(long handle, int index, boolean isSetChannel);
    
    public static native int getAudioChannelNum(long handle);

    public static native void inputData(long talkerHandle, byte[] buffer, int length);

    public static native boolean setVolume(int volume, long talkerHandle);
}
