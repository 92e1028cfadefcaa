/*
 * Shows a bottom sheet of actions for one file and runs whichever action the user taps. init binds
 * the file bean, the location it came from and the listener, and sets which rows are visible; show
 * then refreshes the floating-window rows and opens the sheet with this class as click handler.
 * Each tap in onClick records a tracking point, closes the sheet, then passes through the archive
 * and lock check in getFileBefCheck and a PermissionUtils check that calls back only on a granted
 * answer, before a repository request whose result goes back through FileActionListener. The
 * methods share the mutable file bean, which init and several callbacks write into, and a static
 * dialog field shared by every instance. init must run before show, because show and every action
 * read the bean that init stores.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ExternalLinkDocBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileEditOnLineBean;
import com.renraren.investmentmanager.bean.FileLockBean;
import com.renraren.investmentmanager.bean.FilelinkBean;
import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.enums.ClickDocumentBehavior;
import com.renraren.investmentmanager.enums.DocLockType;
import com.renraren.investmentmanager.enums.DocSource;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.network.LocalEditStateException;
import com.renraren.investmentmanager.network.LockException;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.network.RetrofitClient;
import com.renraren.investmentmanager.params.DeleteFileParams;
import com.renraren.investmentmanager.params.DocCommonUsedOrNotParams;
import com.renraren.investmentmanager.params.DocIdOrgParams;
import com.renraren.investmentmanager.params.DocTypeParams;
import com.renraren.investmentmanager.params.DownLoadLogParams;
import com.renraren.investmentmanager.params.FileLockParams;
import com.renraren.investmentmanager.params.GetEditUrlParams;
import com.renraren.investmentmanager.params.IsReNameParams;
import com.renraren.investmentmanager.params.OutsideLinkParams;
import com.renraren.investmentmanager.params.ReNameParams;
import com.renraren.investmentmanager.params.SwitchModeParams;
import com.renraren.investmentmanager.ui.FileFloatingButton;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.DownLoadCallback;
import com.renraren.investmentmanager.utils.FileIconMapper;
import com.renraren.investmentmanager.utils.FileOpenUtils;
import com.renraren.investmentmanager.utils.FileTransferClient;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.OrgEnterUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.activitys.file.FileAttributeActivity;
import com.renraren.investmentmanager.view.activitys.file.FileVersionActivity;
import com.renraren.investmentmanager.view.activitys.file.ReportActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import okhttp3.ResponseBody;

import unnamed.DataRepository;
import unnamed.FileActionListener;
import unnamed.InvestmentManagerApiService;
import io.reactivex.functions.Consumer;

/**
 * describe：文件操作弹窗
 */
@SuppressLint("CheckResult")
public class NewFileDialog implements OnClickListener {

    /**
     * Static, so it is shared by every instance: each show() overwrites it, and closeFileDialog
     * and most onClick branches dismiss whichever sheet was shown last.
     */
    private static DialogPlus mDialog;
    /**
     * A lockState equal to this string counts as unlocked. getFileBefCheck lets an action proceed
     * only in that case, and init then shows the "lock" row instead of the "unlock" row. Any other
     * value, null included, counts as locked.
     */
    private final String LOCK_STATUS = "-1";

    private Context mContext;
    private ViewHolder mViewHolder;
    private View mDialogView;
    private FileLocation fileLocation;
    private String projectName;
    private boolean projectIsEnd;
    private int projectId;
    /**
     * Set by init and read by nearly every action. Several paths write back into it: init (orgId,
     * projectId, docSource), addCallOn (commonlyStatus), the online-edit result (lockState) and
     * updateFileName and updateLockState.
     */
    FileBean.ContentBean file;
    private FileActionListener iNewFileOperationListener;
    /**
     * Result of getFileFloat in updateFileFloat. Null means the file has no floating-window entry,
     * so the "add to float" row shows; otherwise the "remove float" row shows. This object is what
     * removeFile receives.
     */
    private FileFloatingDB mFileFloat;
    /**
     * Set through setSeqId and only passed on to FileFloatingButton.addNewFile.
     */
    private String seqId;
    /**
     * Becomes true through isPreviewEnter(). It selects the preview tracking points, replaces some
     * dialogs with toasts, makes isNeedReCall true, and makes a successful online-edit check go to
     * the listener instead of opening FileDescActivity.
     */
    private boolean isPreviewEnter = false;
    /**
     * Set when the user confirms showUnLockDialog. The unlock observer reads it after a successful
     * unlock to rerun checkFileCanEditOnLine, then clears it.
     */
    private boolean isNeedOnLineEdit = false;
    /**
     * Title of the delete confirmation for a plain file that is not linked (isLink != 1).
     * setDelete can replace it.
     */
    private String deleteReminder = ResourceUtils.getStringById(R.string.whether_to_delete_the_file);
    /**
     * Title passed from init. It is forwarded as "project_title" to the version screen and as
     * "title" to FileDescActivity.
     */
    private String parentTitle;
    final DataRepository mRenrarenRepository;
    /**
     * Comes from init, or from the repository when init receives 0. It is compared with
     * file.createBy, so the creator skips the server permission check for download, preview,
     * rename, chat and sharing.
     */
    int userId;
    /**
     * Created in showDownLoadDialog. Each download callback does nothing while this is null.
     */
    private DownLoadDialog mDownLoadDialog;

    /**
     * The layout is inflated once, and mViewHolder wraps that same view. Visibility changes made
     * later in init and updateFileFloat therefore show up in the sheet that show() builds. The
     * repository is fetched here so that init can use it for its org and user defaults.
     */
    public NewFileDialog(Context context) {
        this.mContext = context;
        this.mDialogView = View.inflate(mContext, R.layout.dialog_file_operate, null);
        this.mViewHolder = new ViewHolder(mDialogView);
        mRenrarenRepository = RepositoryProvider.provideRenrarenRepository();
    }

    /**
     * description：添加到常用访问
     */
    private void addCallOn() {
        // isOn is 1 when commonlyStatus is empty (not yet in quick access) and 0 otherwise. The
        // label version id is always an empty string here.
        addCallOn(file.orgId, file.projectId, TextUtils.isEmpty(file.commonlyStatus) ? 1 : 0,
                file.docName, file.docSource, file.id, file.commonlyStatus, file.docType, "", file.docId,
                new ActionCallback<String>() {
                    @Override
                    public void call(String status) {
                        // The status the server returns replaces commonlyStatus. An empty value
                        // means quick access was removed, which is how addCallOn's toast and
                        // init's row label read it.
                        file.commonlyStatus = status;
                        iNewFileOperationListener.allCallOn();
                    }
                });
    }

    /**
     * 检查文件删除权限
     *
     */
    private void checkFileDeletePermission(VoidCallback invoke) {
        // Delete has no shortcut for the file's creator. The callback runs only when the answer is
        // Boolean.TRUE; false or null ends the flow with nothing shown by this class.
        PermissionUtils.checkProjectPermissionFileDelete(mRenrarenRepository, file.orgId, file.projectId, userId,
                new ActionCallback<Boolean>() {
                    @Override
                    public void call(Boolean isHas) {
                        if (isHas != null && isHas) {
                            invoke.onCall();
                        }
                    }
                });
    }

    /**
     * 检查文件下载权限
     *
     */
    private void checkFileDownloadPermission(VoidCallback callback) {
        // The creator downloads without a server check. Everyone else needs a true answer from the
        // project download permission.
        if (file.createBy == userId) {
            callback.onCall();
        } else {

            PermissionUtils.checkProjectPermissionFileDownload(mRenrarenRepository, file.orgId, file.projectId,
                    userId, new ActionCallback<Boolean>() {
                        @Override
                        public void call(Boolean isHas) {
                            if (isHas != null && isHas) {
                                callback.onCall();
                            }
                        }
                    });
        }
    }

    /**
     * 检查文件外链权限
     *
     */
    private void checkFileLinkPermission(VoidCallback callback) {
        // Creating a link always asks the server, even for the creator. The callback runs only on
        // a true answer.
        PermissionUtils.checkProjectPermissionFileLink(mRenrarenRepository, file.orgId, file.projectId, userId, isHas -> {
            if (isHas != null && isHas) {
                callback.onCall();
            }
        });
    }

    /**
     * 检查文件预览权限
     *
     */
    private void checkFilePreviewPermission(ActionCallback<Void> callback) {
        // The callback receives null because the ActionCallback<Void> type carries no value. It is
        // reached by the creator directly, or by others after a true answer.
        if (file.createBy == userId) {
            callback.call(null);
        } else {
            PermissionUtils.checkProjectPermissionFilePreview(mRenrarenRepository, file.orgId, file.projectId, userId,
                    new ActionCallback<Boolean>() {
                        @Override
                        public void call(Boolean isHas) {
                            if (isHas != null && isHas) {
                                callback.call(null);
                            }
                        }
                    });
        }
    }

    /**
     * 检查文件重命名权限
     */
    private void checkFileRenamePermission(VoidCallback callback) {
        if (userId == file.createBy) {
            callback.onCall();
        } else {
            PermissionUtils.checkProjectPermissionFileRename(mRenrarenRepository, file.orgId, file.projectId, userId,
                    isHas -> {
                        if (isHas != null && isHas) {
                            callback.onCall();
                        }
                    });
        }
    }

    /**
     * 检查文件发送会话权限
     *
     */
    private void checkFileSendToChatPermission(VoidCallback invoke) {
        if (file.createBy == userId) {
            invoke.onCall();
        } else {
            PermissionUtils.checkProjectPermissionFileSendToChat(mRenrarenRepository, file.orgId, file.projectId,
                    userId, new ActionCallback<Boolean>() {
                        @Override
                        public void call(Boolean isHas) {
                            if (isHas != null && isHas) {
                                invoke.onCall();
                            }
                        }
                    });
        }

    }

    /**
     * 检查文件共享权限(use in 其他应用)
     *
     */
    private void checkFileSharedPermission(ActionCallback<Void> callback) {
        // Sharing to other apps reuses the project download permission for anyone who is not the
        // creator. There is no separate sharing permission check.
        if (userId == file.createBy) {
            callback.call(null);
        } else {
            PermissionUtils.checkProjectPermissionFileDownload(mRenrarenRepository, file.orgId, file.projectId, userId,
                    new ActionCallback<Boolean>() {
                        @Override
                        public void call(Boolean isHas) {
                            if (isHas != null && isHas) {
                                callback.call(null);
                            }
                        }
                    });
        }

    }

    /**
     * 检查文件上传新版本权限
     *
     */
    private void checkFileUploadNewVersionPermission(VoidCallback checkProjectCallback) {
        // Checks org storage space first. Only when space is reported does it check ownership, and
        // then the project upload-new-version permission for users who are not the creator. A
        // false space answer ends the flow.
        PermissionUtils.checkOrgSpace(mRenrarenRepository, file.orgId, userId, new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean isHasSpace) {
                if (isHasSpace) {
                    if (file.createBy == userId) {
                        checkProjectCallback.onCall();
                    } else {
                        PermissionUtils.checkProjectPermissionFileUploadNewVersion(mRenrarenRepository, file.orgId,
                                file.projectId, userId, new ActionCallback<Boolean>() {
                                    @Override
                                    public void call(Boolean isHas) {
                                        if (isHas != null && isHas) {
                                            checkProjectCallback.onCall();
                                        }
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * description：关闭弹窗
     */
    public static void closeFileDialog() {
        // Static: it closes the sheet held in the shared field, whichever instance showed it. It
        // does nothing when no sheet is showing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * description：创建底稿外链
     */
    private void createPaperLink() {

        // Builds single-element lists for the one file, both for its id and for its link
        // descriptor. The request differs from createProjectLink only in the third
        // OutsideLinkParams argument.
        List<Integer> ids = new ArrayList<>();
        ids.add(file.id);

        ExternalLinkDocBean docBean = new ExternalLinkDocBean();
        // A null docId is sent as 0. Any other value must parse as an int, because it goes through
        // Integer.parseInt.
        docBean.docId = Integer.parseInt(file.docId == null ? "0" : file.docId);
        docBean.docSourceId = file.id;
        docBean.docType = file.docType;
        docBean.docVersion = file.docVersionNumber;
        List<ExternalLinkDocBean> docsIds = new ArrayList<>();
        docsIds.add(docBean);

        // The third argument is 1 for a working-paper link; createProjectLink passes 0 in the same
        // position.
        OutsideLinkParams linkParams = new OutsideLinkParams(file.projectId, userId, 1, ids, docsIds);

        mRenrarenRepository.generateOutside290Link(linkParams).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable o) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<FilelinkBean>>() {
            @Override
            public void onResult(BaseResponse<FilelinkBean> link) {

                dismissLoadingDialog();
                // The listener hears about the new link only when the file belongs to the current
                // org or the sheet was opened from preview. The log entry and the link dialog
                // follow in either case.
                if (isNeedReCall()) {
                    iNewFileOperationListener.createFileLink(fileLocation);
                }
                OperationLogHelper.addFileLinkLog(file);
                // The share dialog opens 500 ms later, using the server's outsideLink and the same
                // params that were used to create the link.
                RxHelper.timer(500, () -> new FileLinkDefaultDialog(file.docName, mContext, link.data.outsideLink, linkParams, 0).show(Gravity.BOTTOM));
            }
        });
    }

    /**
     * description：删除文件
     */
    private void deleteFile() {
        // Only project files and working papers can be deleted here; any other location does
        // nothing.
        if (fileLocation == FileLocation.FILE) {
            deleteProjectFile();
        } else if (fileLocation == FileLocation.PAPER) {
            deletePaperFile();
        }
    }

    /**
     * description：删除底稿
     */
    private void deletePaperFile() {
        // The working-paper delete passes file.quoteId in the slot where deleteProjectFile passes
        // 0. The id travels as a string.
        mRenrarenRepository.deletePaperDoc(new DeleteFileParams(file.orgId, userId, file.projectId, file.id + "", file.quoteId, file.parentId))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The default ResultObserver error handling runs first, then the loading
                        // indicator is hidden. The listener is not told about a failed delete.
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> o) {
                        dismissLoadingDialog();
                        iNewFileOperationListener.deleteFile(fileLocation);
                        OperationLogHelper.addFileDeleteLog(file);
                    }
                });
    }

    /**
     * description：删除项目文件
     */
    private void deleteProjectFile() {

        mRenrarenRepository.deleteProjectDoc(new DeleteFileParams(file.orgId, userId, file.projectId, file.id + "", 0, file.parentId))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> o) {
                        dismissLoadingDialog();
                        // Removes the file's floating-window entry before telling the listener.
                        // mFileFloat is whatever updateFileFloat last found, and may be null.
                        FileFloatingButton.getInstance().removeFile(mFileFloat);
                        iNewFileOperationListener.deleteFile(fileLocation);
                        OperationLogHelper.addFileDeleteLog(file);
                    }
                });
    }

    /**
     * description：讨论
     */
    private void discussFile() {
        // The chat picker opens only after the send-to-chat permission succeeds, or right away for
        // the file's creator.
        checkFileSendToChatPermission(this::forwardFileToChat);
    }

    /**
     * description：关闭loading弹窗
     */
    private void dismissLoadingDialog() {
        ToastAndDialogUtils.dismissLoadingDialog();
    }

    /**
     * description：下载文件
     */
    private void downLoadFile() {
        // Files from other locations, such as chat, skip the permission check and the download
        // log. The listener downloads them directly.
        if (fileLocation != FileLocation.FILE && fileLocation != FileLocation.PAPER) {
            iNewFileOperationListener.downLoadFile(fileLocation);
        } else {
            checkFileDownloadPermission(this::downLoadFileInternal);
        }
    }

    /**
     * description：下载并打开文件
     */
    private void downLoadFileAndOpenFile(String url, File localFile) {

        // Waits 500 ms, then opens a new progress dialog and starts the transfer. The callbacks
        // below drive that dialog.
        RxHelper.timer(500, () -> {
            showDownLoadDialog();
            // Saves to PathConstants.DOWNLOAD_DIR + rfsId + "/" under docName, the same path localFile names,
            // so the size check in onSuccess reads the downloaded file.
            FileTransferClient.getInstance().load(url, new DownLoadCallback<ResponseBody>(PathConstants.DOWNLOAD_DIR + file.rfsId + "/", file.docName) {
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    if (mDownLoadDialog == null) {
                        return;
                    }
                    // On failure the progress dialog becomes a red failure notice: its single
                    // button gets the "got it" text and the bar is filled.
                    mDownLoadDialog.setTitleColor(Color.RED, ResourceUtils.getStringById(R.string.download_failed));
                    mDownLoadDialog.setOkText(ResourceUtils.getStringById(R.string.get_it));
                    mDownLoadDialog.setDownLoadProgress(100);
                }

                @Override
                public void progress(long progress, long total) {
                    if (mDownLoadDialog == null) {
                        return;
                    }
                    // The float cast avoids integer division. For example, 512 of 2048 bytes gives
                    // 0.25 * 100 = 25%, where int division would give 0.
                    mDownLoadDialog.setDownLoadProgress((int) ((float) progress / total * 100));
                }

                @Override
                public void onSuccess(ResponseBody body) {

                    if (mDownLoadDialog == null) {
                        return;
                    }

                    // If the saved file is shorter than the expected docSize, the method returns
                    // early. The dialog stays open and nothing opens. For example, docSize 1000
                    // with 800 bytes on disk returns here.
                    if (localFile.length() < file.docSize) {
                        return;
                    }

                    mDownLoadDialog.dismiss();

                    // The same open sequence as the cached-file branch of showOtherOpen: notify
                    // the listener, ask the system to scan the download directory, then open the
                    // file with an external app.
                    iNewFileOperationListener.otherOpen(fileLocation);
                    FileUtils.notifySystemToScan(PathConstants.DOWNLOAD_DIR);
                    // Points to the same file as localFile. The directory only lacks the trailing
                    // slash, and File joins parent and child either way.
                    File outFile = new File(PathConstants.DOWNLOAD_DIR + file.rfsId, file.docName);
                    FileOpenUtils.getInstance().openFile(mContext, outFile);
                }
            });

        });

    }

    /**
     * description：获取文件属性
     */
    private void getFileAttributes() {
        // Only identifiers go to the attribute screen; FileAttributeActivity loads the details
        // itself.
        Bundle bundle = new Bundle();
        bundle.putString("file_doc_id", file.docId);
        bundle.putInt("org_id", file.orgId);
        bundle.putInt("USER_ID", userId);
        bundle.putInt("project_id", file.projectId);
        startActivity(FileAttributeActivity.class, bundle);
    }

    /**
     * description：获取文件版本
     */
    private void getFileVersion() {

        // Records the tracking point, then enters the project through OrgEnterUtils using the
        // dialog's projectId. The version screen opens only from that callback.
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianbanben);
        OrgEnterUtils.enterProject(file.orgId, projectId, () -> {
            Bundle bundle = new Bundle();
            bundle.putString("file_doc_id", file.docId);
            bundle.putInt("file_id", file.id);
            bundle.putInt("project_id", file.projectId);
            bundle.putInt("org_id", file.orgId);
            bundle.putInt("USER_ID", userId);
            bundle.putInt("parent_id", file.parentId);
            bundle.putInt("audit_project_id", file.auditProjectId);
            bundle.putString("file_name", file.docName);
            bundle.putString("project_title", parentTitle);
            bundle.putString("file_type", file.type);
            bundle.putString("rfs_id", file.rfsId);
            // Sets exactly one flag: "is_file" for project files, and "is_paper" for every other
            // location.
            bundle.putBoolean(fileLocation == FileLocation.FILE ? "is_file" : "is_paper", true);
            bundle.putBoolean("project_is_end", projectIsEnd);
            bundle.putString("file_lockstate", file.lockState);
            bundle.putInt("audit_state", file.auditStatus);
            startActivity(FileVersionActivity.class, bundle);
        });

    }

    /**
     * description：创建文件外链
     */
    void createFileLinkInternal() {
        // Shows loading and saves the project id in the repository before dispatching by location.
        // Other locations leave the loading indicator up and send no request.
        showLoadingDialog();
        mRenrarenRepository.saveProjectId(file.projectId);
        if (fileLocation == FileLocation.FILE) {
            createProjectLink();
        } else if (fileLocation == FileLocation.PAPER) {
            createPaperLink();
        }
    }

    /**
     * description：转发到会话
     */
    void forwardFileToChat() {
        Bundle bundle = new Bundle();
        // Opens the session picker in single-select forward mode. The result goes to the current
        // foreground activity under request code 2048, not to mContext.
        bundle.putSerializable("select_session_state", ForwardEnums.STATE_FORWARD_2_FILE_GROUP);
        bundle.putBoolean("select_session_single", true);
        startActivityForResults(SelectSessionForwardActivity.class, bundle, 2048);
    }

    /**
     * description：下载文件
     */
    void downLoadFileInternal() {
        // The local log is written before the server log. The server call sends 0 for project
        // files and 1 for every other location. Both of its handlers are empty, so its outcome
        // never blocks the download, which the listener performs.
        OperationLogHelper.addFileDownloadLog(file);

        mRenrarenRepository.addDownLog(new DownLoadLogParams(fileLocation == FileLocation.FILE ? 0 : 1, file.id, file.docId, file.docVersionNumber))
                .subscribe(response -> {
                }, e -> {
                });

        iNewFileOperationListener.downLoadFile(fileLocation);
    }

    /**
     * Shows the delete confirmation 500 ms after the permission check passes. Only project files
     * and working papers get it.
     */
    void deleteFileAfterDelay() {
        if (fileLocation == FileLocation.FILE || fileLocation == FileLocation.PAPER) {
            RxHelper.timer(500, () -> {
                /*****显示删除弹窗**********/
                showDeleteDialog();
            });
        }
    }

    /**
     * Takes an unused Void so it fits the ActionCallback<Void> that checkFileSharedPermission
     * calls.
     */
    void showOtherOpenAfterDelay(Void o) {
        RxHelper.timer(500, this::showOtherOpen);
    }

    void showRenameDialogAfterDelay() {
        RxHelper.timer(500, this::showRenameDialog);
    }

    /**
     * description：上传文件新版本
     */
    void uploadNewVersionInternal() {
        // The upload itself belongs to the listener; this class only decides whether it may start.
        iNewFileOperationListener.uploadNewVersion(fileLocation);
    }

    /**
     * description：锁定文件
     */
    private void lockFile() {
        // Only the project-file lock records a tracking point. Other locations do nothing.
        if (fileLocation == FileLocation.FILE) {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianjiasuo);
            lockProjectFile();
        } else if (fileLocation == FileLocation.PAPER) {
            lockPaperFile();
        }
    }

    /**
     * description：锁定底稿文件
     */
    private void lockPaperFile() {
        // The working-paper lock adds file.id as an extra argument. Both lock paths share
        // lockFileDisposableObserver for their result.
        mRenrarenRepository.setPaperDocLock(new FileLockParams(file.orgId, userId, file.projectId, file.docId, projectId, file.id))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(lockFileDisposableObserver);
    }

    /**
     * description：锁定项目文件
     */
    private void lockProjectFile() {

        // Uses the dialog's projectId and file.projectId, which init makes equal.
        mRenrarenRepository.setDocLock(new FileLockParams(file.orgId, userId, file.projectId, file.docId, projectId))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(lockFileDisposableObserver);
    }

    /**
     * description：文件重命名
     */
    private void renameFile() {

        // Rename is refused for archived or locked files, with a rename-specific message.
        // Otherwise it needs the rename permission, and the name dialog opens 500 ms after that.
        if (!getFileBefCheck(ResourceUtils.getStringById(R.string.can_t_perform_renaming_operation))) {
            return;
        }

        if (fileLocation == FileLocation.FILE || fileLocation == FileLocation.PAPER) {
            checkFileRenamePermission(this::showRenameDialogAfterDelay);
        }
    }

    /**
     * description：设置文件锁定
     */
    private void setLock() {
        // Used when lockState is "-1" (unlocked). It shows the "lock" row and its divider and
        // hides the "unlock" row and its divider.
        mDialogView.findViewById(R.id.tv_lock).setVisibility(View.VISIBLE);
        mDialogView.findViewById(R.id.view6).setVisibility(View.VISIBLE);
        mDialogView.findViewById(R.id.view7).setVisibility(View.GONE);
        mDialogView.findViewById(R.id.tv_unlock).setVisibility(View.GONE);
    }

    /**
     * description：设置文件解锁
     */
    private void setUnLock() {
        // The reverse of setLock, for any other lockState: only the "unlock" row and its divider
        // stay visible.
        mDialogView.findViewById(R.id.tv_lock).setVisibility(View.GONE);
        mDialogView.findViewById(R.id.view6).setVisibility(View.GONE);
        mDialogView.findViewById(R.id.view7).setVisibility(View.VISIBLE);
        mDialogView.findViewById(R.id.tv_unlock).setVisibility(View.VISIBLE);
    }

    /**
     * description：显示删除弹窗
     */
    private void showDeleteDialog() {
        LikeIOSDialog dialog = new LikeIOSDialog(mContext, R.layout.dialog_two_button);

        // docType 0 gets the file wording, and a file with isLink == 1 gets the working-paper
        // association warning. Any other docType gets the folder wording and a different tracking
        // point.
        if (file.docType == 0) {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianshanchu);
            if (file.isLink == 1) {
                dialog.setTitle(ResourceUtils.getStringById(R.string.the_current_file_has_been_associated_with_a_working_paper_file__and_after_deletion_will_not_be_able_to_restore__sure_to_continue_to_delete_));
            } else {
                dialog.setTitle(deleteReminder);
            }
        } else {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianjiashanchu);
            dialog.setTitle(ResourceUtils.getStringById(R.string.whether_to_delete_the_file_folder));
        }

        // Only the "yes" button deletes, through deleteFile, which dispatches by location. "No"
        // just closes the dialog.
        dialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                int id = view.getId();
                if (id == R.id.tv_no) {
                    dialog.dismiss();

                } else if (id == R.id.tv_yes) {
                    dialog.dismiss();
                    deleteFile();
                }
            }
        });
        dialog.show(Gravity.CENTER);
    }

    /**
     * description：显示下载弹窗
     */
    private void showDownLoadDialog() {
        // A new progress dialog each time. Its only handled button stops the transfer and closes
        // the dialog. The button reads "cancel" while downloading and "got it" after a failure.
        mDownLoadDialog = new DownLoadDialog(mContext);
        mDownLoadDialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                int id = view.getId();
                if (id == R.id.tv_yes) {
                    FileTransferClient.getInstance().stop();
                    dialog.dismiss();
                }
            }
        });
        mDownLoadDialog.setTitleColor(Color.BLACK, ResourceUtils.getStringById(R.string.progress_downloading));
        mDownLoadDialog.setOkText(ResourceUtils.getStringById(R.string.cancel));
        mDownLoadDialog.show(Gravity.CENTER);
    }

    /**
     * description：显示加载弹窗
     */
    private void showLoadingDialog() {
        ToastAndDialogUtils.showLoadingDialog(mContext);
    }

    /**
     * description：用其他应用打开
     */
    private void showOtherOpen() {
        // Reuses a local copy when it exists and is at least docSize bytes long; for example, 2048
        // bytes on disk for a docSize of 2048 opens directly. Otherwise it asks the server for a
        // download URL by docId and passes it, with the target file, to downLoadFileAndOpenFile.
        File localFile = new File(PathConstants.DOWNLOAD_DIR + file.rfsId + "/", file.docName);
        if (localFile.exists() && localFile.length() >= file.docSize) {
            iNewFileOperationListener.otherOpen(fileLocation);
            FileUtils.notifySystemToScan(PathConstants.DOWNLOAD_DIR);
            File outFile = new File(PathConstants.DOWNLOAD_DIR + file.rfsId, file.docName);
            FileOpenUtils.getInstance().openFile(mContext, outFile);
        } else {
            // Calls the API service through RetrofitClient rather than the repository, with
            // RxHelper's scheduler transformer. A failed URL request only shows a toast.
            RetrofitClient.getInstance()
                    .create(InvestmentManagerApiService.class)
                    .downloadOuterNetByDocId(userId, file.orgId, Integer.parseInt(file.docId))
                    .compose(RxHelper.rxSchedulerHelper())
                    .subscribe(response -> downLoadFileAndOpenFile(response.data.url, localFile),
                            e -> {
                                toast(ResourceUtils.getStringById(R.string.failure_to_obtain_the_download_address));
                            });
        }
    }

    /**
     * description：文件重命名对话框
     */
    private void showRenameDialog() {

        // On confirm, an empty input shows a toast and keeps the dialog open. An unchanged name
        // closes it without a request. Otherwise the original extension is added back: for
        // "report.pdf" with input "summary", the request name is "summary.pdf".
        RenameDialog dialog = new RenameDialog(mContext, file);
        dialog.initClick(v -> {
            int id = v.getId();
            if (id == R.id.tv_no) {
                dialog.dismiss();
                // The soft keyboard is hidden on the current activity 300 ms after the dialog
                // closes.
                RxHelper.timer(300, () -> KeyboardUtils.hideSoftInput(AppManager.getAppManager().currentActivity()));
            } else if (id == R.id.tv_yes) {
                if (!TextUtils.isEmpty(dialog.getInputName())) {
                    if (!TextUtils.equals(file.docName, dialog.getInputName())) {
                        String exName = FileUtils.getFileExtension(file.docName);

                        String inputName = TextUtils.isEmpty(exName) ? dialog.getInputName() : (dialog.getInputName() + "." + exName);
                        // The 250-character limit applies to the typed part, without the
                        // extension. At 251 characters a toast is shown and the dialog stays open.
                        if (dialog.getInputName().length() > 250) {
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_name_of_the_file_and_the_file_folder_cannot_exceed__characters_, 250));
                            return;
                        } else {
                            renameFile(inputName);
                        }
                    }
                    // Reached both after a rename request and when the name did not change.
                    dialog.dismiss();
                    RxHelper.timer(300, () -> KeyboardUtils.hideSoftInput(AppManager.getAppManager().currentActivity()));
                } else {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_name_of_file_or_file_folder__cannot_be_empty));
                }
            }
        });
        dialog.show();

        // The keyboard is shown right after the dialog appears, so the name field can be typed
        // into at once.
        KeyboardUtils.showSoftInput();
    }

    /**
     * Starts from mContext. Only startActivityForResults goes through the foreground activity,
     * because a result needs an Activity to return to.
     */
    private void startActivity(Class<? extends Activity> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * description：跳转到对应Activity
     */
    private void startActivityForResults(Class<? extends Activity> clz, Bundle bundle, int requestId) {
        Intent intent = new Intent(mContext, clz);
        intent.putExtras(bundle);
        // AppManager's current activity receives the result, so the result lands in whichever
        // screen is in front.
        ActivityUtils.startActivityForResult(AppManager.getAppManager().currentActivity(), intent, requestId);
    }

    /**
     * description：文件模式切换
     */
    private void switchFileMode() {
        // The user id comes from the repository rather than the userId field. On success it reruns
        // checkFileCanEditOnLine, which shows and later dismisses its own loading indicator.
        mRenrarenRepository.docSwitchMode(new SwitchModeParams(file.projectId, file.docId, file.id, file.orgId, file.docSource,
                mRenrarenRepository.getUserId()))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> objectBaseResponse) {
                        checkFileCanEditOnLine();
                    }
                });
    }

    /**
     * description：弹出信息
     */
    private void toast(String msg) {
        ToastAndDialogUtils.toast(msg);
    }

    /**
     * description：文件解锁
     */
    private void unLockFile() {

        // auditStatus 8 is handled with the "archived" toast, as in getFileBefCheck. Unlike that
        // check, lockState is not examined, because unlocking is meant for locked files.
        if (file.auditStatus != null && file.auditStatus == 8) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.file_archived));
            return;
        }

        if (fileLocation == FileLocation.FILE) {
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianjiesuo);
            unLockProjectFile();
        } else if (fileLocation == FileLocation.PAPER) {
            /*
             * 底稿文件
             */
            unLockPaperFile();
        }
    }

    /**
     * description：解锁底稿文件
     */
    private void unLockPaperFile() {
        // Unlike lockPaperFile, the paper unlock sends no file.id. Both unlock paths report
        // through unlockFileDisposableObserver.
        mRenrarenRepository.setPaperDocUnLock(new FileLockParams(file.orgId, userId, file.projectId, file.docId, projectId))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(unlockFileDisposableObserver);
    }

    /**
     * description：解锁项目文件
     */
    private void unLockProjectFile() {
        mRenrarenRepository.setDocUnLock(new FileLockParams(file.orgId, userId, file.projectId, file.docId, projectId))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(unlockFileDisposableObserver);
    }

    private void uploadNewVersionFile() {

        // The checks run in this order: ended project, tracking point, archived or locked, then
        // org space and upload permission. The first failure stops the flow with its own toast, or
        // silently for the permission checks.
        if (projectIsEnd) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available));
            return;
        }

        BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianshangchuanxinbanben);

        if (!getFileBefCheck(ResourceUtils.getStringById(R.string.new_versions_cannot_be_uploaded_for_locked_files__please_reselect))) {
            return;
        }

        checkFileUploadNewVersionPermission(this::uploadNewVersionInternal);
    }

    /**
     * description：检查文件能否在线编辑
     */
    public void checkFileCanEditOnLine() {
        // Three chained requests: lock info, then the WPS online format for the file's extension,
        // then the edit URL. Loading appears on subscribe. Any failure skips the remaining steps
        // and ends in onError. The format response is not read; that step only has to succeed.
        mRenrarenRepository.getLockInfo(new DocIdOrgParams(file.orgId, file.projectId, userId, file.docId, file.docSource))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .flatMap(response -> {
                    FileLockBean lockBean = response.data;
                    // 未锁定或处于在线编辑时才继续请求
                    if (lockBean != null && lockBean.lockType != -1 && lockBean.lockType != DocLockType.ONLINE_DOC.lockStatus) {
                        throw new LockException(lockBean);
                    }
                    return mRenrarenRepository.getWpsOnlineFormat(new DocTypeParams(file.orgId, file.projectId, userId, file.docId,
                            FileUtils.getFileExtension(file.docName)));
                })
                .flatMap(mLinkBeanBaseResponse -> {
                    // The edit URL request needs the op code that DocSource.matchOpCode derives
                    // from file.docSource; init sets that value from the location.
                    return mRenrarenRepository.getOnlineEditUrl(new GetEditUrlParams(file.orgId, file.projectId, userId,
                            DocSource.matchOpCode(file.docSource), file.docId, file.id, file.docVersionNumber, file.docName));
                })
                .subscribeWith(new ResultObserver<BaseResponse<FileEditOnLineBean>>() {

                    @Override
                    public void onError(Throwable e) {

                        e.printStackTrace();
                        LogUtils.e("333333333333333333333333333333333333");
                        // LocalEditStateException leads to the dialog that offers switching to
                        // multi-user online mode, 500 ms after the loading indicator is hidden.
                        if (e instanceof LocalEditStateException) {
                            LogUtils.e("4444444444444444444444444");
                            /* 本地编辑状态，提示切换模式 */
                            dismissLoadingDialog();
                            RxHelper.timer(500, () -> showLocalEditDialog());
                        } else if (e instanceof LockException) {
                            dismissLoadingDialog();
                            LogUtils.e("5555555555555555555555555");
                            LockException lockE = (LockException) e;

                            FileLockBean state = lockE.mLockState;
                            int lockType = state.lockType;
                            // A project lock held by the current user shows the "save locally
                            // first" notice. A working-paper lock held by the current user offers
                            // to unlock. A lock held by anyone else, or a system lock, offers
                            // preview. Any other lockType only hides the loading indicator.
                            if (lockType == DocLockType.PROJECT_DOC.lockStatus) {
                                /*project file 被锁*/
                                if (state.userId == userId) {
                                    /*file 被当前用户锁定*/
                                    RxHelper.timer(500, () -> showIKnowDialog());
                                } else {
                                    /*file 被其他人锁定，提示预览*/
                                    RxHelper.timer(500, () -> showPreDialog("\"" + lockE.mLockState.userName + "\""));
                                }
                            } else if (lockType == DocLockType.PAPER_DOC.lockStatus) {
                                /*底稿 被锁*/
                                if (state.userId == userId) {
                                    /*提示解锁*/
                                    RxHelper.timer(500, () -> showUnLockDialog());
                                } else {
                                    RxHelper.timer(500, () -> showPreDialog("\"" + lockE.mLockState.userName + "\""));
                                }
                            } else if (lockType == DocLockType.SYSTEM_DOC.lockStatus) {
                                /*文档 被系统锁定*/
                                RxHelper.timer(500, () -> showPreDialog(ResourceUtils.getStringById(R.string.system)));
                            }
                        } else {
                            // Errors other than these two go to ResultObserver's default handling.
                            super.onError(e);
                        }
                    }

                    @Override
                    public void onResult(BaseResponse<FileEditOnLineBean> editOnLineBeanBaseResponse) {

                        // From preview, the listener receives the edit bean. Otherwise the file is
                        // marked locked locally and opened in FileDescActivity in edit mode with
                        // the returned onlineEditUrl, and an edit log entry is added.
                        dismissLoadingDialog();
                        if (isPreviewEnter) {
                            iNewFileOperationListener.fileEditOnLine(fileLocation, editOnLineBeanBaseResponse.data);
                        } else {
                            // Any value other than "-1" counts as locked, so getFileBefCheck
                            // refuses later rename, delete and upload attempts on this bean.
                            file.lockState = "1";
                            Bundle bundle = new Bundle();
                            // The location is always sent as FILE here, whatever fileLocation is.
                            bundle.putSerializable("file_location", FileLocation.FILE);
                            bundle.putSerializable("file_desc", file);
                            bundle.putString("project_name", projectName);
                            bundle.putInt("project_id", projectId);
                            bundle.putInt("USER_ID", userId);
                            bundle.putInt("org_id", file.orgId);
                            bundle.putBoolean("project_is_end", projectIsEnd);
                            bundle.putString("title", parentTitle);
                            bundle.putString("file_url", editOnLineBeanBaseResponse.data.onlineEditUrl);
                            bundle.putBoolean("is_edit", true);
                            bundle.putString("file_name", file.docName);
                            startActivity(FileDescActivity.class, bundle);
                            OperationLogHelper.addFileEditLog(file);
                        }
                    }
                });
    }

    /**
     * description：创建文件外链
     */
    public void createFileLink() {
        // Public entry for link creation. Only project files and working papers are handled, after
        // the link permission succeeds.
        if (fileLocation == FileLocation.FILE || fileLocation == FileLocation.PAPER) {
            checkFileLinkPermission(this::createFileLinkInternal);
        }
    }

    /**
     * description：创建项目外链
     */
    public void createProjectLink() {
        // Same request as createPaperLink, but with 0 as the third OutsideLinkParams argument.
        List<Integer> ids = new ArrayList<>();
        ids.add(file.id);

        ExternalLinkDocBean docBean = new ExternalLinkDocBean();
        docBean.docId = Integer.parseInt(file.docId == null ? "0" : file.docId);
        docBean.docSourceId = file.id;
        docBean.docType = file.docType;
        docBean.docVersion = file.docVersionNumber;
        List<ExternalLinkDocBean> docsIds = new ArrayList<>();
        docsIds.add(docBean);
        OutsideLinkParams linkParams = new OutsideLinkParams(file.projectId, userId, 0, ids, docsIds);
        mRenrarenRepository.generateOutside290Link(linkParams).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable o) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<FilelinkBean>>() {
            @Override
            public void onResult(BaseResponse<FilelinkBean> link) {
                dismissLoadingDialog();
                if (isNeedReCall()) {
                    iNewFileOperationListener.createFileLink(fileLocation);
                }
                OperationLogHelper.addFileLinkLog(file);
                RxHelper.timer(500,
                        () -> {
                            new FileLinkDefaultDialog(file.docName, mContext, link.data.outsideLink, linkParams, 0).show(Gravity.BOTTOM);
                        }
                );
            }
        });

    }

    /**
     * Returns true only when the file is not archived (auditStatus 8) and lockState equals "-1".
     * Otherwise it shows a toast and returns false. An online-edit lock replaces the caller's
     * message with the online-editing one. A null lockState fails the check as locked.
     */
    public boolean getFileBefCheck(String msg) {

        if (file.auditStatus != null && file.auditStatus == 8) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.file_archived));
            return false;
        }

        if (!TextUtils.equals(LOCK_STATUS, file.lockState)) {

            if (file.lockType != null && file.lockType == DocLockType.ONLINE_DOC.lockStatus) {
                msg = ResourceUtils.getStringById(R.string.the_file_is_undergoing_online_editing_and_does_not_support_the_operation);
            }
            ToastAndDialogUtils.toast(msg);
            return false;
        }

        return true;
    }

    /**
     * Must run before show. A 0 org or user id is replaced by the repository's value, and
     * file.projectId is overwritten with the projectId argument. It then sets the quick-access
     * label and icon, the title, the file icon and the row visibility for the location.
     */
    public void init(FileBean.ContentBean file,String projectName, FileLocation fileLocation, int projectId,int userid,
                     boolean projectIsEnd, String title, FileActionListener iNewFileOperationListener) {

        this.file = file;
        this.projectName = projectName;
        this.fileLocation = fileLocation;
        this.projectId = projectId;
        this.projectIsEnd = projectIsEnd;
        this.parentTitle = title;
        this.userId = userid;
        if (file.orgId == 0) {
            file.orgId = mRenrarenRepository.getOrgId();
        }

        if (userId == 0){
            this.userId = mRenrarenRepository.getUserId();
        }
        // Afterwards file.projectId and the projectId field are equal, and both feed later
        // requests.
        file.projectId = projectId;
        this.iNewFileOperationListener = iNewFileOperationListener;
        TextView tvCallOn = mDialogView.findViewById(R.id.tv_add_call_on);
        // An empty commonlyStatus means the file is not in quick access, so the row offers "add".
        // Otherwise it offers "cancel".
        tvCallOn.setText(TextUtils.isEmpty(file.commonlyStatus)
                ? ResourceUtils.getStringById(R.string.add_to_fast_access)
                : ResourceUtils.getStringById(R.string.cancel_fast_access));
        tvCallOn.setCompoundDrawablesWithIntrinsicBounds(TextUtils.isEmpty(file.commonlyStatus)
                ? R.mipmap.img_dialog_call_on
                : R.mipmap.img_dialog_call_on_cancel, 0, 0, 0);

        TextView tvTitle = mDialogView.findViewById(R.id.tv_tip);
        ImageView ivIcon = mDialogView.findViewById(R.id.iv_icon);
        tvTitle.setText(file.docName);
        // The icon resource is chosen by file extension first, then adjusted by xbType.
        ImageLoadUtils.setImageUri(ivIcon, FileIconMapper.getResourceByFileTypeExt(FileIconMapper.getResourceByFileType(FileUtils.getFileExtension(file.docName)), file.xbType));
        /*
         * 不同页面显示不同内容
         */
        switch (fileLocation) {
            // Chat files hide most management rows. Only the float and remove-float rows are set,
            // from mFileFloat, which show() recomputes. Rows not named here keep their visibility
            // from the layout or an earlier init.
            case CHAT:
            case CHAT_SEARCH:
                /*
                 * 会话列表中文件
                 */
                mDialogView.findViewById(R.id.ll_file_float).setVisibility(mFileFloat == null ? View.VISIBLE : View.GONE);
                mDialogView.findViewById(R.id.ll_file_del_float).setVisibility(mFileFloat == null ? View.GONE : View.VISIBLE);
                mDialogView.findViewById(R.id.ll_file_link).setVisibility(View.GONE);
                mDialogView.findViewById(R.id.tv_add_call_on).setVisibility(View.GONE);
                mDialogView.findViewById(R.id.ll_file_edit).setVisibility(View.GONE);
                mDialogView.findViewById(R.id.ll_file_delete).setVisibility(View.GONE);
                mDialogView.findViewById(R.id.tv_discuss).setVisibility(View.GONE);
                mDialogView.findViewById(R.id.view2).setVisibility(View.GONE);
                mDialogView.findViewById(R.id.tv_rename).setVisibility(View.GONE);
                mDialogView.findViewById(R.id.view3).setVisibility(View.GONE);
                mDialogView.findViewById(R.id.tv_upload_new).setVisibility(View.GONE);
                mDialogView.findViewById(R.id.view4).setVisibility(View.GONE);
                mDialogView.findViewById(R.id.tv_lock).setVisibility(View.GONE);
                mDialogView.findViewById(R.id.view5).setVisibility(View.GONE);
                mDialogView.findViewById(R.id.tv_unlock).setVisibility(View.GONE);
                mDialogView.findViewById(R.id.view6).setVisibility(View.GONE);
                mDialogView.findViewById(R.id.tv_version).setVisibility(View.GONE);
                mDialogView.findViewById(R.id.view7).setVisibility(View.GONE);
                mDialogView.findViewById(R.id.tv_file_attribute).setVisibility(View.GONE);
                mDialogView.findViewById(R.id.view8).setVisibility(View.GONE);
                break;
            // Upload-new-version needs a non-paper location and an xbType other than 1.
            // ll_file_edit is not set here, so it keeps whatever the layout or an earlier call
            // left.
            case FILE:
            case PAPER:
                mDialogView.findViewById(R.id.ll_file_float).setVisibility(mFileFloat == null ? View.VISIBLE : View.GONE);
                mDialogView.findViewById(R.id.ll_file_del_float).setVisibility(mFileFloat != null ? View.VISIBLE : View.GONE);
                mDialogView.findViewById(R.id.ll_file_link).setVisibility(View.VISIBLE);
                mDialogView.findViewById(R.id.tv_add_call_on).setVisibility(View.VISIBLE);
                mDialogView.findViewById(R.id.ll_file_delete).setVisibility(View.VISIBLE);
                mDialogView.findViewById(R.id.tv_discuss).setVisibility(View.VISIBLE);
                mDialogView.findViewById(R.id.view2).setVisibility(View.VISIBLE);
                mDialogView.findViewById(R.id.tv_rename).setVisibility(View.VISIBLE);
                mDialogView.findViewById(R.id.view4).setVisibility(View.VISIBLE);
                mDialogView.findViewById(R.id.tv_upload_new).setVisibility(fileLocation != FileLocation.PAPER && file.xbType != 1 ? View.VISIBLE : View.GONE);
                mDialogView.findViewById(R.id.view3).setVisibility(fileLocation != FileLocation.PAPER && file.xbType != 1 ? View.VISIBLE : View.GONE);
                // xbType 为 1 的文件不显示文件版本
                mDialogView.findViewById(R.id.tv_version).setVisibility(file.xbType != 1 ? View.VISIBLE : View.GONE);
                mDialogView.findViewById(R.id.view7).setVisibility(file.xbType != 1 ? View.VISIBLE : View.GONE);
                mDialogView.findViewById(R.id.tv_file_attribute).setVisibility(View.VISIBLE);
                mDialogView.findViewById(R.id.view8).setVisibility(View.VISIBLE);
                // "-1" (unlocked) offers locking; any other lockState offers unlocking.
                if (TextUtils.equals(LOCK_STATUS, file.lockState)) {
                    setLock();
                } else {
                    setUnLock();
                }

                // docSource is overwritten from the location. getLockInfo, the online-edit URL,
                // the mode switch and the preview bundle all read this value.
                file.docSource = fileLocation == FileLocation.FILE ? DocSource.PROJECT_DOC.value : DocSource.PAPER_DOC.value;
                break;
        }
    }

    /**
     * True when the file's org is the repository's current org, or when opened from preview. For
     * example, org 12 against a current org of 7, not from preview, gives false, and the listener
     * is not told about a new link or a rename.
     */
    public boolean isNeedReCall() {
        return file.orgId == mRenrarenRepository.getOrgId() || isPreviewEnter;
    }

    /**
     * description：是否从预览页面进入
     */
    public void isPreviewEnter() {
        // Call it before the user taps anything; afterwards every isPreviewEnter check in this
        // class takes its preview branch.
        isPreviewEnter = true;
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // Most rows record a tracking point chosen by isPreviewEnter, dismiss the shared sheet,
        // then start their action. Delete dismisses the dialog passed in. Report does not dismiss
        // at all.
        switch (view.getId()) {
            case R.id.ll_file_del_float:
                mDialog.dismiss();
                // Removing the floating entry needs no checks; it uses the object updateFileFloat
                // found.
                FileFloatingButton.getInstance().removeFile(mFileFloat);
                break;
            case R.id.ll_file_delete:
                if (isPreviewEnter) {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianyulan_shanchu);
                } else {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianliebiao_gengduo_shanchu);
                }
                dialog.dismiss();
                /*
                 * 检查文件是否被锁定
                 */
                if (!getFileBefCheck(ResourceUtils.getStringById(R.string.the_locked_file_cannot_be_deleted))) {
                    return;
                }
                checkFileDeletePermission(this::deleteFileAfterDelay);
                break;

            case R.id.ll_file_edit:
                if (isPreviewEnter) {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianyulan_zaixianbianji);
                } else {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianliebiao_gengduo_zaixianbianji);
                }
                mDialog.dismiss();
                checkFileCanEditOnLine();

                break;
            case R.id.ll_file_float:
                if (isPreviewEnter) {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianyulan_fuchuang);
                } else {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianliebiao_gengduo_fuchuang);
                }
                mDialog.dismiss();

                // Adds this file to the floating window with its location, seqId and listener.
                FileFloatingButton.getInstance().addNewFile(file, fileLocation, seqId, iNewFileOperationListener);
                break;

            case R.id.ll_file_link:
                if (isPreviewEnter) {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianyulan_wailian);
                } else {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianliebiao_gengduo_wailian);
                }
                mDialog.dismiss();
                createFileLink();
                break;
            case R.id.tv_add_call_on:
                // The tracking event is picked from the status before the request, so "add" is
                // recorded when the file was not yet in quick access.
                BuriedPointReporter.setClickStatisticsForDocumentBar(
                        TextUtils.isEmpty(file.commonlyStatus) ?
                                ClickDocumentBehavior.CLICK_DOCPREVIEW_MORE_ADD_QUICKACCESS.index :
                                ClickDocumentBehavior.CLICK_DOCPREVIEW_MORE_CANCEL_QUICKACCESS.index);
                mDialog.dismiss();
                addCallOn();
                break;
            case R.id.tv_discuss:
                if (isPreviewEnter) {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianyulan_taolun);
                } else {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianliebiao_gengduo_taolun);
                }
                mDialog.dismiss();
                discussFile();
                break;
            case R.id.tv_download:
                if (isPreviewEnter) {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianyulan_xiazai);
                } else {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianliebiao_gengduo_xiazai);
                }
                mDialog.dismiss();
                downLoadFile();
                break;
            case R.id.tv_file_open:
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianliebiao_gengduo_yongqitayingyongdakai);
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianyulan_yongqitayingyongdakai);
                mDialog.dismiss();
                // Records both the list and preview tracking points, whichever screen the tap came
                // from.
                otherOpenBefCheck();
                break;
            case R.id.tv_file_attribute:
                if (isPreviewEnter) {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianyulan_wenjianshuxing);
                } else {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianliebiao_gengduo_wenjianshuxing);
                }
                mDialog.dismiss();
                getFileAttributes();
                break;
            case R.id.tv_lock:
                if (isPreviewEnter) {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianyulan_jiasuo);
                } else {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianliebiao_gengduo_jiasuo);
                }
                mDialog.dismiss();
                lockFile();
                break;
            case R.id.tv_quit:
                mDialog.dismiss();
                break;
            case R.id.tv_rename:
                if (isPreviewEnter) {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianyulan_chongminming);
                } else {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianliebiao_gengduo_chongminming);
                }
                mDialog.dismiss();
                renameFile();
                break;
            case R.id.tv_report:
                // Opens the report screen directly from mContext and leaves the sheet open.
                Intent intent = new Intent(mContext, ReportActivity.class);
                intent.putExtra("file_doc_id", file.docId);
                intent.putExtra("source_type", file.docType);
                intent.putExtra("file_id", file.id);
                mContext.startActivity(intent);
                break;
            case R.id.tv_unlock:
                mDialog.dismiss();
                unLockFile();
                break;

            case R.id.tv_upload_new:
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianyulan_shangchaunxinbanben);
                // Records both the preview and list tracking points, whichever screen the tap came
                // from.
                BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianliebiao_gengduo_shangchuanxinbanben);
                mDialog.dismiss();
                uploadNewVersionFile();
                break;
            case R.id.tv_version:
                if (isPreviewEnter) {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianyulan_banebn);
                } else {
                    BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianliebiao_gengduo_banben);
                }
                mDialog.dismiss();
                getFileVersion();
                break;
            default:
                break;
        }
    }

    /**
     * description：应用打开前检查
     */
    public void otherOpenBefCheck() {
        // Project files and working papers go through the sharing check and then the delayed open.
        // Chat files go straight to the listener. Other locations, chat search included, do
        // nothing.
        if (fileLocation == FileLocation.FILE || fileLocation == FileLocation.PAPER) {
            checkFileSharedPermission(this::showOtherOpenAfterDelay);
        } else if (fileLocation == FileLocation.CHAT) {
            iNewFileOperationListener.otherOpen(fileLocation);
        }
    }


    /**
     * description：设置弹窗删除提示信息
     */
    public NewFileDialog setDelete(String delete) {
        // Returns this so it can be chained. It changes only the title for plain, unlinked files.
        deleteReminder = delete;
        return this;
    }

    /**
     * description：设置聊天序列
     */
    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    /**
     * description：显示弹窗
     */
    public void show() {
        // The floating-window rows are refreshed before a new DialogPlus is built on every call.
        // The new sheet replaces the static field, with this object as its click listener.
        updateFileFloat();
        mDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(mViewHolder)
                .setOnClickListener(this)
                .setContentBackgroundResource(R.drawable.shape_file_operate_bg)
                .setGravity(Gravity.BOTTOM)
                .create();

        mDialog.show();
        KeyboardUtils.hideSoftInput(AppManager.getAppManager().currentActivity());
    }

    /**
     * description：点击我知道弹窗
     */
    public void showIKnowDialog() {
        // From preview the notice is a toast. Elsewhere it is a one-button dialog that just
        // closes.
        final String tip = ResourceUtils.getStringById(R.string.the_file_is_being_edited_locally__please_save_it_first_and_then_edit_it_online);
        if (isPreviewEnter) {
            toast(tip);
        } else {
            View view = View.inflate(mContext, R.layout.dialog_i_know, null);
            LikeIOSDialog dialog = new LikeIOSDialog(mContext, view);
            dialog.setTitle(tip);
            dialog.setOnClickListener((dialog1, view1) -> {
                int id = view1.getId();
                if (id == R.id.tv_yes) {
                    dialog1.dismiss();
                }
            });
            dialog.show(Gravity.CENTER);
        }
    }

    /**
     * description：本地编辑弹窗
     */
    public void showLocalEditDialog() {
        // Built on the foreground activity rather than mContext. "Yes" switches the document mode,
        // whose success reruns the online-edit check.
        LikeIOSDialog dialog = new LikeIOSDialog(AppManager.getAppManager().currentActivity(),
                R.layout.dialog_two_button);
        dialog.setTitle(ResourceUtils.getStringById(R.string.the_current_editing_mode_is_single_player_local_editing__whether_to_switch_to_multi_player_online_editing_mode_to_perform_online_editing));
        dialog.setOnClickListener((dialog1, view) -> {
            int id = view.getId();
            if (id == R.id.tv_no) {
                dialog1.dismiss();

            } else if (id == R.id.tv_yes) {
                dialog1.dismiss();
                switchFileMode();
            }
        });
        dialog.show(Gravity.CENTER);
    }

    /**
     * description：文件被使用提示
     */
    public void showPreDialog(String tips) {
        // tips fills the lock message: the lock holder's quoted name, or the "system" string. From
        // preview only a toast is shown. Elsewhere a dialog offers preview or close.
        final String result = ResourceUtils.getStringById(R.string.this_file_has_been_locked, tips);
        if (isPreviewEnter) {
            toast(result);
        } else {
            View view = View.inflate(mContext, R.layout.dialog_two_button, null);
            LikeIOSDialog dialog = new LikeIOSDialog(mContext, view);
            dialog.setTitle(result + "，"
                    + ResourceUtils.getStringById(R.string.can_be_opened_in_preview_mode) + "！");
            ((TextView) view.findViewById(R.id.tv_yes)).setText(ResourceUtils.getStringById(R.string.file_preview));
            ((TextView) view.findViewById(R.id.tv_no)).setText(ResourceUtils.getStringById(R.string.close));
            dialog.setOnClickListener((dialog1, view1) -> {
                int id = view1.getId();
                if (id == R.id.tv_no) {
                    dialog1.dismiss();

                } else if (id == R.id.tv_yes) {
                    dialog1.dismiss();
                    // Preview needs the preview permission unless the user created the file.
                    // FileDescActivity then opens with the real location and without "is_edit" or
                    // "file_url".
                    checkFilePreviewPermission(new ActionCallback<Void>() {

                        @Override
                        public void call(Void o) {
                            Bundle bundle = new Bundle();
                            bundle.putString("DOCTYPE", file.type);
                            bundle.putString("file_doc_id", file.docId);
                            bundle.putString("rfs_id", file.rfsId);
                            bundle.putLong("file_size", file.docSize);
                            bundle.putInt("file_source", file.docSource);
                            bundle.putSerializable("file_location", fileLocation);
                            bundle.putSerializable("file_desc", file);
                            bundle.putString("project_name", projectName);
                            bundle.putInt("project_id", projectId);
                            bundle.putInt("USER_ID", userId);
                            bundle.putInt("org_id", file.orgId);
                            bundle.putBoolean("project_is_end", projectIsEnd);
                            bundle.putString("title", parentTitle);
                            bundle.putString("file_name", file.docName);
                            startActivity(FileDescActivity.class, bundle);
                        }

                    });
                }
            });
            dialog.show(Gravity.CENTER);
        }
    }

    /**
     * description：解锁弹窗
     */
    public void showUnLockDialog() {
        // "Yes" sets isNeedOnLineEdit before starting the unlock, so the unlock observer continues
        // into the online-edit check after success.
        View view = View.inflate(mContext, R.layout.dialog_two_button, null);
        LikeIOSDialog dialog = new LikeIOSDialog(mContext, view);
        dialog.setTitle(ResourceUtils.getStringById(R.string.whether_to_unlock_and_edit_the_file));
        dialog.setOnClickListener((dialog1, view1) -> {
            int id = view1.getId();
            if (id == R.id.tv_no) {
                dialog1.dismiss();

            } else if (id == R.id.tv_yes) {
                isNeedOnLineEdit = true;
                unLockFile();
                dialog1.dismiss();
            }
        });
        dialog.show(Gravity.CENTER);
    }

    /**
     * description：更新文件浮窗
     */
    public void updateFileFloat() {
        // Looks up the floating entry by org, project and docId, then sets which of the two float
        // rows is visible from the result.
        mFileFloat = mRenrarenRepository.getFileFloat(file.orgId, file.projectId, file.docId);
        mDialogView.findViewById(R.id.ll_file_float).setVisibility(mFileFloat == null ? View.VISIBLE : View.GONE);
        mDialogView.findViewById(R.id.ll_file_del_float).setVisibility(mFileFloat == null ? View.GONE : View.VISIBLE);
    }

    /**
     * description：更新文件名
     */
    public void updateFileName(String fileName) {
        // The next rename compares its input against this name and takes its extension from it.
        this.file.docName = fileName;
    }

    /**
     * description：更新文件锁定信息
     */
    public void updateLockState(String lockState) {
        // getFileBefCheck reads this value on the next action, and init reads it the next time it
        // runs.
        file.lockState = lockState;
    }

    /**
     * Builds DocCommonUsedOrNotParams from the arguments in a different order than they arrive. On
     * success the callback receives the returned status, and the toast reads an empty status as
     * "removed" and any other as "added". On error only the default handling runs and the callback
     * is not called.
     */
    public void addCallOn(int orgId, int projectId, int isOn, String docName, int docSource, int unId,
                          String status, int docType, String showLabelVersionId, String docId, final ActionCallback<String> callback) {

        final DocCommonUsedOrNotParams commonUsedOrNotParams
                = new DocCommonUsedOrNotParams(projectId, isOn, docName, docSource, unId, status, showLabelVersionId, docType, docId);

        mRenrarenRepository.setDocCommonUsedOrNot(commonUsedOrNotParams)
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<String> objectBaseResponse) {
                        callback.call(objectBaseResponse.data);
                        ToastAndDialogUtils.toast(
                                TextUtils.isEmpty(objectBaseResponse.data) ? ResourceUtils.getStringById(R.string.cancel_the_fast_access_successful)
                                        : ResourceUtils.getStringById(R.string.set_fast_access_successful));
                    }
                });
    }

    /**
     * One observer for both lock paths. On success it hides loading, shows a success toast and
     * tells the listener; on failure it hides loading after the default handling.
     */
    private final ResultObserver<BaseResponse<String>> lockFileDisposableObserver = new ResultObserver<BaseResponse<String>>() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dismissLoadingDialog();
        }

        @Override
        public void onResult(BaseResponse<String> objectBaseResponse) {
            dismissLoadingDialog();
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.lock_successful), 2000, R.mipmap.ic_all_success);
            iNewFileOperationListener.lockFile();
        }
    };

    /**
     * On success it also checks isNeedOnLineEdit, set by showUnLockDialog, to go straight into the
     * online-edit check and then clear the flag.
     */
    private final ResultObserver<BaseResponse<String>> unlockFileDisposableObserver = new ResultObserver<BaseResponse<String>>() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dismissLoadingDialog();
        }

        @Override
        public void onResult(BaseResponse<String> objectBaseResponse) {
            dismissLoadingDialog();
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.unlock_successful), 2000, R.mipmap.ic_all_success);
            iNewFileOperationListener.unlockFile();
            if (isNeedOnLineEdit) {
                checkFileCanEditOnLine();
                isNeedOnLineEdit = false;
            }
        }
    };

    /**
     * Two steps: docNameByDocSource returns the name to use, which may differ from the request,
     * then reName or paperReName applies it together with the current file.docName. Working papers
     * pass 1 and quoteId to the first request.
     */
    private void renameFile(final String docName) {
        // A one-element array lets the lambdas store the server's name. It starts with the
        // requested name.
        final String[] applied = {docName};

        if (fileLocation == FileLocation.FILE) {
            mRenrarenRepository.docNameByDocSource(new IsReNameParams(file.orgId, userId, file.id, projectId, file.parentId, docName, file.docType, 0))
                    .doOnSubscribe(disposable -> {
                        showLoadingDialog();
                    })
                    .flatMap(response -> {
                        applied[0] = response.data;
                        // The name sent is the server's response.data, not the docName argument.
                        return mRenrarenRepository.reName(new ReNameParams(file.orgId, userId, file.projectId, file.id, response.data, file.docName, 0, file.docType));
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {
                        @Override
                        public void onResult(BaseResponse<FileBean.ContentBean> contentBeanBaseResponse) {
                            dismissLoadingDialog();
                            // The log entry and the listener get the name the check returned.
                            OperationLogHelper.addFileRenameLog(file, applied[0]);
                            if (isNeedReCall()) {
                                iNewFileOperationListener.renameFile(applied[0], fileLocation);
                            }
                        }
                    });
        } else {
            mRenrarenRepository.docNameByDocSource(new IsReNameParams(file.orgId, userId, file.id, projectId, file.parentId, docName,
                    file.docType, 1, file.quoteId))
                    .doOnSubscribe(disposable -> {
                        showLoadingDialog();
                    })
                    .flatMap(response -> {
                        applied[0] = response.data;
                        // Working papers use paperReName, with the same arguments as the
                        // project-file rename.
                        return mRenrarenRepository.paperReName(new ReNameParams(file.orgId, userId, file.projectId, file.id, response.data,
                                file.docName, 0, file.docType));
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {
                        @Override
                        public void onResult(BaseResponse<FileBean.ContentBean> contentBeanBaseResponse) {
                            dismissLoadingDialog();
                            OperationLogHelper.addFileRenameLog(file, applied[0]);
                            if (isNeedReCall()) {
                                iNewFileOperationListener.renameFile(applied[0], fileLocation);
                            }
                        }
                    });
        }
    }

}
