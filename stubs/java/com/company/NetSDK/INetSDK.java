// Stand-in for the device SDK (NetSDK) that logs in to a device and operates it: each device serial is one device
// kept in memory with its user accounts, record files, PTZ moves and push subscriptions. Accounts and records come
// from the JSON file named by the system property netsdk.data (else stubs/data/netsdk.json when present), e.g. {"SN1":{"users":{"admin":"pwd"},"records":
// [{"channel":0,"begin":"2024-05-01 10:00:00","end":"2024-05-01 10:10:00","size":1024,"name":"a.dav","data":"..."}]}}
// ("data" is the record's content as text, which RecordData hands to the device's stream stand-ins); a device not
// named there takes the account it is first logged in with and has no records. Failures set GetLastError.
package com.company.NetSDK;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class INetSDK {
    public static final String DATA_PROPERTY = "netsdk.data";
    public static final String DEFAULT_DATA = "stubs/data/netsdk.json";
    // GetLastError codes
    public static final int ERR_HANDLE = 1, ERR_PASSWORD = 2, ERR_PARAM = 3, ERR_NOT_FOUND = 4;

    private static class Device {
        final Map<String, String> users = new HashMap<String, String>();
        final List<JSONObject> records = new ArrayList<JSONObject>();
        final Map<Integer, Integer> moving = new HashMap<Integer, Integer>();
        final Map<String, NET_MOBILE_PUSH_NOTIFY> subscriptions = new HashMap<String, NET_MOBILE_PUSH_NOTIFY>();
    }

    private static Map<String, Device> devices;
    private static final Map<Long, Device> handles = new HashMap<Long, Device>();
    private static long lastHandle;
    private static volatile int lastError;

    private static synchronized Device device(String sn) {
        if (devices == null) {
            devices = new HashMap<String, Device>();
            String file = System.getProperty(DATA_PROPERTY, new java.io.File(DEFAULT_DATA).isFile() ? DEFAULT_DATA : null);
            if (file != null) {
                try {
                    JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                    for (java.util.Iterator<String> it = data.keys(); it.hasNext(); ) {
                        String key = it.next();
                        JSONObject d = data.getJSONObject(key);
                        Device device = new Device();
                        JSONObject users = d.optJSONObject("users");
                        for (java.util.Iterator<String> u = users == null ? null : users.keys(); u != null && u.hasNext(); ) {
                            String name = u.next();
                            device.users.put(name, users.getString(name));
                        }
                        JSONArray records = d.optJSONArray("records");
                        for (int i = 0; records != null && i < records.length(); i++) {
                            device.records.add(records.getJSONObject(i));
                        }
                        devices.put(key, device);
                    }
                } catch (Exception e) {
                    throw new IllegalStateException("cannot read " + file, e);
                }
            }
        }
        Device device = devices.get(sn);
        if (device == null) {
            devices.put(sn, device = new Device());
        }
        return device;
    }

    private static synchronized Device byHandle(long handle) {
        Device device = handles.get(handle);
        if (device == null) {
            lastError = ERR_HANDLE;
        }
        return device;
    }

    private static boolean fail(int error) {
        lastError = error;
        return false;
    }

    private static String text(char[] chars) {
        return new String(chars).trim();
    }

    private static String text(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8).trim();
    }

    private static String time(NET_TIME t) {
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", t.dwYear, t.dwMonth, t.dwDay, t.dwHour, t.dwMinute, t.dwSecond);
    }

    private static void setTime(NET_TIME t, String s) {
        t.dwYear = Integer.parseInt(s.substring(0, 4));
        t.dwMonth = Integer.parseInt(s.substring(5, 7));
        t.dwDay = Integer.parseInt(s.substring(8, 10));
        t.dwHour = Integer.parseInt(s.substring(11, 13));
        t.dwMinute = Integer.parseInt(s.substring(14, 16));
        t.dwSecond = Integer.parseInt(s.substring(17, 19));
    }

    /** Logs in to the device with this serial (what the P2P login manager does); 0 on a wrong account. */
    public static synchronized long Login(String sn, String user, String pwd) {
        Device device = device(sn);
        if (device.users.isEmpty()) {
            device.users.put(user, pwd);
        }
        if (!pwd.equals(device.users.get(user))) {
            lastError = ERR_PASSWORD;
            return 0;
        }
        handles.put(++lastHandle, device);
        return lastHandle;
    }

    public static int GetLastError() {
        return lastError;
    }

    /**
     * Fills fileInfos, from the first, with the records of the channel that overlap [start, end], oldest first.
     * As the native engine does, the number filled is written into the caller's fileCount object (so it must be a
     * fresh Integer, not a cached box); the entries past the last record keep an empty filename.
     */
    public static boolean QueryRecordFile(long loginId, int channel, int recordFileType, NET_TIME start, NET_TIME end,
                                          String cardId, NET_RECORDFILE_INFO[] fileInfos, Integer fileCount,
                                          int waitTime, boolean byTime) {
        Device device = byHandle(loginId);
        if (device == null) {
            return false;
        }
        String from = time(start), to = time(end);
        if (channel < 0 || from.compareTo(to) > 0) {
            return fail(ERR_PARAM);
        }
        List<JSONObject> found = new ArrayList<JSONObject>();
        synchronized (INetSDK.class) {
            for (JSONObject r : device.records) {
                if (r.optInt("channel") == channel && r.optString("end").compareTo(from) > 0 && r.optString("begin").compareTo(to) < 0) {
                    found.add(r);
                }
            }
        }
        found.sort((a, b) -> a.optString("begin").compareTo(b.optString("begin")));
        for (int i = 0; i < found.size() && i < fileInfos.length; i++) {
            JSONObject r = found.get(i);
            fileInfos[i].ch = channel;
            fileInfos[i].filename = r.optString("name").toCharArray();
            fileInfos[i].size = r.optLong("size");
            setTime(fileInfos[i].starttime, r.optString("begin"));
            setTime(fileInfos[i].endtime, r.optString("end"));
        }
        setInt(fileCount, Math.min(found.size(), fileInfos.length));
        return true;
    }

    // what the native engine does with JNI SetIntField on an Integer out-parameter
    private static void setInt(Integer box, int value) {
        try {
            java.lang.reflect.Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) f.get(null);
            unsafe.putInt(box, unsafe.objectFieldOffset(Integer.class.getDeclaredField("value")), value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The content ("data") of the device's record on that channel that covers the time, null when none does. */
    public static synchronized byte[] RecordData(String sn, int channel, String time) {
        for (JSONObject r : device(sn).records) {
            if (r.optInt("channel") == channel && r.optString("begin").compareTo(time) <= 0 && r.optString("end").compareTo(time) > 0) {
                return r.has("data") ? r.optString("data").getBytes(StandardCharsets.UTF_8) : null;
            }
        }
        return null;
    }

    /** Starts a move (stop false) or stops the move that the same command started. */
    public static synchronized boolean SDKPTZControl(long loginId, int channel, int command, byte param1, byte param2,
                                                     byte param3, boolean stop) {
        Device device = byHandle(loginId);
        if (device == null) {
            return false;
        }
        if (channel < 0) {
            return fail(ERR_PARAM);
        }
        if (!stop) {
            device.moving.put(channel, command);
            return true;
        }
        Integer moving = device.moving.remove(channel);
        return moving != null && moving == command || fail(ERR_PARAM);
    }

    /** Type 6 changes the password of oldInfo's account to userInfo's when oldInfo's password is right. */
    public static synchronized boolean OperateUserInfoNew(long loginId, int type, USER_INFO_NEW userInfo,
                                                          USER_INFO_NEW oldInfo, int waitTime) {
        Device device = byHandle(loginId);
        if (device == null) {
            return false;
        }
        if (type != 6 || !text(userInfo.name).equals(text(oldInfo.name)) || text(userInfo.passWord).isEmpty()) {
            return fail(ERR_PARAM);
        }
        if (!text(oldInfo.passWord).equals(device.users.get(text(oldInfo.name)))) {
            return fail(ERR_PASSWORD);
        }
        device.users.put(text(userInfo.name), text(userInfo.passWord));
        return true;
    }

    /** Keeps the subscription under its register id, replacing an earlier one. */
    public static synchronized boolean SetMobileSubscribe(long loginId, NET_MOBILE_PUSH_NOTIFY notify, Integer error,
                                                          Integer restart, int waitTime) {
        Device device = byHandle(loginId);
        if (device == null) {
            return false;
        }
        String registerId = text(notify.szRegisterID);
        if (registerId.isEmpty() || notify.nSubScribeMax > notify.pstuSubscribes.length) {
            return fail(ERR_PARAM);
        }
        device.subscriptions.put(registerId, notify);
        return true;
    }

    public static synchronized boolean DelMobileSubscribe(long loginId, NET_MOBILE_PUSH_NOTIFY_DEL del,
                                                          NET_OUT_DELETECFG out, int waitTime) {
        Device device = byHandle(loginId);
        if (device == null) {
            out.nError = ERR_HANDLE;
            return false;
        }
        if (device.subscriptions.remove(text(del.szRegisterID)) == null) {
            out.nError = ERR_NOT_FOUND;
            return fail(ERR_NOT_FOUND);
        }
        return true;
    }
}
