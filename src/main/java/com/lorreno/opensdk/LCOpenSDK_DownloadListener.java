package com.lorreno.opensdk;

public class LCOpenSDK_DownloadListener
{
    public void onDownloadState(int index, String code, int type)
    {
    }

    public void onDownloadReceiveData(int index, int size)
    {
    }

    public void onDownloadProgress(int index, float pos, int status)
    {
    }
}
