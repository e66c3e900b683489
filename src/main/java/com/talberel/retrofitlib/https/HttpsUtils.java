/*
 * Replaces the process-wide HttpsURLConnection defaults with an SSL context whose trust manager
 * accepts every certificate chain, and with a host name verifier that accepts every name. Only
 * connections opened through HttpsURLConnection after this call pick up these defaults.
 */
package com.talberel.retrofitlib.https;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * allowAllSSL makes HttpsURLConnection accept any certificate and host name (platforms with
 * self-signed certificates); the Retrofit clients are not affected.
 */
public class HttpsUtils {
    public static void allowAllSSL() {
        // Each check method returns without throwing, which is how a chain is accepted;
        // getAcceptedIssuers gives an empty array.
        TrustManager[] trustAll = new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trustAll, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        // The host name verifier is set even when the context cannot be built, because this line
        // sits after the catch.
        HttpsURLConnection.setDefaultHostnameVerifier((hostname, session) -> true);
    }
}
