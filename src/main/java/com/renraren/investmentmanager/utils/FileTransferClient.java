/*
 * Downloads files and exports project logs over HTTP as RxJava streams, through one lazily created
 * instance that owns a Retrofit client. Each transfer sends the request on an io thread and saves
 * the body through the caller's DownLoadCallback on that same thread. It then hands the events to
 * a FileSubscriber on the main thread. The subscriber of the latest transfer is kept so stop() can
 * cancel it, and starting another transfer replaces that reference.
 */
package com.renraren.investmentmanager.utils;

import android.os.Environment;
import android.os.StatFs;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.params.ExportLog;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import unnamed.HeaderInterceptor;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FileTransferClient {

    private static FileTransferClient instance;
    /**
     * Built once by the constructor. The base URL is read from the RD_SP_NAME preferences at that
     * moment, and the default is used when the base_url_config key is absent.
     */
    private static Retrofit retrofit;
    /**
     * Holds only the most recent transfer's subscriber, so earlier transfers can no longer be
     * cancelled through stop().
     */
    private FileSubscriber<ResponseBody> downloadObserver;

    private FileTransferClient() {
        buildNetWork();
    }

    public static FileTransferClient getInstance() {
        if (instance == null)
            instance = new FileTransferClient();
        return instance;
    }

    private void buildNetWork() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .connectTimeout(20, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(SPUtils.getInstance("RD_SP_NAME").getString("base_url_config", "https://saas.example/"))
                .build();
    }

    public void exportProjectLog(List<ExportLog> body, String token, int userId, int projectId, final DownLoadCallback callback) {
        downloadObserver = new FileSubscriber<>(callback);
        retrofit.create(FileTransferApi.class)
                .exportProjectLog(body, token, userId, projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        callback.saveFile(responseBody);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downloadObserver);
    }

    public void load(String downUrl, final DownLoadCallback<ResponseBody> callback) {
        final FileSubscriber<ResponseBody> observer = new FileSubscriber<>(callback);
        downloadObserver = observer;
        retrofit.create(FileTransferApi.class)
                .download(downUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // Free space is block size times available blocks: 4096-byte blocks with
                        // 1000 free give 4,096,000 bytes, so a 5,000,000-byte body fails. A body
                        // of unknown length reports -1 and so passes.
                        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
                        long blockSize = statFs.getBlockSizeLong();
                        long availableBlocks = statFs.getAvailableBlocksLong();
                        //磁盘可用空间
                        long AvailableSize = blockSize * availableBlocks;
                        //写入文件
                        if (AvailableSize > responseBody.contentLength()) {
                            callback.saveFile(responseBody);
                        } else {
                            //空间不足
                            observer.dispose();
                            ThreadUtils.runOnUiThread(() -> callback.onError(new IndexOutOfBoundsException(ResourceUtils.getStringById(R.string.insufficient_storage_space__please_try_again_after_cleaning_up))));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Does nothing when no transfer has started or the latest one is already disposed.
     */
    public void stop() {
        if (downloadObserver != null && !downloadObserver.isDisposed()) {
            downloadObserver.dispose();
        }
    }

    private interface FileTransferApi {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Url String url);

        @Streaming
        @POST("app/project/projectLog/exportProjectLog")
        @FormUrlEncoded
        Observable<ResponseBody> exportProjectLog(@Field("data") List<ExportLog> body,
                                                  @Field("token") String token,
                                                  @Field("userId") int userId,
                                                  @Field("projectId") int projectId);
    }
}
