/*
 * Wraps a native HTTP client from the LCOpenApiClient library behind a per-instance connection
 * handle. The constructor splits "host[:port]" and picks a default port, and createConnection()
 * asks native code for a handle. request() sends through that handle into a fresh
 * HttpProxyResponse that native code fills, and close() releases the handle. Calls must go
 * createConnection, then any number of request calls, then close; a request made before a
 * successful connect or after close returns null.
 */
package com.lorreno.opensdk.api.client;

import com.lorreno.opensdk.api.utils.BaseLogger;

public class HttpProxyRequest {

    //connection handle
    private long mHandle = 0;

    private static final String TAG = "LCOpenApiClient_HttpProxyRequest";

    private int m_iHttps = 0;
    private String m_strHost = "";
    private int m_iPort = 0;

    /**
     * Runs once when the class loads; a load failure is only logged, so the first native call
     * later throws UnsatisfiedLinkError.
     */
    static
    {
        try
        {
            System.loadLibrary("LCOpenApiClient");
            BaseLogger.d(TAG + " LCOpenApiClient 加载成功");
        }
        catch (Throwable t)
        {
            BaseLogger.e(TAG + " LCOpenApiClient 库加载异常 " + t.toString());
        }
    }

    public HttpProxyRequest(String strHost, int iHttps)
    {
        m_iHttps = iHttps;

        //check host
        if((strHost).contains(":"))
        {
            // Splits at the first colon, so "abc:8443" gives host "abc" and port 8443; a
            // non-numeric port makes the constructor throw NumberFormatException.
            m_strHost = strHost.substring(0, strHost.indexOf(":"));
            m_iPort = Integer.parseInt(strHost.substring(strHost.indexOf(":") + 1, strHost.length()));
        }
        else
        {
            m_strHost = strHost;
            // Without an explicit port, any positive iHttps selects 443 and zero or negative
            // selects 80.
            m_iPort = (iHttps>0)?443:80;
        }
    }

    public boolean createConnection()
    {
        BaseLogger.d(TAG + " HttpProxyRequest createConnection host["+m_strHost+"],port["+m_iPort+"],https["+m_iHttps+"]\n");

        mHandle = createConnection(m_strHost, m_iPort, m_iHttps);

        BaseLogger.d(TAG + " HttpProxyRequest createConnection handle["+mHandle+"]");

        // A handle of 0 from native code means the connection was not created.
        return (0 != mHandle);
    }

    public HttpProxyResponse request(String url,
                                     String method,
                                     String contentType,
                                     String headers,
                                     String body,
                                     boolean isUseGzip,
                                     int iTimeout,
                                     int isKeepAlive)
    {
        BaseLogger.d(TAG+" url : "+url+"\n method : "+method+"\n contentType : "+contentType+"\n  headers "+headers+"\n body :　"+body+"\n iTimeout "+iTimeout+"\n mHandle :"+mHandle+"\n isKeepAlive :"+isKeepAlive);
        if(0 == mHandle)
        {
            BaseLogger.e(TAG+"request mHandle is null\n");
            return null;
        }

        // The native call writes results into this object, and it is returned only when that call
        // reports true.
        HttpProxyResponse resp = new HttpProxyResponse();

        boolean bRet = request(mHandle, url, method, contentType, headers, body, isUseGzip, resp, iTimeout, isKeepAlive);
        if(!bRet)
        {
            BaseLogger.e(TAG+"request failed,url["+url+"]\n");
            return null;
        }

        BaseLogger.d(TAG+"request resp : ["+resp.toString()+"]\n");
        return resp;
    }

    public void close()
    {
        BaseLogger.d(TAG+"request call  closed function \n");
        if(0 == mHandle)
        {
            BaseLogger.e(TAG+"request mHandle already closed\n");
            return;
        }

        destroy(mHandle);
        // Zeroing the handle makes a second close a logged no-op and makes later request calls
        // return null.
        mHandle = 0;
    }

    //create connection
    //return connection handle
    private static native long createConnection(String strHost, int isPort, int isHttps);

    //send request though the connection that created before.
    private static native boolean request(long handle,
                                          String strUrl,
                                          String strMethod,
                                          String strContentType,
                                          String strContent,
                                          String strBody,
                                          boolean isUseGzip,
                                          HttpProxyResponse resp, int iTimeautMs,
                                          int iKeepAlive);

    private static native void destroy(long handle);
    /**
     * 第一位设置: 0:写到字符串 1:写到日志里 第二位设置 : 0:不打印http内容 1:打印
     * @param logLevel
     */
    public static native void setLogLevel(int logLevel);

    /**
     * 设置当前环境的host
     * @param prefix
     */
    public static native void setUrlPrefix(String prefix);

}
