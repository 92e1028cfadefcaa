/*
 * Turns upload and download requests into persisted transfer records and hands them to a
 * FileTransferService, which must first be supplied through setOss. Each record carries a state
 * string: plain waiting; waiting for Wi-Fi when on mobile data without permission to use it; or
 * interrupted after a stop. netWorkChange later requeues only the Wi-Fi waiters. Downloads first
 * ask the repository for the file's storage location, and no record is saved before that succeeds.
 * The manager reports progress, completion and failures back through the listener methods at the
 * end, most of which write the record back to the repository.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.DownLoadFileBean;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.ImageModel;
import com.renraren.investmentmanager.bean.UploadPathBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.UserInfoParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.FileTransferService;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ResultCallback;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import unnamed.DataRepository;
import unnamed.DownLoadResultListener;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.UpLoadResultListener;
import unnamed.UploadCallback;

/**
 * FileService 的上传下载调度：把文件登记成传输记录交给当前的传输管理器（OSS 或 COS），
 * 并接收它报告的进度、完成与失败写回记录
 */
public class OssServiceViewModel extends XBaseViewModel<DataRepository> implements UpLoadResultListener, DownLoadResultListener {

    /**
     * These strings are stored in the records and compared by exact text in netWorkChange, so
     * changing the wording stops records already saved with the old text from being resumed.
     */
    private static final String STATE_WAITING = "正在等待...";
    private static final String STATE_WAITING_WIFI = "正在等待WIFI";
    private static final String STATE_UPLOAD_BREAK = "上传中断，请点击重新上传";
    private static final String STATE_DOWNLOAD_BREAK = "下载中断，请点击重新下载";

    /**
     * Null until setOss is called; the enqueue and upload methods return quietly while it is
     * missing, so nothing is saved or sent.
     */
    private FileTransferService ossUtils;

    public OssServiceViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void setOss(FileTransferService manager) {
        ossUtils = manager;
        // Registering this view model for both result kinds routes the manager's reports to the
        // listener methods at the end of this class.
        ossUtils.setRepository(model);
        ossUtils.setOnUpLoadResultListener(this);
        ossUtils.setOnDownLoadResultListener(this);
    }

    // ------------------------------------------------------------------ 上传

    private FileUpLoad newUpload(File file, String fileName, int projectId, int parentId, String auditProjectId, int docSource,
                                 String fileDesc, String docId, String fileLocation, int crmId, String crmType, boolean isShow,
                                 int userId, int orgId, int location, boolean isInterview) {
        FileUpLoad up = new FileUpLoad();
        up.setUpload_file_name(fileName);
        up.setUpload_file_path(file.getAbsolutePath());
        // The MD5 is computed by reading the whole file on the calling thread, so large files make
        // this call slow.
        up.setUpload_file_md5(FileUtils.getFileMD5ToString(file));
        up.setUpload_file_size(file.length());
        up.setUpload_time(System.currentTimeMillis());
        up.setUpload_progress(0f);
        up.setUpload_projectId(projectId);
        up.setUpload_parentId(parentId);
        up.setUpload_auditProjectId(auditProjectId);
        up.setUpload_docSource(docSource);
        up.setUpload_file_descript(fileDesc);
        up.setUpload_file_docId(docId);
        up.setUpload_file_location(fileLocation);
        up.setCrmId(crmId);
        up.setCrmType(crmType);
        up.setIsShow(isShow);
        up.setUserId(userId);
        up.setOrgId(orgId);
        up.setUploadLocation(location);
        up.setInterviewSubjectFolder(isInterview);
        up.setDocType(FileUtils.getFileExtension(file));
        up.setOssStage(false);
        return up;
    }

    /**
     * 登记并排队。移动网络下、且未允许用移动网络传输时先等待 WIFI
     */
    private void enqueueUpload(FileUpLoad up) {
        if (ossUtils == null) {
            return;
        }
        // Example: on mobile data with the mobile-transfer setting off, wait is true, so the
        // record is saved as waiting for Wi-Fi and not queued. On Wi-Fi it is saved as waiting and
        // queued at once.
        boolean wait = NetworkUtils.isMobileData() && !model.getMobileNetworkCanStartTask();
        up.setUpload_state(wait ? STATE_WAITING_WIFI : STATE_WAITING);
        // Saving before queuing puts the record in the history even when it is held back, which is
        // how netWorkChange finds it later.
        model.saveUpLoadHistory(up);
        if (!wait) {
            ossUtils.addUploadTask(up, false);
        }
    }

    public void saveUpLoadHistoryNew(File file, String fileName, int projectId, int parentId, String auditProjectId, int docSource,
                                     String fileDesc, String docId, String fileLocation, int crmId, String crmType, boolean isShow,
                                     int userId, int orgId, int location, boolean isUserRep, boolean isInterview) {
        // This check runs before the manager check in enqueueUpload, so a missing file gets the
        // toast even when no manager is set.
        if (file == null || !file.exists()) {
            // Made in FileService, with no page to show a toast through XBaseViewModel.toast.
            ToastAndDialogUtils.dismissLoadingDialog();
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.file_source_information_exception));
            return;
        }
        enqueueUpload(newUpload(file, fileName, projectId, parentId, auditProjectId, docSource, fileDesc, docId, fileLocation,
                crmId, crmType, isShow, userId, orgId, location, isInterview));
    }

    /**
     * 不指定目录的上传（日志、任务附件等）
     */
    public void saveUpLoadHistoryNew(File file, int docSource, int userId, int orgId) {
        // file must be non-null, because its name is read before the full overload's null check.
        // The record gets the plain document location and empty project and description fields.
        saveUpLoadHistoryNew(file, file.getName(), 0, 0, "", docSource, "", "", "", 0, "", false, userId, orgId,
                DocumentUploadLocation.DOCUMENT.code, false, false);
    }

    public void uploadMorePic(ArrayList<ImageModel.PictureBean> pictures, int docSource, int userId, int orgId) {
        if (pictures == null) return;
        for (ImageModel.PictureBean picture : pictures) {
            // Pictures with an empty path are skipped; each remaining picture becomes its own
            // upload record.
            if (TextUtils.isEmpty(picture.path)) continue;
            saveUpLoadHistoryNew(new File(picture.path), docSource, userId, orgId);
        }
    }

    /**
     * 上传到我的网盘；docId 不为空时作为该文件的新版本
     */
    public void saveMyDiskFile(File file, String docId, int parentId, boolean isUserRep, boolean isWx) {
        // Only the location code depends on isWx; the stored location description is the plain
        // my-disk one in both cases.
        int location = isWx ? DocumentUploadLocation.MY_DISK_WX.code : DocumentUploadLocation.MY_DISK.code;
        saveUpLoadHistoryNew(file, file.getName(), 0, parentId, "", 0, "", docId, DocumentUploadLocation.MY_DISK.desc, 0, "", true,
                model.getUserId(), model.getOrgId(), location, isUserRep, false);
    }

    public void saveMyDiskFile(List<File> files, String docId, int parentId, boolean isUserRep, boolean isWx) {
        if (files == null) return;
        // The same docId and parentId are passed for every file, so with a non-empty docId each
        // file is registered against that one document.
        for (File file : files) {
            saveMyDiskFile(file, docId, parentId, isUserRep, isWx);
        }
    }

    /**
     * 上传头像后用它的地址更新个人资料，成功后通知个人资料页重新加载；失败时关闭上传前打开的加载框
     */
    public void upLoadUserImageNew(File file, UserInfoParams infoParams, int userId, int orgId) {
        if (ossUtils == null) return;
        // No record is made for this upload. The returned URL is written into the caller's
        // infoParams before the profile update is sent, so the caller's object is changed.
        ossUtils.upLoadFileGetUrl(file, new UploadCallback() {
            @Override
            public void uploadSuccess(String url) {
                infoParams.data.userImg = url;
                addSubscribe(model.updateUserInfo(infoParams).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onResult(BaseResponse<String> response) {
                        // An empty UserInfoBean is posted only as the signal for bus listeners to
                        // reload.
                        RxBus.getDefault().post(new UserInfoBean());
                    }
                }));
            }

            @Override
            public void uploadError(Throwable throwable) {
                LogUtils.e("头像上传失败", throwable);
                ToastAndDialogUtils.dismissLoadingDialog();
            }
        }, 0, 0);
    }

    public void upLoadChatFile(File file, UploadCallback callback, int userId, int orgId) {
        if (ossUtils == null) return;
        // The result goes straight to the caller's callback with no record, so stopUpLoad and
        // netWorkChange never see this upload.
        ossUtils.upLoadFileGetUrl(file, callback, 0, 0);
    }

    public void upLoadAIFile(File file, UploadCallback callback, int userId, int orgId) {
        if (ossUtils == null) return;
        // Same as the chat upload, but through the manager's AI upload path.
        ossUtils.upLoadAIGetUrl(file, callback, 0, 0);
    }

    /**
     * 只为取得地址的上传，结果不再使用
     */
    public void upLoadFileGetUrl(File file, int userId, int orgId) {
        if (ossUtils == null) return;
        // logOnly only logs the outcome, so the URL goes nowhere but the log.
        ossUtils.upLoadFileGetUrl(file, logOnly(file), 0, 0);
    }

    /**
     * 用户报告（日志）文件
     */
    public void upLoadFileGetUrl(File file, int userId) {
        if (ossUtils == null) return;
        ossUtils.upLoadReportFileGetUrl(file, logOnly(file), 0);
    }

    private UploadCallback logOnly(File file) {
        return new UploadCallback() {
            @Override
            public void uploadSuccess(String url) {
                LogUtils.e("上传完成", file.getName(), url);
            }

            @Override
            public void uploadError(Throwable throwable) {
                LogUtils.e("上传失败", file.getName(), throwable);
            }
        };
    }

    /**
     * 语音消息：先取存放路径，上传后把路径交回
     */
    public void getChatVoiceStsUploadPath(int orgId, int userId, File file, ResultCallback<UploadPathBean> callback) {
        // The file's extension is sent with the org and user ids when asking for the storage path.
        addSubscribe(model.getChatVoiceStsUploadPath(orgId, userId, FileUtils.getFileExtension(file))
                .subscribeWith(new ResultObserver<BaseResponse<UploadPathBean>>() {
                    @Override
                    public void onResult(BaseResponse<UploadPathBean> response) {
                        UploadPathBean path = response.data;
                        // A missing path or manager ends with a null result and an
                        // IllegalStateException, so the callback still learns of the failure.
                        if (path == null || ossUtils == null) {
                            callback.call(null, new IllegalStateException("no upload path"));
                            return;
                        }
                        // The callback gets the path object only when the upload reports no
                        // throwable; otherwise it gets null together with the error.
                        ossUtils.uploadFile(path.path, file.getAbsolutePath(), (result, throwable) -> callback.call(throwable == null ? path : null, throwable));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first; the callback then receives the same error with
                        // a null result.
                        super.onError(e);
                        callback.call(null, e);
                    }
                }));
    }

    public void stopUpLoad(FileUpLoad up) {
        if (up == null) return;
        // The stored task may come from either storage SDK, so it is cancelled as whichever type
        // it is; the future is then cancelled with interruption.
        if (up.task instanceof OSSAsyncTask) {
            ((OSSAsyncTask) up.task).cancel();
        } else if (up.task instanceof COSXMLUploadTask) {
            ((COSXMLUploadTask) up.task).cancel();
        }
        if (up.future != null) {
            up.future.cancel(true);
        }
        // The interrupted state is persisted, and since it is not the Wi-Fi waiting state,
        // netWorkChange will not restart this record.
        up.setUpload_state(STATE_UPLOAD_BREAK);
        model.updateUpLoadHistory(up);
    }

    public void stopAllUpLoad() {
        // Every record the repository reports as uploading is stopped and marked interrupted, one
        // at a time.
        for (FileUpLoad up : model.loadAllUploading()) {
            stopUpLoad(up);
        }
    }

    // ------------------------------------------------------------------ 下载

    private FileDownLoadBean newDownload(String fileName, int docId, String rfsId, String docType, int userId, int orgId, int location) {
        FileDownLoadBean down = new FileDownLoadBean();
        down.setDownload_file_name(fileName);
        down.setDownload_file_docId(docId);
        down.setDownload_file_rfsId(rfsId);
        down.setDownload_file_docType(docType);
        down.setDownload_time(System.currentTimeMillis());
        down.setDownload_progress(0f);
        down.setDownload_file_size(0L);
        down.setDownload_file_path("");
        down.setUserId(userId);
        down.setOrgId(orgId);
        down.setDownLoadLocation(location);
        return down;
    }

    /**
     * 先取得文件在存储中的位置，再登记并排队
     */
    private void enqueueDownload(FileDownLoadBean down, Observable<BaseResponse<DownLoadFileBean>> source) {
        // Nothing is saved until the location request succeeds, so a failed request or an empty
        // body leaves no record.
        addSubscribe(source.subscribeWith(new ResultObserver<BaseResponse<DownLoadFileBean>>() {
            @Override
            public void onResult(BaseResponse<DownLoadFileBean> response) {
                DownLoadFileBean file = response.data;
                if (file == null || ossUtils == null) {
                    return;
                }
                // The storage path is preferred; the URL is used only when the path is empty or
                // null. For example, a path of "" with a URL set stores the URL.
                down.setDownload_url(TextUtils.isEmpty(file.path) ? file.url : file.path);
                // Same Wi-Fi rule as for uploads: the record is saved either way and queued only
                // when it need not wait.
                boolean wait = NetworkUtils.isMobileData() && !model.getMobileNetworkCanStartTask();
                down.setDownload_state(wait ? STATE_WAITING_WIFI : STATE_WAITING);
                model.saveDownloadHistory(down);
                if (!wait) {
                    ossUtils.addDownLoadTask(down, false);
                }
            }
        }));
    }

    public void saveDownLoadHistory(String fileName, int docId, String rfsId, String docType, int userId, int orgId) {
        FileDownLoadBean down = newDownload(fileName, docId, rfsId, docType, userId, orgId, DocumentUploadLocation.DOCUMENT.code);
        // The three download entry points differ only in the repository query that resolves the
        // location and in the location code. Documents are resolved by user, org and doc id; a
        // version by doc id and rfsId; a my-disk file by doc id alone, with the current user and
        // org.
        enqueueDownload(down, model.downloadOuterNetByDocId(userId, orgId, docId));
    }

    public void saveDownLoadVersionHistory(String fileName, int docId, String rfsId, String docType, int userId, int orgId) {
        FileDownLoadBean down = newDownload(fileName, docId, rfsId, docType, userId, orgId, DocumentUploadLocation.DOCUMENT.code);
        enqueueDownload(down, model.downloadOuterNet(docId, rfsId));
    }

    public void saveDownLoadMyDiskFileHistory(String fileName, String rfsId, String docType, int docId) {
        FileDownLoadBean down = newDownload(fileName, docId, rfsId, docType, model.getUserId(), model.getOrgId(), DocumentUploadLocation.MY_DISK.code);
        enqueueDownload(down, model.downloadOuterNetByDocId(docId));
    }

    public void stopDownLoad(FileDownLoadBean down) {
        if (down == null) return;
        if (down.task instanceof OSSAsyncTask) {
            ((OSSAsyncTask) down.task).cancel();
        }
        // The future is cancelled with interruption, and then the interrupted state is saved, so
        // netWorkChange leaves this record alone.
        if (down.future != null) {
            down.future.cancel(true);
        }
        down.setDownload_state(STATE_DOWNLOAD_BREAK);
        model.updateDownloadHistory(down);
    }

    public void stopAllDownLoad() {
        for (FileDownLoadBean down : model.loadAllDownloading()) {
            stopDownLoad(down);
        }
    }

    /**
     * 连上 WIFI（或允许移动网络传输）后，开始等待 WIFI 的任务
     */
    public void netWorkChange(NetworkUtils.NetworkType networkType) {
        if (ossUtils == null) return;
        // Example: a mobile network type with the mobile-transfer setting off returns here. Wi-Fi,
        // or any network once that setting is on, resumes the waiters.
        if (networkType != NetworkUtils.NetworkType.NETWORK_WIFI && !model.getMobileNetworkCanStartTask()) {
            return;
        }
        for (FileUpLoad up : model.loadAllUploading()) {
            // Only records still in the Wi-Fi waiting state are requeued, and interrupted ones
            // keep their state. Each one is switched to waiting and saved before queuing, so a
            // second network change will not queue it again.
            if (TextUtils.equals(STATE_WAITING_WIFI, up.getUpload_state())) {
                up.setUpload_state(STATE_WAITING);
                model.updateUpLoadHistory(up);
                ossUtils.addUploadTask(up, false);
            }
        }
        for (FileDownLoadBean down : model.loadAllDownloading()) {
            if (TextUtils.equals(STATE_WAITING_WIFI, down.getDownload_state())) {
                down.setDownload_state(STATE_WAITING);
                model.updateDownloadHistory(down);
                ossUtils.addDownLoadTask(down, false);
            }
        }
    }

    // ------------------------------------------------------------------ 权限检查的回调

    /**
     * 权限检查的结果原样交给调用方
     */
    public void onPermissionChecked(int kind, int level, int mode, ActionCallback callback, Boolean granted) {
        // granted may be null and is passed on unchanged, so the callback must accept null.
        LogUtils.e("权限检查", kind, level, mode, granted);
        callback.call(granted);
    }

    /**
     * 权限确认：只有通过时才继续
     */
    public void onPermissionConfirmed(int kind, int level, int mode, ActionCallback callback, Boolean granted) {
        LogUtils.e("权限确认", kind, level, mode, granted);
        // A null or false result never calls the callback, so the caller hears nothing when
        // permission is refused.
        if (granted != null && granted) {
            callback.call(true);
        }
    }

    // ------------------------------------------------------------------ 传输管理器的报告

    @Override
    public void onProgressChange(FileUpLoad fileUpLoad, float progress) {
        // Progress changes only the in-memory record; it reaches the repository when a later call
        // such as onFinish or a failure saves the record.
        fileUpLoad.setUpload_progress(progress);
    }

    @Override
    public void onFinish(FileUpLoad fileUpLoad) {
        // Progress is forced to 100 before saving, whatever value was reported last.
        fileUpLoad.setUpload_progress(100f);
        model.updateUpLoadHistory(fileUpLoad);
    }

    @Override
    public void onClientException(FileUpLoad fileUpLoad, Throwable clientException) {
        LogUtils.e("上传失败", fileUpLoad.getUpload_file_name(), clientException);
        // The record is saved with whatever state the manager left on it; apart from logging, this
        // method changes nothing.
        model.updateUpLoadHistory(fileUpLoad);
    }

    @Override
    public void onServiceException(FileUpLoad fileUpLoad, Throwable serviceException) {
        LogUtils.e("上传失败", fileUpLoad.getUpload_file_name(), serviceException);
        model.updateUpLoadHistory(fileUpLoad);
    }

    @Override
    public void onProgressChange(FileDownLoadBean fileDownLoadBean, float progress) {
        // As with uploads, download progress is kept in memory only.
        fileDownLoadBean.setDownload_progress(progress);
    }

    @Override
    public void onClientException(FileDownLoadBean fileDownLoadBean, Throwable clientException) {
        LogUtils.e("下载失败", fileDownLoadBean.getDownload_file_name(), clientException);
        // A failure saves the download record as the manager left it.
        model.updateDownloadHistory(fileDownLoadBean);
    }

    @Override
    public void onServiceException(FileDownLoadBean fileDownLoadBean, Throwable serviceException) {
        LogUtils.e("下载失败", fileDownLoadBean.getDownload_file_name(), serviceException);
        model.updateDownloadHistory(fileDownLoadBean);
    }
}
