// Stand-in for the native sound-wave Wi-Fi configuration: the sound that carries the Wi-Fi name and password to the
// device is stood in for by a UDP datagram {"ssid","pwd","deviceId","protocol"} sent to the target ip, on the port
// of the system property configwifi.port (default 5001), once a second until the device answers with a datagram
// holding its deviceId. The handler then gets a message whose what is 1000 (success), or 1004 after 60 s without an
// answer, 1002 when the socket cannot be opened; stop() ends it without a message.
package com.lorreno.opensdk.common.configwifi;

import android.os.Handler;

import org.json.JSONObject;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

public class LCConfigWifi {
    private static final int SUCCESS = 1000, SOCK_ERROR = 1002, TIMEOUT = 1004, TIME_LIMIT_MS = 60000;

    private DatagramSocket mSocket;

    public synchronized void start(String ssid, String pwd, String ip, String deviceId, int protocol, int mode,
                                   Handler handler) {
        stop();
        final DatagramSocket socket;
        final byte[] config;
        final InetAddress target;
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(1000);
            target = InetAddress.getByName(ip);
            config = new JSONObject().put("ssid", ssid).put("pwd", pwd).put("deviceId", deviceId)
                    .put("protocol", protocol).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            handler.obtainMessage(SOCK_ERROR).sendToTarget();
            return;
        }
        mSocket = socket;
        final int port = Integer.getInteger("configwifi.port", 5001);
        Thread t = new Thread(() -> {
            long deadline = System.currentTimeMillis() + TIME_LIMIT_MS;
            byte[] buf = new byte[1024];
            try {
                while (System.currentTimeMillis() < deadline) {
                    socket.send(new DatagramPacket(config, config.length, target, port));
                    DatagramPacket answer = new DatagramPacket(buf, buf.length);
                    try {
                        socket.receive(answer);
                    } catch (SocketTimeoutException e) {
                        continue;
                    }
                    if (new String(buf, 0, answer.getLength(), StandardCharsets.UTF_8).contains(deviceId)) {
                        handler.obtainMessage(SUCCESS).sendToTarget();
                        return;
                    }
                }
                handler.obtainMessage(TIMEOUT).sendToTarget();
            } catch (Exception e) {
                if (!socket.isClosed()) {
                    handler.obtainMessage(SOCK_ERROR).sendToTarget();
                }
            } finally {
                socket.close();
            }
        }, "configwifi");
        t.setDaemon(true);
        t.start();
    }

    public synchronized void stop() {
        if (mSocket != null) {
            mSocket.close();
            mSocket = null;
        }
    }
}
