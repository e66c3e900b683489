/*
 * Holds the server address, auth values and client identity used for HTTP calls, and turns them
 * into Retrofit instances backed by OkHttp. One shared instance is created lazily by a holder
 * class. Callers set the address with initEnvironment, plus any token, authorization or extra
 * interceptors, before asking for retrofit(), retrofitCompress() or retrofitTimeout(). The first
 * two are cached until initEnvironment sees a new URL, while the timeout variant is rebuilt on
 * every call. Each client chains logging, a request interceptor and the added interceptors, and
 * can trust a certificate set read from a stream.
 */
package com.talberel.retrofitlib.api;

import android.os.Build;

import com.talberel.retrofitlib.https.HttpsHelper;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private String ip;
    private String port;
    /**
     * Starts empty, so the first initEnvironment call always differs from it, because the built
     * URL begins with a scheme.
     */
    private String baseUrl = "";
    /**
     * token and authorization default to empty strings, which CompressInterceptor treats as absent
     * and sends no header for.
     */
    private String token = "";
    private String authorization = "";
    private Retrofit mRetrofit;
    private Retrofit mRetrofitCompress;
    private Retrofit mRetrofitTimeout;
    /**
     * When true and in is non-null, each client built afterwards trusts only the certificates read
     * from in.
     */
    private boolean httpsUseLocalTust = false;
    private InputStream in;
    /**
     * Built from in on first use and reused by later builds until setHttpsLocal clears both
     * fields.
     */
    private SSLSocketFactory localSocketFactory;
    private X509TrustManager localTrustManager;

    /**
     * Added to each client after the request interceptor, in insertion order; adding one does not
     * rebuild a client that is already cached.
     */
    private List<Interceptor> interceptorList = new ArrayList<Interceptor>();

    private String clientType = "";
    private String clientMac = "";
    private String clientPushId = "";
    private String project = "";

    /**
     * The JVM creates the shared ApiClient only when getInstance first touches Instance, and class
     * initialisation runs once across threads.
     */
    private static class Instance {
        static ApiClient instance = new ApiClient();
    }

    public static ApiClient getInstance() {
        return Instance.instance;
    }

    /**
     * Gives a separate client with its own address and cache; CompressInterceptor still reads
     * token and authorization from the shared instance, not from this one.
     */
    public static ApiClient getTmpInstance() {
        return new ApiClient();
    }

    private static final long connectTimeout = 20;

    private static final long connectTimeoutOrg = 60;

    private static final String user_client = "6";

    public String getUser_client()
    {
        return user_client;
    }

    public String getClientType()
    {
        return clientType;
    }
    public String getClientMac()
    {
        return clientMac;
    }
    public String getClientPushId()
    {
        return clientPushId;
    }
    public String getProject()
    {
        return project;
    }

    public void build(String clientType,String clientMac,String clientPushId,String project) {
        this.clientType = clientType;
        this.clientMac = clientMac;
        this.clientPushId = clientPushId;
        this.project = project;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void initEnvironment(String str_ip,
                        String str_port, boolean https) {
        setIp(str_ip);
        setPort(str_port);
        String tmpUrl;
        if (https) {
            tmpUrl = "https://" + str_ip + ":" + str_port;
        } else {
            tmpUrl = "http://" + str_ip + ":" + str_port;
        }

        // An unchanged URL keeps the cached clients, so interceptors or trust settings added since
        // they were built stay unapplied.
        if (!tmpUrl.equals(baseUrl)) {
            if (mRetrofit != null) {
                mRetrofit = null;
            }
            if (mRetrofitCompress != null) {
                mRetrofitCompress = null;
            }
        }

        baseUrl = tmpUrl;
    }

    public void addInterceptor(Interceptor interceptor) {
        interceptorList.add(interceptor);
    }

    public Retrofit retrofit() {
        if (mRetrofit == null) {
            initRetrofit();
        }
        return mRetrofit;
    }

    public Retrofit retrofitCompress() {
        if (mRetrofitCompress == null) {
            initRetrofitCompress();
        }
        return mRetrofitCompress;
    }

    public Retrofit retrofitTimeout() {
        return retrofitTimeout(10);
    }

    /**
     * Builds a fresh client on every call and overwrites mRetrofitTimeout, so a caller should keep
     * the returned instance; the argument is in seconds, and the no-argument overload passes 10.
     */
    public Retrofit retrofitTimeout(long connectTimeOut) {
        initRetrofitTimeout(connectTimeOut);
        return mRetrofitTimeout;
    }

    /**
     * OkHttp runs application interceptors in the order added, so the logging interceptor sees
     * each request before the request interceptor and the added ones change it.
     */
    private void initRetrofit() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new CustomLogger());
        // BODY level reads full request and response bodies, but CustomLogger's empty log method
        // drops every line.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);

        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);

        CommonInterceptor commonInterceptor = new CommonInterceptor();//add headers
        builder.addInterceptor(commonInterceptor);
        for (Interceptor interceptor : interceptorList) {
            builder.addInterceptor(interceptor);
        }

        // A loaded local trust store takes precedence; otherwise devices below API 21 get
        // HttpsHelper's setup, and newer ones keep OkHttp's default trust.
        if (httpsUseLocalTust && in != null) {
            setLocalTrust(builder);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            HttpsHelper.setOkHttpSsl(builder);
        }

        OkHttpClient okHttpClient = builder.build();
        // Retrofit consults converter factories in the order added, so NullOnEmptyConverterFactory
        // is asked before Gson.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * Same build as initRetrofit, but with a 60-second connect timeout, CompressInterceptor in
     * place of CommonInterceptor, and MyConverterFactory as the only converter.
     */
    private void initRetrofitCompress() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new CustomLogger());
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);

        builder.connectTimeout(connectTimeoutOrg, TimeUnit.SECONDS);

        CompressInterceptor commonInterceptor = new CompressInterceptor();//add headers
        builder.addInterceptor(commonInterceptor);
        for (Interceptor interceptor : interceptorList) {
            builder.addInterceptor(interceptor);
        }

        if (httpsUseLocalTust && in != null) {
            setLocalTrust(builder);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            HttpsHelper.setOkHttpSsl(builder);
        }

        OkHttpClient okHttpClient = builder.build();
        mRetrofitCompress = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MyConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    private void initRetrofitTimeout(long connectTimeOut) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new CustomLogger());
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);

        builder.connectTimeout(connectTimeOut, TimeUnit.SECONDS);

        CommonInterceptor commonInterceptor = new CommonInterceptor();//add headers
        builder.addInterceptor(commonInterceptor);
        for (Interceptor interceptor : interceptorList) {
            builder.addInterceptor(interceptor);
        }

        if (httpsUseLocalTust && in != null) {
            setLocalTrust(builder);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            HttpsHelper.setOkHttpSsl(builder);
        }

        OkHttpClient okHttpClient = builder.build();
        mRetrofitTimeout = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    public String getBaseUrl() {
        return baseUrl;

    }

    /**
     * Affects only clients built later; unlike initEnvironment it leaves cached instances in
     * place.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * The argument becomes the base URL as is, so it needs a scheme, and mRetrofit is rebuilt at
     * once; mRetrofitCompress and the ip and port fields keep their old values.
     */
    public void reInitNet(String ip) {
        baseUrl = ip;
        initRetrofit();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Joins type and token with one space, so ("Bearer", "abc") gives "Bearer abc"; a null in
     * either clears it.
     */
    public void setAuthorization(String type, String token) {
        if (type != null && token != null)
            authorization = type + " " + token;
        else
            authorization = "";
    }

    public String getAuthorization() {
        return authorization;
    }

    /**
     * Clearing the cached factory and trust manager makes the next client build read the new
     * stream, which that build consumes and closes.
     */
    public void setHttpsLocal(boolean trust, InputStream in) {
        httpsUseLocalTust = trust;
        this.in = in;
        localSocketFactory = null;
        localTrustManager = null;
    }

    /**
     * Loads the certificates from the stream once, closes it, and makes the builder trust them.
     */
    private void setLocalTrust(OkHttpClient.Builder builder) {
        if (localTrustManager == null) {
            try {
                // A KeyStore must be loaded before entries can be added; load(null, null) makes it
                // empty.
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null, null);
                int index = 0;
                // Each certificate in the stream is stored under its index as alias ("0", "1",
                // ...), so the store holds these certificates and nothing else.
                for (Certificate certificate : CertificateFactory.getInstance("X.509").generateCertificates(in)) {
                    keyStore.setCertificateEntry(Integer.toString(index++), certificate);
                }
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init(keyStore);
                X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Null key managers mean no client certificate is offered.
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                localSocketFactory = sslContext.getSocketFactory();
                localTrustManager = trustManager;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (localTrustManager != null) {
            builder.sslSocketFactory(localSocketFactory, localTrustManager);
        }
    }

    private class CustomLogger implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {
        }
    }

}
