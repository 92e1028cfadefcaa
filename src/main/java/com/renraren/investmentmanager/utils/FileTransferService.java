/*
 * Uploads and downloads files through one of two storage backends chosen at run time, and holds
 * the routing that is the same for both. getInstance reads the repository's storage config and
 * returns the matching singleton. uploadFile(FileUpLoad) is the shared entry point. Files already
 * at the OSS stage go to a location-specific abstract method or to insertFile. Other files get an
 * org-scoped API. Word files may first pass a permission check that can set the FileType before
 * the subclass's doUpload runs.
 */
package com.renraren.investmentmanager.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.ThreadUtils;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.InsertOssFileBean;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.enums.FileType;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.network.RetrofitClient;
import com.renraren.investmentmanager.params.OrgParams;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;

import java.io.File;

import unnamed.DataRepository;
import unnamed.DownLoadResultListener;
import unnamed.InvestmentManagerApiService;
import io.reactivex.schedulers.Schedulers;
import unnamed.UploadCallback;
import unnamed.UpLoadResultListener;
import unnamed.UploadPhotoListener;

public abstract class FileTransferService {
    /**
     * 1024 * 1000 is 1,024,000 bytes, slightly less than a binary mebibyte of 1,048,576.
     */
    protected final int chunkSize = 1024 * 1000;
    protected final String baseUrl = PathConstants.BASE_URL;
    protected DataRepository repository;

    /**
     * The abstract init runs inside this constructor, so in a subclass it executes before that
     * subclass's own field initializers and constructor body.
     */
    public FileTransferService(Context context, String appID) {
        init(context, appID);
    }


    /**
     * Reads the repository config on every call. A missing config, or one whose isCos flag is
     * false, selects the OssTransferManager singleton; only an explicit isCos true selects the COS
     * one.
     */
    public static FileTransferService getInstance(Context context) {
        DataRepository repository = RepositoryProvider.provideRenrarenRepository();
        if (repository.getCosConfig() != null && repository.getCosConfig().isCos) {
            return CosFileTransferService.getInstance(context);
        } else {
            return OssTransferManager.getInstance(context);
        }
    }

    /**
     * Called once from the constructor with the same context and appID; it is where a subclass
     * must set up its client state.
     */
    protected abstract void init(Context context, String appID);

    protected InvestmentManagerApiService createApi() {
        return RetrofitClient.getInstance().create(InvestmentManagerApiService.class);
    }

    /**
     * uploadFile passes 0 here when the upload has no org id, so org 0 stands for "none" in that
     * path.
     */
    protected InvestmentManagerApiService createApiForOrg(int orgId) {
        return RetrofitClient.getInstance(orgId).create(InvestmentManagerApiService.class);
    }

    /**
     * Within this class the repository field is assigned only here. A subclass that needs it must
     * set it in init or rely on callers calling this first.
     */
    public void setRepository(DataRepository repository) {
        this.repository = repository;
    }

    public abstract void setOnUpLoadResultListener(UpLoadResultListener onUpLoadResultListener);

    public abstract void setOnDownLoadResultListener(DownLoadResultListener onDownLoadResultListener);

    public abstract void uploadFile(String fileName, String cosPath, ResultCallback<Object> callback);

    public abstract String loadPicSrc(String mImgpath, boolean isShow);

    public abstract void addUploadTask(FileUpLoad fileUpLoad, boolean isInsertData);

    /**
     * No-op hook that subclasses may override; nothing in this class calls it.
     */
    protected void onPrepareUpload(FileUpLoad fileUpLoad) {
    }

    /**
     * CheckResult is suppressed because the disposable returned by subscribeWith is dropped, so
     * the permission request cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    public void uploadFile(FileUpLoad fileUpLoad) {
        // At the OSS stage the file is routed by its uploadLocation code. Codes matching none of
        // the four special locations fall through to insertFile.
        if (fileUpLoad.getOssStage()) {
            if (fileUpLoad.uploadLocation == DocumentUploadLocation.VOUCH_CAMERA.code) {
                uploadVouchFile(fileUpLoad);
            } else if (fileUpLoad.uploadLocation == DocumentUploadLocation.WATER_CAMERA.code) {
                uploadWaterCameraFile(fileUpLoad, fileUpLoad.getUpload_auditProjectId(), fileUpLoad.getCrmType(),fileUpLoad.interviewSubjectFolder);
            } else if (fileUpLoad.uploadLocation == DocumentUploadLocation.MY_DISK.code) {
                uploadToMyDisk(fileUpLoad);
            } else if (fileUpLoad.uploadLocation == DocumentUploadLocation.MY_DISK_WX.code) {
                uploadToMyDiskWx(fileUpLoad);
            } else {
                // A file with isShow true uses the one-argument insertFile. Otherwise the
                // two-argument overload is called with isShowProgress set to true.
                if (fileUpLoad.getIsShow()) {
                    insertFile(fileUpLoad);
                } else {
                    insertFile(fileUpLoad, true);
                }
            }
        } else {
            // A null org id is unboxed as 0 instead of throwing on auto-unboxing.
            int orgId = fileUpLoad.getOrgId() == null ? 0 : fileUpLoad.getOrgId();
            InvestmentManagerApiService api = createApiForOrg(orgId);
            File sourceFile = new File(fileUpLoad.getUpload_file_path());
            // Only Word files pay for the permission round trip; every other file goes straight to
            // doUpload as FileType.common.
            if (XBUtils.isWord(sourceFile)) {
                // Subscribed on the io scheduler with no observeOn, so these callbacks and
                // doUpload are not moved back to the main thread here; the error toast is.
                api.verificationXBPermission(new OrgParams(orgId))
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                            @Override
                            public void onResult(BaseResponse<Boolean> response) {
                                // A null or false data flag both mean "no permission" and give a
                                // common upload.
                                if (response.data != null && response.data) {
                                    // doUpload runs from inside analyseFile's callback with
                                    // whatever FileType the analysis reports, not directly from
                                    // onResult.
                                    XBUtils.analyseFile(sourceFile, fileType -> doUpload(api, fileUpLoad, fileType));
                                } else {
                                    doUpload(api, fileUpLoad, FileType.common);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ThreadUtils.runOnUiThread(() -> super.onError(e));
                                // A failed permission check does not stop the upload; it continues
                                // as FileType.common after the error is reported.
                                doUpload(api, fileUpLoad, FileType.common);
                            }
                        });
            } else {
                doUpload(api, fileUpLoad, FileType.common);
            }
        }
    }

    /**
     * Final step of the non-OSS path. It receives the org-scoped API already built by uploadFile
     * and the FileType it resolved.
     */
    protected abstract void doUpload(InvestmentManagerApiService api, FileUpLoad fileUpLoad, FileType fileType);

    protected abstract void prepareUpload(FileUpLoad fileUpLoad);

    protected abstract void uploadVouchFile(FileUpLoad fileUpLoad);

    protected abstract void uploadWaterCameraFile(FileUpLoad fileUpLoad, String auditProjectId, String crmType, boolean isInterviewSubjectFolder);

    protected abstract void uploadToMyDisk(FileUpLoad fileUpLoad);

    protected abstract void uploadToMyDiskWx(FileUpLoad fileUpLoad);

    public abstract void insertFile(FileUpLoad fileUpLoad);

    public abstract void insertFile(FileUpLoad fileUpLoad, boolean isShowProgress);

    public abstract Observable<BaseResponse<FileBean.ContentBean>> insertDocFile(FileUpLoad fileUpLoad, InsertOssFileBean fileBean);


    public abstract void setErrorPdf(FileUpLoad fileUpLoad);


    public abstract void downloadFile(final FileDownLoadBean fileDownLoadBean, final long recordId);

    public abstract void addDownLoadTask(FileDownLoadBean fileDownLoadBean, boolean isRecord);

    public abstract void downloadHistoryFile(final FileDownLoadBean fileDownLoadBean);


    /**
     * The observer is handed back so the caller can dispose of the download.
     */
    public abstract DisposableObserver<String> rxDownloadFile(String mImgpath, String type, ActionCallback<String> callBack);

    /**
     * Counterpart to init for releasing backend resources.
     */
    public abstract void destroy();

    public abstract void upLoadFileGetUrl(File getLocaFilePath, UploadCallback callback, int mPicWidth, int mPicHeight);

    public abstract void upLoadReportFileGetUrl(File getLocaFilePath, UploadCallback callback, int mPicHeightLow);


    public abstract void upLoadAIGetUrl(File getLocaFilePath, UploadCallback callback, int mPicWidth, int mPicHeight);
    public abstract void uploadUserPhoto(File getLocaFilePath, UploadPhotoListener callback, int picWidth, int picHeight);
}
