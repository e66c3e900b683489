// Stand-in for the native download engine: startDownloadWithJsonString fetches, on a download thread, the url that
// BusinessManager.prepare put in the request (m3uUrl, rtspURL or httpURL of its className: http(s), file: or a
// local path; an rtsp address is read as http at the same host, path and query, as the device and stream server
// stand-ins serve a record) and writes it to the request's filePath, reporting through the listener:
// onDownloadState(index, "1", type) when data begins, onDownloadReceiveData for each block,
// onDownloadProgress(index, share done 0..1, 0) when the length is known, then state "2" when the file is complete
// or "3" when the source cannot be read (type 1 for a cloud record, 0 for a device one). pause/resume hold and
// release the thread; stop ends it, keeping what was written.
package com.lorreno.common.download;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class DownloadManager {
    public static final String STATE_BEGIN = "1", STATE_DONE = "2", STATE_FAILED = "3";

    private static class Job {
        boolean paused;
        boolean stopped;
        String params;
    }

    private static volatile DownloadListener sListener;
    private static final Map<Integer, Job> sJobs = new HashMap<Integer, Job>();

    public static void setListener(DownloadListener listener) {
        sListener = listener;
    }

    public static void startDownloadWithJsonString(final int index, final String json) {
        final Job job = new Job();
        synchronized (sJobs) {
            Job old = sJobs.put(index, job);
            if (old != null) {
                stop(old);
            }
        }
        Thread t = new Thread(() -> download(index, job, json), "download-" + index);
        t.setDaemon(true);
        t.start();
    }

    public static void changeDownloadParams(int index, String params) {
        Job job = job(index);
        if (job != null) {
            synchronized (job) {
                job.params = params;
            }
        }
    }

    public static void stopDownload(int index) {
        Job job = job(index);
        if (job != null) {
            stop(job);
        }
    }

    public static void pauseDownload(int index) {
        Job job = job(index);
        if (job != null) {
            synchronized (job) {
                job.paused = true;
            }
        }
    }

    public static void resumeDownload(int index) {
        Job job = job(index);
        if (job != null) {
            synchronized (job) {
                job.paused = false;
                job.notifyAll();
            }
        }
    }

    private static Job job(int index) {
        synchronized (sJobs) {
            return sJobs.get(index);
        }
    }

    private static void stop(Job job) {
        synchronized (job) {
            job.stopped = true;
            job.notifyAll();
        }
    }

    private static void state(int index, String code, int type) {
        DownloadListener listener = sListener;
        if (listener != null) {
            listener.onDownloadState(index, code, type);
        }
    }

    private static void download(int index, Job job, String json) {
        int type = 0;
        try {
            JSONObject req = new JSONObject(json);
            JSONObject camera = req.getJSONObject(req.getString("className"));
            type = camera.has("m3uUrl") ? 1 : 0;
            String url = camera.optString("m3uUrl", camera.optString("rtspURL", camera.optString("httpURL")));
            if (url.startsWith("rtsp://")) {
                url = "http" + url.substring(4);
            }
            URLConnection conn = (url.contains("://") ? new URL(url)
                    : new File(url).exists() ? new File(url).toURI().toURL() : new URL("http://" + url)).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            long total = conn.getContentLengthLong();
            long done = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(req.getString("filePath"))) {
                state(index, STATE_BEGIN, type);
                byte[] buf = new byte[64 * 1024];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    DownloadListener listener = sListener;
                    if (listener != null) {
                        listener.onDownloadReceiveData(index, n);
                        if (total > 0) {
                            listener.onDownloadProgress(index, (float) done / total, 0);
                        }
                    }
                    synchronized (job) {
                        while (job.paused && !job.stopped) {
                            job.wait();
                        }
                        if (job.stopped) {
                            return;
                        }
                    }
                }
            }
            state(index, STATE_DONE, type);
        } catch (Exception e) {
            state(index, STATE_FAILED, type);
        } finally {
            synchronized (sJobs) {
                sJobs.remove(index, job);
            }
        }
    }
}
