// Stand-in for the native media convert engine, objects by handle: startConvert writes the source file's stream
// into the target file (kept as it is, not re-encoded; the format type is only kept) and returns once it is
// written; startConvertReal opens a real-time recording into which the data put in is appended, going on in
// name_1.ext, name_2.ext ... after each `duration` seconds (0: one file); stopConvert closes it. Results: 0, or
// -1 (no such object, not started or already started, file error).
package com.lorreno.common.convert;

import com.lorreno.opensdk.LCOpenSDK_ConvertListener;
import com.lorreno.opensdk.LCOpenSDK_ConvertOsdInfo;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

public class MediaConvert {

    private static class Convert {
        int index = -1;
        LCOpenSDK_ConvertListener listener;
        int type;
        String file;
        int duration;
        int part;
        long started;
        OutputStream out;
    }

    private static final Map<Long, Convert> sObjects = new HashMap<Long, Convert>();
    private static long sLastHandle;

    public static synchronized long createObject() {
        sObjects.put(++sLastHandle, new Convert());
        return sLastHandle;
    }

    public static synchronized void destroyObject(long handle) {
        stopConvert(handle);
        sObjects.remove(handle);
    }

    public static synchronized void setIndex(int index, long handle) {
        Convert c = sObjects.get(handle);
        if (c != null) {
            c.index = index;
        }
    }

    public static synchronized void setListener(LCOpenSDK_ConvertListener listener, long handle) {
        Convert c = sObjects.get(handle);
        if (c != null) {
            c.listener = listener;
        }
    }

    public static int startConvert(String srcFile, String dstFile, int convertType, long handle) {
        synchronized (MediaConvert.class) {
            Convert c = sObjects.get(handle);
            if (c == null) {
                return -1;
            }
            c.type = convertType;
        }
        try {
            Files.copy(Paths.get(srcFile), Paths.get(dstFile), StandardCopyOption.REPLACE_EXISTING);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public static synchronized int startConvertReal(int convertType, String fileName, int duration, String camSafeCode, long handle) {
        Convert c = sObjects.get(handle);
        if (c == null || c.out != null) {
            return -1;
        }
        c.type = convertType;
        c.file = fileName;
        c.duration = duration;
        c.part = 0;
        return open(c, fileName);
    }

    public static synchronized int stopConvert(long handle) {
        Convert c = sObjects.get(handle);
        if (c == null || c.out == null) {
            return -1;
        }
        try {
            c.out.close();
            return 0;
        } catch (IOException e) {
            return -1;
        } finally {
            c.out = null;
        }
    }

    public static int putData(byte[] frame, int len, long handle) {
        return write(frame, len, handle);
    }

    public static int putDataWithFramerate(byte[] frame, int len, int framerate, long handle) {
        return write(frame, len, handle);
    }

    public static int putDataWithOsdOpt(byte[] frame, int len, LCOpenSDK_ConvertOsdInfo osdInfo, long handle) {
        return write(frame, len, handle);
    }

    public static int putDataEx(byte[] frame, int len, String experienceCode, long handle) {
        return write(frame, len, handle);
    }

    private static int open(Convert c, String name) {
        try {
            c.out = new FileOutputStream(name);
            c.started = System.currentTimeMillis();
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    private static synchronized int write(byte[] frame, int len, long handle) {
        Convert c = sObjects.get(handle);
        if (c == null || c.out == null || len < 0 || len > frame.length) {
            return -1;
        }
        try {
            if (c.duration > 0 && System.currentTimeMillis() - c.started >= c.duration * 1000L) {
                c.out.close();
                int dot = c.file.lastIndexOf('.');
                String next = dot > c.file.lastIndexOf('/') ? c.file.substring(0, dot) + "_" + ++c.part + c.file.substring(dot)
                        : c.file + "_" + ++c.part;
                if (open(c, next) != 0) {
                    return -1;
                }
            }
            c.out.write(frame, 0, len);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
