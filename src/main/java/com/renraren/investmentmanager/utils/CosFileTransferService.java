/*
 * Moves files between the device and Tencent COS and registers each finished upload with the app's
 * backend. An upload runs in stages. doUpload asks the backend for a storage key,
 * UploadStartCallback sends the local file to that key, and UploadResultListener then picks one of
 * the registration methods here by the record's upload location. Each registration success or
 * failure updates the FileUpLoad record, the repository history, the upload listener and RxBus.
 * Downloads go through downloadFile or rxDownloadFile, and setFileDownloadError turns failures
 * into state text. One shared instance holds the COS client, both listeners and the cached upload
 * config, so setRepository and both listener setters must run before transfers start.
 */
package com.renraren.investmentmanager.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RobotNotifier;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.InsertFileBean;
import com.renraren.investmentmanager.bean.InsertOssFileBean;
import com.renraren.investmentmanager.bean.MyDiskDocsInfoBean;
import com.renraren.investmentmanager.bean.UploadConfig;
import com.renraren.investmentmanager.bean.UploadPathBean;
import com.renraren.investmentmanager.bean.VouchDataBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.enums.FileType;
import com.renraren.investmentmanager.enums.PDF_STATE;
import com.renraren.investmentmanager.enums.PictureState;
import com.renraren.investmentmanager.event.DocumentEvent;
import com.renraren.investmentmanager.event.FileIdEvent;
import com.renraren.investmentmanager.event.FileListRefreshEvent;
import com.renraren.investmentmanager.event.UploadStateChangedEvent;
import com.renraren.investmentmanager.network.ApiException;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CosUploadParams;
import com.renraren.investmentmanager.params.InsertDocProjectParams;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.InsertOssFileParams;
import com.renraren.investmentmanager.params.InsertUnifyFileParams;
import com.renraren.investmentmanager.params.InsertVouchProjectParams;
import com.renraren.investmentmanager.params.MyDiskAddVersionParams;
import com.renraren.investmentmanager.params.MyDiskDocsInfoParams;
import com.renraren.investmentmanager.params.NewVersionFileParams;
import com.renraren.investmentmanager.params.WaterPictureParams;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.GetObjectRequest;
import com.tencent.cos.xml.transfer.COSXMLDownloadTask;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.observers.DisposableObserver;

import java.io.File;

import unnamed.DownLoadResultListener;
import unnamed.InvestmentManagerApiService;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.schedulers.Schedulers;
import unnamed.DataRepository;
import unnamed.UploadCallback;
import unnamed.UpLoadResultListener;
import unnamed.UploadPhotoListener;

public class CosFileTransferService extends FileTransferService {

    /**
     * COS client built in init. It is package-private so UploadStartCallback and
     * UploadPhotoCallback can build TransferManagers on it; every upload and download in this
     * document goes through it.
     */
    CosXmlService cosXmlService;
    /**
     * Config with the 1,024,000-byte division set in init. Only UploadPhotoCallback reads it; the
     * other upload paths build their own config with the same division, and downloadFile builds a
     * default one.
     */
    TransferConfig transferConfig;
    /**
     * Target for download progress and error callbacks. downloadFile and setFileDownloadError call
     * it unchecked, so setOnDownLoadResultListener must have run before a download reports
     * progress or fails.
     */
    private DownLoadResultListener downloadResultListener;
    /**
     * Package-private so UploadProgressListener can forward progress to it. Every registration
     * success and every setFileUploadError call it unchecked, so setOnUpLoadResultListener must
     * run before the first upload.
     */
    UpLoadResultListener uploadResultListener;
    /**
     * Overwritten from the repository at the start of several methods; addUploadTask and
     * addDownLoadTask pass the value they just read to their executor.
     */
    private String bucketName;
    private QCloudCredentialProvider credentialProvider;
    /**
     * Separate executors for uploads and downloads, both built in init with this service as owner
     * and both shut down together by destroy.
     */
    private FileTransferManager uploadExecutor;
    private FileTransferManager downloadExecutor;
    /**
     * Cached by setRepository; its uploadPathUrl is the endpoint for the storage-key request in
     * doUpload, upLoadFileGetUrl and uploadUserPhoto, which fail with a null config if
     * setRepository has not run.
     */
    private UploadConfig uploadConfig;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile CosFileTransferService instance;
    /**
     * Holds the vouch group most recently marked as failed by setErrorPdf.
     */
    private VouchDocGroupBean lastVouchDocGroup;

    private CosFileTransferService(Context context, String endpoint) {
        super(context, endpoint);
    }

    /**
     * Builds the single instance lazily under a class lock, checking twice so only the first
     * caller constructs it. Only the Context of that first call is kept, with an empty endpoint;
     * contexts passed later are ignored.
     */
    public static CosFileTransferService getInstance(Context context) {
        if (instance == null) {
            synchronized (CosFileTransferService.class) {
                if (instance == null) {
                    instance = new CosFileTransferService(context, "");
                }
            }
        }
        return instance;
    }

    @Override
    public void addDownLoadTask(FileDownLoadBean downLoadBean, boolean todo) {
        // The bucket is read fresh on each call, so a changed repository value applies to the next
        // queued task.
        bucketName = repository.getBucketName();
        this.downloadExecutor.addTask(downLoadBean, bucketName, todo);
    }

    @Override
    public void addUploadTask(FileUpLoad uploadBean, boolean todo) {
        bucketName = repository.getBucketName();
        this.uploadExecutor.addTask(uploadBean, bucketName, todo);
    }

    @Override
    protected void init(Context context, String endpoint) {
        credentialProvider = new CosCredentialProvider();
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(MMKV.defaultMMKV().getString("cos_region", "ap-beijing"))
                .isHttps(true) // 使用 HTTPS 请求, 默认为 HTTP 请求
                .builder();
        cosXmlService = new CosXmlService(context, serviceConfig, credentialProvider);
        // The division is 1024 * 1000 = 1,024,000 bytes, so a 900,000-byte file goes as one simple
        // upload and a 3,000,000-byte file goes in parts.
        transferConfig = new TransferConfig.Builder()
                .setDivisionForUpload(1024 * 1000) // 设置分块上传的最小分块大小, 如果文件大小小于该值则会采用简单上传操作
                .build();
        uploadExecutor = new FileTransferManager(this);
        downloadExecutor = new FileTransferManager(this);
    }

    @Override
    protected void prepareUpload(FileUpLoad fileUpLoad) {
        createApi().addVersion(
                new MyDiskAddVersionParams(Integer.parseInt(fileUpLoad.getUpload_file_docId()),
                        fileUpLoad.getUpload_file_name(),
                        fileUpLoad.getOss_path(),
                        fileUpLoad.getUpload_file_size(),
                        fileUpLoad.getDocType(),
                        fileUpLoad.getUpload_parentId()))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<MyDiskDocsInfoBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures get the same state mapping, history write and listener call as
                        // every other upload path.
                        setFileUploadError(fileUpLoad, e);
                    }

                    @Override
                    public void onResult(BaseResponse<MyDiskDocsInfoBean> infoBeanBaseResponse) {
                        LogUtils.e(fileUpLoad.getUpload_file_name() + "文件插入成功");
                        // The server's docId and rfsId replace the local ones before the record is
                        // saved. History is written before the listener, RxBus and onPrepareUpload
                        // see the record.
                        fileUpLoad.setUpload_state("上传完成");
                        fileUpLoad.setUpload_file_docId(infoBeanBaseResponse.data.docId + "");
                        fileUpLoad.setRfsId(infoBeanBaseResponse.data.rfsId);
                        repository.updateUpLoadHistory(fileUpLoad);
                        uploadResultListener.onFinish(fileUpLoad);
                        RxBus.getDefault().post(new FileListRefreshEvent());
                        onPrepareUpload(fileUpLoad);
                    }
                });
    }

    @Override
    public void destroy() {
        uploadExecutor.shutDownNow();
        downloadExecutor.shutDownNow();
    }

    @Override
    public void downloadFile(FileDownLoadBean down_bean, long start_size) {
        bucketName = repository.getCosBucketName();
        // A new default config and TransferManager are built on each call, so downloads do not use
        // the upload division.
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        // Each rfsId gets its own directory, so equal names from different documents do not
        // collide; rfsId 77 and name "a.pdf" give baseUrl + "77/a.pdf".
        File dir = new File(baseUrl + down_bean.getDownload_file_rfsId() + "/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, down_bean.getDownload_file_name());
        LogUtils.e(down_bean.getDownload_url(), file.getAbsolutePath());
        // download_url is used as the object key in the bucket, and the local absolute path is the
        // destination.
        GetObjectRequest request = new GetObjectRequest(bucketName, down_bean.getDownload_url(), file.getAbsolutePath());
        request.setProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Percent of bytes received: 512,000 of 2,048,000 gives 25.0. The total is also
                // stored as the file size, and the record is passed to the listener on every tick.
                float progress = (float) complete / target * 100.0f;
                down_bean.setDownload_progress(progress);
                down_bean.setDownload_file_size(target);
                downloadResultListener.onProgressChange(down_bean, progress);
            }
        });
        COSXMLDownloadTask downloadTask = transferManager.download(TouHangApplication.sContext, request);
        downloadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                // Success only writes the local state and the history row; the download listener
                // gets no completion call here.
                down_bean.setDownload_state("下载到:本地");
                repository.updateDownloadHistory(down_bean);
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, @Nullable CosXmlClientException e, @Nullable CosXmlServiceException e1) {
                // Each non-null exception is reported on its own. If both are set,
                // setFileDownloadError runs twice, and the second call's service-exception state
                // is the one that remains.
                if (null != e) {
                    setFileDownloadError(down_bean, e, null);
                    e.printStackTrace();
                }
                if (null != e1) {
                    setFileDownloadError(down_bean, null, e1);
                    e1.printStackTrace();
                }
            }
        });
        // The task is stored on the bean so setFileDownloadError can cancel it later.
        down_bean.task = downloadTask;
    }

    @Override
    public void downloadHistoryFile(FileDownLoadBean down_bean) {
        if (TextUtils.isEmpty(down_bean.getDownload_file_path())) {
            downloadFile(down_bean, 0L);
        } else {
            File file = new File(down_bean.getDownload_file_path());
            if (file.exists()) {
                downloadFile(down_bean, file.length());
            } else {
                downloadFile(down_bean, 0);
            }
        }
    }

    @Override
    protected void uploadToMyDisk(FileUpLoad fileUpLoad) {
        if (!TextUtils.isEmpty(fileUpLoad.getUpload_file_docId())) {
            prepareUpload(fileUpLoad);
            return;
        }
        createApiForOrg(fileUpLoad.getOrgId())
                .uploadDiskDocInfo(new MyDiskDocsInfoParams(fileUpLoad.getUpload_file_name(),
                        fileUpLoad.getOss_path(),
                        fileUpLoad.getUpload_file_size(),
                        fileUpLoad.getDocType(),
                        fileUpLoad.getUpload_parentId()))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<MyDiskDocsInfoBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        setFileUploadError(fileUpLoad, e);
                    }

                    @Override
                    public void onResult(BaseResponse<MyDiskDocsInfoBean> infoBeanBaseResponse) {
                        LogUtils.e(fileUpLoad.getUpload_file_name() + "文件插入成功");
                        fileUpLoad.setUpload_state("上传完成");
                        fileUpLoad.setUpload_file_docId(infoBeanBaseResponse.data.docId + "");
                        fileUpLoad.setRfsId(infoBeanBaseResponse.data.rfsId);
                        repository.updateUpLoadHistory(fileUpLoad);
                        uploadResultListener.onFinish(fileUpLoad);
                        RxBus.getDefault().post(new FileListRefreshEvent());
                        onPrepareUpload(fileUpLoad);
                    }
                });
    }

    @Override
    protected void uploadToMyDiskWx(FileUpLoad fileUpLoad) {
        createApi()
                .syncDiskDocsInfo(new MyDiskDocsInfoParams(fileUpLoad.getUpload_file_name(),
                        fileUpLoad.getOss_path(),
                        fileUpLoad.getUpload_file_size(),
                        fileUpLoad.getDocType(),
                        1,
                        true))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<MyDiskDocsInfoBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        setFileUploadError(fileUpLoad, e);
                    }

                    @Override
                    public void onResult(BaseResponse<MyDiskDocsInfoBean> infoBeanBaseResponse) {
                        LogUtils.e(fileUpLoad.getUpload_file_name() + "文件插入成功");
                        fileUpLoad.setUpload_state("上传完成");
                        fileUpLoad.setUpload_file_docId(infoBeanBaseResponse.data.docId + "");
                        fileUpLoad.setRfsId(infoBeanBaseResponse.data.rfsId);
                        repository.updateUpLoadHistory(fileUpLoad);
                        uploadResultListener.onFinish(fileUpLoad);
                        RxBus.getDefault().post(new FileListRefreshEvent());
                        onPrepareUpload(fileUpLoad);
                    }
                });
    }

    @Override
    protected void uploadVouchFile(FileUpLoad fileUpLoad) {
        LogUtils.e(fileUpLoad.getUpload_projectId());
        VouchDocGroupBean bean = repository.loadDiskPdfByPath(fileUpLoad.getUpload_file_path());
        int pageNum = 1;
        if (bean != null) {
            // A stored group with 4 doc entries sends pageNum 4.
            pageNum = bean.getVouchDocBeanList().size();
        }
        InsertVouchProjectParams insert = new InsertVouchProjectParams(fileUpLoad.getOrgId(),
                fileUpLoad.getUpload_projectId(),
                TextUtils.isEmpty(fileUpLoad.getUpload_file_docId()) ? null : Integer.parseInt(fileUpLoad.getUpload_file_docId()),
                fileUpLoad.getUpload_file_name(),
                fileUpLoad.getOss_path(),
                fileUpLoad.getUpload_file_size(),
                fileUpLoad.getUpload_docSource(),
                fileUpLoad.getDocType(),
                fileUpLoad.getUpload_parentId(),
                fileUpLoad.getUpload_file_descript(),
                fileUpLoad.getVouchGroupId() == -1 ? null : fileUpLoad.getVouchGroupId(),
                pageNum);
        createApi()
                .insertVouchProject("614", fileUpLoad.getOrgId(), insert)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<VouchDataBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The group is marked failed before the error is recorded and the listener
                        // is told.
                        setErrorPdf(fileUpLoad);
                        setFileUploadError(fileUpLoad, e);
                    }

                    @Override
                    public void onResult(BaseResponse<VouchDataBean> infoBeanBaseResponse) {
                        LogUtils.e(fileUpLoad.getUpload_file_name() + "文件插入成功");
                        VouchDataBean bean1 = infoBeanBaseResponse.data;
                        // With no local group stored, even a server success is reported through
                        // this observer's own onError, which also runs setErrorPdf.
                        if(bean == null)
                        {
                            onError(new ApiException(-999, ResourceUtils.getStringById(R.string.the_local_file_does_not_exist)));
                            return;
                        }
                        // With no data in the response, the request body goes out as JSON through
                        // RobotNotifier and the upload is reported as failed.
                        if(bean1 == null)
                        {
                            RobotNotifier.getInstance().sendRobotInterfaceMsg(repository.getUserName(),repository.getCrmId(),repository.getOrgId(), GsonUtils.toJson(insert));
                            onError(new ApiException(-999, "网络异常，请点击重新上传"));
                        }
                        else {
                            // These fields are set on the in-memory group before the status check.
                            // On the rejection path they are not saved here, and onError's
                            // setErrorPdf reloads the stored group by path and marks it failed
                            // instead.
                            bean.setPdfRelateId(bean1.id);
                            bean.setDocId(bean1.docId);
                            bean.setPdfState(PDF_STATE.UPLOAD_PDF_FINISH.type);
                            // Any non-empty status other than the one redirect message counts as a
                            // rejection. setFileUploadError copies an ApiException's message into
                            // the upload state, so the server's status text becomes the state
                            // shown.
                            if(!TextUtils.isEmpty(bean1.resultStatus) && !TextUtils.equals("路径异常，已将文件保存至荣大扫描王中",bean1.resultStatus))
                            {
                                fileUpLoad.setUpload_state(bean1.resultStatus);
                                bean.setErrorSwitchState(false);
                                onError(new ApiException(-999,bean1.resultStatus));
                                return;
                            }
                            else {
                                // The redirect message counts as a success, but the record's
                                // location is set to the string resource for that destination.
                                if(TextUtils.equals("路径异常，已将文件保存至荣大扫描王中",bean1.resultStatus))
                                {
                                    fileUpLoad.setUpload_file_location(ResourceUtils.getStringById(R.string.renraren_scan_king));
                                }
                                fileUpLoad.setUpload_state("上传完成");
                            }
                            // Reached only after the accepted status branch. The local PDF is deleted
                            // only after the group and history rows are written.
                            repository.insertOrUpdateVouchDocGroup(bean);
                            fileUpLoad.setRfsId(bean1.rfsId);
                            fileUpLoad.setUpload_file_docId(infoBeanBaseResponse.data.docId + "");
                            repository.updateUpLoadHistory(fileUpLoad);
                            uploadResultListener.onFinish(fileUpLoad);

                            RxBus.getDefault().post(new UploadStateChangedEvent());
                            onPrepareUpload(fileUpLoad);
                            // The local PDF is removed only at the end, after the listener, the
                            // event and onPrepareUpload have run.
                            FileUtils.delete(fileUpLoad.getUpload_file_path());
                        }
                    }
                });
    }

    @Override
    protected void uploadWaterCameraFile(FileUpLoad fileUpLoad, String upload_auditProjectId, String source, boolean interviewSubjectFolder) {
        createApi().insertInterviewFile("614",
                new WaterPictureParams(fileUpLoad.getOrgId(),
                        fileUpLoad.getUpload_projectId(),
                        fileUpLoad.getUpload_parentId(),
                        fileUpLoad.getUpload_file_name(),
                        fileUpLoad.getOss_path(),
                        fileUpLoad.getUpload_file_size(),
                        upload_auditProjectId,
                        source,
                        interviewSubjectFolder))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<InsertFileBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        setFileUploadError(fileUpLoad, e);
                    }

                    @Override
                    public void onResult(BaseResponse<InsertFileBean> infoBeanBaseResponse) {
                        LogUtils.e(fileUpLoad.getUpload_file_name() + "文件插入成功");
                        fileUpLoad.setUpload_state("上传完成");
                        fileUpLoad.setUpload_file_docId(infoBeanBaseResponse.data.docId + "");
                        fileUpLoad.setRfsId(infoBeanBaseResponse.data.rfsId);
                        fileUpLoad.setFileId(infoBeanBaseResponse.data.fileId);
                        repository.updateUpLoadHistory(fileUpLoad);
                        repository.updateTransfersTationPicture2Upload(fileUpLoad, PictureState.FILE_TRANSFERSTATION_UPLOAD);
                        uploadResultListener.onFinish(fileUpLoad);

                        RxBus.getDefault().post(new FileListRefreshEvent());
                        RxBus.getDefault().post(new FileIdEvent(infoBeanBaseResponse.data.fileId));
                        onPrepareUpload(fileUpLoad);
                    }
                });
    }

    @Override
    protected void doUpload(InvestmentManagerApiService api, FileUpLoad localFileUpLoad, FileType type) {
        localFileUpLoad.setDocTypeExt(type.id);
        repository.updateUpLoadHistory(localFileUpLoad);
        api.getStsUploadPathbyCos(uploadConfig.uploadPathUrl,
                localFileUpLoad.getUserId(),
                localFileUpLoad.getOrgId(),
                new CosUploadParams(localFileUpLoad.getOrgId(),
                        localFileUpLoad.getDocType()))
                .subscribeOn(Schedulers.io())
                .subscribeWith(new UploadStartCallback(this, localFileUpLoad));
    }

    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> insertDocFile(FileUpLoad localFileUpLoad, InsertOssFileBean documentBean) {
        if (localFileUpLoad.getUpload_docSource() == 0) {
            if (TextUtils.equals("上传新版本", localFileUpLoad.getUpload_file_descript())) {
                return createApi().addProjectDocVersion(localFileUpLoad.getUserId(),
                        localFileUpLoad.getOrgId(),
                        new NewVersionFileParams(localFileUpLoad.getUpload_file_docId(),
                                localFileUpLoad.getUpload_file_name(),
                                localFileUpLoad.getUpload_projectId(),
                                localFileUpLoad.getUpload_file_size(),
                                localFileUpLoad.getUserId(),
                                documentBean.docVersionRfs,
                                documentBean.docPath,
                                localFileUpLoad.getDocTypeExt()))
                        .compose(RxHelper.rxSchedulerHelper());
            } else {
                // For a new file only the returned docId is kept on the record.
                localFileUpLoad.setUpload_file_docId(String.valueOf(documentBean.docId));
                new InsertFileInDirParams(localFileUpLoad.getUpload_projectId(),
                        documentBean.docId,
                        "0",
                        localFileUpLoad.getUpload_file_name(),
                        documentBean.docVersionRfs,
                        localFileUpLoad.getUpload_auditProjectId(),
                        localFileUpLoad.getUpload_parentId())
                        .userId = localFileUpLoad.getUserId();
                // This Observable never calls onNext, onError or onComplete, so the downstream
                // ResultObserver's callbacks do not run for this branch. A caller needing
                // completion handling must do it before returning this, as the single-argument
                // insertFile does.
                return new Observable<BaseResponse<FileBean.ContentBean>>() {
                    @Override
                    protected void subscribeActual(Observer<? super BaseResponse<FileBean.ContentBean>> observer) {

                    }
                };
            }
        } else if (localFileUpLoad.getUpload_docSource() == 2) {
            if (TextUtils.equals("上传新版本", localFileUpLoad.getUpload_file_descript())) {
                return createApi()
                        .addDocVersion(localFileUpLoad.getUserId(),
                                localFileUpLoad.getOrgId(),
                                new NewVersionFileParams(localFileUpLoad.getUpload_file_docId(),
                                        localFileUpLoad.getUpload_file_name(),
                                        localFileUpLoad.getUpload_projectId(),
                                        localFileUpLoad.getUpload_file_size(),
                                        localFileUpLoad.getUserId(),
                                        documentBean.rfsId,
                                        documentBean.docPath,
                                        localFileUpLoad.getDocTypeExt()))
                        .compose(RxHelper.rxSchedulerHelper());
            } else {
                localFileUpLoad.setUpload_file_docId(String.valueOf(documentBean.docId));
                return new Observable<BaseResponse<FileBean.ContentBean>>() {
                    @Override
                    protected void subscribeActual(Observer<? super BaseResponse<FileBean.ContentBean>> observer) {

                    }
                };
            }
        } else {
            // Sources other than 0 and 2 get no history update here. The document details go out
            // in a DocumentEvent, and the loading dialog is closed.
            RxBus.getDefault().post(new DocumentEvent(documentBean.docId,
                    localFileUpLoad.getUpload_file_name(),
                    localFileUpLoad.getDocType(),
                    localFileUpLoad.getUpload_file_path(),
                    documentBean.docVersionRfs));
            ToastAndDialogUtils.dismissLoadingDialog();
            return new Observable<BaseResponse<FileBean.ContentBean>>() {
                @Override
                protected void subscribeActual(Observer<? super BaseResponse<FileBean.ContentBean>> observer) {

                }
            };
        }
    }

    @Override
    public void insertFile(final FileUpLoad localFileUpLoad, boolean is_old_cos) {
        createApi()
                .ossFileinsert(localFileUpLoad.getUserId(),
                        localFileUpLoad.getOrgId(),
                        new InsertOssFileParams(localFileUpLoad.getUpload_projectId(),
                                localFileUpLoad.getUpload_parentId(),
                                localFileUpLoad.getUpload_file_docId(),
                                localFileUpLoad.getUpload_file_name(),
                                localFileUpLoad.getUpload_file_size(),
                                localFileUpLoad.getUserId(),
                                localFileUpLoad.getUserId(),
                                localFileUpLoad.getUpload_file_descript(),
                                localFileUpLoad.getOss_path(),
                                localFileUpLoad.getUpload_docSource(),
                                true,
                                localFileUpLoad.getDocTypeExt()))
                .compose(RxHelper.rxSchedulerHelper())
                .flatMap(infoBeanBaseResponse -> {
                    // A null data field throws inside the mapper, which RxJava routes to onError
                    // and so to setFileUploadError.
                    InsertOssFileBean documentBean = infoBeanBaseResponse.data;
                    localFileUpLoad.setRfsId(documentBean.docVersionRfs);
                    return insertDocFile(localFileUpLoad, documentBean);
                })
                .subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        setFileUploadError(localFileUpLoad, e);
                    }

                    @Override
                    public void onResult(BaseResponse<FileBean.ContentBean> infoBeanBaseResponse) {
                        LogUtils.e(localFileUpLoad.getUpload_file_name() + "文件插入成功");
                        RxBus.getDefault().post(new FileListRefreshEvent());
                        localFileUpLoad.setUpload_state("上传完成");
                        repository.updateUpLoadHistory(localFileUpLoad);
                        uploadResultListener.onFinish(localFileUpLoad);
                        onPrepareUpload(localFileUpLoad);
                        LogUtils.e(localFileUpLoad.getUpload_file_path());
                    }
                });
    }

    @Override
    public String loadPicSrc(String path, boolean thumbnail) {
        String imgPath = path;
        if (thumbnail) {
            imgPath = path + "?imageView2/1/w/180/h/180/q/80";
        }
        if (imgPath.startsWith("http")) {
            return imgPath;
        }
        return repository.getCospreviewPath() + imgPath;
    }

    @Override
    public DisposableObserver<String> rxDownloadFile(String url, String parentPath, ActionCallback<String> callback) {
        String[] paths = url.split("/");
        String fileName = paths[paths.length - 1];
        File dir = new File(parentPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> observableEmitter) throws Exception {
                // The bucket is read inside subscribe, so it is the repository value at
                // subscription time.
                GetObjectRequest getObjectRequest = new GetObjectRequest(repository.getCosBucketName(), url, file.toString());
                cosXmlService.getObjectAsync(getObjectRequest, new CosXmlResultListener() {
                    @Override
                    public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                        // onNext comes before onComplete, so the callback receives the path
                        // exactly once on success.
                        observableEmitter.onNext(file.getAbsolutePath());
                        observableEmitter.onComplete();
                    }

                    @Override
                    public void onFail(CosXmlRequest cosXmlRequest, @Nullable CosXmlClientException e, @Nullable CosXmlServiceException e1) {
                        // The SDK exceptions are replaced by a generic exception, so the callback
                        // sees only null and the details go nowhere.
                        observableEmitter.onError(new Exception("getObject is NUll"));
                    }
                });
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new DisposableObserver<String>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e("downloadFile", "onFailure");
                if (e != null) {
                    e.printStackTrace();
                    LogUtils.e("downloadFile", e.getLocalizedMessage());
                }
                if (callback != null) {
                    callback.call(null);
                }
            }

            @Override
            public void onNext(String s) {
                LogUtils.e("downloadFile >> onNext", 1, s);
                if (callback != null) {
                    callback.call(s);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void setErrorPdf(FileUpLoad fileUpLoad)
    {
        if(fileUpLoad.uploadLocation == DocumentUploadLocation.VOUCH_CAMERA.code)
        {
            lastVouchDocGroup = repository.loadDiskPdfByPath(fileUpLoad.getUpload_file_path());
            if(lastVouchDocGroup != null)
            {
                lastVouchDocGroup.setPdfState(PDF_STATE.ERROR_UPLOAD_PDF.type);
                repository.insertOrUpdateVouchDocGroup(lastVouchDocGroup);
            }
        }
    }

    /**
     * Maps a download failure to state text, saves it and notifies the listener. A null
     * clientException selects the service branch, so callers pass exactly one non-null exception.
     * The service branch neither inspects the message nor cancels the task.
     */
    public void setFileDownloadError(FileDownLoadBean down_bean, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        LogUtils.e("下载失败");
        if (null == clientException) {
            serviceException.printStackTrace();
            down_bean.setDownload_state("下载中断，请点击重新下载");
            repository.updateDownloadHistory(down_bean);
            downloadResultListener.onServiceException(down_bean, serviceException);
        } else {
            clientException.printStackTrace();
            // The substring checks run in order, so a message containing both
            // "FileNotFoundException" and "open failed:" gets the not-found state.
            if (clientException.toString().contains("File name too long")) {
                down_bean.setDownload_state("文件名过长，请修改后重试");
            } else if (clientException.toString().contains("FileNotFoundException")) {
                down_bean.setDownload_state("找不到源文件，请点击重新下载");
            }else if (clientException.toString().contains("open failed:")) {
                down_bean.setDownload_state("系统无法创建文件，可能是不支持的特殊字符或权限不足");
            } else if (clientException.toString().contains("Software caused connection abort")) {
                // The connection-abort state is set only when the repository allows tasks on
                // mobile data; otherwise the previous state stays in the saved row.
                if(repository.getMobileNetworkCanStartTask())
                {
                    down_bean.setDownload_state("网络异常，请点击重新下载");
                }
            } else {
                down_bean.setDownload_state("网络异常，请点击重新下载");
            }
            if (null != down_bean.task) {
                // The stored task can come from either the OSS SDK or the COS SDK, so its type
                // decides which cancel is called.
                if (down_bean.task instanceof OSSAsyncTask) {
                    ((OSSAsyncTask) down_bean.task).cancel();
                } else {
                    ((COSXMLDownloadTask) down_bean.task).cancel();
                }
            }
            repository.updateDownloadHistory(down_bean);
            downloadResultListener.onClientException(down_bean, clientException);
        }
    }

    /**
     * Maps an upload failure to state text. An ApiException's message becomes the state unchanged,
     * which lets uploadVouchFile show server status text; other throwables go through substring
     * checks in order. Then a watermark picture is marked failed, the loading dialog is closed,
     * history is saved, the listener is told and UploadStateChangedEvent is posted.
     */
    public void setFileUploadError(FileUpLoad fileUpLoad, Throwable e) {
        LogUtils.e("cos上传失败", e, e instanceof ApiException);
        if (e != null && e instanceof ApiException) {
            LogUtils.e(((ApiException) e).getMessage());
            fileUpLoad.setUpload_state(((ApiException) e).getMessage());
        } else {
            if (e.toString().contains("File name too long")) {
                fileUpLoad.setUpload_state("文件名过长，请修改后重试");
            } else if (e.toString().contains("FileNotFoundException")) {
                fileUpLoad.setUpload_state("找不到源文件，请点击重新上传");
            } else if (e.toString().contains("multipart cancel")) {
                // The "multipart cancel" state is set only when mobile-data tasks are allowed;
                // otherwise the previous state is saved again unchanged.
                if(repository.getMobileNetworkCanStartTask())
                {
                    fileUpLoad.setUpload_state("网络异常，请点击重新上传");
                }
            } else {
                fileUpLoad.setUpload_state("网络异常，请点击重新上传");
            }
        }
        if (fileUpLoad.uploadLocation == DocumentUploadLocation.WATER_CAMERA.code) {
            repository.updateTransfersTationPicture2Upload(fileUpLoad, PictureState.FILE_ERROR_UPLOAD);
        }
        ToastAndDialogUtils.dismissLoadingDialog();
        repository.updateUpLoadHistory(fileUpLoad);
        uploadResultListener.onClientException(fileUpLoad, e);
        RxBus.getDefault().post(new UploadStateChangedEvent());
    }

    @Override
    public void setOnDownLoadResultListener(DownLoadResultListener downloadResultListener) {
        this.downloadResultListener = downloadResultListener;
    }

    @Override
    public void setOnUpLoadResultListener(UpLoadResultListener uploadResultListener) {
        this.uploadResultListener = uploadResultListener;
    }

    @Override
    public void setRepository(DataRepository repository) {
        super.setRepository(repository);
        uploadConfig = repository.getCosConfig();
    }

    @Override
    public void upLoadAIGetUrl(File file, UploadCallback callback, int userId, int orgId) {
        bucketName = repository.getCosBucketName();
        createApi().getVouchRecognizeUploadPath(userId, orgId, FileUtils.getFileExtension(file))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<UploadPathBean>>() {
                    @Override
                    public void onError(Throwable e1) {
                        super.onError(e1);
                        e1.printStackTrace();
                        callback.uploadError(e1);
                    }

                    @Override
                    public void onResult(BaseResponse<UploadPathBean> uploadPathReportStarLevelInfo) {
                        TransferConfig transferConfig = new TransferConfig.Builder()
                                .setDivisionForUpload(1024 * 1000) // 设置分块上传的最小分块大小, 如果文件大小小于该值则会采用简单上传操作
                                .build();
                        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
                        COSXMLUploadTask task = transferManager.upload(repository.getCosBucketName(), uploadPathReportStarLevelInfo.data.path, file.toString(), null);
                        task.setCosXmlResultListener(new CosXmlResultListener() {
                            @Override
                            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                                callback.uploadSuccess(uploadPathReportStarLevelInfo.data.path);
                            }

                            @Override
                            public void onFail(CosXmlRequest cosXmlRequest, @Nullable CosXmlClientException e, @Nullable CosXmlServiceException e1) {
                                // When no client exception is given, the service exception is the
                                // one reported.
                                if (null == e) {
                                    e1.printStackTrace();
                                    callback.uploadError(e1);
                                } else {
                                    e.printStackTrace();
                                    callback.uploadError(e);
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public void upLoadFileGetUrl(File file, UploadCallback callback, int userId, int orgId) {
        createApi().getStsUploadPathbyCos(uploadConfig.uploadPathUrl,
                userId,
                orgId,
                new CosUploadParams(orgId, FileUtils.getFileExtension(file)))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<UploadPathBean>>() {
                    @Override
                    public void onError(Throwable e1) {
                        super.onError(e1);
                        e1.printStackTrace();
                        callback.uploadError(e1);
                    }

                    @Override
                    public void onResult(BaseResponse<UploadPathBean> uploadPathGetUrlBean) {
                        TransferConfig transferConfig = new TransferConfig.Builder()
                                .setDivisionForUpload(1024 * 1000) // 设置分块上传的最小分块大小, 如果文件大小小于该值则会采用简单上传操作
                                .build();
                        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
                        COSXMLUploadTask task = transferManager.upload(repository.getCosBucketName(), uploadPathGetUrlBean.data.path, file.toString(), null);
                        task.setCosXmlResultListener(new CosXmlResultListener() {
                            @Override
                            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                                callback.uploadSuccess(uploadPathGetUrlBean.data.path);
                            }

                            @Override
                            public void onFail(CosXmlRequest cosXmlRequest, @Nullable CosXmlClientException e, @Nullable CosXmlServiceException e1) {
                                if (null == e) {
                                    e1.printStackTrace();
                                    callback.uploadError(e1);
                                } else {
                                    e.printStackTrace();
                                    callback.uploadError(e);
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public void upLoadReportFileGetUrl(File file, UploadCallback callback, int userId) {
        bucketName = repository.getCosBucketName();
        createApi().getReportStsUploadPath(FileUtils.getFileExtension(file), this.repository.getUserToken(), userId, "android")
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<UploadPathBean>>() {
                    @Override
                    public void onError(Throwable e1) {
                        super.onError(e1);
                        e1.printStackTrace();
                        callback.uploadError(e1);
                    }

                    @Override
                    public void onResult(BaseResponse<UploadPathBean> uploadPathReportStarLevelInfo) {
                        TransferConfig transferConfig = new TransferConfig.Builder()
                                .setDivisionForUpload(1024 * 1000) // 设置分块上传的最小分块大小, 如果文件大小小于该值则会采用简单上传操作
                                .build();
                        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

                        COSXMLUploadTask task = transferManager.upload(repository.getCosBucketName(), uploadPathReportStarLevelInfo.data.path, file.toString(), null);
                        task.setCosXmlResultListener(new CosXmlResultListener() {
                            @Override
                            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                                callback.uploadSuccess(uploadPathReportStarLevelInfo.data.path);
                            }

                            @Override
                            public void onFail(CosXmlRequest cosXmlRequest, @Nullable CosXmlClientException e, @Nullable CosXmlServiceException e1) {
                                if (null == e) {
                                    e1.printStackTrace();
                                    callback.uploadError(e1);
                                } else {
                                    e.printStackTrace();
                                    callback.uploadError(e);
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public void uploadFile(String uploadStarLevelOssPath, String file, final ResultCallback<Object> callback) {
        TransferConfig transferConfig = new TransferConfig.Builder()
                .setDivisionForUpload(1024 * 1000) // 设置分块上传的最小分块大小, 如果文件大小小于该值则会采用简单上传操作
                .build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        COSXMLUploadTask task = transferManager.upload(repository.getCosBucketName(), uploadStarLevelOssPath, file, null);
        task.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                if (callback != null) {
                    callback.call(cosXmlResult, null);
                }
            }

            @Override
            public void onFail(CosXmlRequest cosXmlRequest, @Nullable CosXmlClientException e, @Nullable CosXmlServiceException e1) {
                if (callback != null)
                    callback.call(null, e == null ? e1 : e);
            }
        });
    }

    @Override
    public void uploadUserPhoto(File file, UploadPhotoListener uploadPhotoListner, int userId, int orgId) {
        bucketName = repository.getBucketName();
        createApi().getStsUploadPathbyCos(uploadConfig.uploadPathUrl,
                userId,
                orgId,
                new CosUploadParams(orgId, FileUtils.getFileExtension(file)))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new UploadPhotoCallback(this, file, userId, orgId, uploadPhotoListner));
    }

    @Override
    public void insertFile(final FileUpLoad localFileUpLoad) {
        int doc_file_kind = 0;
        if (!TextUtils.isEmpty(localFileUpLoad.getUpload_file_docId())) {
            doc_file_kind = 2;
        }
        // The description set here is what insertDocFile later compares to decide between the
        // version and new-file branches.
        localFileUpLoad.setUpload_file_descript(doc_file_kind == 2 ? "上传新版本" : "上传新文件");
        if (localFileUpLoad.getUpload_docSource() != 2) {
            createApi()
                    .insertDocProject(localFileUpLoad.getUserId(),
                            localFileUpLoad.getOrgId(),
                            "614",
                            new InsertDocProjectParams(localFileUpLoad.getUpload_file_name(),
                                    localFileUpLoad.getUpload_projectId(),
                                    localFileUpLoad.getUpload_parentId(),
                                    localFileUpLoad.getUpload_file_docId(),
                                    localFileUpLoad.getUpload_docSource(),
                                    localFileUpLoad.getUpload_file_size(),
                                    localFileUpLoad.getUserId(),
                                    localFileUpLoad.getUserId(),
                                    doc_file_kind,
                                    localFileUpLoad.getOss_path(),
                                    localFileUpLoad.getUpload_file_descript(),
                                    localFileUpLoad.getDocTypeExt() != null ? localFileUpLoad.getDocTypeExt() : 0))
                    .compose(RxHelper.rxSchedulerHelper())
                    .flatMap(documentBeanBaseResponse -> {
                        InsertOssFileBean documentBean = documentBeanBaseResponse.data;
                        localFileUpLoad.setRfsId(documentBean.docVersionRfs);
                        // A source-0 new file finishes inside the mapper, and the silent
                        // Observable stops onResult from running the same handling again.
                        if (localFileUpLoad.getUpload_docSource() == 0
                                && !TextUtils.equals("上传新版本", localFileUpLoad.getUpload_file_descript())) {
                            localFileUpLoad.setUpload_file_docId(String.valueOf(documentBean.docId));
                            LogUtils.e(localFileUpLoad.getUpload_file_name() + "文件插入成功");
                            RxBus.getDefault().post(new FileListRefreshEvent());
                            localFileUpLoad.setUpload_state("上传完成");
                            repository.updateUpLoadHistory(localFileUpLoad);
                            uploadResultListener.onFinish(localFileUpLoad);
                            onPrepareUpload(localFileUpLoad);
                            LogUtils.e(localFileUpLoad.getUpload_file_path());
                            return new Observable<BaseResponse<FileBean.ContentBean>>() {
                                @Override
                                protected void subscribeActual(Observer<? super BaseResponse<FileBean.ContentBean>> observer) {

                                }
                            };
                        } else {
                            // New versions, and new files from sources other than 0, continue
                            // through insertDocFile.
                            return insertDocFile(localFileUpLoad, documentBean);
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            setFileUploadError(localFileUpLoad, e);
                        }

                        @Override
                        public void onResult(BaseResponse<FileBean.ContentBean> infoBeanBaseResponse) {
                            LogUtils.e(localFileUpLoad.getUpload_file_name() + "文件插入成功");
                            RxBus.getDefault().post(new FileListRefreshEvent());
                            localFileUpLoad.setUpload_state("上传完成");
                            repository.updateUpLoadHistory(localFileUpLoad);
                            uploadResultListener.onFinish(localFileUpLoad);
                            onPrepareUpload(localFileUpLoad);
                            LogUtils.e(localFileUpLoad.getUpload_file_path());
                        }
                    });
        } else {
            createApi()
                    .insertUnifyFile(localFileUpLoad.getUserId(),
                            localFileUpLoad.getOrgId(),
                            new InsertUnifyFileParams(Integer.valueOf(localFileUpLoad.getUpload_projectId()),
                                    Integer.valueOf(localFileUpLoad.getUpload_parentId()),
                                    null,
                                    localFileUpLoad.getUpload_file_name(),
                                    localFileUpLoad.getUpload_file_size(),
                                    localFileUpLoad.getUserId(),
                                    localFileUpLoad.getUserId(),
                                    localFileUpLoad.getUpload_file_descript(),
                                    localFileUpLoad.getOss_path(),
                                    localFileUpLoad.getUpload_docSource(),
                                    localFileUpLoad.getDocTypeExt(),
                                    localFileUpLoad.getCrmId() + "",
                                    Integer.parseInt(localFileUpLoad.getCrmType()),
                                    doc_file_kind))
                    .compose(RxHelper.rxSchedulerHelper())
                    .flatMap(documentBeanBaseResponse -> {
                        InsertOssFileBean documentBean = documentBeanBaseResponse.data;
                        localFileUpLoad.setRfsId(documentBean.docVersionRfs);
                        // docSource is always 2 in this branch, so only the new-file check decides
                        // the path.
                        if (localFileUpLoad.getUpload_docSource() == 2
                                && !TextUtils.equals("上传新版本", localFileUpLoad.getUpload_file_descript())) {
                            localFileUpLoad.setUpload_file_docId(String.valueOf(documentBean.docId));
                            LogUtils.e(localFileUpLoad.getUpload_file_name() + "文件插入成功");
                            RxBus.getDefault().post(new FileListRefreshEvent());
                            localFileUpLoad.setUpload_state("上传完成");
                            repository.updateUpLoadHistory(localFileUpLoad);
                            uploadResultListener.onFinish(localFileUpLoad);
                            onPrepareUpload(localFileUpLoad);
                            LogUtils.e(localFileUpLoad.getUpload_file_path());
                            return new Observable<BaseResponse<FileBean.ContentBean>>() {
                                @Override
                                protected void subscribeActual(Observer<? super BaseResponse<FileBean.ContentBean>> observer) {

                                }
                            };
                        } else {
                            return insertDocFile(localFileUpLoad, documentBean);
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            setFileUploadError(localFileUpLoad, e);
                        }

                        @Override
                        public void onResult(BaseResponse<FileBean.ContentBean> infoBeanBaseResponse) {
                            LogUtils.e(localFileUpLoad.getUpload_file_name() + "文件插入成功");
                            RxBus.getDefault().post(new FileListRefreshEvent());
                            localFileUpLoad.setUpload_state("上传完成");
                            repository.updateUpLoadHistory(localFileUpLoad);
                            uploadResultListener.onFinish(localFileUpLoad);
                            onPrepareUpload(localFileUpLoad);
                            LogUtils.e(localFileUpLoad.getUpload_file_path());
                        }
                    });
        }
    }
}
