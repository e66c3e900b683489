/*
 * Holds process-wide client settings in static fields that request-building code reads through
 * getters: app ID and secret, version strings, CA switch and path, proxy settings, client MAC, URI
 * prefix and several user and auth strings. init() fills the Context, client version and safe code
 * from the running application and its signing certificate, while the setters overwrite the other
 * fields. Because every field is static, all callers share one copy. Until init() or a setter
 * runs, a getter returns the field's initial value: an empty string, "0", the all-ff MAC,
 * "/openapi/", CA switch 1, or null for the proxy settings.
 */
package com.lorreno.opensdk.api.client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Build;

import java.net.URLEncoder;
import java.security.MessageDigest;

/**
 * Declared abstract and has only static members, so it serves purely as a static holder.
 */
public abstract class ClientEnvironment {

   private static String apiVersion = "";
   private static String sdkVersion = "";

   private static String clientType = "0";
   /**
    * Returned by getClientMac until setClientMac replaces it.
    */
   private static String clientMac = "ff:ff:ff:ff:ff:ff";
   private static String clientVersion = "";
   private static String clientSafeCode = "";

   private static String prefixUri = "/openapi/";

   /**
    * CA switch and path are stored as given by setCaInfo and returned unvalidated by getCaSwitch
    * and getCaPath.
    */
   private static int iSwitch = 1;
   private static String sCaPath = "";

   /**
    * Proxy settings start as null rather than empty, and their getters return null until setProxy
    * or an individual setter assigns them.
    */
   private static String proxyHost = null;
   private static Integer proxyPort = null;
   private static String proxyUser = null;
   private static String proxyPassword = null;

   private static String proVersion = "";

   private static String appId = "";
   private static String appSecret = "";

   private static String openUserId = "";

   private static String appSource = "";


   static private Context context;

   @SuppressLint("MissingPermission")
   public static void init() {
       try {
           // The method is static, so invoke gets a null target; if this yields null,
           // getPackageName below throws and the catch leaves clientVersion set but clientSafeCode
           // unchanged.
           context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null, (Object[]) null);
           // For example, model "X1" and release "13" give "X1-13".
           clientVersion = new StringBuilder(String.valueOf(Build.MODEL)).append("-").append(Build.VERSION.RELEASE).toString();
           // The package name is stored first, then used as the lookup key and later as the prefix
           // of the safe code.
           clientSafeCode = context.getPackageName();

           // safe code = package name + upper-case hex SHA1 of the first signing certificate
           PackageInfo pinfo = context.getPackageManager().getPackageInfo(clientSafeCode, 64);
           Signature[] signs = pinfo.signatures;
           // Only the first signature is hashed; if the array is empty or null, the exception is
           // caught and clientSafeCode stays the bare package name.
           Signature sign = signs[0];
           MessageDigest localMessageDigest = MessageDigest.getInstance("SHA1");
           byte[] digest = localMessageDigest.digest(sign.toByteArray());
           char[] hexChars = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
           StringBuilder builder = new StringBuilder(digest.length * 2);
           // Each byte becomes two characters, high nibble first; masking with 240 and 15 keeps
           // indexes in 0..15 even for negative bytes, so byte -1 gives "FF" and a 20-byte SHA-1
           // gives 40 characters.
           for (int j = 0; j < digest.length; ++j) {
               builder.append(hexChars[((digest[j] & 240) >> 4)]);
               builder.append(hexChars[(digest[j] & 15)]);
           }
           // Percent-encodes package name plus hex; letters, digits, dots and underscores pass
           // through URLEncoder unchanged, so a typical package name is not altered.
           clientSafeCode = URLEncoder.encode(new StringBuilder(String.valueOf(clientSafeCode)).append(builder).toString(), "UTF-8");
       } catch (Exception e2) {
           // Failures are only printed, so init returns normally with whatever fields were set
           // before the exception.
           e2.printStackTrace();
       }
   }

    public static Context getContext() {
        return context;
    }

    public static void setSystem(String AppId, String AppSecret)
    {
        appId = AppId;
        appSecret = AppSecret;
    }

    /**
     * proVersion is read back through getSysVersion, not a getter named after it.
     */
    public static void setLCVersion(String ac_ApiVersion, String ac_SdkVersion, String ac_proVersion)
    {
       apiVersion = ac_ApiVersion;
       sdkVersion = ac_SdkVersion;
       proVersion = ac_proVersion;
    }

    public static void setCaInfo(int Switch, String CaPath)
    {
        iSwitch = Switch;
        sCaPath = CaPath;
    }

    /**
     * Replaces all four proxy values together, including with nulls; the single-value setters
     * below change one at a time.
     */
    public static void setProxy(String host, Integer port, String user, String password)
    {
        proxyHost = host;
        proxyPort = port;
        proxyUser = user;
        proxyPassword = password;
    }

    public static void setClientMac(String mac)
    {
        clientMac = mac;
    }

    public static String getClientType()
    {
        return clientType;
    }

    public static String getClientMac()
    {
        return clientMac;
    }

    public static String getPrefixUri() {
        return prefixUri;
    }

    public static String getClientVersion() {
        return clientVersion;
    }

    public static void setPrefixUri(String uri) {
        prefixUri = uri;
    }

    public static String getproxyHost()
    {
        return proxyHost;
    }
    public static void setproxyHost(String host)
    {
        proxyHost = host;
    }

    public static Integer getProxyPort()
    {
        return proxyPort;
    }
    public static void setProxyPort(Integer port)
    {
        proxyPort = port;
    }

    public static String getProxyUser()
    {
        return proxyUser;
    }
    public static void setProxyUser(String user)
    {
        proxyUser = user;
    }

    public static String getProxyPassword()
    {
        return proxyPassword;
    }
    public static void setProxyPassword(String password)
    {
        proxyPassword = password;
    }

    public static String getClientSafeCode() {
        return clientSafeCode;
    }

	/**
	 * Overwrites the value init computed; a later init() call recomputes it.
	 */
	public static void setClientSafeCode(String safecode) {
		 clientSafeCode = safecode;
	}

    public static String getApiVersion()
    {
       return apiVersion;
    }

    public static String getSdkVersion()
    {
        return sdkVersion;
    }

    public static String getSysVersion()
    {
        return proVersion;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static int getCaSwitch() {
        return iSwitch;
    }

    public static String getCaPath() {
        return sCaPath;
    }

    public static String getOpenUserId() {
        return openUserId;
    }

    public static void setOpenUserId(String userId){
        ClientEnvironment.openUserId = userId;
    }


    public static String getAppSource() {
        return appSource;
    }
    public static void setAppSource(String appSource){
        ClientEnvironment.appSource = appSource;
    }

    private static String clientUaInfo = "";
    public static String getClientUaInfo() {
        return clientUaInfo;
    }
    public static void setClientUaInfo(String clientUaInfo){
        ClientEnvironment.clientUaInfo = clientUaInfo;
    }

    private static String dcloudUser = "";
    public static String getDcloudUser() {
        return dcloudUser;
    }
    public static void setDcloudUser(String dcloudUser){
        ClientEnvironment.dcloudUser = dcloudUser;
    }

    private static String dclouPwd= "";
    public static String getDclouPwd() {
        return dclouPwd;
    }
    public static void setDclouPwd(String dcloupwd){
        ClientEnvironment.dclouPwd = dcloupwd;
    }

    private static String cosAuth= "";
    public static String getCosAuth() {
        return cosAuth;
    }
    public static void setCosAuth(String cosAuth){
         ClientEnvironment.cosAuth = cosAuth;
    }

}
