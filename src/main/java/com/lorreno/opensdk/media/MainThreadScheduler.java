package com.lorreno.opensdk.media;

import android.os.Handler;
import android.os.Looper;

public class MainThreadScheduler {

    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs the task at once on the main thread, else posts it there.
     */
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mHandler.post(task);
        }
    }
}
