package com.lorreno.common.download;

/**
 * Events of the download engine (DownloadManager.setListener), by download index.
 */
public interface DownloadListener {

    void onDownloadState(int index, String code, int type);

    void onDownloadReceiveData(int index, int size);

    void onDownloadProgress(int index, float pos, int status);
}
