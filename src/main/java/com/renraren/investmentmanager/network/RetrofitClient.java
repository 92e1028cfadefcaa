/*
 * Builds Retrofit service proxies over OkHttp, with request headers read from the "RD_SP_NAME"
 * preference store at the moment an instance is built. Each getInstance overload calls one of
 * three private constructors, and each constructor assembles the same chain: a header interceptor,
 * then a logging interceptor that forwards to LogUtils, 30-second timeouts, the scalar converter,
 * the JSON converter and the RxJava2 call adapter. The constructors differ only in where the base
 * URL comes from and in whether an orgId header is sent. Header values are fixed when the instance
 * is built, so a changed token or language reaches only instances built after the change. execute
 * is the companion that runs a returned Observable off the main thread.
 */
package com.renraren.investmentmanager.network;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.utils.LanguageUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.interceptor.logging.Level;
import me.goldze.mvvmhabit.http.interceptor.logging.LoggingInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import unnamed.HttpLogInterceptor;
import unnamed.Logger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Builds the Retrofit client used for API calls, with shared headers, logging and 30-second
 * timeouts. Every constructor overwrites the static okHttpClient field, so it holds whichever
 * client was built last; each instance keeps its own retrofit.
 */
public class RetrofitClient {
    //超时时间
    private static final int TIMEOUT_SECONDS = 30;
    /**
     * Assigned once by whichever constructor ran; create builds every service proxy from it, so
     * all proxies of one instance share its headers and base URL.
     */
    private Retrofit retrofit = null;
    private static OkHttpClient okHttpClient = null;
    private String userToken;
    private boolean enabled;
    private String baseUrl;

    /**
     * Subscribes on the io scheduler and delivers onNext, onError and onComplete on the Android
     * main thread, so the observer may touch views. Results arrive only through the subscriber,
     * because the method always returns null whatever T is.
     */
    public static <T> T execute(Observable<T> observable, Observer<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return null;
    }

    /**
     * Builds a new client on every call with no caching, so it reads the current preference values
     * each time.
     */
    public static RetrofitClient getInstance() {
        return new RetrofitClient();
    }

    private RetrofitClient() {
        // Falls back to the given default when no base URL is stored. Retrofit rejects a base URL
        // that does not end in "/", so a stored value must keep the trailing slash.
        baseUrl = SPUtils.getInstance("RD_SP_NAME").getString("base_url_config", "https://api.example/");
        // projectId is turned into text by concatenation, so a stored 12 is sent as "12".
        // loggable(false) keeps this interceptor from logging; the HttpLogInterceptor added below
        // does the logging instead.
        LoggingInterceptor.Builder headerBuilder = new LoggingInterceptor.Builder()
                .loggable(false)
                .setLevel(Level.BASIC)//需要开启日志的话可以使用
                .addHeader("Content-Type", "application/json")
                .addHeader("projectId", SPUtils.getInstance("RD_SP_NAME").getInt("project_id") + "")
                .addHeader("token", SPUtils.getInstance("RD_SP_NAME").getString("USER_TOKEN"))
                .addHeader("loginType", "android")
                .addHeader("ibsaasLanguage", LanguageUtils.getAppLanguageStr())
                .addHeader("v", "347")
                .addHeader("crmId", SPUtils.getInstance("RD_SP_NAME").getString("crm_id"));

        // Application interceptors run in the order they are added. The header interceptor comes
        // first, so the request that the logging interceptor prints already carries these headers.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                //需要添加头的话可以使用
                .addInterceptor(headerBuilder.build())
                .addInterceptor(new HttpLogInterceptor(new Logger() {
                    @Override
                    public void log(String message) {
                        // Every request and response line goes out at info level through LogUtils.
                        LogUtils.i(message);
                    }
                }));
        // The same 30-second limit is set separately for connecting, reading and writing, so a
        // slow response fails after 30 seconds of read inactivity even when the connection was
        // quick.
        okHttpClient = clientBuilder
                //超时时间 连接、读、写
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();

        // Retrofit asks converter factories in the order they were added. The scalar factory
        // therefore handles String and primitive bodies, and every other type falls through to the
        // JSON factory.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * Fails fast with a RuntimeException on a null service class, before Retrofit sees it.
     * Retrofit then requires the class to be an interface of annotated methods.
     */
    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

    /**
     * Same as the no-argument form, plus an orgId header.
     */
    public static RetrofitClient getInstance(int orgId) {
        return new RetrofitClient(orgId);
    }

    /**
     * Uses the given URL as the base and ignores the stored base URL entirely.
     */
    public static RetrofitClient getInstance(String url) {
        return new RetrofitClient(url);
    }

    private RetrofitClient(int orgId) {
        baseUrl = SPUtils.getInstance("RD_SP_NAME").getString("base_url_config", "https://api.example/");
        // orgId is clamped with Math.max, so -1 is sent as "0" and 25 as "25". All other headers
        // match the no-argument constructor.
        LoggingInterceptor.Builder headerBuilder = new LoggingInterceptor.Builder()
                .loggable(false)
                .setLevel(Level.BASIC)//需要开启日志的话可以使用
                .addHeader("Content-Type", "application/json")
                .addHeader("projectId", SPUtils.getInstance("RD_SP_NAME").getInt("project_id") + "")
                .addHeader("token", SPUtils.getInstance("RD_SP_NAME").getString("USER_TOKEN"))
                .addHeader("loginType", "android")
                .addHeader("ibsaasLanguage", LanguageUtils.getAppLanguageStr())
                .addHeader("orgId", String.valueOf(Math.max(orgId, 0)))
                .addHeader("v", "347")
                .addHeader("crmId", SPUtils.getInstance("RD_SP_NAME").getString("crm_id"));

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                //需要添加头的话可以使用
                .addInterceptor(headerBuilder.build())
                .addInterceptor(new HttpLogInterceptor(new Logger() {
                    @Override
                    public void log(String message) {
                        LogUtils.i(message);
                    }
                }));
        okHttpClient = clientBuilder
                //超时时间 连接、读、写
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * Leaves the baseUrl field unset, because the url argument is passed straight to the Retrofit
     * builder. No orgId header is added.
     */
    private RetrofitClient(String url) {
        LoggingInterceptor.Builder headerBuilder = new LoggingInterceptor.Builder()
                .loggable(false)
                .setLevel(Level.BASIC)//需要开启日志的话可以使用
                .addHeader("Content-Type", "application/json")
                .addHeader("projectId", SPUtils.getInstance("RD_SP_NAME").getInt("project_id") + "")
                .addHeader("token", SPUtils.getInstance("RD_SP_NAME").getString("USER_TOKEN"))
                .addHeader("loginType", "android")
                .addHeader("v", "347")
                .addHeader("ibsaasLanguage", LanguageUtils.getAppLanguageStr())
                .addHeader("crmId", SPUtils.getInstance("RD_SP_NAME").getString("crm_id"));

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                //需要添加头的话可以使用
                .addInterceptor(headerBuilder.build())
                .addInterceptor(new HttpLogInterceptor(new Logger() {
                    @Override
                    public void log(String message) {
                        LogUtils.i(message);
                    }
                }));
        okHttpClient = clientBuilder
                //超时时间 连接、读、写
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();

        // url must be non-null and end in "/", or Retrofit's builder throws here.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }
}
