package com.lorreno.common.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The SDK's log. Levels as in BaseLogger: 0 off, 1 error, 2 warn, 3 info, 4 debug; a message is
 * written when its level is at or below the set one. With a log file set, each line is also
 * appended there: a file that reaches fileSize bytes is moved to path.1 (older ones to path.2 ...),
 * keeping at most totalSize / fileSize files.
 */
public class Logger {

    private static int logLevel = 1;
    private static String logFile = null;
    private static int logFileSize;
    private static int logTotalSize;
    private static int playsdkLogLevel;

    public static void e(String tag, String msg) {
        print(1, Log.ERROR, tag, msg);
    }

    public static void w(String tag, String msg) {
        print(2, Log.WARN, tag, msg);
    }

    public static void i(String tag, String msg) {
        print(3, Log.INFO, tag, msg);
    }

    public static void d(String tag, String msg) {
        print(4, Log.DEBUG, tag, msg);
    }

    public static synchronized void setLogFile(String path, int fileSize, int totalSize) {
        logFile = path;
        logFileSize = fileSize;
        logTotalSize = totalSize;
    }

    public static void setLogLevel(int level, String levelLog) {
        logLevel = level;
        Log.i("Logger", "log level " + level + " " + levelLog);
    }

    // the play engine's own log level; the Java side only keeps it
    public static void setPlaysdkLogLevel(int level) {
        playsdkLogLevel = level;
    }

    private static void print(int level, int priority, String tag, String msg) {
        if (level > logLevel) {
            return;
        }
        Log.println(priority, tag, msg);
        synchronized (Logger.class) {
            if (logFile != null) {
                write("DIWE".charAt(4 - level) + "/" + tag + ": " + msg);
            }
        }
    }

    private static void write(String line) {
        File file = new File(logFile);
        if (file.length() >= logFileSize) {
            int files = Math.max(1, logTotalSize / Math.max(1, logFileSize));
            new File(logFile + "." + (files - 1)).delete();
            for (int i = files - 2; i >= 1; i--) {
                new File(logFile + "." + i).renameTo(new File(logFile + "." + (i + 1)));
            }
            if (files > 1) {
                file.renameTo(new File(logFile + ".1"));
            } else {
                file.delete();
            }
        }
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()) + " " + line + "\n");
        } catch (IOException e) {
            Log.e("Logger", "write " + logFile + " failed: " + e);
        }
    }
}
