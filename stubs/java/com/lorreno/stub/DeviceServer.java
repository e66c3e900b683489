// Stand-in for a device's stream service as the P2P server reaches it (put its port in the Open-API data's p2p server
// entry): a small HTTP server on 127.0.0.1 that answers a device-record playback address that RunnableRest builds,
// /cam/playback?channel=N&starttime=yyyy_MM_dd_HH_mm_ss (channel from 1), which the download engine's stand-in reads
// as http, with the content of the device's record that covers that time as the device SDK stand-in holds it
// (INetSDK.RecordData); 404 when no record does.
package com.lorreno.stub;

import com.company.NetSDK.INetSDK;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceServer {
    private static final Pattern PLAYBACK = Pattern.compile("channel=(\\d+)&starttime=(\\d+)_(\\d+)_(\\d+)_(\\d+)_(\\d+)_(\\d+)");

    private final HttpServer server;

    /** sn: the serial of the device this server is. */
    public DeviceServer(String sn) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/cam/playback", ex -> {
            Matcher m = PLAYBACK.matcher(String.valueOf(ex.getRequestURI().getRawQuery()));
            byte[] record = !m.find() ? null : INetSDK.RecordData(sn, Integer.parseInt(m.group(1)) - 1,
                    String.format("%s-%s-%s %s:%s:%s", m.group(2), m.group(3), m.group(4), m.group(5), m.group(6), m.group(7)));
            answer(ex, record);
        });
        server.start();
    }

    /** The record with 200, or 404 when there is none. */
    static void answer(HttpExchange ex, byte[] record) throws IOException {
        ex.sendResponseHeaders(record == null ? 404 : 200, record == null ? -1 : record.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (record != null) {
                out.write(record);
            }
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
