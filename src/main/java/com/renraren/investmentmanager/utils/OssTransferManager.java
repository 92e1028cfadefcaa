/*
 * Moves files between the device and an OSS bucket, then registers each uploaded object with the
 * backend. An upload runs from uploadFile to doUpload, then ResumableUploadStarter and
 * ResumableUploadCallback, which picks a register method by uploadLocation. The success handlers
 * of those methods record the state, notify uploadListener, post an RxBus event and call
 * onPrepareUpload. Downloads stream a ranged GET into a folder under baseUrl and append when
 * resuming. One shared instance holds the client, the STS credential provider, two task queues and
 * a bucketName field that several entry points refresh from the repository; failures funnel into
 * setFileUploadError or setFileDownloadError.
 */
package com.renraren.investmentmanager.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.Range;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.renraren.investmentmanager.utils.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.huawei.hms.ml.common.utils.StreamUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RobotNotifier;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.InsertFileBean;
import com.renraren.investmentmanager.bean.InsertOssFileBean;
import com.renraren.investmentmanager.bean.MyDiskDocsInfoBean;
import com.renraren.investmentmanager.bean.STSBean;
import com.renraren.investmentmanager.bean.UploadPathBean;
import com.renraren.investmentmanager.bean.VouchDataBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.enums.FileType;
import com.renraren.investmentmanager.enums.PDF_STATE;
import com.renraren.investmentmanager.enums.PictureState;
import com.renraren.investmentmanager.event.DocumentEvent;
import com.renraren.investmentmanager.event.FileIdEvent;
import com.renraren.investmentmanager.event.FileInsertedEvent;
import com.renraren.investmentmanager.event.UploadStateChangedEvent;
import com.renraren.investmentmanager.network.ApiClient;
import com.renraren.investmentmanager.network.ApiException;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.InsertDocProjectParams;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.InsertOssFileParams;
import com.renraren.investmentmanager.params.InsertUnifyFileParams;
import com.renraren.investmentmanager.params.InsertVouchProjectParams;
import com.renraren.investmentmanager.params.MyDiskAddVersionParams;
import com.renraren.investmentmanager.params.MyDiskDocsInfoParams;
import com.renraren.investmentmanager.params.NewVersionFileParams;
import com.renraren.investmentmanager.params.OrgParams;
import com.renraren.investmentmanager.params.WaterPictureParams;
import com.tencent.cos.xml.transfer.COSXMLDownloadTask;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.InvestmentManagerApiService;
import unnamed.DownLoadResultListener;
import unnamed.FederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.schedulers.Schedulers;
import unnamed.UpLoadResultListener;
import unnamed.UploadCallback;
import unnamed.UploadPhotoListener;

/**
 * Besides the base class API, it exposes package-private state (ossClient, credentialProvider,
 * uploadListener, bucketName, ossRecordDir) that the Photo* and Resumable* callback classes read
 * directly, so renaming or hiding those fields breaks them.
 */
public class OssTransferManager extends FileTransferService {

    /**
     * Endpoint passed to the base constructor by getInstance. loadPicSrc builds image URLs for the
     * same region on its own, so a region change has to touch both.
     */
    private final static String End_Point = "http://oss-cn-beijing.aliyuncs.com";
    /**
     * Only the starting value of bucketName. addDownLoadTask, addUploadTask, the upLoad*GetUrl
     * methods and uploadUserPhoto overwrite it with the bucket saved from the last STS response.
     */
    private final static String Bucket_Name = "rd-custom";

    /**
     * volatile, so the double-checked locking in getInstance cannot hand another thread a
     * reference to a partly constructed manager.
     */
    private static volatile OssTransferManager instance;
    /**
     * Set by setOnDownLoadResultListener. The download progress and error paths call it with no
     * null check, so it must be set before any download starts.
     */
    private  DownLoadResultListener downloadListener;
    /**
     * Separate queues for uploads and downloads. Both are created in init, both are shut down by
     * destroy, and addUploadTask and addDownLoadTask feed them.
     */
    private FileTransferManager uploadTasks;
    private FileTransferManager downloadTasks;
    /**
     * Public so that PhotoOssCallback and the failure handlers can hand the same provider back to
     * ossClient when the service reports InvalidAccessKeyId.
     */
    public OSSCredentialProvider credentialProvider;
    /**
     *  通过OssFederationTokenProvider获取STS信息给OSS client；
     *  返回给client的授权过期时间是校正后的当前时间 + 3000秒。
     */
    OSS ossClient;
    /**
     * Read without null checks by the register methods, setFileUploadError and
     * ResumableProgressCallback, so it must be set before uploads start.
     */
    UpLoadResultListener uploadListener;
    /**
     * Written only by setErrorPdf, which stores here the last vouch group it marked as failed.
     */
    private VouchDocGroupBean vouchGroup;
    /**
     * Shared, mutable bucket read at the moment a request is built, by
     * downloadFile(FileDownLoadBean, long), ResumableUploadStarter, PhotoUploadCallback and the
     * upLoad*GetUrl callbacks. A concurrent refresh can change it between the write and the read.
     */
    String bucketName = Bucket_Name;
    /**
     * Checkpoint directory handed to ResumableUploadRequest. The SDK keeps its part records here
     * so a restarted upload can continue, and ResumableUploadStarter creates the directory when it
     * is absent.
     */
    String ossRecordDir = PathConstants.BASE_PATH + "oss_record/";

    /**
     * Private: instances come only from getInstance, which passes End_Point.
     */
    private OssTransferManager(Context context,String endPoint) {
        super(context,endPoint);
    }


    /**
     * Lazy singleton with double-checked locking. Only the call that creates the instance uses its
     * context; a later call with another Activity still returns the manager built with the first
     * context.
     */
    public static OssTransferManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OssTransferManager.class) {
                if (instance == null) {
                    instance = new OssTransferManager(context,End_Point);
                }
            }
        }
        return instance;
    }

    @Override
    public void addDownLoadTask(FileDownLoadBean fileDownLoadBean,boolean isRealTimeRefresh) {
        // The chained assignment updates both the local variable and the shared field, so the
        // bucket passed to the queue matches what downloadFile later reads from bucketName.
        String bucketName = this.bucketName = repository.getBucketName();
        downloadTasks.addTask(fileDownLoadBean, bucketName, isRealTimeRefresh);
    }

    @Override
    public void addUploadTask(FileUpLoad fileUpLoad,boolean isRealTimeRefresh) {
        // Same refresh as for downloads. ResumableUploadStarter reads the bucketName field, not
        // the value passed to the queue.
        String bucketName = this.bucketName = repository.getBucketName();
        uploadTasks.addTask(fileUpLoad,bucketName,isRealTimeRefresh);
    }

    /**
     * Builds the credential provider, the OSS client and both task queues. The provider is what
     * the client calls when it needs STS credentials.
     */
    @Override
    protected void init(Context context,String endpoint) {
        LogUtils.e("OSS INIT");
        credentialProvider = new OSSFederationCredentialProvider() {
            // Called by the OSS SDK when credentials are needed. It blocks on a synchronous
            // backend call, so it must not run on the main thread.
            @Override
            public FederationToken getFederationToken() {
                LogUtils.e("OSS STS UPDATE");
                try {
                    // execute() runs the STS request on the calling thread and returns the parsed
                    // body directly.
                    STSBean sts = ApiClient.getInstance().create(InvestmentManagerApiService.class).uploadOuterNetSts(repository.getUserToken()).execute().body().data;
                    if (repository!=null){
                        // Saving the bucket here is what later repository.getBucketName() calls
                        // return, which keeps bucketName in step with the credentials.
                        repository.saveOssBucketName(sts.bucketName);
                    }
                    // Example: a corrected clock of 1,700,000,000,000 ms gives 1,700,000,000 +
                    // 3000 = 1,700,003,000 s.
                    long expiredSec= DateUtil.getFixedSkewedTimeMillis()/1000+3000L;
                    return new FederationToken(sts.accessKeyId,sts.accessKeySecret,sts.securityToken,expiredSec);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Reached only after an IOException; the SDK then gets no token.
                return null;
            }
        };
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30 * 1000); // 连接超时
        conf.setSocketTimeout(30 * 1000); // socket超时
        conf.setMaxConcurrentRequest(3); // 最大并发请求数
        conf.setMaxErrorRetry(Integer.MAX_VALUE); // 失败后最大重试次数

        // The client asks credentialProvider for tokens on demand instead of taking fixed
        // credentials here.
        ossClient = new OSSClient(context, endpoint, credentialProvider);

        // Each queue is given this manager. Keeping them separate means upload and download work
        // do not share one queue.
        uploadTasks = new FileTransferManager(this);
        downloadTasks = new FileTransferManager(this);
    }

    /**
     * Registers a new version of an existing disk document; uploadToMyDisk calls it when the file
     * already has a docId. On success the returned docId and rfsId replace the local ones before
     * the history is saved, the listeners run and onPrepareUpload is called.
     */
    @Override
    @SuppressLint("CheckResult")
    protected void prepareUpload(FileUpLoad fileUpLoad) {
        final FileUpLoad file =fileUpLoad;
        // Integer.parseInt throws NumberFormatException right here, outside the Rx chain, if the
        // docId is not numeric.
        createApi().addVersion(new MyDiskAddVersionParams(Integer.parseInt(fileUpLoad.getUpload_file_docId()),
                fileUpLoad.getUpload_file_name(),fileUpLoad.getOss_path(),fileUpLoad.getUpload_file_size(),fileUpLoad.getDocType(),fileUpLoad.getUpload_parentId())).compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<MyDiskDocsInfoBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The original throwable is passed as well, so an ApiException's message
                        // becomes the upload state.
                        setFileUploadError(file,new ClientException(e), null, e);
                    }
                    @Override
                    public void onResult(BaseResponse<MyDiskDocsInfoBean> response) {
                        LogUtils.e(file.getUpload_file_name() + "文件插入成功");
                        file.setUpload_state("上传完成");
                        // The server's numeric docId is stored as a string, e.g. 1234 becomes
                        // "1234".
                        file.setUpload_file_docId(response.data.docId + "");
                        file.setRfsId(response.data.rfsId);
                        repository.updateUpLoadHistory(file);
                        uploadListener.onFinish(file);
                        RxBus.getDefault().post(new FileInsertedEvent());
                        onPrepareUpload(file);
                    }
                });
    }

    /**
     * Stops both queues. It does not touch ossClient or the tasks stored on individual beans.
     */
    @Override
    public void destroy() {
        uploadTasks.shutDownNow();
        downloadTasks.shutDownNow();
    }

    @Override
    public void downloadFile(FileDownLoadBean file, long start) {
        GetObjectRequest get = new GetObjectRequest(bucketName, file.getDownload_url());
        // An end of -1 leaves the range open, up to the last byte.
        get.setRange(new Range(start, -1));
        get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
            @Override
            public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                // Percent as a float, e.g. 512 of 2048 gives 25.0. A totalSize of 0 yields NaN or
                // infinity.
                float progress = (float)currentSize/totalSize*100;
                file.setDownload_progress(progress);
                downloadListener.onProgressChange(file,progress);
            }
        });

        // The task is kept on the bean so that setFileDownloadError can cancel it.
        file.task = ossClient.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // 请求成功
                byte[] buffer = new byte[2048];
                int len;
                InputStream inputStream = result.getObjectContent();
                // One folder per rfsId keeps same-named files from different documents apart.
                File fileFolder = new File(baseUrl + file.getDownload_file_rfsId() + "/");
                File targetFile = new File(fileFolder, file.getDownload_file_name());
                FileOutputStream outputStream = null;
                try {
                    // Both checks compare canonical paths. An rfsId or file name containing ..
                    // that would resolve outside baseUrl is refused and handled by the
                    // FileNotFoundException catch below.
                    if (!isInsideFolder(new File(baseUrl), fileFolder) || !isInsideFolder(fileFolder, targetFile)) {
                        throw new FileNotFoundException(targetFile.getPath());
                    }
                    if (!fileFolder.exists()) {
                        fileFolder.mkdirs();
                    }
                    // Append mode is used only for a resumed download. A fresh one (start 0)
                    // truncates any leftover file.
                    outputStream = new FileOutputStream(targetFile, start > 0);
                    while ((len = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);
                    }
                    outputStream.flush();
                    inputStream.close();
                    outputStream.close();
                    file.setDownload_state("下载到:本地");
                    // The size is read from disk after writing, so for a resumed download it
                    // counts the earlier part plus the new bytes.
                    file.setDownload_file_size(targetFile.length());
                    file.setDownload_state("下载到:本地");
                    repository.updateDownloadHistory(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    setFileDownloadError(file,new ClientException(e.getMessage()),null);
                } catch (IOException e) {
                    e.printStackTrace();
                    setFileDownloadError(file,new ClientException(e.getMessage()),null);
                } finally {
                    // Streams already closed in the try block are closed again here. This is what
                    // closes them when reading or writing throws.
                    try {
                        if (inputStream!=null) inputStream.close();
                        if (outputStream!=null) outputStream.close();
                    } catch (IOException e) {
                       setFileDownloadError(file,new ClientException(e.getMessage()),null);
                    }
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Both exceptions may arrive together. Each is reported on its own, so
                // setFileDownloadError can run twice for one failure.
                if (clientExcepion != null) {
                    setFileDownloadError(file,clientExcepion,null);
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    setFileDownloadError(file,null,serviceException);
                    serviceException.printStackTrace();
                }
            }

        });
    }

    /**
     * Compares canonical paths, which resolves .. and symbolic links. The separator-terminated
     * prefix keeps sibling names from matching: for folder /a/doc, /a/doc/x passes but /a/docs/x
     * does not.
     */
    private static boolean isInsideFolder(File folder, File child) throws IOException {
        String folderPath = folder.getCanonicalPath();
        String childPath = child.getCanonicalPath();
        String prefix = folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator;
        return childPath.equals(folderPath) || childPath.startsWith(prefix);
    }

    /**
     * Resumes from the size of the file already on disk, e.g. 4096 bytes there gives
     * downloadFile(file, 4096). With no stored path, or with a path whose file is gone, it starts
     * again from 0.
     */
    @Override
    public void downloadHistoryFile(FileDownLoadBean file) {
        if (TextUtils.isEmpty(file.getDownload_file_path())){
            downloadFile(file,0);
        }else {
            File checkDownLoadedFile = new File(file.getDownload_file_path());
            if (checkDownLoadedFile.exists()){
                downloadFile(file,checkDownLoadedFile.length());
            }else {
                downloadFile(file,0);
            }
        }
    }

    /**
     * A file that has a docId is a new version and goes to prepareUpload. Otherwise a new disk
     * document is created through the org-specific API for the file's orgId, and success handling
     * matches prepareUpload, taking docId and rfsId from the response.
     */
    @Override
    @SuppressLint("CheckResult")
    protected void uploadToMyDisk(FileUpLoad fileUpLoad) {
        final FileUpLoad file =fileUpLoad;
        if (!TextUtils.isEmpty(fileUpLoad.getUpload_file_docId())){
            prepareUpload(fileUpLoad);
            return;
        }
        createApiForOrg(file.getOrgId()).uploadDiskDocInfo(new MyDiskDocsInfoParams(file.getUpload_file_name(),
                file.getOss_path(), file.getUpload_file_size(),file.getDocType(), file.getUpload_parentId()))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<MyDiskDocsInfoBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        setFileUploadError(file,new ClientException(e), null, e);
                    }
                    @Override
                    public void onResult(BaseResponse<MyDiskDocsInfoBean> baseResponse) {
                        LogUtils.e(file.getUpload_file_name() + "文件插入成功");
                        file.setUpload_state("上传完成");
                        file.setUpload_file_docId(baseResponse.data.docId + "");
                        file.setRfsId(baseResponse.data.rfsId);

                        repository.updateUpLoadHistory(file);

                        uploadListener.onFinish(file);
                        RxBus.getDefault().post(new FileInsertedEvent());
                        onPrepareUpload(file);
                    }
                });
    }
    /**
     * Registers through syncDiskDocsInfo with the fixed extra arguments 1 and true. It does not
     * check docId the way uploadToMyDisk does.
     */
    @Override
    @SuppressLint("CheckResult")
    protected void uploadToMyDiskWx(FileUpLoad fileUpLoad) {
        final FileUpLoad file =fileUpLoad;
        createApi().syncDiskDocsInfo(new MyDiskDocsInfoParams(file.getUpload_file_name(),
                file.getOss_path(), file.getUpload_file_size(),file.getDocType(), 1, true))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<MyDiskDocsInfoBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        setFileUploadError(file,new ClientException(e), null, e);
                    }
                    @Override
                    public void onResult(BaseResponse<MyDiskDocsInfoBean> baseResponse) {
                        LogUtils.e(file.getUpload_file_name() + "文件插入成功");
                        file.setUpload_state("上传完成");
                        file.setUpload_file_docId(baseResponse.data.docId + "");
                        file.setRfsId(baseResponse.data.rfsId);
                        repository.updateUpLoadHistory(file);
                        uploadListener.onFinish(file);
                        RxBus.getDefault().post(new FileInsertedEvent());
                        onPrepareUpload(file);
                    }
                });
    }



    /**
     * Registers a scanned vouch PDF with its project. The local PDF group, found by file path,
     * supplies the page count and receives the server's ids. On full success the group is saved,
     * the upload is marked done and the local file is deleted. Every failure runs onError, which
     * first marks the group as failed.
     */
    @Override
    @SuppressLint("CheckResult")
    protected void uploadVouchFile(FileUpLoad fileUpLoad) {
        final FileUpLoad file =fileUpLoad;
        LogUtils.e(file.getUpload_projectId());
        // Looked up before the request so the page count can be sent; onResult later updates this
        // same object.
        VouchDocGroupBean vouchDocGroup = repository.loadDiskPdfByPath(fileUpLoad.getUpload_file_path());
        // With no group the count defaults to 1. With a group it is the group's page count, e.g. 3
        // scanned pages give 3, and an empty list gives 0.
        int pageNum =1;
        if (vouchDocGroup!=null){
            pageNum= vouchDocGroup.getVouchDocBeanList().size();
        }
        // An empty docId is sent as null and a vouchGroupId of -1 as null. A non-numeric docId
        // throws NumberFormatException here.
        InsertVouchProjectParams params = new InsertVouchProjectParams(
                file.getOrgId(),file.getUpload_projectId(),TextUtils.isEmpty(fileUpLoad.getUpload_file_docId()) ?null: Integer.parseInt(fileUpLoad.getUpload_file_docId()),
                file.getUpload_file_name(),
                file.getOss_path(), file.getUpload_file_size(), file.getUpload_docSource(),file.getDocType(),file.getUpload_parentId(),
                file.getUpload_file_descript(),
                file.getVouchGroupId()==-1? null:file.getVouchGroupId(), pageNum);
        createApi().insertVouchProject("614",file.getOrgId(),params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<VouchDataBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        // setErrorPdf runs first, so the stored group shows the failure before the
                        // upload state is updated.
                        setErrorPdf(file);
                        setFileUploadError(file,new ClientException(e), null, e);
                    }

                    @Override
                    public void onResult(BaseResponse<VouchDataBean> vouchDataBeanBaseResponse) {
                        LogUtils.e(file.getUpload_file_name() + "文件插入成功");
                        VouchDataBean vouchDataBean=vouchDataBeanBaseResponse.data;
                        // A missing group turns a server-side success into a reported failure,
                        // because there is nothing to attach the returned ids to.
                        if (vouchDocGroup==null){
                            onError(new ApiException(-999 ,ResourceUtils.getStringById(R.string.the_local_file_does_not_exist)));
                            return;
                        }
                        // A null payload is forwarded to RobotMessenger with the request params,
                        // and the upload is reported as failed.
                        if (vouchDataBean==null){
                            RobotNotifier.getInstance().sendRobotInterfaceMsg(repository.getUserName(),repository.getCrmId(),repository.getOrgId(), GsonUtils.toJson(params));
                            onError(new ApiException(-999, "网络异常，请点击重新上传"));
                            return;
                        }

                        // These changes reach storage only at insertOrUpdateVouchDocGroup below.
                        // On the failure branch, setErrorPdf loads the group by path again and
                        // saves the error state.
                        vouchDocGroup.setPdfRelateId(vouchDataBean.id);
                        vouchDocGroup.setDocId(vouchDataBean.docId);
                        vouchDocGroup.setPdfState(PDF_STATE.UPLOAD_PDF_FINISH.type);
                        // An empty resultStatus, or the path-fallback message, counts as success.
                        // The fallback also relabels the upload location. Any other status becomes
                        // the upload state and goes through onError, and nothing is saved.
                        if (TextUtils.isEmpty(vouchDataBean.resultStatus)||TextUtils.equals("路径异常，已将文件保存至荣大扫描王中",vouchDataBean.resultStatus)){
                            if (TextUtils.equals("路径异常，已将文件保存至荣大扫描王中",vouchDataBean.resultStatus)){
                                file.setUpload_file_location(ResourceUtils.getStringById(R.string.renraren_scan_king));
                            }
                            file.setUpload_state("上传完成");
                        }else {
                            // The server text itself becomes the state. onError then passes it on
                            // as an ApiException, and setFileUploadError also uses that text as
                            // the state.
                            file.setUpload_state(vouchDataBean.resultStatus);
                            vouchDocGroup.setErrorSwitchState(false);
                            onError(new ApiException(-999, vouchDataBean.resultStatus));
                            return;
                        }
                        repository.insertOrUpdateVouchDocGroup(vouchDocGroup);
                        file.setRfsId(vouchDataBean.rfsId);
                        file.setUpload_file_docId(vouchDataBeanBaseResponse.data.docId + "");
                        repository.updateUpLoadHistory(file);
                        uploadListener.onFinish(file);
                        // Vouch uploads post UploadStateChangedEvent where the other register
                        // methods post FileInsertedEvent.
                        RxBus.getDefault().post(new UploadStateChangedEvent());
                        onPrepareUpload(file);
                        // The local file is deleted only after the group and history are saved and
                        // the listeners have run. Every failure path returns earlier and leaves
                        // the file in place for a retry.
                        FileUtils.delete(file.getUpload_file_path());
                    }
                });
    }

    /**
     * Registers a watermark-camera picture; callers pass the file's auditProjectId as lable and
     * its crmType as remark. Besides the usual success handling, it marks the transfer-station
     * picture as uploaded and posts the returned fileId.
     */
    @Override
    @SuppressLint("CheckResult")
    protected void uploadWaterCameraFile(FileUpLoad fileUpLoad, String lable, String remark, boolean interviewSubjectFolder) {
        final FileUpLoad file =fileUpLoad;
        createApi().insertInterviewFile("614",
                new WaterPictureParams(file.getOrgId(),file.getUpload_projectId(),file.getUpload_parentId(),file.getUpload_file_name(),
                file.getOss_path(), file.getUpload_file_size(),
                lable, remark, interviewSubjectFolder))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<InsertFileBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        setFileUploadError(file,new ClientException(e), null, e);
                    }
                    @Override
                    public void onResult(BaseResponse<InsertFileBean> baseResponse) {
                        LogUtils.e(file.getUpload_file_name() + "文件插入成功");
                        file.setUpload_state("上传完成");
                        file.setUpload_file_docId(baseResponse.data.docId + "");
                        file.setRfsId(baseResponse.data.rfsId);
                        file.setFileId(baseResponse.data.fileId);
                        repository.updateUpLoadHistory(file);
                        // Within this class, only this line and setFileUploadError update the
                        // transfer-station picture: here to uploaded, there to error.
                        repository.updateTransfersTationPicture2Upload(file, PictureState.FILE_TRANSFERSTATION_UPLOAD);
                        uploadListener.onFinish(file);
                        RxBus.getDefault().post(new FileInsertedEvent());
                        // FileIdEvent carries the new fileId to RxBus subscribers, alongside the
                        // general FileInsertedEvent.
                        RxBus.getDefault().post(new FileIdEvent(baseResponse.data.fileId));
                        onPrepareUpload(file);
                    }
                });
    }

    /**
     * Stores the detected file type on the bean and saves it before asking the backend for an
     * object path, after which ResumableUploadStarter starts the OSS upload. The request is
     * subscribed on the io scheduler with no other scheduler applied, and the starter blocks its
     * thread until the upload ends.
     */
    @Override
    protected void doUpload(InvestmentManagerApiService rClient, FileUpLoad fileUpLoad, FileType fileType) {
        // docTypeExt is read later by insertFile and insertDocFile when the file is registered.
        fileUpLoad.setDocTypeExt(fileType.id);
        repository.updateUpLoadHistory(fileUpLoad);
        rClient.getStsUploadPath(fileUpLoad.getUserId(),fileUpLoad.getOrgId(),fileUpLoad.getDocType()).subscribeOn(Schedulers.io()).subscribeWith(new ResumableUploadStarter(OssTransferManager.this,fileUpLoad,fileType));
    }

    /**
     * Second step after a register call, chosen by docSource. For 0 and 2, a new version goes
     * through addProjectDocVersion or addDocVersion, while a new file only stores bean.docId and
     * returns an Observable with an empty subscribeActual. Any other docSource posts a
     * DocumentEvent, closes the loading dialog and returns the same kind of Observable. Those
     * inline Observables emit nothing, so a subscriber's onResult does not run for them.
     */
    @Override
    public Observable<BaseResponse<FileBean.ContentBean>> insertDocFile(FileUpLoad file,InsertOssFileBean bean){
        if (file.getUpload_docSource() == 0) {
            if (TextUtils.equals("上传新版本", file.getUpload_file_descript())) {
                // Project versions pass docVersionRfs; the docSource 2 branch below passes rfsId
                // instead.
                return createApi().addProjectDocVersion(file.getUserId(),file.getOrgId(),new NewVersionFileParams(file.getUpload_file_docId(),file.getUpload_file_name(),file.getUpload_projectId(),file.getUpload_file_size(),file.getUserId(),bean.docVersionRfs,bean.docPath,
                        file.getDocTypeExt()))
                        .compose(RxHelper.rxSchedulerHelper());
            }else {
                file.setUpload_file_docId(String.valueOf(bean.docId));
                InsertFileInDirParams params = new InsertFileInDirParams(file.getUpload_projectId(), bean.docId, "0", file.getUpload_file_name(), bean.docVersionRfs, file.getUpload_auditProjectId(), file.getUpload_parentId());
                params.userId = file.getUserId();
                return new Observable<BaseResponse<FileBean.ContentBean>>() {
                    @Override
                    protected void subscribeActual(Observer<? super BaseResponse<FileBean.ContentBean>> observer) {
                    }
                };
            }
        } else if (file.getUpload_docSource() == 2) {
            if (TextUtils.equals("上传新版本", file.getUpload_file_descript())) {
                return createApi().addDocVersion(file.getUserId(),file.getOrgId(),new NewVersionFileParams(file.getUpload_file_docId(),file.getUpload_file_name(),file.getUpload_projectId(),file.getUpload_file_size(),file.getUserId(),bean.rfsId,bean.docPath,
                        file.getDocTypeExt()))
                        .compose(RxHelper.rxSchedulerHelper());
            }else {
                file.setUpload_file_docId(String.valueOf(bean.docId));
                return new Observable<BaseResponse<FileBean.ContentBean>>() {
                    @Override
                    protected void subscribeActual(Observer<? super BaseResponse<FileBean.ContentBean>> observer) {
                    }
                };
            }

        } else {
            // The DocumentEvent carries docId and docVersionRfs from the register response to
            // RxBus subscribers.
            RxBus.getDefault().post(new DocumentEvent(bean.docId, file.getUpload_file_name(), file.getDocType(), file.getUpload_file_path(), bean.docVersionRfs));
            ToastAndDialogUtils.dismissLoadingDialog();
            return new Observable<BaseResponse<FileBean.ContentBean>>() {
                @Override
                protected void subscribeActual(Observer<? super BaseResponse<FileBean.ContentBean>> observer) {
                }
            };
        }

    }

    /**
     * Registers the OSS object through ossFileinsert, keeps the returned docVersionRfs as rfsId,
     * then continues with insertDocFile. onResult therefore runs only for the version branches,
     * which return a real request. uploadFile and ResumableUploadCallback call this overload for
     * files whose getIsShow is false.
     */
    @Override
    @SuppressLint("CheckResult")
    public void insertFile(FileUpLoad fileUpLoad,boolean isCheckFileExist) {
        final FileUpLoad file =fileUpLoad;
        InsertOssFileParams params = new InsertOssFileParams(file.getUpload_projectId(),file.getUpload_parentId(), file.getUpload_file_docId(),
                file.getUpload_file_name(),
                file.getUpload_file_size(), file.getUserId(), file.getUserId(), file.getUpload_file_descript(), file.getOss_path(),
                file.getUpload_docSource(), true,file.getDocTypeExt());
        createApi().ossFileinsert(file.getUserId(), file.getOrgId(), params)
                .compose(RxHelper.rxSchedulerHelper())
                .flatMap(insertOssFileBeanBaseResponse -> {
                    InsertOssFileBean bean = insertOssFileBeanBaseResponse.data;
                    // Set here so the history saved in onResult or setFileUploadError carries the
                    // new rfs id.
                    file.setRfsId(bean.docVersionRfs);
                    return insertDocFile(file, bean);
                })
                .subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Only the message is kept in the ClientException. The throwable passed
                        // alongside keeps an ApiException's text for the state.
                        setFileUploadError(file,new ClientException(e.getMessage()), null, e);
                    }


                    @Override
                    public void onResult(BaseResponse<FileBean.ContentBean> baseResponse) {
                        LogUtils.e(file.getUpload_file_name() + "文件插入成功");
                        RxBus.getDefault().post(new FileInsertedEvent());
                        file.setUpload_state("上传完成");
                        repository.updateUpLoadHistory(file);
                        uploadListener.onFinish(file);
                        onPrepareUpload(file);
                        LogUtils.e(file.getUpload_file_path());
                    }
                });
    }

    /**
     * Turns a stored key into an image URL. The processing suffix is added before the http check,
     * so it applies to both full URLs and keys. A key is placed on the bucket's own host for the
     * region, e.g. img/a.png becomes that host followed by /img/a.png.
     */
    @Override
    public String loadPicSrc(String picSrc,boolean x180) {
        if (x180){
            // Asks OSS image processing for a 180x180 fit, auto-orientation, quality 80 and JPEG
            // output.
            picSrc+="?x-oss-process=image/resize,w_180,h_180,m_mfit/auto-orient,1/quality,q_80/format,jpg";
        }
        String PicSrc = picSrc;
        if (!picSrc.startsWith("http")) {
            PicSrc = String.format("http://%s.oss-cn-beijing.aliyuncs.com/%s", repository.getBucketName(), picSrc);
        }
        return PicSrc;
    }

    /**
     * Downloads a whole object synchronously inside an Observable and saves it under outputPath,
     * named after the key's last segment. The callback gets the absolute path, or null on failure,
     * and the returned observer lets the caller dispose the work.
     */
    @Override
    public io.reactivex.observers.DisposableObserver<String> rxDownloadFile(final String objectKey, final String outputPath, final ActionCallback<String> callback) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> observableEmitter) throws Exception {
                GetObjectRequest get = new GetObjectRequest(repository.getBucketName(),objectKey);
                get.setRange(new Range(0, -1));
                // getObject blocks and throws on failure. Observable.create routes a thrown
                // exception to onError, so the callback then receives null.
                GetObjectResult getResult= ossClient.getObject(get);
                if (getResult!=null){
                    FileOutputStream outputStream=null;
                    String[] split = objectKey.split("/");
                    // Example: key a/b/c.pdf gives c.pdf; a key with no slash is used whole.
                    String fileName = split[split.length-1];
                    File fileFolder = new File(outputPath);
                    if (!fileFolder.exists()) {
                        fileFolder.mkdirs();
                    }
                    File targetFile = new File(fileFolder, fileName);
                    byte[] buffer = new byte[2048];
                    int len;
                    InputStream inputStream = getResult.getObjectContent();
                    try {
                        outputStream = new FileOutputStream(targetFile);
                        while ((len = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, len);
                        }
                        outputStream.flush();
                        // Streams are closed before emitting and again in finally, which is what
                        // closes them if copying throws.
                        StreamUtils.closeStreams(inputStream, outputStream);
                        LogUtils.e("downloadFile",0,targetFile.getAbsolutePath());
                        observableEmitter.onNext(targetFile.getAbsolutePath() );
                        observableEmitter.onComplete();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        observableEmitter.onError(e1);
                    } finally {
                        StreamUtils.closeStreams(inputStream,outputStream);
                    }
                }else {
                    observableEmitter.onError(new Exception("getObject is NUll"));
                }
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new io.reactivex.observers.DisposableObserver<String>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e("downloadFile", "onFailure");
                if (e != null) {
                    e.printStackTrace();
                    LogUtils.e("downloadFile", e.getLocalizedMessage());
                }
                // Every failure reaches the callback as null, so callers cannot tell kinds of
                // error apart.
                if (callback != null) callback.call(null);
            }

            @Override
            public void onNext(String path) {
                LogUtils.e("downloadFile >> onNext",1,path);
                if (callback!=null)callback.call(path);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Only vouch-camera uploads have a PDF group. For them, the group found by file path is marked
     * ERROR_UPLOAD_PDF and saved. Other locations, and paths with no group, are left alone.
     */
    @Override
    public void setErrorPdf(FileUpLoad file) {
        if (file.uploadLocation == DocumentUploadLocation.VOUCH_CAMERA.code) {
            vouchGroup = repository.loadDiskPdfByPath(file.getUpload_file_path());
            if (vouchGroup!=null){
                vouchGroup.setPdfState(PDF_STATE.ERROR_UPLOAD_PDF.type);
                repository.insertOrUpdateVouchDocGroup(vouchGroup);
            }

        }
    }


    /**
     * A null clientException means the service failed, and serviceException must then be non-null.
     * Service failures refresh the credentials on InvalidAccessKeyId and set a retry state. Client
     * failures map the message text to a state and cancel the bean's task. Both paths save the
     * history and call the listener.
     */
    public void setFileDownloadError(FileDownLoadBean file, ClientException clientExcepion, ServiceException serviceException) {
        LogUtils.e("下载失败");
        if (clientExcepion==null){
            serviceException.printStackTrace();
            if(TextUtils.equals("InvalidAccessKeyId", serviceException.getErrorCode())){
                // Re-installing the provider has the client take credentials from it again for
                // later requests.
                ossClient.updateCredentialProvider(credentialProvider);
            }
            // 服务异常
            file.setDownload_state("下载中断，请点击重新下载");
            repository.updateDownloadHistory( file);
            downloadListener.onServiceException(file,serviceException);
        }else {
            clientExcepion.printStackTrace();
            // 本地异常如网络异常等

            if (clientExcepion.toString().contains("File name too long")) {
                file.setDownload_state("文件名过长，请修改后重试");
            } else if (clientExcepion.toString().contains("FileNotFoundException")){
                file.setDownload_state("找不到源文件，请点击重新下载");
            } else if (clientExcepion.toString().contains("open failed:")){
                file.setDownload_state("系统无法创建文件，可能是不支持的特殊字符或权限不足");
            } else if (clientExcepion.toString().contains("Software caused connection abort")){
                // When mobile-network tasks are not allowed, this abort leaves the state as it
                // was.
                if (repository.getMobileNetworkCanStartTask()) file.setDownload_state("网络异常，请点击重新下载");
            } else {
                file.setDownload_state("网络异常，请点击重新下载");
            }

            // The task is either an OSS task or cast to a COS download task; any other type throws
            // ClassCastException.
            if (file.task!=null){
                if (file.task instanceof OSSAsyncTask) {
                    OSSAsyncTask task = (OSSAsyncTask)file.task;
                    task.cancel();
                } else {
                    COSXMLDownloadTask task = (COSXMLDownloadTask)file.task;
                    task.cancel();
                }
            }
            repository.updateDownloadHistory(file);
            downloadListener.onClientException(file,clientExcepion);

        }
    }

    /**
     * An ApiException from the backend sets its message as the state, e.g. a vouch resultStatus.
     * Otherwise a null clientException means a service failure, and client failures map the
     * message text to a state. The tail runs for every branch: water-camera pictures are marked
     * failed, the dialog closes, the history is saved, onClientException runs and
     * UploadStateChangedEvent is posted. A service failure therefore reaches both
     * onServiceException and onClientException, the latter with a null clientException.
     */
    public void setFileUploadError(FileUpLoad file, ClientException clientExcepion, ServiceException serviceException,Throwable throwable) {
        LogUtils.e("上传失败",clientExcepion, serviceException,throwable,throwable instanceof ApiException);
        if (throwable!=null&&throwable instanceof ApiException){
            file.setUpload_state(((ApiException) throwable).getMessage());
        }else if (clientExcepion==null){
            serviceException.printStackTrace();
            // 服务异常
            file.setUpload_state("上传中断，请点击重新上传");
            repository.updateUpLoadHistory(file);
            uploadListener.onServiceException(file,serviceException);
        }else {
            clientExcepion.printStackTrace();
            // 本地异常如网络异常等

            if (clientExcepion.toString().contains("File name too long")) {
                file.setUpload_state("文件名过长，请修改后重试");
            } else if (clientExcepion.toString().contains("FileNotFoundException")){
                file.setUpload_state("找不到源文件，请点击重新上传");
            } else if (clientExcepion.toString().contains("multipart cancel")){
                // When mobile-network tasks are not allowed, a multipart cancel keeps the previous
                // state.
                if (repository.getMobileNetworkCanStartTask())file.setUpload_state("网络异常，请点击重新上传");
            } else {
                file.setUpload_state("网络异常，请点击重新上传");
            }
        }
        if (file.uploadLocation==DocumentUploadLocation.WATER_CAMERA.code){
            repository.updateTransfersTationPicture2Upload(file, PictureState.FILE_ERROR_UPLOAD);
        }

        ToastAndDialogUtils.dismissLoadingDialog();
        repository.updateUpLoadHistory(file);
        uploadListener.onClientException(file, clientExcepion);
        RxBus.getDefault().post(new UploadStateChangedEvent());
    }

    @Override
    public void setOnDownLoadResultListener(DownLoadResultListener onDownLoadResultListener) {
        this.downloadListener = onDownLoadResultListener;
    }

    @Override
    public void setOnUpLoadResultListener(UpLoadResultListener onUpLoadResultListener) {
        this.uploadListener = onUpLoadResultListener;
    }

    /**
     * Asks the backend for a recognition upload path by file extension, uploads the file there in
     * parts of 1,024,000 bytes, and passes the object path to the callback. A 3,000,000-byte file
     * goes up as two full parts and one part of 952,000 bytes.
     */
    @SuppressLint("CheckResult")
    @Override
    public void upLoadAIGetUrl(final File file, final UploadCallback callback,int userId,int orgId) {
        // Refreshed here, but the field is read again inside onResult when the path arrives.
        bucketName = repository.getBucketName();
        createApi().getVouchRecognizeUploadPath(userId,orgId,FileUtils.getFileExtension(file)).compose(RxHelper.rxSchedulerHelper()).subscribeWith(
                new ResultObserver<BaseResponse<UploadPathBean>>() {
                    @Override
                    public void onResult(BaseResponse<UploadPathBean> baseResponse) {
                        MultipartUploadRequest upload =
                                new MultipartUploadRequest(bucketName, baseResponse.data.path, file.getAbsolutePath());
                        upload.setPartSize(1024 * 1000);
                        ossClient.asyncMultipartUpload(upload, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                            @Override
                            public void onFailure(MultipartUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                // A null clientException means the service failed.
                                // InvalidAccessKeyId also re-installs the provider so later
                                // requests take new credentials.
                                if (clientExcepion==null){
                                    serviceException.printStackTrace();
                                    if(TextUtils.equals("InvalidAccessKeyId", serviceException.getErrorCode())){
                                        ossClient.updateCredentialProvider(credentialProvider);
                                    }
                                    callback.uploadError(serviceException);
                                }else {
                                    clientExcepion.printStackTrace();
                                    callback.uploadError(clientExcepion);
                                }

                                if (serviceException != null) {
                                    OSSLog.logError(serviceException.getRawMessage());
                                }
                            }

                            @Override
                            public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult multipartUploadResult) {
                                callback.uploadSuccess(baseResponse.data.path);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then the callback gets the same error.
                        super.onError(e);
                        e.printStackTrace();
                        callback.uploadError(e);
                    }
                }
        );
    }


    /**
     * Same flow as upLoadAIGetUrl, but the path comes from getStsUploadPath for the given user and
     * org.
     */
    @SuppressLint("CheckResult")
    @Override
    public void upLoadFileGetUrl(final File file, final UploadCallback callback,int userId,int orgId) {
        LogUtils.e("我调用的是OSS");
        bucketName = repository.getBucketName();
        createApi().getStsUploadPath(userId,orgId,FileUtils.getFileExtension(file)).compose(RxHelper.rxSchedulerHelper()).subscribeWith(
                new ResultObserver<BaseResponse<UploadPathBean>>() {
                    @Override
                    public void onResult(BaseResponse<UploadPathBean> baseResponse) {
                        MultipartUploadRequest upload =
                                new MultipartUploadRequest(bucketName, baseResponse.data.path, file.getAbsolutePath());
                        upload.setPartSize(1024 * 1000);
                        ossClient.asyncMultipartUpload(upload, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                            @Override
                            public void onFailure(MultipartUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                if (clientExcepion==null){
                                    serviceException.printStackTrace();
                                    if(TextUtils.equals("InvalidAccessKeyId", serviceException.getErrorCode())){
                                        ossClient.updateCredentialProvider(credentialProvider);
                                    }
                                    callback.uploadError(serviceException);
                                }else {
                                    clientExcepion.printStackTrace();
                                    callback.uploadError(clientExcepion);
                                }

                                if (serviceException != null) {
                                    OSSLog.logError(serviceException.getRawMessage());
                                }
                            }

                            @Override
                            public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult multipartUploadResult) {
                                callback.uploadSuccess(baseResponse.data.path);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        callback.uploadError(e);
                    }
                }
        );

    }

    /**
     * Same flow again, with the path from getReportStsUploadPath. That call takes the user token,
     * userId and a platform string instead of an org.
     */
    @SuppressLint("CheckResult")
    @Override
    public void upLoadReportFileGetUrl(final File file, final UploadCallback callback,int userId) {
        bucketName = repository.getBucketName();
        createApi().getReportStsUploadPath(FileUtils.getFileExtension(file),repository.getUserToken(),userId,"android").compose(RxHelper.rxSchedulerHelper()).subscribeWith(
                new ResultObserver<BaseResponse<UploadPathBean>>() {
                    @Override
                    public void onResult(BaseResponse<UploadPathBean> baseResponse) {
                        MultipartUploadRequest upload =
                                new MultipartUploadRequest(bucketName, baseResponse.data.path, file.getAbsolutePath());
                        upload.setPartSize(1024 * 1000);
                        ossClient.asyncMultipartUpload(upload, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                            @Override
                            public void onFailure(MultipartUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                if (clientExcepion==null){
                                    serviceException.printStackTrace();
                                    if(TextUtils.equals("InvalidAccessKeyId", serviceException.getErrorCode())){
                                        ossClient.updateCredentialProvider(credentialProvider);
                                    }
                                    callback.uploadError(serviceException);
                                }else {
                                    clientExcepion.printStackTrace();
                                    callback.uploadError(clientExcepion);
                                }

                                if (serviceException != null) {
                                    OSSLog.logError(serviceException.getRawMessage());
                                }
                            }

                            @Override
                            public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult multipartUploadResult) {
                                callback.uploadSuccess(baseResponse.data.path);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        callback.uploadError(e);
                    }
                }
        );
    }

    /**
     * Entry point for a queued upload. If ossStage is set, the object is already in OSS and only
     * the backend registration is repeated, chosen by uploadLocation in the same order as
     * ResumableUploadCallback. Otherwise the file goes to doUpload, with a file-type check first
     * for Word documents.
     */
    @SuppressLint("CheckResult")
    @Override
    public void uploadFile(final FileUpLoad fileUpLoad) {
        // ResumableUploadCallback.onSuccess sets this flag to true, so a retry after a failed
        // registration does not upload the bytes again.
        boolean isUploadedOss = fileUpLoad.getOssStage();
        if (isUploadedOss){
            if (fileUpLoad.uploadLocation==DocumentUploadLocation.VOUCH_CAMERA.code) {
                uploadVouchFile(fileUpLoad);
            } else if (fileUpLoad.uploadLocation == DocumentUploadLocation.WATER_CAMERA.code) {
                LogUtils.e(fileUpLoad.getUpload_file_md5() , fileUpLoad.getUpload_file_descript());
                uploadWaterCameraFile(fileUpLoad, fileUpLoad.getUpload_auditProjectId(), fileUpLoad.getCrmType(), fileUpLoad.interviewSubjectFolder);
            } else if (fileUpLoad.uploadLocation == DocumentUploadLocation.MY_DISK.code) {
                uploadToMyDisk(fileUpLoad);
            } else  if (fileUpLoad.uploadLocation == DocumentUploadLocation.MY_DISK_WX.code) {
                uploadToMyDiskWx(fileUpLoad);
            }else if (fileUpLoad.getIsShow()){
                insertFile(fileUpLoad);
            }else {
                insertFile(fileUpLoad,true);
            }

        }else {
            // A missing orgId becomes 0, for both the API and the permission check.
            int orgId = fileUpLoad.getOrgId()==null?0:fileUpLoad.getOrgId();
            final InvestmentManagerApiService api = createApiForOrg(orgId);
            final File localFile = new File(fileUpLoad.getUpload_file_path());
            if (XBUtils.isWord(localFile)){
                api.verificationXBPermission(new OrgParams(orgId)).subscribeOn(Schedulers.io()).subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                        // A null or false answer falls back to FileType.common.
                        if (booleanBaseResponse.data!=null&& booleanBaseResponse.data){
                            // analyseFile hands the detected type to doUpload through the lambda.
                            XBUtils.analyseFile(localFile, fileType -> doUpload(api, fileUpLoad, fileType));
                        }else {
                            doUpload(api,fileUpLoad, FileType.common);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed permission check still uploads the file, as a common file.
                        doUpload(api,fileUpLoad, FileType.common);
                    }
                });
            }else {
                doUpload(api,fileUpLoad, FileType.common);
            }

        }
    }


    /**
     * Generic resumable upload to the repository's bucket, with a checkpoint directory chosen by
     * the caller. The callback gets (result, null) on success or (null, exception) on failure; the
     * client exception takes precedence when both are present. The returned task lets the caller
     * cancel or wait.
     */
    public OSSAsyncTask<ResumableUploadResult> uploadFileByResume(String filePath, String uploadFilePath, String recordDir, final ResultCallback<ResumableUploadResult> callback) {
        ResumableUploadRequest resumableUpload = new ResumableUploadRequest(repository.getBucketName(), filePath, uploadFilePath, recordDir);
        // Parts of 1,024,000 bytes, the same size as the other uploads here.
        resumableUpload.setPartSize(1024 * 1000);
        return ossClient.asyncResumableUpload(resumableUpload, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
            @Override
            public void onFailure(ResumableUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                LogUtils.e("uploadFile", "onFailure", clientExcepion, serviceException);
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    if (TextUtils.equals("InvalidAccessKeyId", serviceException.getErrorCode())) {
                        ossClient.updateCredentialProvider(credentialProvider);
                    }
                    serviceException.printStackTrace();
                }
                if (callback != null) callback.call(null, clientExcepion == null ? serviceException : clientExcepion);
            }

            @Override
            public void onSuccess(ResumableUploadRequest request, ResumableUploadResult multipartUploadResult) {
                LogUtils.e("uploadFile", "onSuccess", multipartUploadResult);
                if (callback != null) callback.call(multipartUploadResult, null);

            }
        });
    }

    /**
     * Starts the photo chain: PhotoUploadCallback uploads to the returned path, PhotoOssCallback
     * registers the object, and PhotoInsertCallback reports the stored path to the listener.
     */
    @SuppressLint("CheckResult")
    @Override
    public void uploadUserPhoto(File file,UploadPhotoListener uploadPhotoListener,int userId,int orgId) {
        bucketName = repository.getBucketName();
        createApi().getStsUploadPath(userId,orgId,FileUtils.getFileExtension(file)).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new PhotoUploadCallback(this,file,userId,orgId,uploadPhotoListener));
    }

    /**
     * Registers the object with a project; a non-empty docId makes it a new version. docSource 2
     * uses insertUnifyFile and every other value uses insertDocProject. For a new file of the
     * matching source, success is recorded inside flatMap, because the Observable returned there
     * emits nothing. Other cases go through insertDocFile and the onResult below.
     */
    @SuppressLint("CheckResult")
    @Override
    public void insertFile(FileUpLoad fileUpLoad) {
        boolean new_version = !TextUtils.isEmpty(fileUpLoad.getUpload_file_docId());
        String descript = "上传新文件";
        if (new_version){
            descript = "上传新版本";
        }
        // The description set here is what the flatMap tests and what insertDocFile reads.
        fileUpLoad.setUpload_file_descript(descript);
        if (fileUpLoad.getUpload_docSource()!=2){
            createApi().insertDocProject(fileUpLoad.getUserId(),fileUpLoad.getOrgId(),"614", new InsertDocProjectParams(fileUpLoad.getUpload_file_name(),
                    fileUpLoad.getUpload_projectId(), fileUpLoad.getUpload_parentId(),
                    fileUpLoad.getUpload_file_docId(), fileUpLoad.getUpload_docSource(),
                    fileUpLoad.getUpload_file_size(), fileUpLoad.getUserId(), fileUpLoad.getUserId(), new_version ? 2 : 0, fileUpLoad.getOss_path(), descript,
                    fileUpLoad.getDocTypeExt() == null ? 0 : fileUpLoad.getDocTypeExt()))
                    .compose(RxHelper.rxSchedulerHelper())
                    .flatMap(insertOssFileBeanBaseResponse -> {
                        InsertOssFileBean bean = insertOssFileBeanBaseResponse.data;
                        fileUpLoad.setRfsId(bean.docVersionRfs);
                        // New docSource 0 files finish here. A new version continues to
                        // addProjectDocVersion in insertDocFile, and a docSource such as 1 reaches
                        // insertDocFile's fallback, which posts a DocumentEvent.
                        if (fileUpLoad.getUpload_docSource()==0&&(!TextUtils.equals("上传新版本",fileUpLoad.getUpload_file_descript()))){
                            fileUpLoad.setUpload_file_docId(String.valueOf(bean.docId));
                            LogUtils.e(fileUpLoad.getUpload_file_name() + "文件插入成功");
                            RxBus.getDefault().post(new FileInsertedEvent());
                            fileUpLoad.setUpload_state("上传完成");
                            repository.updateUpLoadHistory(fileUpLoad);

                            uploadListener.onFinish(fileUpLoad);
                            onPrepareUpload(fileUpLoad);
                            LogUtils.e(fileUpLoad.getUpload_file_path());
                            return new Observable<BaseResponse<FileBean.ContentBean>>() {
                                @Override
                                protected void subscribeActual(Observer<? super BaseResponse<FileBean.ContentBean>> observer) {

                                }
                            };
                        }
                        return insertDocFile(fileUpLoad,bean);
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            setFileUploadError(fileUpLoad,new ClientException(e.getMessage()), null, e);
                        }


                        @Override
                        public void onResult(BaseResponse<FileBean.ContentBean> baseResponse) {
                            LogUtils.e(fileUpLoad.getUpload_file_name() + "文件插入成功");
                            RxBus.getDefault().post(new FileInsertedEvent());
                            fileUpLoad.setUpload_state("上传完成");
                            repository.updateUpLoadHistory(fileUpLoad);
                            uploadListener.onFinish(fileUpLoad);
                            onPrepareUpload(fileUpLoad);
                            LogUtils.e(fileUpLoad.getUpload_file_path());
                        }
                    });
        }else {
            // Integer.valueOf on projectId and parentId, and parseInt on crmType, throw
            // NumberFormatException for non-numeric values before any request is sent.
            createApi().insertUnifyFile(fileUpLoad.getUserId(), fileUpLoad.getOrgId(),new InsertUnifyFileParams(Integer.valueOf(fileUpLoad.getUpload_projectId()),
                    Integer.valueOf(fileUpLoad.getUpload_parentId()), null,
                    fileUpLoad.getUpload_file_name(),
                    fileUpLoad.getUpload_file_size(), fileUpLoad.getUserId(), fileUpLoad.getUserId(),
                    fileUpLoad.getUpload_file_descript(),
                    fileUpLoad.getOss_path(), fileUpLoad.getUpload_docSource(), fileUpLoad.getDocTypeExt(),fileUpLoad.getCrmId()+"",Integer.parseInt(fileUpLoad.getCrmType()),new_version?2:0))
                    .compose(RxHelper.rxSchedulerHelper())
                    .flatMap(insertOssFileBeanBaseResponse -> {
                        InsertOssFileBean bean = insertOssFileBeanBaseResponse.data;
                        fileUpLoad.setRfsId(bean.docVersionRfs);
                        // In this branch docSource is 2, so only the new-version test decides. A
                        // new version continues to addDocVersion.
                        if (fileUpLoad.getUpload_docSource()==2&&(!TextUtils.equals("上传新版本",fileUpLoad.getUpload_file_descript()))){
                            fileUpLoad.setUpload_file_docId(String.valueOf(bean.docId));
                            LogUtils.e(fileUpLoad.getUpload_file_name() + "文件插入成功");
                            RxBus.getDefault().post(new FileInsertedEvent());
                            fileUpLoad.setUpload_state("上传完成");
                            repository.updateUpLoadHistory(fileUpLoad);
                            uploadListener.onFinish(fileUpLoad);
                            onPrepareUpload(fileUpLoad);
                            LogUtils.e(fileUpLoad.getUpload_file_path());
                            return new Observable<BaseResponse<FileBean.ContentBean>>() {
                                @Override
                                protected void subscribeActual(Observer<? super BaseResponse<FileBean.ContentBean>> observer) {

                                }
                            };
                        }
                        return insertDocFile(fileUpLoad,bean);
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            setFileUploadError(fileUpLoad,new ClientException(e.getMessage()), null, e);
                        }


                        @Override
                        public void onResult(BaseResponse<FileBean.ContentBean> baseResponse) {
                            LogUtils.e(fileUpLoad.getUpload_file_name() + "文件插入成功");
                            RxBus.getDefault().post(new FileInsertedEvent());
                            fileUpLoad.setUpload_state("上传完成");
                            repository.updateUpLoadHistory(fileUpLoad);
                            uploadListener.onFinish(fileUpLoad);
                            onPrepareUpload(fileUpLoad);
                            LogUtils.e(fileUpLoad.getUpload_file_path());
                        }
                    });
        }

    }

    /**
     * Downloads through the overload below and writes the stream to dirPath, named after the key's
     * last segment. The output file is opened without append, so with start above zero it holds
     * only the bytes from start on. The callback gets the absolute path or null; with no callback,
     * the result stream is left unread.
     */
    public OSSAsyncTask<GetObjectResult> downloadFile(String objectKey, int start, String dirPath, final ActionCallback<String> callback) {
        LogUtils.e("downloadFile", 0, objectKey, start, dirPath);
        return downloadFile(objectKey, start, new ActionCallback<GetObjectResult>() {
            @Override
            public void call(GetObjectResult getObjectResult) {
                if (callback == null) return;
                FileOutputStream fileOutputStream = null;
                if (getObjectResult != null) {
                    String[] split = objectKey.split("/");
                    String fileName = split[split.length - 1];
                    File fileFolder = new File(dirPath);
                    if (!fileFolder.exists()) {
                        fileFolder.mkdirs();
                    }
                    File targetFile = new File(fileFolder, fileName);
                    LogUtils.e("downloadFile", 5, targetFile.getAbsolutePath());
                    byte[] buffer = new byte[2048];
                    int len;
                    InputStream inputStream = getObjectResult.getObjectContent();
                    try {
                        fileOutputStream = new FileOutputStream(targetFile);
                        while ((len = inputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, len);
                        }
                        fileOutputStream.flush();
                        // Closed here before the callback and again in finally, which covers the
                        // path where copying throws.
                        StreamUtils.closeStreams(inputStream, fileOutputStream);
                        callback.call(targetFile.getAbsolutePath());

                    } catch (IOException e1) {
                        e1.printStackTrace();
                        callback.call(null);
                    } finally {
                        StreamUtils.closeStreams(inputStream,fileOutputStream);

                    }
                } else {
                    callback.call(null);
                }
            }
        });
    }


    /**
     * Ranged asynchronous GET from the repository's bucket. The callback gets the result on
     * success and null on any failure, and InvalidAccessKeyId re-installs the credential provider.
     */
    public OSSAsyncTask<GetObjectResult> downloadFile(String objectKey, int start, final ActionCallback<GetObjectResult> callback) {
        LogUtils.e("downloadFile", 2, objectKey, start);
        GetObjectRequest get = new GetObjectRequest(repository.getBucketName(), objectKey);
        get.setRange(new Range(start, -1));
        return ossClient.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                LogUtils.e("downloadFile", "onSuccess", result);
                if (callback != null) callback.call(result);
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                LogUtils.e("downloadFile", "onFailure");
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                    LogUtils.e("downloadFile>>ClientException", clientExcepion.getLocalizedMessage());
                }
                if (serviceException != null) {
                    if (TextUtils.equals("InvalidAccessKeyId", serviceException.getErrorCode())) {
                        ossClient.updateCredentialProvider(credentialProvider);
                    }
                    LogUtils.e("downloadFile>>ServiceException", serviceException.getRawMessage(), serviceException.getLocalizedMessage());
                    serviceException.printStackTrace();
                }
                if (callback != null) callback.call(null);
            }
        });
    }

    /**
     * Multipart upload of a local file to the given key in the repository's bucket, in
     * 1,024,000-byte parts. The callback gets (result, null) or (null, exception), with the client
     * exception taking precedence.
     */
    @Override
    public void uploadFile(String ObjectKey, final String uploadFilePath, final ResultCallback<Object> callback) {
        MultipartUploadRequest upload = new MultipartUploadRequest(repository.getBucketName(), ObjectKey, uploadFilePath);
        upload.setPartSize(1024 * 1000);
        ossClient.asyncMultipartUpload(upload, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
            @Override
            public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                LogUtils.e("uploadFile", "onSuccess", uploadFilePath, result);
                if (callback != null) {
                    callback.call(result, null);
                }
            }

            @Override
            public void onFailure(MultipartUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                LogUtils.e("uploadFile", "onFailure", clientExcepion, serviceException);
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                    OSSLog.logError(clientExcepion.getLocalizedMessage());
                }
                if (serviceException != null) {
                    if (TextUtils.equals("InvalidAccessKeyId", serviceException.getErrorCode())) {
                        ossClient.updateCredentialProvider(credentialProvider);
                    }
                    serviceException.printStackTrace();
                    OSSLog.logError(serviceException.getRawMessage());
                }
                if (callback != null) callback.call(null, clientExcepion == null ? serviceException : clientExcepion);
            }
        });
    }
}
