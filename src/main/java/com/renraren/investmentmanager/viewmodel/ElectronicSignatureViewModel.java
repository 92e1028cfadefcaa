/*
 * Backs the electronic-signature screen: it loads whether signing is open and the phone number
 * into bindable fields, builds document download links, and uploads local files to object storage.
 * An upload first asks the backend for a target object path. uploadFile then picks Tencent COS or
 * Alibaba OSS from the repository's storage config, obtains a client and bucket from short-lived
 * STS credentials, and uploads in parts. The bucket name is one field shared by both storage
 * paths, and some upload failures clear it or the client so the next upload requests a new grant.
 * Refresh events from the bus reach the view through refreshLiveData.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.DownLoadFileBean;
import com.renraren.investmentmanager.bean.ESSTSBean;
import com.renraren.investmentmanager.bean.ElectronicSignatureBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.OSSUploadPathBean;
import com.renraren.investmentmanager.bean.es.LocalFile;
import com.renraren.investmentmanager.bean.es.ProjectDocument;
import com.renraren.investmentmanager.event.RefreshSignatureEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.network.ApiClient;
import com.renraren.investmentmanager.params.ESSTSParams;
import com.renraren.investmentmanager.params.ElectronicSignatureParams;
import com.renraren.investmentmanager.params.OSSParams;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.DataRepository;
import unnamed.RxDisposables;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.FederationToken;
import unnamed.InvestmentManagerApi;

public class ElectronicSignatureViewModel extends XBaseViewModel<DataRepository> {
    //是否已经开通创建电子签章
    public ObservableBoolean signatureOpen = new ObservableBoolean(false);
    //电话号码
    public ObservableField<String> phone = new ObservableField<>("");

    /**
     * Created once in the constructor and used for STS grants, upload paths and the open-status
     * request.
     */
    private final InvestmentManagerApi apiService;

    //region 上传文件到腾讯COS
    private CosXmlService cosService;

    /**
     * Holds the bucket from the latest STS grant for both COS and OSS; while it is null, initCos
     * and initOss request a fresh grant.
     */
    private String bucketName;

    /**
     * Set in registerRxBus and registered with RxDisposables; removeRxBus removes it by this same
     * reference.
     */
    private Disposable busSubscription;

    //endregion
    //region 上传文件到阿里OSS
    private OSS ossClient;
    //endregion

    public SingleLiveEvent<String> refreshLiveData = new SingleLiveEvent<>();

    /**
     * The base URL is read from the "base_url_config" key of the "RD_SP_NAME" preferences once,
     * here, so a later change to that setting only applies to a new instance.
     */
    public ElectronicSignatureViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        apiService = ApiClient.getInstance(SPUtils.getInstance("RD_SP_NAME").getString("base_url_config", "https://open.example/")).create(InvestmentManagerApi.class);
    }

    /**
     * Passes a COS service and bucket to the callback. Reuses the cached pair when both are set,
     * otherwise fetches STS credentials first. If the STS request fails or its response is null,
     * the callback gets null.
     */
    private void initCos(final ActionCallback<ValuePair<CosXmlService, String>> callback) {
        if (cosService != null && bucketName != null) {
            callback.call(new ValuePair<>(cosService, bucketName));
            return;
        }
        // addSubscribe ties the pending grant request to this view model's subscriptions.
        addSubscribe(apiService.uploadOuterNetStsCos(new ESSTSParams(model.getUserToken()))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<ESSTSBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.call(null);
                    }

                    @Override
                    public void onResult(BaseResponse<ESSTSBean> response) {
                        if (response == null) {
                            callback.call(null);
                            return;
                        }
                        ESSTSBean data = response.data;

                        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                                .setRegion(MMKV.defaultMMKV().getString("cos_region", "ap-beijing"))
                                .isHttps(true)
                                .builder();
                        String secretId = data.accessKeyId;
                        String secretKey = data.accessKeySecret;
                        String token = data.securityToken;
                        // Seconds are the clock's milliseconds divided by 1000, and the expiry is
                        // 3000 seconds later: a corrected now of 1,000,000 ms gives a begin time
                        // of 1,000 s and an expiry of 4,000 s.
                        long expiredTime = DateUtil.getFixedSkewedTimeMillis() / 1000 + 3000;
                        // The start time also comes from the skew-corrected clock.
                        // Both times are seconds since the epoch.
                        long beginTime = DateUtil.getFixedSkewedTimeMillis() / 1000;
                        // The provider wraps only the grant fetched here, so each time the SDK
                        // asks, fetchNewCredentials returns the same id, key, token and time
                        // window without contacting the backend.
                        BasicLifecycleCredentialProvider credentialProvider =
                                new BasicLifecycleCredentialProvider() {
                                    @Override
                                    protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
                                        return new SessionQCloudCredentials(secretId, secretKey,
                                                token, beginTime, expiredTime);
                                    }
                                };
                        // 创建 CosXmlService
                        CosXmlService service = new CosXmlService(getApplication(), serviceConfig, credentialProvider);
                        // This is the same field that the failure handlers in uploadFile set to
                        // null.
                        bucketName = data.bucketName;

                        callback.call(new ValuePair<>(service, bucketName));
                    }
                }));
    }

    /**
     * Passes an OSS client and bucket to the callback. When both fields are already set it reuses
     * them. Otherwise it requests an STS grant, builds the client against the Beijing endpoint,
     * and stores both the client and the bucket. If the grant response is null, it returns without
     * calling the callback.
     */
    private void initOss(ActionCallback<ValuePair<OSS, String>> callback) {
        if (ossClient != null && bucketName != null) {
            callback.call(new ValuePair<>(ossClient, bucketName));
            return;
        }

        //申请临时访问凭证
        addSubscribe(apiService.uploadOuterNetSts(new ESSTSParams(model.getUserToken()))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<ESSTSBean>>() {
                    @Override
                    public void onResult(BaseResponse<ESSTSBean> response) {
                        if (response == null) return;
                        ESSTSBean data = response.data;

                        //初始化一个 OSSClient
                        ClientConfiguration clientConfig = new ClientConfiguration();
                        clientConfig.setConnectionTimeout(30 * 1000); // 连接超时
                        clientConfig.setSocketTimeout(30 * 1000); // socket超时
                        clientConfig.setMaxConcurrentRequest(3); // 最大并发请求数
                        // Retries after a failure keep the SDK's default count.
                        // The endpoint is fixed to the Beijing region, while COS reads its region
                        // from MMKV with ap-beijing as the default.
                        ossClient = new OSSClient(getApplication(), "https://oss-cn-beijing.aliyuncs.com",
                                new OSSFederationCredentialProvider() {
                                    // The first token is the grant fetched above. The SDK asks
                                    // again shortly before the stated expiry; each renewal fetches
                                    // a new grant instead of handing back the old key.
                                    private ESSTSBean sts = data;

                                    // Called by the OSS SDK whenever it needs a token, and reads
                                    // the grant held in sts.
                                    @Override
                                    public FederationToken getFederationToken() {
                                        LogUtils.e("OSS STS UPDATE");
                                        //获取STS授权
                                        if (getCachedToken() != null) {
                                            // blockingFirst waits on the calling thread until the
                                            // grant response arrives, so this path must not run on
                                            // the main thread.
                                            sts = apiService.uploadOuterNetSts(new ESSTSParams(model.getUserToken())).blockingFirst().data;
                                        }
                                        // The reported expiry is always 3000 seconds after the
                                        // skew-corrected now; it is not read from the grant.
                                        return new FederationToken(sts.accessKeyId,
                                                sts.accessKeySecret, sts.securityToken,
                                                DateUtil.getFixedSkewedTimeMillis() / 1000 + 3000);
                                    }
                                }, clientConfig);

                        bucketName = data.bucketName;

                        callback.call(new ValuePair<>(ossClient, bucketName));
                    }
                }));
    }

    /**
     * The first argument becomes the object key in the bucket and the second is the local file
     * that is read; getUploadPath passes the server-assigned path first and the file's absolute
     * path second. The callback gets the uploaded object's URL, or null on failure.
     */
    final void uploadFile(String localPath, String filePath, @NonNull ActionCallback<String> callback) {
        // The storage choice is read from the repository config on every call, so each upload
        // follows the current setting.
        if (model.getCosConfig().isCos) {
            initCos(new ActionCallback<ValuePair<CosXmlService, String>>() {
                @Override
                public void call(ValuePair<CosXmlService, String> value) {
                    if (value == null) {
                        callback.call(null);
                        return;
                    }
                    CosXmlService service = value.firstValue;
                    String bucket = value.secondValue;
                    // The value 1,024,000 bytes sets the size above which the transfer manager
                    // splits the upload into multipart parts; smaller files go up in one request.
                    TransferConfig transferConfig = new TransferConfig.Builder().setDivisionForUpload(1024 * 1000).build();
                    TransferManager transferManager = new TransferManager(service, transferConfig);

                    // 上传对象
                    COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, localPath, filePath, null);
                    cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                        @Override
                        public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                            // accessUrl is the object's URL, which is handed on as the upload
                            // result.
                            callback.call(result.accessUrl);
                        }

                        @Override
                        public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException,
                                           @Nullable CosXmlServiceException serviceException) {
                            // Each error type clears the cached item it concerns. An
                            // invalid-bucket message clears bucketName, and an InvalidAccessKeyId
                            // code clears cosService. Either one makes the next initCos call fetch
                            // a new STS grant.
                            if (clientException != null) {
                                clientException.printStackTrace();
                                OSSLog.logError(clientException.getLocalizedMessage());
                                String message = clientException.getLocalizedMessage();
                                if (message.contains("The bucket name is invalid")) {
                                    bucketName = null;
                                }
                            }
                            if (serviceException != null) {
                                String errorCode = serviceException.getErrorCode();
                                if (TextUtils.equals("InvalidAccessKeyId", errorCode)) {
                                    cosService = null;
                                }
                                serviceException.printStackTrace();
                            }
                            // Every failure ends with a null result, which getUploadPath shows as
                            // an upload-failed toast.
                            callback.call(null);
                        }
                    });
                }
            });
        } else {
            initOss(new ActionCallback<ValuePair<OSS, String>>() {
                @Override
                public void call(ValuePair<OSS, String> value) {
                    // initOss only calls back with a pair it has built, so value is not null here.
                    OSS service = value.firstValue;
                    String bucket = value.secondValue;

                    //分片上传
                    MultipartUploadRequest<MultipartUploadRequest> uploadRequest =
                            new MultipartUploadRequest<>(bucket, localPath, filePath);
                    // Each part is 1,024,000 bytes, so a 3,000,000-byte file goes up as parts of
                    // 1,024,000, 1,024,000 and 952,000 bytes.
                    uploadRequest.setPartSize(1024 * 1000);/* setting part size */

                    service.asyncMultipartUpload(uploadRequest,
                            new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                                @Override
                                public void onFailure(MultipartUploadRequest request, ClientException clientExcepion,
                                                      ServiceException serviceException) {
                                    // This is the same recovery as the COS path: a bucket error
                                    // clears bucketName and an InvalidAccessKeyId code clears
                                    // ossClient, so initOss builds a new client on the next
                                    // upload.
                                    if (clientExcepion != null) {
                                        clientExcepion.printStackTrace();
                                        OSSLog.logError(clientExcepion.getLocalizedMessage());
                                        String message = clientExcepion.getLocalizedMessage();
                                        if (message.contains("The bucket name is invalid")) {
                                            bucketName = null;
                                        }
                                    }
                                    if (serviceException != null) {
                                        String errorCode = serviceException.getErrorCode();
                                        if (TextUtils.equals("InvalidAccessKeyId", errorCode)) {
                                            ossClient = null;
                                        }
                                        serviceException.printStackTrace();
                                        OSSLog.logError(serviceException.getRawMessage());
                                    }
                                    callback.call(null);
                                }

                                @Override
                                public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                                    // getLocation gives the URL of the completed object.
                                    callback.call(result.getLocation());
                                }
                            });
                }
            });
        }
    }

    /**
     * The docId is parsed as an int before any request, so a non-numeric id throws immediately.
     * The returned link is stored into content, and the callback gets the document, together with
     * its bundle, audit and org ids, serialized as JSON.
     */
    public void getDocumentDownloadUrl(final int bundleId, final int studyAuditId, final int orgId, FileBean.ContentBean content, ActionCallback<String> callback) {
        addSubscribe(model.downloadOuterNetByDocId(bundleId, studyAuditId, orgId, Integer.parseInt(content.docId))
                .subscribeWith(new ResultObserver<BaseResponse<DownLoadFileBean>>() {
                    @Override
                    public void onResult(BaseResponse<DownLoadFileBean> fileBeanBaseResponse) {
                        content.docDownUrl = fileBeanBaseResponse.data.url.split("\\?")[0];
                        String json = GsonUtils.toJson(new ProjectDocument(bundleId, studyAuditId, orgId, content));
                        callback.call(json);
                    }
                }));
    }

    /**
     * Queries for the current org and writes the returned status and phone into the bindable
     * fields the layout observes.
     */
    public void getOpenStatusAndTryOut() {
        addSubscribe(apiService.getOpenStatusAndTryOut(new ElectronicSignatureParams(getOrgId()))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<ElectronicSignatureBean>>() {
                    @Override
                    public void onResult(BaseResponse<ElectronicSignatureBean> electronicSignatureBeanBaseResponse) {
                        signatureOpen.set(electronicSignatureBeanBaseResponse.data.status);
                        phone.set(electronicSignatureBeanBaseResponse.data.phone);
                    }
                }));
    }

    //region 上传文件
    public void getUploadPath(File file, ActionCallback<String> callback) {
        // The COS or OSS path endpoint is chosen from the same config flag that uploadFile checks,
        // and the request sends the org, the project and the file's extension. The loading dialog
        // appears on subscribe and is dismissed on error or when the upload reports back.
        addSubscribe(
                (model.getCosConfig().isCos ? apiService.getStsUploadPathCos(
                        new OSSParams(getOrgId(), getProjectId(), FileUtils.getFileExtension(file))) : apiService.getStsUploadPath(
                        new OSSParams(getOrgId(), getProjectId(), FileUtils.getFileExtension(file))))
                        .compose(RxHelper.rxSchedulerHelper())
                        .doOnSubscribe(disposable -> showLoadingDialog())
                        .subscribeWith(new ResultObserver<BaseResponse<OSSUploadPathBean>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onResult(BaseResponse<OSSUploadPathBean> response) {
                                if (response == null) {
                                    // A null response is routed through onError so that the dialog
                                    // is dismissed the same way as for a network error.
                                    onError(new Exception("getStsUploadPath response is null"));
                                    return;
                                }

                                //开始上传文件
                                uploadFile(response.data.path, file.getAbsolutePath(),
                                        new ActionCallback<String>() {
                                            @Override
                                            public void call(String path) {
                                                // Storage SDK listeners run on their own threads, so
                                                // the dialog, toast and caller work is posted
                                                // instead of run inline.
                                                post(() -> {
                                                    dismissLoadingDialog();
                                                    if (path != null) {
                                                        // The JSON result is an array with one entry that
                                                        // pairs the local absolute path with the uploaded
                                                        // URL.
                                                        LocalFile[] localFiles = {new LocalFile(file.getAbsolutePath(), path)};
                                                        String json = GsonUtils.toJson(localFiles);
                                                        LogUtils.e(json);
                                                        callback.call(json);
                                                    } else {
                                                        toast("上传失败");
                                                    }
                                                });
                                            }
                                        });
                            }
                        }));
    }
    //endregion

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each RefreshSignatureEvent posts an empty string; only the arrival of the event matters,
        // not its value. postValue is used because bus events may arrive off the main thread.
        busSubscription = RxBus.getDefault().toObservable(RefreshSignatureEvent.class)
                .subscribe(new Consumer<RefreshSignatureEvent>() {
                    @Override
                    public void accept(RefreshSignatureEvent event) throws Exception {
                        refreshLiveData.postValue("");
                    }
                });
        // removeRxBus finds the subscription through this reference, so registerRxBus must run
        // before it.
        RxDisposables.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(busSubscription);
    }
}
