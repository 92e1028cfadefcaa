/*
 * Backs a file detail screen that shows either an online preview or a download panel.
 * getPreViewUrl records the file's url, rfsId and size and requests a preview path; a
 * PreViewCallback handles the reply and either publishes previewPath or calls showNoPreState.
 * showNoPreState looks for an already downloaded copy under the per-rfsId download directory and
 * sets the button to open that copy or to download. The download command and downLoadCanPreFile
 * then fetch the file into that directory through FileTransferClient, driving the progress fields
 * and the button label through isDownLoading, formatProgress, downLoadError and downLoadSuccess.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.DownLoadFileBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.enums.DocSource;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.network.ApiException;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DocEditErrorParams;
import com.renraren.investmentmanager.params.DocIdOrgParams;
import com.renraren.investmentmanager.params.RecentlyOpenFileParams;
import com.renraren.investmentmanager.params.RfsIdParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.DownLoadCallback;
import com.renraren.investmentmanager.utils.FileTransferClient;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FileDescViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Set by getPreViewUrl. Together with fileName it forms the download target
     * PathConstants.DOWNLOAD_DIR + rfsId + "/" + fileName.
     */
    private String rfsId;
    /**
     * Download link used by both download paths. It is filled by getPreViewUrl, or by
     * DownLoadUrlCallback when the preview reply leads to a download-link request.
     */
    public String url;
    /**
     * Path of an existing local copy. A non-empty value whose file exists makes the download
     * actions publish previewPathEvent instead of downloading.
     */
    private String localPath;
    /**
     * Size shown in the download label. A value of exactly 1 makes downLoadReday show the label
     * with no size suffix.
     */
    private long fileSize;
    public SingleLiveEvent<String> previewPath = new SingleLiveEvent<>();
    public SingleLiveEvent<String> reloadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> versionUpdateEvent = new SingleLiveEvent<>();
    public ObservableField<Boolean> previewVisible = new ObservableField<>(true);
    /**
     * Visibility of the no-preview panel; showNoPreState sets it to VISIBLE while it hides the
     * preview.
     */
    public ObservableField<Integer> defaultVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Boolean> floatHintVisible = new ObservableField<>(false);
    public ObservableField<Boolean> wpsHintVisible = new ObservableField<>(false);
    /**
     * True while a transfer runs or after showDownButton. The download command ignores taps while
     * it is set, and deleteCurrentDownLoadFile only acts while it is set.
     */
    public ObservableField<Boolean> downLoading = new ObservableField<>(false);
    public SingleLiveEvent<Integer> fileIconRes = new SingleLiveEvent<>();
    public ObservableField<String> fileName = new ObservableField<>();
    public ObservableField<String> floatHint = new ObservableField<>();
    public ObservableField<String> downLoadButtonText = new ObservableField<>(ResourceUtils.getStringById(R.string.download));
    public ObservableField<String> noPreviewText = new ObservableField<>(ResourceUtils.getStringById(R.string.can_t_preview_this_file__please_download_it_with_other_applications_download));
    public ObservableField<String> progressText = new ObservableField<>();
    public ObservableInt progress = new ObservableInt();
    public SingleLiveEvent<String> previewPathEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> userNameEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> wpsErrorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> startEvent = new SingleLiveEvent<>();
    /**
     * Set by downLoadSuccess. Once true, both download actions go straight to preview with
     * localPath, even if the file check fails.
     */
    private boolean downloaded = false;
    public SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();
    /**
     * Version of the chat file. getPreViewUrl reads it from the chat message's ext JSON, using 1
     * when absent. A finished download writes it into the message, and PreViewCallback compares
     * the stored version against it.
     */
    int localFileVersion = 1;

    /**
     * Optional hook that receives the final local path after each successful download.
     */
    private DownLoadEndListener downLoadEndListener;

    /**
     * Selects the chat endpoint in getDownLoadUrl. It is set only through setIsChat, separately
     * from the isChat argument of getPreViewUrl.
     */
    private boolean isChat;

    public void setIsChat(boolean isChat) {
        this.isChat = isChat;
    }

    /**
     * Chat record loaded by getPreViewUrl. When present, a finished download stores its local path
     * and version here, and PreViewCallback reads it to choose between opening locally, showing
     * the download button and raising the version-update event.
     */
    ChatMessageBean chatMessage;

    public FileDescViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
    }

    /**
     * Bound to the hint's close action; it only hides the floating hint and leaves its text in
     * place.
     */
    public BindingCommand hideHintCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            floatHintVisible.set(false);
        }
    });

    /**
     * Only forwards to reloadEvent; the reload itself is left to whoever observes that event.
     */
    public BindingCommand reloadCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            reloadEvent.call();
        }
    });

    /**
     * Same flow as downLoadCanPreFile, plus an early return while a download is running so that
     * repeated taps do not start a second transfer.
     */
    public BindingCommand downloadCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //如果正在下载不可点击
            if (downLoading.get()) {
                return;
            }
            //本地有要下载的文件，直接跳转进行预览
            if ((!TextUtils.isEmpty(localPath) && new File(localPath).exists()) || downloaded) {
                // Preview takes priority over download: a localPath whose file exists, or an
                // earlier successful download, publishes that path instead of fetching again.
                previewPathEvent.setValue(localPath);
            } else {
                LogUtils.e(url);
                LogUtils.e(localPath);
                // A file name that would resolve outside the download directory is reported as a
                // failed download, and no network call is made.
                if (!isUnderDownloadDir(PathConstants.DOWNLOAD_DIR + rfsId + "/", fileName.get())) {
                    downLoadError();
                    return;
                }
                //下载的需求
                FileTransferClient.getInstance().load(url, new DownLoadCallback<ResponseBody>(PathConstants.DOWNLOAD_DIR + rfsId + "/", fileName.get()) {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        downLoadError();
                        LogUtils.e("11111111111111111111111");
                        downLoading.set(false);
                    }

                    @Override
                    public void progress(long currentSize, long totalSize) {
                        formatProgress(currentSize, totalSize);
                    }

                    @Override
                    public void onSuccess(ResponseBody o) {
                        // Recording the path and version on the chat message lets showNoPreState
                        // and PreViewCallback find this copy on a later visit.
                        if (chatMessage != null) {
                            chatMessage.setFileLocalPath(PathConstants.DOWNLOAD_DIR + rfsId + "/" + fileName.get());
                            chatMessage.setLocalFileVersion(localFileVersion);
                            model.updateChatMessage(chatMessage);
                        }

                        LogUtils.e("11111111111111111111111");
                        localPath = PathConstants.DOWNLOAD_DIR + rfsId + "/" + fileName.get();
                        LogUtils.e(localPath);
                        // Sets downloaded so that the next tap previews instead of downloading
                        // again.
                        downLoadSuccess();
                        com.renraren.investmentmanager.utils.FileUtils.notifySystemToScan(PathConstants.DOWNLOAD_DIR);
                        downLoading.set(false);
                        toast(ResourceUtils.getStringById(R.string.downloaded_to) + ":" + localPath);
                        if (downLoadEndListener != null) {
                            downLoadEndListener.downLoadEnd(localPath);
                        }
                    }
                });
                // Runs right after the load call is issued. It switches the button to the
                // downloading label and the progress to its size-less start state.
                isDownLoading();
            }
        }
    });

    /**
     * 删除当前下载的文件
     */
    public void deleteCurrentDownLoadFile() {
        // Deletes nothing unless a download is in progress. The partial file goes first, because
        // File.delete on a directory only succeeds once the directory is empty.
        if (downLoading.get()) {
            new File(PathConstants.DOWNLOAD_DIR + rfsId + "/" + fileName.get()).delete();
            new File(PathConstants.DOWNLOAD_DIR + rfsId + "/").delete();
        }
    }

    /**
     * 显示浮层提示语
     *
     * @param fileName
     */
    final void showFloatHint(String fileName) {
        // Shows one of three format-specific warnings about preview quality. The extension is
        // lowercased, so Report.XLSX matches the spreadsheet list, and wrapping it in commas
        // blocks partial hits: "ls" becomes ",ls," and finds nothing, while "xls" becomes ",xls,"
        // and matches. An extension in no list leaves the hint's visibility and text unchanged.
        String fileType = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(fileName);
        // Lookup of a whole entry in the comma list.
        if (",xls,xlsx,xlsm,".contains("," + fileType.toLowerCase() + ",")) {
            floatHintVisible.set(true);
            floatHint.set(ResourceUtils.getStringById(R.string._预览打开可能会导致文件内的图片无法正常预览下载可查看完整文件));
        }
        // The three lists share no entry, so at most one of these branches sets the text.
        if (",doc,docx,docm,dot,dotm,dotx,rtf,odt,".contains("," + fileType.toLowerCase() + ",")) {
            floatHintVisible.set(true);
            floatHint.set(ResourceUtils.getStringById(R.string._预览打开时文件内的左侧目录可能无法正常展示下载可查看完整文件));
        }
        if (",ppt,pptx,pptm,pot,potx,potm,pps,ppsm,ppsx,".contains("," + fileType.toLowerCase() + ",")) {
            floatHintVisible.set(true);
            floatHint.set(ResourceUtils.getStringById(R.string._预览打开可能会导致文件内的版式发生错乱无法正常预览下载可查看完整文件));
        }
    }

    /**
     * 设置下载完毕的监听
     *
     * @param downLoadEndListener 监听
     */
    public void setDownLoadEndListener(DownLoadEndListener downLoadEndListener) {
        this.downLoadEndListener = downLoadEndListener;
    }

    /**
     * Downloads the file for the no-preview panel, or publishes the existing local path for
     * preview. Unlike the download command, it has no in-progress check of its own.
     */
    public void downLoadCanPreFile() {
        //本地有要下载的文件，直接跳转进行预览
        if ((!TextUtils.isEmpty(localPath) && new File(localPath).exists()) || downloaded) {
            previewPathEvent.setValue(localPath);
        } else {
            LogUtils.e(fileName.get());
            if (!isUnderDownloadDir(PathConstants.DOWNLOAD_DIR + rfsId + "/", fileName.get())) {
                downLoadError();
                return;
            }
            //下载的需求
            FileTransferClient.getInstance().load(url, new DownLoadCallback<ResponseBody>(PathConstants.DOWNLOAD_DIR + rfsId + "/", fileName.get()) {
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    downLoadError();
                    downLoading.set(false);
                }

                @Override
                public void progress(long currentSize, long totalSize) {
                    formatProgress(currentSize, totalSize);
                }

                @Override
                public void onSuccess(ResponseBody o) {
                    if (chatMessage != null) {
                        chatMessage.setFileLocalPath(PathConstants.DOWNLOAD_DIR + rfsId + "/" + fileName.get());
                        chatMessage.setLocalFileVersion(localFileVersion);
                        model.updateChatMessage(chatMessage);
                    }
                    localPath = PathConstants.DOWNLOAD_DIR + rfsId + "/" + fileName.get();
                    downLoadSuccess();
                    com.renraren.investmentmanager.utils.FileUtils.notifySystemToScan(PathConstants.DOWNLOAD_DIR);
                    downLoading.set(false);
                    toast(ResourceUtils.getStringById(R.string.downloaded_to) + ":" + localPath);
                    if (downLoadEndListener != null) {
                        downLoadEndListener.downLoadEnd(localPath);
                    }
                }
            });
            isDownLoading();
        }
    }

    /**
     * Resolves both the download root and the requested target to canonical paths, so ".."
     * segments and symbolic links are applied before the comparison. For example, a name like
     * "../../x" that climbs above the root fails the check.
     */
    private boolean isUnderDownloadDir(String dir, String name) {
        try {
            File base = new File(PathConstants.DOWNLOAD_DIR).getCanonicalFile();
            // A null name makes this check the directory itself.
            File target = new File(dir + (name == null ? "" : name)).getCanonicalFile();
            // Appending the separator rejects a sibling that only shares the prefix, such as
            // /data/Download2 when the root is /data/Download.
            return target.equals(base) || target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so the caller reports a download
            // failure.
            return false;
        }
    }

    public void isDownLoading() {
        downLoading.set(true);
        // Passing 0 of 1 takes the total-equals-1 branch of formatProgress, which gives the label
        // without sizes and a progress of 0.
        formatProgress(0, 1);
        downLoadButtonText.set(ResourceUtils.getStringById(R.string.progress_downloading) + "...");
    }

    /**
     * Shows the failure toast, then restores the idle download button through downLoadReday.
     */
    public void downLoadError() {
        toast(ResourceUtils.getStringById(R.string.download_failed));
        downLoadReday();
    }

    /**
     * Returns the button to its idle state. For example, fileSize 2048 gives the download label
     * followed by the formatted size in full-width brackets, while 1 gives the bare label.
     */
    public void downLoadReday() {
        downLoading.set(false);
        if (fileSize == 1) {
            downLoadButtonText.set(ResourceUtils.getStringById(R.string.download));
        } else {
            downLoadButtonText.set(ResourceUtils.getStringById(R.string.download) + "（" + FileUtils.byte2FitMemorySize(fileSize) + "）");
        }
    }

    /**
     * Marks the file as present; the button then offers to open it in other applications.
     */
    public void downLoadSuccess() {
        downLoading.set(false);
        downloaded = true;
        downLoadButtonText.set(ResourceUtils.getStringById(R.string.open_in_other_applications));
    }

    /**
     * Updates the progress text and the 0 to 100 bar. For example, 512 of 2048 bytes gives 0.25,
     * times 100, so the progress is 25. A total of exactly 1 is treated as an unknown size: sizes
     * are left out and the bar shows 0.
     */
    public void formatProgress(long currentSize, long totalSize) {
        if (totalSize != 1) {
            progressText.set(ResourceUtils.getStringById(R.string.progress_downloading) + "…（" + FileUtils.byte2FitMemorySize(currentSize) + " / " + FileUtils.byte2FitMemorySize(totalSize) + "）");
            // Float division is needed here; integer division would give 0 for every partial
            // download.
            progress.set((int) (((float) currentSize / (float) totalSize) * 100));
        } else {
            progressText.set(ResourceUtils.getStringById(R.string.progress_downloading) + "…");
            progress.set(0);
        }
    }

    /**
     * 得到文件的下载地址
     *
     * @param docId
     * @param rfsId
     */
    public void getDownLoadUrl(final int docId, final String rfsId, boolean isPrview, final ResultObserver<BaseResponse<DownLoadFileBean>> rdApiDisposableObserver) {
        // Chooses the endpoint: chat files are fetched by rfsId alone and docId is unused, while
        // other files use the preview or download endpoint according to isPrview. The loading
        // dialog opens on subscription, and closing it is left to the observer, as
        // DownLoadUrlCallback does in onResult.
        if (isChat) {
            addSubscribe(model.downloadChatFile(new RfsIdParams(rfsId))
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .subscribeWith(rdApiDisposableObserver));
        } else {
            if (isPrview) {
                addSubscribe(model.previewOuterNet(docId, rfsId)
                        .doOnSubscribe(disposable -> showLoadingDialog())
                        .subscribeWith(rdApiDisposableObserver));
            } else {
                addSubscribe(model.downloadOuterNet(docId, rfsId)
                        .doOnSubscribe(disposable -> showLoadingDialog())
                        .subscribeWith(rdApiDisposableObserver));
            }
        }

    }

    /**
     * 获取文件信息
     */
    public void getFileInfo(int mOrgId, int mProjectId, int mUserId,FileBean.ContentBean e,ActionCallback<FileBean.ContentBean> callback) {
        // Builds the lookup from the caller's org, project and user ids plus the document's docId,
        // source and id, then passes the returned document to the callback. On error only the base
        // handling runs and the callback is not called.
        DocIdOrgParams params = new DocIdOrgParams(mOrgId,mProjectId,mUserId, e.docId, e
                .docSource, Integer.valueOf(e.id));
        addSubscribe(model.getDocInfo(params)
                .subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<FileBean.ContentBean> contentBeanBaseResponse) {
                        callback.call(contentBeanBaseResponse.data);
                    }
                }));
    }

    /**
     * Setting downLoading to true also makes the download command ignore taps until it is cleared;
     * the size appears in the progress text.
     */
    public void showDownButton() {
        downLoading.set(true);
        progressText.set(ResourceUtils.getStringById(R.string.download) + "（" + FileUtils.byte2FitMemorySize(fileSize) + "）");
    }

    /**
     * 展示选择过的filename
     *
     * @param fileName
     */
    public void showNoPreState(String fileName, String rfsId) {
        // Switches the screen to the no-preview panel for the given file, and decides whether its
        // button offers a download or the already downloaded copy.
        previewVisible.set(false);
        defaultVisibility.set(View.VISIBLE);
        floatHintVisible.set(false);
        wpsHintVisible.set(false);
        this.fileName.set(fileName);
        String fileType = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(fileName);
        if (!TextUtils.isEmpty(fileType)) {
            // A name with an extension gets its type icon; one without falls back to the generic
            // icon.
            int resourceType = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(fileType));
            fileIconRes.setValue(resourceType);
        } else {
            fileIconRes.setValue(R.mipmap.othertype);
        }
        File dirFile = new File(PathConstants.DOWNLOAD_DIR + rfsId + "/");
        if (!dirFile.exists()) {
            // mkdir creates only the last level, so it succeeds only when DOWNLOAD_DIR itself
            // exists.
            dirFile.mkdir();
        }
        File[] files = dirFile.listFiles();
        // listFiles returns null when the path is not a readable directory, in which case the scan
        // is skipped.
        if (files != null) {
            for (File file : files) {
                if (TextUtils.equals(fileName, file.getName())) {
                    localPath = file.getPath();
                    break;
                }
            }
        }
        // The chat message's stored path takes precedence over the directory scan, but only while
        // that file still exists.
        if (chatMessage != null && !TextUtils.isEmpty(chatMessage.fileLocalPath) && new File(chatMessage.fileLocalPath).exists()) {
            localPath = chatMessage.getFileLocalPath();
        }

        if (TextUtils.isEmpty(localPath)) {//没有下载过
            downLoadReday();
        } else {//已下载过
            downLoadSuccess();
        }
    }

    /**
     * 获取预览连接
     */
    public void getPreViewUrl(String docId, String rfsId, String fileName, boolean isChat, long fileSize, String url, String messageId, int orgId, int projectId, int docSource, FileLocation mFileLocation) {
        // Stores url, rfsId and fileSize for the later download steps, then routes the request by
        // origin. Every route reports to the same PreViewCallback and opens the loading dialog on
        // subscribe.
        this.fileSize = fileSize;
        this.url = url;
        this.rfsId = rfsId;

        PreViewCallback callback = new PreViewCallback(this, fileName, isChat, rfsId, docId);
        if (isChat) {
            // An empty messageId skips the lookup. A found message supplies the version from its
            // ext JSON, with 1 used when the JSON has none.
            if(!TextUtils.isEmpty(messageId)){
                chatMessage = model.getChatMessageById(messageId);
                if (chatMessage != null) {
                    ChatBean chatBean = GsonUtils.fromJson(chatMessage.getExt(), ChatBean.class);
                    Integer version = chatBean.version;
                    localFileVersion = version == null ? 1 : version;

                }
            }
            addSubscribe(model.getPathChat(docId, rfsId, fileName)
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .subscribeWith(callback));
        } else {
            if (mFileLocation == FileLocation.DISK) {
                addSubscribe(model.getDiskPath(docId, rfsId)
                        .doOnSubscribe(disposable -> showLoadingDialog())
                        .subscribeWith(callback));
            } else {
                //项目名字 *** 消息id
                addSubscribe(model.getPath(projectName.get() + "***" + messageId, docId, rfsId, fileName,orgId==0?getOrgId():orgId,projectId==0?getProjectId():projectId,docSource)
                        .doOnSubscribe(disposable -> showLoadingDialog())
                        .subscribeWith(callback));
            }
        }


    }

    /**
     * Implemented by the screen, which then receives the local path after a successful download
     * from either download path.
     */
    public interface DownLoadEndListener {
        /**
         * 下载结束的回调
         */
        void downLoadEnd(String localPath);
    }


    /**
     * After the base toolbar handling, publishes the repository's user name for the screen.
     */
    @Override
    protected void onMoreClick() {
        super.onMoreClick();

        userNameEvent.setValue(model.getUserName());
    }

    /**
     * Reports an online editing error along with the current CRM id, and closes the screen when
     * the report succeeds. On failure, wpsErrorEvent carries true for an ApiException and false
     * for any other error.
     */
    public void getWPSError(int orgId, int projectId, int userId, int docSource, String docId, int version) {
        DocEditErrorParams params = new DocEditErrorParams(orgId, projectId, userId, DocSource.matchOpCode(docSource), getCrmId(), docId, version);
        addSubscribe(model.getWpsOnlineErrLog(params)
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ApiException) {
                            wpsErrorEvent.setValue(true);
                        } else {
                            wpsErrorEvent.setValue(false);
                        }
                    }

                    @Override
                    public void onResult(BaseResponse<Object> objectBaseResponse) {
                        dismissLoadingDialog();
                        closeEvent.call();
                    }
                }));
    }

    /**
     * Only signals startEvent after the base handling.
     */
    @Override
    protected void onNewClick() {
        super.onNewClick();
        startEvent.call();
    }

    public String getOrgName(){
        return model.loadDefaultOrgInfo().orgName;
    }

    public void updateFileFloat(FileFloatingDB fileFloatingDB) {
        model.updateFileFloat(fileFloatingDB);
    }

    /**
     * Records a recent file operation. A projectId of 0 returns before any request, so no loading
     * dialog is shown.
     */
    public void saveLatelyOperationsFile(int recentOperationFileStatus, String fileUniqueId, String orgId, int projectId, int docSource
            , int docType, int operation, String name, int docId, String docPath
            , String rfsId, String ext) {
        if (projectId == 0) {
            return;
        }
        RecentlyOpenFileParams params = new RecentlyOpenFileParams(recentOperationFileStatus, fileUniqueId, orgId, projectId, docSource
                , docType, operation, name, docId, docPath
                , rfsId, ext);

        addSubscribe(model.saveLatelyOperationsFile(params)
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<Object> listBaseResponse) {
                        dismissLoadingDialog();
                    }
                }));
    }
}
