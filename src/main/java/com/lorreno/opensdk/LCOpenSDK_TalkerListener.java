/*
 * Default talk-session callbacks meant to be overridden; each does nothing except onRealAudioInfo,
 * which logs and declines.
 */
package com.lorreno.opensdk;

import com.lorreno.common.log.Logger;

public class LCOpenSDK_TalkerListener
{
    public void onTalkResult(String talkerCallback, int errorCode)
    {
        
    }
    
    public void onTalkPlayReady()
    {
        
    }
    
    public void onAudioRecord(byte[] raw, int rawOffset, int rawLength, int Format, int size)
    {
        
    }
    
    public void onAudioReceive(byte[] raw, int rawOffset, int rawLength, int Format, int size)
    {

    }

    public boolean onRealAudioInfo(int realSampleRate, int realSampleDepth)
    {
        // Logs the reported sample rate and depth, then answers false for every input.
        Logger.d("LCOpenSDK_TalkerListener", "onRealAudioInfo realSampleRate=" + realSampleRate + " realSampleDepth=" + realSampleDepth + " ret=false" + " \n");
        return false;
    }

    public void onStreamLogInfo(String info)
    {
    }
    
    public void onProgressStatus(String info)
    {
    }

}
