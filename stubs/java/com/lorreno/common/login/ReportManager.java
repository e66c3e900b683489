// Stand-in for the native report manager that sends play statistics to the report (PSS) server: it keeps the
// server that init names; nothing in the SDK reports through it.
package com.lorreno.common.login;

public class ReportManager {
    private static final ReportManager sInstance = new ReportManager();

    private String mHost;
    private int mPort;
    private int mType;
    private int mTimeout;

    public static ReportManager getInstance() {
        return sInstance;
    }

    public synchronized void init(String host, char port, int type, int timeout) {
        mHost = host;
        mPort = port;
        mType = type;
        mTimeout = timeout;
    }
}
