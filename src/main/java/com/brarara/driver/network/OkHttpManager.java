/*
 * Builds and hands out one process-wide OkHttpClient, the one NetworkUtil's Retrofit uses, with
 * the timeouts, connection pool, common interceptor and dispatcher limits set by the constants
 * below.
 */
package com.brarara.driver.network;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpManager {
    private static final int CONNECT_TIMEOUT = 60;//连接超时
    private static final int READ_TIMEOUT = 100;//读取超时
    private static final int WRITE_TIMEOUT = 60;//写入超时

    private static final int KEEP_ALIVE = 5;//分钟
    private static final int MAX_CONNECTIONS = 32;

    private static final int MAX_HOST = 10;
    private static final int MAX_REQUESTS = 128;

    private static volatile OkHttpClient mOkHttpClient = null;

    /**
     * 获取单例的okHttpClient对象
     */
    public static OkHttpClient getInstance() {
        if (mOkHttpClient == null) {
            synchronized (OkHttpManager.class) {
                if (null == mOkHttpClient) {
                    // The private constructor writes mOkHttpClient itself, so the object created
                    // inside the lock is discarded and only the static client survives.
                    new OkHttpManager();
                }
            }
        }
        return mOkHttpClient;
    }

    private OkHttpManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        CommonInterceptor commonInterceptor = new CommonInterceptor();

        // retryOnConnectionFailure(false) stops OkHttp from resending a request after a connection
        // failure, so the error reaches the caller instead.
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(MAX_CONNECTIONS, KEEP_ALIVE, TimeUnit.MINUTES))
                .addInterceptor(commonInterceptor)
                .retryOnConnectionFailure(false);
        mOkHttpClient = builder.build();
        // Up to 10 enqueued calls run per host and 128 overall, and the rest wait in the queue;
        // synchronous execute() calls bypass these limits.
        mOkHttpClient.dispatcher().setMaxRequestsPerHost(MAX_HOST);
        mOkHttpClient.dispatcher().setMaxRequests(MAX_REQUESTS);
    }

    /** HTTP 日志拦截器 **/
    private static HttpLoggingInterceptor getLogging() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logging;
    }

    private static StethoInterceptor getStetho() {
        return new StethoInterceptor();
    }
}
