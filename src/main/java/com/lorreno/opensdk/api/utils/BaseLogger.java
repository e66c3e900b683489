/*
 * Gates Android log output under one fixed tag behind a process-wide threshold. Each of e, w, i, d
 * and v writes only when the stored level is at least its own LOGLEVEL number, and setLogLevel
 * replaces that threshold for every later call.
 */
package com.lorreno.opensdk.api.utils;

import android.util.Log;

import java.util.Calendar;

public class BaseLogger {

    /**
     * Levels are ordered by their numbers, so a higher threshold lets through everything at or
     * below it.
     */
    public static enum LOGLEVEL {
        OFF(0),
        ERROR(1),
        WARN(2),
        INFO(3),
        DEBUG(4),
        VERBOSE(5);
        private int level;

        public int getLevel()
        {
            return this.level;
        }

        private LOGLEVEL(int level)
        {
            this.level = level;
        }

    }

    /**
     * Starts at ERROR (1), so only e() writes until changed; at INFO (3), e, w and i log while d
     * (4) and v (5) are dropped.
     */
    private static int logLevel = LOGLEVEL.ERROR.getLevel();
    private static final String TAG = "OpenApi";

    private static String localDate() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(1) + "-" + (calendar.get(2) + 1) + '-' + calendar.get(5) + ' ' +
                calendar.get(11) + ':' + calendar.get(12) + ':' + calendar.get(13) + '.' + calendar.get(14);
    }

    /**
     * OFF sets the threshold to 0, below every method's level, which silences all five; a null
     * argument throws on getLevel().
     */
    public static void setLogLevel(LOGLEVEL logLevel) {
        BaseLogger.logLevel = logLevel.getLevel();
    }

    public static void e(String message) {
        if (BaseLogger.logLevel >= LOGLEVEL.ERROR.getLevel()) {
            Log.e(TAG, message);
        }
    }

    public static void w(String message) {
        if (BaseLogger.logLevel >= LOGLEVEL.WARN.getLevel()) {
            Log.w(TAG, message);
        }
    }

    public static void i(String message) {
        if (BaseLogger.logLevel >= LOGLEVEL.INFO.getLevel()) {
            Log.i(TAG, message);
        }
    }

    public static void d(String message) {
        if (BaseLogger.logLevel >= LOGLEVEL.DEBUG.getLevel()) {
            Log.d(TAG, message);
        }
    }

    public static void v(String message) {
        if (BaseLogger.logLevel >= LOGLEVEL.VERBOSE.getLevel()) {
            Log.v(TAG, message);
        }
    }
}
