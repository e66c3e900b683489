/*
 * Lazily builds one Retrofit instance and hands out service proxies from it. Subclasses supply the
 * base URL, converter factory and interceptor, and can adjust the OkHttp and Retrofit builders
 * through two hooks. The first create call runs createRetrofit, which calls createOkHttpClient, so
 * all five abstract methods run at that point.
 */
package com.talberel.autonet.dataadapterdaerwen;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public abstract class BaseRetrofitClient {
    /**
     * Values are milliseconds: 30 * 1000 is 30000 ms, and the two below are 20000 ms each.
     */
    public static final Integer DEFAULT_CONNECT_TIMEOUT = 30 * 1000;      //连接超时时间 30秒
    public static final Integer DEFAULT_READ_TIMEOUT = 20 * 1000;     //读取超时时间 20秒
    public static final Integer DEFAULT_WRITE_TIMEOUT = 20 * 1000;       //写入超时时间 20秒

    protected Retrofit retrofit;

    /**
     * 根据传入的Class获取对应的Retrofit对象
     */
    public <T> T create(final Class clazz) {
        // Built once and then reused; putting null back in retrofit makes the next call rebuild
        // it, client included.
        if (retrofit == null) {
            retrofit = createRetrofit();
        }
        // Unchecked cast: T comes from the caller's assignment, so a type that does not match
        // clazz fails with ClassCastException at the call site.
        T service = (T) retrofit.create(clazz);
        return service;
    }

    //创建OkHttpClient
    OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)   //连接超时
                .readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.MILLISECONDS)   //读取超时
                .writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.MILLISECONDS)       //写入超时
        ;

        // The hook runs after the defaults, so timeouts it sets win; it also runs before
        // getInterceptor's interceptor is added, which therefore comes after any interceptors the
        // hook adds.
        onCreateOkHttpClient(okHttpClientBuilder);

        //添加拦截器
        okHttpClientBuilder.addInterceptor(getInterceptor());

        return okHttpClientBuilder.build();
    }

    //创建Retrofit
    Retrofit createRetrofit() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(createOkHttpClient())
                .addConverterFactory(getConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        // Runs just before build, so builder settings the hook changes override the ones set
        // above.
        onCreateRetrofit(retrofitBuilder);

        return retrofitBuilder.build();
    }

    /**
     * 获取拦截器
     */
    protected abstract Interceptor getInterceptor();

    /**
     * 获取提交的URL
     */
    protected abstract String getBaseUrl();

    /**
     * 获取转换工厂
     */
    protected abstract Converter.Factory getConverterFactory();

    /**
     * 如果需要修改okhttp创建逻辑 请重写此方法
     * <p>
     * 例如：更改缺省的超时时间
     */
    protected abstract void onCreateOkHttpClient(OkHttpClient.Builder okHttpClientBuilder);

    /**
     * 当创建Retrofit之前 提供此钩子 以便进一步配置
     */
    protected abstract void onCreateRetrofit(Retrofit.Builder retrofitBuilder);

}
