/*
 * Starts, pauses, resumes and stops record downloads identified by an integer index, using one
 * shared static BusinessManager and the DownloadManager. Each start path follows the same steps:
 * re-apply the REST config, have the business object prepare a JSON parameter string, and hand the
 * prepared JSON to DownloadManager only when its "code" is "0". Any other code and its type go
 * straight to the stored listener. Start, pause and resume run later as RunnableRest tasks named
 * by index plus "Download", while stop, parameter changes and the JSON variant run on the caller's
 * thread.
 */
package com.lorreno.opensdk;

import com.lorreno.common.business.BusinessManager;
import com.lorreno.common.download.DownloadListener;
import com.lorreno.common.download.DownloadManager;
import com.lorreno.common.download.DownloadParam;
import com.lorreno.common.log.Logger;
import com.lorreno.opensdk.api.RestApiConfig;
import com.lorreno.opensdk.media.MainThreadScheduler;
import com.lorreno.opensdk.media.RunnableRest;

import org.json.JSONException;
import org.json.JSONObject;

public class LCOpenSDK_Download
{
    private static final String TAG = "LCOpenSDK_Download";
    
    /**
     * One business instance serves every download; the static block creates its business once, and
     * every start re-applies the current REST config before preparing.
     */
    private static BusinessManager mBusiness = new BusinessManager();
    
    private static LCOpenSDK_DownloadListener mListener = null;
    
    private static final int ALARM_RECORD = 1000;
    static {
        Loader.init();
        mBusiness.createBusiness("");
    }

    /**
     * Delegates with the default record type ALARM_RECORD, so a call with timeout 30 becomes a
     * recordType 1000, timeout 30 request.
     */
    public static void startDownload(final int index, final String filepath, final String token, final String recordId, final String deviceID,
        final String channelId, final int timeout, final boolean Tls)
    {
        startDownload(index, filepath, token, recordId, deviceID, channelId, ALARM_RECORD, timeout, Tls);
    }

    public static void startDownload(final int index, final String filepath, final String token, final String recordId, final String deviceID,
        final String channelId, final int recordType, final int timeout, final boolean Tls)
    {
        // the device id doubles as the encrypt key
        startDownload(index, filepath, token, recordId, deviceID, channelId, deviceID, recordType, timeout, Tls);
    }

    public static void startDownload(final int index, final String filepath, final String token, final String recordId, final String deviceID,
        final String channelId, final String encryptKey, final int recordType, final int timeout, final boolean Tls)
    {
        // The work is queued, so this method returns before prepare or the download begins; the
        // task name is the index plus "Download", e.g. "3Download" for index 3.
        RunnableRest.addTask(new RunnableRest()
        {
            @Override
            public void run(final long arg)
            {
                Logger.d(TAG, "startDownload...");
                RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
                // The config is re-read in every task, so a change made through
                // LCOpenSDK_RestApiParameter applies to the next start.
                mBusiness.initRestApi(config);
                // channelId must parse as an integer: Integer.valueOf throws NumberFormatException
                // on text such as "" or "A1", and the JSONException handler below does not catch
                // it.
                DownloadParam param = new DownloadParam(token, "", "", true, encryptKey, timeout, 0, 
                    deviceID, Integer.valueOf(channelId), recordId, recordType, filepath, 1);
                String ret = mBusiness.prepare(param.toString());
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(ret);
                    if (jsonObject.getString("code").equals("0")) {
                        DownloadManager.startDownloadWithJsonString(index, jsonObject.toString());
                    }
                    else {
                        // A failed prepare is reported on the task's thread, unlike
                        // DownloadManager state events, which setListener posts to the main
                        // thread.
                        mListener.onDownloadState(index, jsonObject.getString("code"), jsonObject.getInt("type"));
                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, index + "Download", 1, 1);
    }

    /**
     * 开启下载
     */
    public static void startDownload(final String token, final String deviceID, final int index, final String filePath, 
        final String mDomain, final String decryptkey, final int startTime, final int recordType, final float speed, final boolean Tls)
    {
        // Same prepare-then-start flow as the overload above, with the parameter built from
        // decryptkey, startTime, speed, filePath, recordType and Tls instead of a record id and
        // channel.
        RunnableRest.addTask(new RunnableRest()
        {
            @Override
            public void run(final long arg)
            {
                Logger.d(TAG, "startDownload...");
                RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
                mBusiness.initRestApi(config);
                DownloadParam param = new DownloadParam(token, "", false, decryptkey, startTime, speed, "", "", deviceID, 
                    0, 1, false, 0L, 0L, filePath, recordType, Tls);
                String ret = mBusiness.prepare(param.toString());
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(ret);
                    if (jsonObject.getString("code").equals("0")) {
                        DownloadManager.startDownloadWithJsonString(index, jsonObject.toString());
                    }
                    else {
                        mListener.onDownloadState(index, jsonObject.getString("code"), jsonObject.getInt("type"));
                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, index + "Download", 1, 1);
    }

    /**
     * Synchronous variant that takes an already built parameter string; it returns 0 whatever
     * prepare reports, so results arrive only through the listener.
     */
    public static int startDownloadWithJsonString(final int index, final String param)
    {
        Logger.d(TAG, "startDownloadWithJsonString: ");
        RestApiConfig config = LCOpenSDK_RestApiParameter.getConfig();
        mBusiness.initRestApi(config);
        String ret = mBusiness.prepare(param);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(ret);
            if (jsonObject.getString("code").equals("0")) {
                DownloadManager.startDownloadWithJsonString(index, jsonObject.toString());
            }
            else {
                mListener.onDownloadState(index, jsonObject.getString("code"), jsonObject.getInt("type"));
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void changeDownloadParams(final int index, final String param)
    {
        Logger.d(TAG, "changeDownloadParams:index: " + index);
        DownloadManager.changeDownloadParams(index, param);
    }

    /**
     * Stores the listener and installs one adapter on DownloadManager: state changes are posted to
     * the main thread, while data and progress events reach the listener on whatever thread
     * DownloadManager calls from.
     */
    public static void setListener(final LCOpenSDK_DownloadListener listener)
    {
        mListener = listener;
        DownloadManager.setListener(new DownloadListener()
        {
            @Override
            public void onDownloadState(final int index, final String code, final int type)
            {
                MainThreadScheduler.runOnMainThread(new Runnable()
                {
                    
                    @Override
                    public void run()
                    {
                        // Reads the static field when the posted runnable runs, so a listener set
                        // between post and run gets the event.
                        mListener.onDownloadState(index, code, type);
                    }
                });
            }

            @Override
            public void onDownloadReceiveData(final int index, final int size)
            {
                mListener.onDownloadReceiveData(index, size);
            }

            @Override
            public void onDownloadProgress(final int index, final float pos, final int status)
            {
                mListener.onDownloadProgress(index, pos, status);
            }
        });
    }

    public static LCOpenSDK_DownloadListener getListener()
    {
        return mListener;
    }

    /**
     * Stops at once on the calling thread instead of going through the task queue.
     */
    public static void stopDownload(final int index)
    {
        Logger.d(TAG, "stopDownload:index: " + index);
        DownloadManager.stopDownload(index);
    }

    public static void pauseDownload(final int index)
    {
        // Queued under the same index plus "Download" name as start, with 5 where start passes 1
        // and resume passes 4.
        RunnableRest.addTask(new RunnableRest()
        {
            @Override
            public void run(final long arg)
            {
                DownloadManager.pauseDownload(index);
            }
        }, index + "Download", 5, 1);
    }

    public static void resumeDownload(final int index)
    {
        RunnableRest.addTask(new RunnableRest()
        {
            @Override
            public void run(final long arg)
            {
                DownloadManager.resumeDownload(index);
            }
        }, index + "Download", 4, 1);
    }

}
