/*
 * Provides a bound service whose FileBinder is how callers start uploads, downloads and
 * cancellations of files. Each binder method passes its work, sometimes through another binder
 * method, to an OssServiceViewModel made in onCreate, which uses the same FileTransferService as
 * this service. onBind stores the binder in a static field and registers for network changes, and
 * onConnected sends each new network type to the view model. onDestroy clears the view model after
 * stopping every transfer, so binder calls made later that need it return without doing anything.
 * The several upLoadFile and downLoadFile overloads fill in default values and then send the work
 * on by location code.
 */
package com.renraren.investmentmanager.view.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.bean.FileDownLoadBean;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.ImageModel;
import com.renraren.investmentmanager.bean.UploadPathBean;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.params.UserInfoParams;
import com.renraren.investmentmanager.utils.FileTransferService;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ResultCallback;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.OssServiceViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FileDownloadManager;
import unnamed.FileUploadHistoryManager;
import unnamed.DatabaseManager;
import unnamed.UploadCallback;

public class FileService extends Service implements NetworkUtils.OnNetworkStatusChangedListener{
    /**
     * Static, so it points to the binder from the latest onBind, even after the service is
     * destroyed.
     */
    public static FileBinder binder;

    private FileTransferService uploadManager;

    private OssServiceViewModel viewModel;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.e("服务Bind成功");
        binder = new FileBinder();
        // The listener is added on bind, not on create. onCreate and onDestroy only remove it.
        NetworkUtils.registerNetworkStatusChangedListener(this);
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.e("服务初始化成功");
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        // The view model comes from the app-wide factory, using the application, not this service,
        // as its context.
        viewModel = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance()).create(OssServiceViewModel.class);
        uploadManager = FileTransferService.getInstance(this);
        // Both upload paths share the single FileTransferService instance.
        viewModel.setOss(uploadManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e("开始进行服务销毁操作");
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        // The transfer service is destroyed first, then uploads and downloads are stopped through
        // the view model. Both need viewModel, so they must run before it is set to null below.
        uploadManager.destroy();
        stopAllUpload();
        stopAllDownLoad();
        viewModel = null;
        // The upload and download history lists are saved through their managers before the
        // database is closed on the next lines.
        FileUploadHistoryManager.getInstance().fixUpLoadList();
        FileDownloadManager.getInstance().fixList();
        DatabaseManager.closeDB();
        LogUtils.e("服务销毁");
    }

    /**
     * 停止全部下载
     */
    private void stopAllDownLoad() {
        if (viewModel == null) {
            return;
        }
        viewModel.stopAllDownLoad();
    }

    /**
     * 停止全部上传
     */
    private void stopAllUpload() {
        if (this.viewModel == null) {
            return;
        }
        this.viewModel.stopAllUpLoad();
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        LogUtils.e("网络连接变更",networkType);
        // Null network types are ignored. onDisconnected only logs and sends nothing to the view
        // model.
        if(networkType!=null){
            if(this.viewModel != null) {
                viewModel.netWorkChange(networkType);
            }
        }
    }

    @Override
    public void onDisconnected() {
        LogUtils.e("网络失去连接");
    }

    public class FileBinder extends Binder {

        /**
         * Builds UserInfoParams with id 0 and the given profile fields, and passes the file and
         * params to the view model.
         */
        public void upLoadUserImage(File mFile, final String name, final String mobile,
                                    final int sex, final String email, String userImg,int userId,int orgId) {
            if(viewModel ==null){
                return;
            }
            UserInfoParams infoParams = new UserInfoParams(0L, name, mobile, sex, email, userImg);
            viewModel.upLoadUserImageNew(mFile, infoParams, userId, orgId);
        }

        public void stopCurrentUpLoad(FileUpLoad up) {
            if(viewModel ==null){
                return;
            }
            viewModel.stopUpLoad(up);
        }

        public void stopCurrentDownLoad(FileDownLoadBean down) {
            if(viewModel ==null){
                return;
            }
            viewModel.stopDownLoad(down);
        }

        public void upLoadFile(File file, int projectId, int parentId, String auditProjectId, int docSource, String fileDesc,
                               String docId, String fileLoacation, int crmId, String crmType,
                               int userId, int orgId, DocumentUploadLocation upLoadFile) {
            // Public entry point that always passes false for both userReport and
            // isInterviewSubjectFolder.
            upLoadFile(file, projectId, parentId, auditProjectId, docSource, fileDesc, docId, fileLoacation, crmId, crmType, userId, orgId, upLoadFile, false, false);
        }

        //userReport 不传递下去，始终按 isUserRep = false 上传
        private void upLoadFile(File file, int projectId, int parentId, String auditProjectId, int docSource, String fileDesc,
                                String docId, String fileLoacation, int crmId, String crmType,
                                int userId, int orgId, DocumentUploadLocation location, boolean userReport, boolean isInterviewSubjectFolder) {
            upLoadFile(file, file.getName(), projectId, parentId, auditProjectId, docSource, fileDesc, docId, fileLoacation, crmId, crmType, userId, orgId, location, false, isInterviewSubjectFolder);
        }

        /**
         * Shows the "added to upload list" toast before any check, so it appears even when the
         * view model is already gone. Then the call is routed by location.
         */
        public void upLoadFile(File file, String fileName, int projectId, int parentId, String auditProjectId, int docSource, String fileDesc,
                               String docId, String fileLoacation, int crmId, String crmType,
                               int userId, int orgId, DocumentUploadLocation upLoadFile, boolean isUserRep, boolean isInterviewSubjectFolder) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_file_has_been_added_to_upload_list));
            LogUtils.e(upLoadFile);
            if (upLoadFile != null && upLoadFile == DocumentUploadLocation.WATER_CAMERA) {
                // For WATER_CAMERA, the argument order changes: userId goes in as waterId,
                // auditProjectId as lable and crmType as desc. uploadWaterPicture then puts them
                // back in the userId, auditProjectId and crmType slots, and adds desc as fileDesc
                // too.
                uploadWaterPicture(file, fileName, parentId, projectId, orgId, userId, auditProjectId, crmType, isUserRep, isInterviewSubjectFolder);
            } else if (upLoadFile != null && upLoadFile == DocumentUploadLocation.VOUCH_CAMERA) {
                // Positional mapping: parentId goes in the parentId slot of uploadWaterPdf.
                uploadWaterPdf(file, projectId, orgId, parentId, docId, isUserRep);
            } else if (upLoadFile != null && upLoadFile == DocumentUploadLocation.MY_DISK_WX) {
                if(viewModel ==null){
                    return;
                }
                // Like upLoadFileToMyDisk, but with parentId 0 and the last flag true.
                viewModel.saveMyDiskFile(file, docId, 0, isUserRep, true);
            } else if (upLoadFile != null && upLoadFile == DocumentUploadLocation.MY_DISK) {
                upLoadFileToMyDisk(file, docId, parentId, isUserRep);
            } else {
                if(viewModel ==null){
                    return;
                }
                // Every other location is saved through the general upload history, with the
                // location's code.
                viewModel.saveUpLoadHistoryNew(file, fileName, projectId, parentId, auditProjectId, docSource, fileDesc, docId, fileLoacation, crmId, crmType, true, userId, orgId, upLoadFile.code, isUserRep, isInterviewSubjectFolder);
            }
        }

        public void upLoadFileToMyDisk(File files, String docId, int parentId, boolean isUserRep) {
            if(viewModel ==null){
                return;
            }
            // My-disk upload with the last flag false. The WX paths pass true.
            viewModel.saveMyDiskFile(files, docId, parentId, isUserRep, false);
        }

        public void upLoadChatFile(File file, UploadCallback uploadPhotoListener, int userId, int orgId) {
            if(viewModel ==null){
                return;
            }
            viewModel.upLoadChatFile(file, uploadPhotoListener, userId, orgId);
        }

        public void uploadChatAudioFile(int orgId, int userId, File file, final ResultCallback<UploadPathBean> callback) {
            if(viewModel ==null){
                return;
            }
            // Asks the view model for an upload path for a voice file, and the result comes back
            // to callback. If viewModel is null, the callback is never called.
            viewModel.getChatVoiceStsUploadPath(orgId, userId, file, callback);
        }

        public void upLoadFileGetUrl(File file, int userId, int orgId) {
            if(viewModel ==null){
                return;
            }
            viewModel.upLoadFileGetUrl(file, userId, orgId);
        }



        public void tryUploadFile(File file, int projectId, int parentId, String auditProjectId, int docSource, String fileDesc,
                                  String docId, String fileLoacation, int crmId, String crmType,
                                  int userId, int orgId, DocumentUploadLocation upLoadFile, boolean isInterviewSubjectFolder) {
            // Same as the public upLoadFile, but lets the caller set isInterviewSubjectFolder.
            upLoadFile(file, projectId, parentId, auditProjectId, docSource, fileDesc, docId, fileLoacation, crmId, crmType, userId, orgId, upLoadFile, false, isInterviewSubjectFolder);
        }

        public void tryUploadCameraFile(File file, String fileName, int parentId, int projectId, int orgId, int waterId,
                                        String lable, String desc, boolean isInterviewSubjectFolder) {
            if(viewModel ==null){
                return;
            }
            // Same argument mapping as uploadWaterPicture, but fileDesc is empty and isUserRep is
            // always false.
            viewModel.saveUpLoadHistoryNew(file, fileName, projectId, parentId, lable, 0, "", "", "", 0, desc, true, waterId, orgId, DocumentUploadLocation.WATER_CAMERA.code, false, isInterviewSubjectFolder);
        }

        public void tryDownLoadFile(String fileName, int docId, String rfsId, String docType, int userId, int orgId, int upLoadFile) {
            // Has no URL and passes the int upLoadFile straight in as the location code.
            downLoadFile("", fileName, docId, rfsId, docType, userId, orgId, upLoadFile);
        }

        public void downLoadFile(String downLoadUrl, String fileName, int docId, String rfsId, String docType, int userId, int orgId) {
            // The URL is passed along, but the target overload doesn't read it.
            downLoadFile(downLoadUrl, fileName, docId, rfsId, docType, userId, orgId, DocumentUploadLocation.DOCUMENT.code);
        }

        public void downLoadFile(String downLoadUrl, String fileName, String docId, String rfsId, String docType, int userId, int orgId) {
            // Integer.parseInt throws NumberFormatException for a docId that is not numeric. The
            // given URL is replaced with "".
            downLoadFile("", fileName, Integer.parseInt(docId), rfsId, docType, userId, orgId, DocumentUploadLocation.DOCUMENT.code);
        }

        public void downLoadVersionFile(String fileName, int docId, String rfsId, String docType, int userId, int orgId) {
            if(viewModel ==null){
                return;
            }
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_file_has_been_added_to_the_download_list));
            viewModel.saveDownLoadVersionHistory(fileName, docId, rfsId, docType, userId, orgId);
        }

        public void downLoadMyDiskFile(String fileName, String rfsId, String docType, int docId) {
            if(viewModel ==null){
                return;
            }
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_file_has_been_added_to_the_download_list));
            viewModel.saveDownLoadMyDiskFileHistory(fileName, rfsId, docType, docId);
        }

        public void downLoadFile(String downLoadUrl, String fileName, String docId, String rfsId, String docType,
                                 int userId, int orgId, int documentUploadLocation) {
            downLoadFile("", fileName, Integer.parseInt(docId), rfsId, docType, userId, orgId, documentUploadLocation);
        }

        /**
         * This is where every downLoadFile overload ends up. A missing or empty rfsId shows an
         * error toast, and nothing is queued.
         */
        public void downLoadFile(String downLoadUrl, String fileName, int docId, String rfsId, String docType,
                                 int userId, int orgId, int documentUploadLocation) {
            if(viewModel ==null){
                return;
            }
            if (TextUtils.isEmpty(rfsId)) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.file_source_information_exception));
                return;
            }
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_file_has_been_added_to_the_download_list));
            // The MY_DISK location code goes to the my-disk download history. Every other code
            // goes to the document history, which uses userId and orgId.
            if (documentUploadLocation == DocumentUploadLocation.MY_DISK.code) {
                viewModel.saveDownLoadMyDiskFileHistory(fileName, rfsId, docType, docId);
            } else {
                viewModel.saveDownLoadHistory(fileName, docId, rfsId, docType, userId, orgId);
            }
        }

        public void upLoadWxFileToMyDisk(List<File> files, boolean isUserRep) {
            if(viewModel ==null){
                return;
            }
            // Sends the whole list in one call, with docId "", parentId 0 and the last flag true.
            viewModel.saveMyDiskFile(files, "", 0, isUserRep, true);
        }

        public void upLoadReportFile(File file, int userId) {
            if(viewModel ==null){
                return;
            }
            // Uses the view model overload that takes only userId, with no orgId.
            viewModel.upLoadFileGetUrl(file, userId);
        }

        public void upLoadNoSaveFile(File file, int docSource, int userId, int orgId) {
            if(viewModel ==null){
                return;
            }
            // Single-file upload saved by docSource, userId and orgId alone, without project or
            // folder values.
            viewModel.saveUpLoadHistoryNew(file, docSource, userId, orgId);
        }

        public void uploadWaterPicture(File file, String fileName, int parentId, int projectId, int orgId, int waterId, String lable, String desc, boolean isUserRep, boolean isInterviewSubjectFolder) {
            if(viewModel ==null){
                return;
            }
            viewModel.saveUpLoadHistoryNew(file, fileName, projectId, parentId, lable, 0, desc, "", "", 0, desc, true, waterId, orgId, DocumentUploadLocation.WATER_CAMERA.code, isUserRep, isInterviewSubjectFolder);
        }

        public void uploadWaterPdf(File file, int projectId, int orgId, int parentId, String docId, boolean isUserRep) {
            if(viewModel ==null){
                return;
            }
            // Argument positions: docId goes in the docId slot, userId is 0, the location is
            // VOUCH_CAMERA and isInterviewSubjectFolder is false.
            viewModel.saveUpLoadHistoryNew(file, file.getName(), projectId, parentId, "", 0, "", docId, "", 0, "", true, 0, orgId, DocumentUploadLocation.VOUCH_CAMERA.code, isUserRep, false);
        }

        public void upLoadAIFile(File file, UploadCallback uploadPhotoListener, int userId, int orgId) {
            if(viewModel ==null){
                return;
            }
            viewModel.upLoadAIFile(file, uploadPhotoListener, userId, orgId);
        }

        public void upLoadNoSaveFile(ArrayList<ImageModel.PictureBean> fileList, int docSource, int userId, int orgId) {
            if(viewModel ==null){
                return;
            }
            // Sends the whole picture list at once through the view model's multi-picture upload.
            viewModel.uploadMorePic(fileList, docSource, userId, orgId);
        }
    }
}
