/*
 * Carries one HTTP result: body, status code as text, raw header block, message, SSL and API cost
 * figures, plus a date and session ID parsed out of the header block when it is set.
 * HttpProxyRequest creates an empty instance and passes it to native request code, which fills it.
 * The getters read the values back, and getRespCode parses the stored code on each call.
 */
package com.lorreno.opensdk.api.client;

import com.lorreno.opensdk.api.utils.BaseLogger;

public class HttpProxyResponse {

    private static final String TAG = "LCOpenApiClient_HttpProxyResponse";

    private String resp_content = "";
    private String resp_code = "";
    private String resp_header = "";
    private String resp_msg = "";
    private String m_strSession = "";
    private String m_strDate = "";

    /**
     * Both cost figures stay 0 unless native code sets them.
     */
    private int m_iSslCost = 0;
    private int m_iApiCost = 0;

    public void setRespContent(String respContent)
    {
        resp_content = respContent;
    }

    public void setRespCode(String respCode) {
        resp_code = respCode;
    }

    public void setRespHeader(String respHeader) {
        BaseLogger.d(TAG + " rspHeader : "+respHeader);
        resp_header = respHeader;

        //get date
        String strSubSeq = "x-pcs-date: ";
        // The value runs from just after the first case-sensitive "x-pcs-date: " to the next CRLF,
        // so "x-pcs-date: abc\r\n" gives "abc"; without a following CRLF, indexOf returns -1 and
        // substring throws.
        if(resp_header.contains(strSubSeq))
        {
            int iBg = resp_header.indexOf(strSubSeq)+strSubSeq.length();
            int iEn = resp_header.indexOf("\r\n", iBg);
            m_strDate = resp_header.substring(iBg, iEn);
        }

        // fall back to x-hs-date only when x-pcs-date gave nothing
        strSubSeq = "x-hs-date: ";
        // Because m_strDate is checked, a date already found, including one kept from an earlier
        // call on this object, stops x-hs-date from being read.
        if((m_strDate.length() <= 0) && resp_header.contains(strSubSeq))
        {
            int iBg = resp_header.indexOf(strSubSeq)+strSubSeq.length();
            int iEn = resp_header.indexOf("\r\n", iBg);
            m_strDate = resp_header.substring(iBg, iEn);
        }

        //get session
        strSubSeq = "x-pcs-session-id: ";
        // The session ID is parsed the same way and stays as before if the header is absent.
        if(resp_header.contains(strSubSeq))
        {
            int iBg = resp_header.indexOf(strSubSeq)+strSubSeq.length();
            int iEn = resp_header.indexOf("\r\n", iBg);
            m_strSession = resp_header.substring(iBg, iEn);
        }
    }

    public void setRespMsg(String respMsg) {
        resp_msg = respMsg;
    }

    public void setSslCost(int sslCost)
    {
        m_iSslCost = sslCost;
    }
    public void setApiCost(int apiCost)
    {
        m_iApiCost = apiCost;
    }

    public int getSslCost()
    {
        return m_iSslCost;
    }
    public int getApiCost()
    {
        return m_iApiCost;
    }

    public int getRespCode()
    {
        // Throws NumberFormatException when the code was never set (still "") or is not numeric.
        int iCode = Integer.parseInt(resp_code);
        return iCode;
    }

    public String getRespMsg() {
        return resp_msg;
    }

    public String getBody()
    {
        return resp_content;
    }

    public String getSessionId()
    {
        return m_strSession;
    }

    public String getDate()
    {
        return m_strDate;
    }

    @Override
    public String toString() {
        // Includes the full body and header block; HttpProxyRequest writes this string to its
        // debug log.
        return "HttpUrlConnectProxyResponse_inside{" +
                "resp_content='" + resp_content + '\'' +
                ", resp_code='" + resp_code + '\'' +
                ", resp_header='" + resp_header + '\'' +
                ", resp_msg='" + resp_msg + '\'' +
                ", m_strSession='" + m_strSession + '\'' +
                ", m_strDate='" + m_strDate + '\'' +
                ", m_iSslCost=" + m_iSslCost +
                ", m_iApiCost=" + m_iApiCost +
                '}';
    }
}
