/*
 * Holds the client's runtime settings for talking to the platform server: host, REST token, scheme
 * flag, app credentials, cache directory, Android context and per-subsystem version strings. Most
 * members are plain accessors. The derived getters split host into IP and port or build URLs from
 * host and the HTTPS flag. setRestToken broadcasts DOOR_UPDATE_TOKEN through the stored context
 * when the token changes, so setApplication must run before the first token change.
 */
package com.android.business.entity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.io.File;
import java.util.Map;

/**
 * Describe:运行环境相关数据
 */
public class EnvironmentInfo extends DataInfo {
    /**
     * Intent action sent by setRestToken, so receivers registered for it learn that the token
     * changed.
     */
    public static final String DOOR_UPDATE_TOKEN = "Door_Update_token";
    private String restToken;
    private String clientType;
    private String clientMac = "11:22:33:44:55:66";
    private String clientPushId; //通知推送id
    private String project = "volley/0";
    private String userAgent;
    private File cacheDir;
    public String appId;
    private Object pushWatcher;
    /**
     * transient keeps the Context out of Java serialization. After deserialization it is null
     * until setApplication runs again.
     */
    public transient Context application; // 不序列化
    /**
     * host is read as address[:port]; getServerIp, getServerPort, getImageAddr and getServerDomain
     * all derive from it.
     */
    public String host, appKey, appSecret;
    private String language = null;
    private String versionName; // 版本名称
    private String authorization;
    private String fileServerAddress, fileServerSuffix;
    private boolean isInnerNet;
    private boolean isHttps = true;
    private boolean isNeedMenuAuths = false;
    public String webPort;
    private String imageAddr = "";

    /**
     * Accessors for setLogEnalbe, whose field is declared below and defaults to true.
     */
    public boolean isSetLogEnalbe() {
        return setLogEnalbe;
    }

    public void setSetLogEnalbe(boolean setLogEnalbe) {
        this.setLogEnalbe = setLogEnalbe;
    }

    private boolean setLogEnalbe = true;
    /**
     * Keyed by subsystem name, with version strings such as 2.0.13 as values.
     */
    private Map<String, String> subSystemVersion = new ArrayMap<>();
    private int dbType = 0; //数据库类型

    public String getRestToken() {
        return restToken;
    }

    public void setRestToken(String token) {
        // TextUtils.equals is null-safe, so setting the same token again, or null over null,
        // returns without a broadcast.
        if (TextUtils.equals(restToken, token)) return;
        restToken = token;

        // token变化时发广播通知
        Intent intent = new Intent();
        intent.setAction(DOOR_UPDATE_TOKEN);
        // Uses the stored context, so application must already be set whenever the token actually
        // changes.
        application.sendBroadcast(intent);
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String client) {
        this.clientType = client;
    }

    public String getClientMac() {
        return clientMac;
    }

    public void setClientMac(String clientMac) {
        this.clientMac = clientMac;
    }

    public String getClientPushId() {
        return clientPushId;
    }

    public void setClientPushId(String push) {
        this.clientPushId = push;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String ua) {
        this.userAgent = ua;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public void setCacheDir(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getServerIp() {
        if (host != null) {
            String[] arrs = host.split(":");
            String ret = "";
            if (arrs != null && arrs.length > 0) {
                ret = arrs[0];
            }
            return ret;
        }
        return "";
    }

    public int getServerPort() {
        if (host != null) {
            String[] arrs = host.split(":");
            String portString = "";
            if (arrs != null && arrs.length > 1) {
                portString = arrs[1];
            }
            try {
                // With no port part, portString stays empty and throws NumberFormatException,
                // which falls through to return 0. A non-numeric port ends the same way.
                return Integer.valueOf(portString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public Context getApplication() {
        return application;
    }

    public void setApplication(Context application) {
        this.application = application;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public Object getPushWatcher() {
        return pushWatcher;
    }

    public void setPushWatcher(Object pushWatcher) {
        this.pushWatcher = pushWatcher;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getFileServerAddress() {
        return fileServerAddress;
    }

    public void setFileServerAddress(String fileServerAddress) {
        this.fileServerAddress = fileServerAddress;
    }

    public String getFileServerSuffix() {
        return fileServerSuffix;
    }

    public void setFileServerSuffix(String fileServerSuffix) {
        this.fileServerSuffix = fileServerSuffix;
    }

    public boolean isInnerNet() {
        return isInnerNet;
    }

    public void setInnerNet(boolean innerNet) {
        isInnerNet = innerNet;
    }

    public boolean isHttps() {
        return isHttps;
    }

    public void setHttps(boolean isHttps) {
        this.isHttps = isHttps;
    }

    public String getImageAddr() {
        // A non-empty value stored through setImageAddr overrides the derived address.
        if (imageAddr != null && !"".equals(imageAddr)) {
            return imageAddr;
        }
        if (isHttps) {
            return  "https://" + host + "/evo-apigw/evo-oss/";
        }
        return "http://" +host + "/evo-apigw/evo-oss/";
    }

    /**
     * 返回服务器域名
     */
    public String getServerDomain() {
        if (isHttps) {
            return "https://" + host;
        }
        return "http://" + host;
    }


    public void setImageAddr(String imageFileAddr) {
        this.imageAddr = imageFileAddr;
    }

    public String getWebPort() {
        return webPort;
    }

    public void setWebPort(String webPort) {
        this.webPort = webPort;
    }

    public void setNeedMenuAuths(boolean needMenuAuths) {
        isNeedMenuAuths = needMenuAuths;
    }

    public boolean isNeedMenuAuths() {
        return isNeedMenuAuths;
    }

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    /**
     * 将从服务器获取到的各个系统的版本号存起来
     *
     * @param name    子系统名称
     * @param version 版本号 如 2.0.13
     */
    public void putSubVersion(String name, String version) {
        // Drops null names and null or empty versions, so getSubVersion falls back to its default
        // for them.
        if (version == null || version.equals("") || name == null) {
            return;
        }
        subSystemVersion.put(name, version);

    }

    /**
     * 获取各个系统的版本号，未记录时返回1.0.0
     */
    public String getSubVersion(String name) {
        String tempVersion = subSystemVersion.get(name);
        // A missing entry and an empty string both give 1.0.0.
        if (TextUtils.isEmpty(tempVersion)) tempVersion = "1.0.0";
        return tempVersion;

    }

    public Map<String, String> getSubSystemVersion() {
        // Returns the stored map itself, so changes made by callers alter this object's recorded
        // versions.
        return subSystemVersion;
    }

    public void setSubSystemVersion(Map<String, String> subSystemVersion) {
        // Replaces the map wholesale, so later putSubVersion calls write into the map passed here.
        this.subSystemVersion = subSystemVersion;
    }

    /**
     * 数据库类型
     */
    public void setDbType(int type) {
        dbType = type;
    }

    public int getDbType() {
        return dbType;
    }

    /**
     * 是否没有记录任何系统版本
     */
    public boolean isVersionEmpty() {
        // True until putSubVersion stores a valid entry or a non-empty map is set.
        return subSystemVersion.isEmpty();
    }
}
