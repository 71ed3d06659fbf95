/*
 * Lazily builds the single NetworkService the app uses and keeps a sticky flag that decides
 * whether each lookup also posts an event. The service shares OkHttpManager's client, parses with
 * Gson plus TypeCompatibleAdapterFactory, and runs enqueued callbacks on the Android main thread
 * through a Handler.
 */
package com.brarara.driver.network;

import android.os.Handler;
import android.os.Looper;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.brarara.driver.event.Event;
import com.brarara.driver.event.EventBusUtil;
import com.google.gson.GsonBuilder;
import com.ralsafen.android.util.TypeCompatibleAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkUtil {
    private static NetworkService networkAPI;
    /**
     * Shared by all callers and starts true, so event 17 is posted on every lookup until some
     * caller passes false.
     */
    private static boolean showDialog=true;

    /**
     * The varargs make the flag optional. getNetworkAPI() keeps the last setting,
     * getNetworkAPI(false) silences this lookup and later ones until a caller passes true, and any
     * arguments after the first are ignored. The service is built once under the class lock,
     * whatever isShow says.
     */
    public static NetworkService getNetworkAPI(boolean... isShow) {
        if (null == networkAPI) {
            synchronized (NetworkUtil.class) {
                if (null == networkAPI) {
                    networkAPI = new Retrofit.Builder()
                            .baseUrl(ApiUtil.APP_DOMAIN)
                            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().registerTypeAdapterFactory(new TypeCompatibleAdapterFactory()).create()))
                            .client(OkHttpManager.getInstance())
                            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                            .build()
                            .create(NetworkService.class);
                }
            }
        }
        // 传入的参数会保留为后续调用的默认值
        if (isShow.length >0) showDialog= isShow[0];
        // Posted on the calling thread at lookup time, so the event fires even if the returned
        // Call is never run.
        if (showDialog) EventBusUtil.sendEvent(new Event<>(17));
        return networkAPI;
    }

    @Deprecated
    private static OkHttpClient getCommonClient() {
        //公共参数
        CommonInterceptor commonInterceptor = new CommonInterceptor();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        builder.addInterceptor(commonInterceptor);

        OkHttpClient mOkHttpClient = builder.build();
        mOkHttpClient.dispatcher().setMaxRequestsPerHost(10);
        mOkHttpClient.dispatcher().setMaxRequests(128);
        return mOkHttpClient;
    }

    @Deprecated
    private static HttpLoggingInterceptor getLogging() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logging;
    }

    @Deprecated
    private static StethoInterceptor getStetho() {
        return new StethoInterceptor();
    }
}
