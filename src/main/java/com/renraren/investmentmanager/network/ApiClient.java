/*
 * Builds the Retrofit and OkHttp stack used for server calls and runs Rx requests with work on the
 * IO scheduler and results on the main thread. Each request first passes an interceptor that adds
 * identity headers: projectId, userId, crmId, orgId, token, language and a fixed v value. It takes
 * those values from the JSON request body, from GET query parameters or from the RD_SP_NAME
 * preferences, and two logging interceptors run after it. Scalar response types decode through
 * ScalarsConverterFactory, and all other types go through this package's GsonConverterFactory,
 * which turns server error codes into exceptions. Callers get an ApiClient from getInstance, call
 * create for a service interface and pass the resulting Observable to execute.
 */
package com.renraren.investmentmanager.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.viewmodel.TaskDescViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.interceptor.logging.Level;
import me.goldze.mvvmhabit.http.interceptor.logging.LoggingInterceptor;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import unnamed.HttpLogInterceptor;
import unnamed.Logger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/*
 *数据来源
 */
public class ApiClient {

    /**
     * Replaced by every constructor call. Each Retrofit keeps a reference to the client it was
     * built with, so older ApiClient instances keep using their own client.
     */
    private static OkHttpClient httpClient;

    /**
     * Used for the connect, read and write timeouts alike.
     */
    private static final int TIMEOUT_SECONDS = 30;
    private Retrofit retrofit;

    /**
     * Each call builds a new OkHttp client and Retrofit. The client is stored in a static field,
     * while each instance keeps its own Retrofit and therefore its own base URL.
     */
    private ApiClient(@NonNull String baseUrl) {
        // Added to the chain after the header interceptor, so it sees each request after the
        // identity headers are set.
        LoggingInterceptor.Builder loggingInterceptor = new LoggingInterceptor.Builder();
        loggingInterceptor.loggable(false)
                .setLevel(Level.BASIC)
                .addHeader("Content-Type", "application/json")
                .addHeader("loginType", "android");
        // Interceptors run in the order they are added: header injection first, then the library
        // logger, then HttpLogInterceptor writing through LogUtils.i.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                //为每个请求添加公共的Header参数，请求体里有projectId等字段时优先使用请求体里的值
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();
                        // Saved identity values are read from preferences on every request, so a
                        // change there applies to the next call without rebuilding the client.
                        SPUtils spUtils = SPUtils.getInstance("RD_SP_NAME");
                        Request request = original;

                        String projectId;
                        String userId;
                        //获取okhttp的请求体
                        RequestBody body = original.body();
                        Headers.Builder headerBuilder;
                        // A null body means there is no payload, as for GET. In that case every
                        // value comes from preferences, and GET query parameters can override two
                        // of them.
                        if (body != null) {
                            Buffer buffer = new Buffer();
                            // The body is copied into a separate buffer only so it can be read as
                            // text. The request that proceeds still carries the original body.
                            body.writeTo(buffer);
                            Charset charset = StandardCharsets.UTF_8;
                            MediaType contentType = body.contentType();
                            // The charset comes from the body's content type when one is present,
                            // and is UTF-8 otherwise.
                            String data = buffer.readString(contentType != null ? contentType.charset(StandardCharsets.UTF_8) : charset);
                            JsonParser jsonParser = new JsonParser();
                            JsonElement jsonElement = null;
                            // A parse error is only logged and jsonElement stays null, so the
                            // preferences branch below is used. A JSON array or primitive also
                            // takes that branch.
                            try {
                                jsonElement = jsonParser.parse(data);
                            } catch (Exception e) {
                                LogUtils.e(e);
                            }
                            if (!TextUtils.isEmpty(data) && jsonElement != null && jsonElement.isJsonObject()) {

                                //projectId
                                try {
                                    // projectId is read either under data or at the top level.
                                    // When neither has it, the saved project_id is used.
                                    JsonElement data1 = jsonElement.getAsJsonObject().get("data");
                                    // Examples: {"data":{"projectId":12}} gives "12".
                                    // {"projectId":7} or {"data":"x","projectId":7} throws here,
                                    // lands in the catch and gives "7". {} gives the saved
                                    // project_id.
                                    projectId = data1.getAsJsonObject().get("projectId").getAsInt() + "";
                                } catch (Exception e) {
                                    JsonElement projectId2 = jsonElement.getAsJsonObject().get("projectId");
                                    projectId = projectId2 != null ? projectId2.getAsInt() + "" : spUtils.getInt("project_id") + "";
                                }
                                //orgId
                                int orgId = 0;
                                try {
                                    // A missing or non-numeric defOrgId throws and falls back to
                                    // the saved org_id. A body value of 0 is also replaced by the
                                    // saved value in the check below, so the body wins only with a
                                    // nonzero id.
                                    orgId = jsonElement.getAsJsonObject().get("defOrgId").getAsInt();
                                } catch (Exception e) {
                                    orgId = spUtils.getInt("org_id", 0);
                                }
                                if (orgId == 0) {
                                    orgId = spUtils.getInt("org_id", 0);
                                }
                                //userId
                                try {
                                    // Only the top-level userId is read here; there is no lookup
                                    // under data as there is for projectId.
                                    userId = jsonElement.getAsJsonObject().get("userId").getAsInt() + "";
                                } catch (Exception e) {
                                    userId = spUtils.getInt("USER_ID") + "";
                                }

                                // add appends instead of replacing, so a same-named header already
                                // on the request stays and a second value is added. The set calls
                                // further down replace every value of a name.
                                headerBuilder = request.headers().newBuilder()
                                        .add("projectId", projectId)
                                        .add("userId", userId)
                                        .add("crmId", spUtils.getString("crm_id"))
                                        .add("orgId", orgId + "")
                                        .add("token", spUtils.getString("USER_TOKEN"))
                                        .add("ibsaasLanguage", LanguageUtils.getAppLanguageStr())
                                        .add("v", "347");
                            } else {
                                // An empty or non-JSON body takes every value from saved preferences.
                                headerBuilder = request.headers().newBuilder()
                                        .add("projectId", spUtils.getInt("project_id") + "")
                                        .add("userId", spUtils.getInt("USER_ID") + "")
                                        .add("crmId", spUtils.getString("crm_id"))
                                        .add("orgId", spUtils.getInt("org_id", 0) + "")
                                        .add("token", spUtils.getString("USER_TOKEN"))
                                        .add("ibsaasLanguage", LanguageUtils.getAppLanguageStr())
                                        .add("v", "347");
                            }
                        } else {
                            projectId = spUtils.getInt("project_id") + "";
                            userId = spUtils.getInt("USER_ID") + "";
                            //orgId
                            int orgId = spUtils.getInt("org_id", 0);
                            //请求修改
                            headerBuilder = request.headers().newBuilder()
                                    .add("projectId", projectId)
                                    .add("userId", userId)
                                    .add("crmId", spUtils.getString("crm_id"))
                                    .add("orgId", orgId + "")
                                    .add("token", spUtils.getString("USER_TOKEN"))
                                    .add("ibsaasLanguage", LanguageUtils.getAppLanguageStr())
                                    .add("v", "347");
                            // Query overrides apply only in this null-body branch; a request that
                            // has a body never reads its query string.
                            if (request.method().equals("GET")) {
                                HttpUrl url = request.url();
                                try {
                                    String orgIdStr = url.queryParameter("orgId");
                                    // Example: ?orgId=5 sets the header to "5". ?orgId=0 or
                                    // ?orgId=-3 keeps the saved value. ?orgId=abc throws
                                    // NumberFormatException, which is logged and ignored.
                                    if (orgIdStr != null && Integer.parseInt(orgIdStr) > 0) {
                                        headerBuilder.set("orgId", orgIdStr);
                                    }
                                } catch (Exception e) {
                                    LogUtils.e(e);
                                }
                                try {
                                    // Follows the same rule as orgId but is checked separately, so
                                    // a bad orgId does not block the projectId override.
                                    String projectIdStr = url.queryParameter("projectId");
                                    if (projectIdStr != null && Integer.parseInt(projectIdStr) > 0) {
                                        headerBuilder.set("projectId", projectIdStr);
                                    }
                                } catch (Exception e) {
                                    LogUtils.e(e);
                                }
                            }
                        }
                        // Applied last in every branch, so a positive taskFromOrgId beats the
                        // body, query and saved orgId values. Zero or a negative value leaves them
                        // unchanged.
                        int taskFromOrgId = TaskDescViewModel.taskFromOrgId.get();
                        if (taskFromOrgId > 0) {
                            headerBuilder.set("orgId", taskFromOrgId + "");
                        }
                        // The rebuilt request keeps the original method, URL and body; only the
                        // header set is replaced.
                        request = request.newBuilder()
                                .headers(headerBuilder.build())
                                .build();
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(loggingInterceptor.build())
                //自定义日志打印
                .addInterceptor(new HttpLogInterceptor(new Logger() {
                    @Override
                    public void log(String message) {
                        LogUtils.i(message);
                    }
                }));
        httpClient = builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        // Converter order matters because Retrofit asks ScalarsConverterFactory first. String and
        // primitive-wrapper types therefore skip the status-code check, and every other type goes
        // to this package's GsonConverterFactory, which accepts any type.
        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * Subscribes on the IO scheduler, disposes on IO and delivers callbacks on the Android main
     * thread. It always returns null, so results arrive only through the subscriber and the return
     * value carries nothing.
     */
    public static <T> T execute(Observable<T> observable, Observer<T> subscriber) {
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return null;
    }

    /**
     * The url must parse as an HTTP URL whose path ends in '/', or Retrofit's builder throws
     * IllegalArgumentException while this constructor runs.
     */
    public static ApiClient getInstance(String url) {
        // Not a singleton: every call rebuilds the client and builds its own Retrofit.
        return new ApiClient(url);
    }

    /**
     * A null service throws a RuntimeException with a fixed message before Retrofit is reached.
     */
    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }

    /**
     * Reads base_url_config on each call and falls back to a built-in default URL, so a changed
     * setting applies to the next ApiClient obtained.
     */
    public static ApiClient getInstance() {
        return getInstance(SPUtils.getInstance("RD_SP_NAME").getString("base_url_config", "https://api.example/"));
    }
}
