/*
 * Gives empty default bodies for every IPlayerListener callback and for touch gestures (zoom, tap,
 * double tap, slide, long press), so a subclass overrides only the events it needs. The ZoomType
 * and Direction enums are the values those gesture callbacks carry.
 */
package com.lorreno.opensdk;

import com.lorreno.opensdk.media.IPlayerListener;

public class LCOpenSDK_EventListener implements IPlayerListener
{
    /**
     * Direction of a finished pinch, handed to onZoomEnd.
     */
    public enum ZoomType
    {
        ZOOM_IN, ZOOM_OUT
    }

    /**
     * Eight slide directions, four straight and four diagonal, carried by the slip and long-press
     * callbacks.
     */
    public enum Direction
    {
        Up, Down, Left, Right, Left_up, Left_down, Right_up, Right_down
    }

    /**
     * errorCode, status and type are ignored by default; override this to react to player results.
     */
    @Override
    public void onPlayerResult(final int errorCode, final String status, final int type)
    {
    }

    @Override
    public void onResolutionChanged(final int index, final int width, final int height)
    {
    }

    public void onZoomBegin(final int index)
    {
    }

    public void onZooming(final int index, final float scale)
    {
    }

    public void onZoomEnd(final int index, final ZoomType type)
    {
    }

    public void onControlClick(final int index, final float x, final float y)
    {
    }

    public void onWindowDBClick(final int index, final float x, final float y)
    {
    }

    /**
     * The only gesture callback that returns a value; the default answers true for every index,
     * direction and position.
     */
    public boolean onSlipBegin(final int index, Direction direction, final float x, final float y)
    {
        return true;
    }

    public void onSlipping(final int index, Direction direction, final float x, final float y, final float dx, final float dy)
    {

    }

    public void onSlipEnd(final int index, final Direction direction, final float x, final float y)
    {
    }

    public void onWindowLongPressBegin(final int index, final Direction direction, final float x, final float y)
    {
    }

    public void onWindowLongPressEnd(final int index)
    {
    }

    @Override
    public void onFrameLost(int index)
    {
    }

    @Override
    public void onPlayBegan(final int index)
    {
    }

    @Override
    public void onRecordStop(final int index, final int errorCode)
    {
    }

    @Override
    public void onReceiveData(final int index, final int size)
    {
    }

    /**
     * Receives a byte buffer with its length; the default drops it, so no stream data is kept
     * unless a subclass copies it.
     */
    @Override
    public void onStreamCallback(final int index, byte[] data, int length)
    {
    }
    
    @Override
    public void onPlayFinished(final int index)
    {
    }

    @Override
    public void onFileTime(final int index, final long vtime, final long vrate)
    {
    }

    @Override
    public void onPlayerTime(final int index, final long time)
    {
    }

    /**
     * The default answers an empty string for any url and timeout.
     */
    @Override
    public String onRequest(int index, String url, int timeout)
    {
        return "";
    }

    @Override
    public void onNetworkDisconnected(final int index)
    {
    }

    @Override
    public void onBadFile(final int index)
    {
    }

    @Override
    public void onPlayerTimeAndStamp(final int sessionId, String info, long time, long timeStamp)
    {
       
    }
    
    @Override
    public void onIVSInfo(int sessionId, String info, byte[] data, long dataSize, long time, long timeStamp)
    {
       
    }

    @Override
    public void onAudioTimeAndStamp(int sessionId, String info, long time, long timeStamp)
    {
        
    }

    @Override
    public void onProgressStatus(final int sessionId, final String info)
    {
    }

    @Override
    public void onStreamLogInfo(final int sessionId, final String info)
    {
    }

    @Override
    public void onStreamUrl(int sessionId, String url, int errorCode)
    {
        
    }
}
