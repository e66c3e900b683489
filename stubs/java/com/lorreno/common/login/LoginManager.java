// Stand-in for the native P2P login manager: after init names the P2P server, getP2PPort opens for a device port a
// local tunnel on 127.0.0.1 that relays each connection to the P2P server (which stands for the device) and hands
// back its port; getNetSDKHandler logs in to the device through the device SDK (INetSDK) with the account of the
// device's last tunnel request. Each login is reported to the listener (onLoginResult, result 0 when it worked), and
// unInit closes the tunnels and reports onNetSDKDisconnect for each device logged in.
package com.lorreno.common.login;

import com.company.NetSDK.INetSDK;
import com.lorreno.opensdk.login.ILoginObserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginManager {
    // getErrNo codes
    public static final int ERR_NO_SERVER = 1, ERR_BAD_REQUEST = 2, ERR_TUNNEL = 3, ERR_NOT_LOGGED = 4;

    private static final LoginManager sInstance = new LoginManager();

    private String mHost;
    private int mPort;
    private ILoginObserver mListener;
    private int mLogLevel;
    private String mSessionInfo;
    private final Map<String, ServerSocket> mTunnels = new HashMap<String, ServerSocket>();
    private final Map<String, JSONObject> mDevices = new HashMap<String, JSONObject>();
    private final Map<String, Long> mHandles = new HashMap<String, Long>();
    private final Map<String, Integer> mErrors = new HashMap<String, Integer>();

    public static LoginManager getInstance() {
        return sInstance;
    }

    public synchronized void init(String host, int port, String user, String token, boolean isTls) {
        mHost = host;
        mPort = port;
    }

    public void unInit() {
        List<String> logged;
        synchronized (this) {
            for (ServerSocket tunnel : mTunnels.values()) {
                close(tunnel);
            }
            mTunnels.clear();
            logged = new ArrayList<String>(mHandles.keySet());
            mHandles.clear();
            mHost = null;
        }
        for (String sn : logged) {
            if (mListener != null) {
                mListener.onNetSDKDisconnect(sn, 0);
            }
        }
    }

    public void setListener(ILoginObserver listener) {
        mListener = listener;
    }

    public void setLogLevel(int level) {
        mLogLevel = level;
    }

    public synchronized void setSessionInfo(int type, String sdkVersion, int code, String requestId, String msg) {
        mSessionInfo = type + "," + sdkVersion + "," + code + "," + requestId + "," + msg;
    }

    /** Keeps each device's account ({"Sn","User","Pwd"} entries) for its later logins. */
    public synchronized void addDevices(String jsonArray) {
        try {
            JSONArray devices = new JSONArray(jsonArray);
            for (int i = 0; i < devices.length(); i++) {
                JSONObject device = devices.getJSONObject(i);
                mDevices.put(device.getString("Sn"), device);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** {"Sn","Type","Port","User","Pwd"}: the local port of the tunnel to that device port, 0 on failure. */
    public int getP2PPort(String jsonReq, int timeout) {
        String sn = "";
        int port;
        try {
            JSONObject req = new JSONObject(jsonReq);
            sn = req.getString("Sn");
            port = tunnel(sn, req.getInt("Port"));
            if (req.has("User")) {
                synchronized (this) {
                    mDevices.put(sn, req);
                }
            }
        } catch (Exception e) {
            port = 0;
            error(sn, mHost == null ? ERR_NO_SERVER : e instanceof IOException ? ERR_TUNNEL : ERR_BAD_REQUEST);
        }
        report(port != 0, sn, "{\"Sn\":\"" + sn + "\",\"Port\":" + port + "}");
        return port;
    }

    public int getUpgradePort(String sn, int port, int timeout) {
        try {
            return tunnel(sn, port);
        } catch (IOException e) {
            error(sn, mHost == null ? ERR_NO_SERVER : ERR_TUNNEL);
            return 0;
        }
    }

    /** {"Sn","Type"}: a device SDK login handle for the device, 0 on failure. */
    public long getNetSDKHandler(String json, boolean forceUpdate, int timeout) {
        String sn = "";
        long handle = 0;
        try {
            sn = new JSONObject(json).getString("Sn");
            synchronized (this) {
                JSONObject device = mDevices.get(sn);
                Long known = mHandles.get(sn);
                if (mHost == null) {
                    mErrors.put(sn, ERR_NO_SERVER);
                } else if (known != null && !forceUpdate) {
                    handle = known;
                } else if (device == null) {
                    mErrors.put(sn, ERR_NOT_LOGGED);
                } else {
                    handle = INetSDK.Login(sn, device.optString("User"), device.optString("Pwd"));
                    if (handle != 0) {
                        mHandles.put(sn, handle);
                    } else {
                        mErrors.put(sn, 100 + INetSDK.GetLastError());
                    }
                }
            }
        } catch (Exception e) {
            error(sn, ERR_BAD_REQUEST);
        }
        report(handle != 0, sn, "{\"Sn\":\"" + sn + "\",\"Handle\":" + handle + "}");
        return handle;
    }

    public synchronized int getErrNo(String sn) {
        Integer error = mErrors.get(sn);
        return error == null ? 0 : error;
    }

    /** Starts the AH encryption service of this terminal, keeping its files under tmpPath. */
    public boolean InitAHEncryptService(String terminalId, String svrAddr, String tmpPath) {
        return terminalId != null && !terminalId.isEmpty() && svrAddr != null && (new File(tmpPath).isDirectory() || new File(tmpPath).mkdirs());
    }

    private synchronized void error(String sn, int error) {
        mErrors.put(sn, error);
    }

    private void report(boolean ok, String sn, String json) {
        if (mListener != null) {
            mListener.onLoginResult(ok ? 0 : getErrNo(sn), sn, 0, ok ? 0 : 1, json);
        }
    }

    private synchronized int tunnel(String sn, int devicePort) throws IOException {
        if (mHost == null) {
            throw new IOException("no P2P server");
        }
        String key = sn + ":" + devicePort;
        ServerSocket server = mTunnels.get(key);
        if (server == null) {
            final ServerSocket listen = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            final String host = mHost;
            final int port = mPort;
            mTunnels.put(key, server = listen);
            daemon(() -> {
                while (!listen.isClosed()) {
                    Socket in = null;
                    try {
                        in = listen.accept();
                        Socket client = in, out = new Socket(host, port);
                        daemon(() -> pipe(client, out));
                        daemon(() -> pipe(out, client));
                    } catch (IOException e) {
                        // closed by unInit, or the P2P server refused: that connection is dropped
                        if (in != null) {
                            close(in);
                        }
                    }
                }
            });
        }
        return server.getLocalPort();
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "p2p-tunnel");
        t.setDaemon(true);
        t.start();
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buf = new byte[8192];
        try (InputStream in = from.getInputStream(); OutputStream out = to.getOutputStream()) {
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            // one side closed
        }
        close(from);
        close(to);
    }

    private static void close(java.io.Closeable c) {
        try {
            c.close();
        } catch (IOException e) {
            // already closed
        }
    }
}
