package com.lorreno.opensdk.api.client;

/**
 * The stream-entry ("pass") server that one request goes through instead of the host set with
 * LCOpenSDK_Api.setHost.
 */
public class ProxyServerParameter {

    private String host;
    private int port;
    private String protocol;
    private int keepAlive;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public int getKeepAlive() {
        return keepAlive;
    }

    @Override
    public String toString() {
        return "{\"host\":\"" + host + "\",\"port\":" + port + ",\"protocol\":\"" + protocol
                + "\",\"keepAlive\":" + keepAlive + "}";
    }
}
