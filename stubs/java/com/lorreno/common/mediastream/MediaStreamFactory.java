// Stand-in for the native media stream library's settings: it keeps the custom DNS server that the stream
// engine resolves stream hosts with.
package com.lorreno.common.mediastream;

public class MediaStreamFactory {
    private static String sDnsIp;
    private static int sDnsPort;

    public static synchronized void setCustomDNS(String ip, int port) {
        sDnsIp = ip;
        sDnsPort = port;
    }
}
