/*
 * Builds the bottom operation menu for one project file or working paper and runs the chosen
 * action against the view model's repository. Most server calls go through request, which shows
 * the loading dialog and hands the response data to a callback. Most actions first pass a
 * permission check that continues only on a granted result, or at once for the creator in some
 * checks. Delete, rename, lock, unlock, link and fast-access end in updateUI after success, and
 * rename, lock, unlock and fast-access first write their new state into the shared fileBean.
 * Camera, file picker and session-picker results come back through onActivityResult, which the
 * host page must forward, and only the first handled result counts.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.ExternalLinkDocBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileEditOnLineBean;
import com.renraren.investmentmanager.bean.FileLockBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.enums.DocLockType;
import com.renraren.investmentmanager.enums.DocSource;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.network.LocalEditStateException;
import com.renraren.investmentmanager.network.LockException;
import com.renraren.investmentmanager.network.ResultObserver;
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
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.FileIconMapper;
import com.renraren.investmentmanager.utils.FileOpenUtils;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.OrgEnterUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.chat.SelectSessionForwardActivity;
import com.renraren.investmentmanager.view.activitys.file.FileAttributeActivity;
import com.renraren.investmentmanager.view.activitys.file.FileVersionActivity;
import com.renraren.investmentmanager.view.activitys.file.ReportActivity;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.services.FileService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.AppManager;
import unnamed.DataRepository;

/**
 * 项目文件（或底稿）的操作菜单，供文件列表页使用。删除、重命名、加锁解锁、外链、快速访问成功后由
 * updateUI() 刷新列表；下载、上传新版本经页面的文件服务 binder()（服务未连接时不做）。
 * 转发到会话、拍照或选择新版本文件的结果由页面把 onActivityResult 交给本对象。
 */
@SuppressLint("CheckResult")
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SimpleFileDialog<ViewModel extends XBaseViewModel<DataRepository>> implements ApiDialog {
    // 上传新版本：拍照、选择本地文件、从相册选择；2048 为选择会话
    private static final int TAKE_PHOTO = 400;
    private static final int SELECT_FILE = 401;
    private static final int SELECT_PICTURE = 101;

    // The file every action works on. It is never null because the constructor rejects null. It is
    // changed in place, so lockState, docName, commonlyStatus and the forwarding fields follow the
    // operations that have completed.
    private final FileBean.ContentBean fileBean;
    private final int orgId;
    private final String orgName;
    private final int projectId;
    private final String projectName;
    private final int userId;
    // True for a working paper. It switches the location, makes docSource 1 instead of 0, and
    // selects the paper-specific delete, rename, lock and unlock endpoints.
    private final boolean isPaper;
    // When true, uploading a new version stops with a toast. The value is also passed to the edit
    // page and the version page.
    private final boolean projectIsEnd;
    // Confirmation text used when a file with isLink other than 1 is deleted.
    // setDeleteFileShowValue replaces it.
    private String deleteFileShowValue = ResourceUtils.getStringById(R.string.whether_to_delete_the_file);
    // 该文件在文件浮窗中的记录，没有时为 null
    private FileFloatingDB fileFloat;
    // 拍照的输出路径，拍照前设置
    private String cameraPath;
    // Set once an activity result has been handled. From then on onActivityResult returns false at
    // once, so the dialog acts on at most one returned result.
    private boolean isRecycler = false;

    public SimpleFileDialog(int orgId, String orgName, int projectId, String projectName, int userId, String userName,
                            boolean isPaper, boolean projectIsEnd, FileBean.ContentBean fileBean) {
        // A null fileBean throws IllegalArgumentException before any field is assigned. The other
        // values are stored unchanged for building request parameters and page bundles.
        if (fileBean == null) {
            throw new IllegalArgumentException("throw fileBean is null error");
        }
        this.orgId = orgId;
        this.orgName = orgName;
        this.projectId = projectId;
        this.projectName = projectName;
        this.userId = userId;
        this.isPaper = isPaper;
        this.projectIsEnd = projectIsEnd;
        this.fileBean = fileBean;
    }

    /**
     * 删除、重命名、加锁解锁、创建外链、快速访问成功后刷新列表
     */
    protected abstract void updateUI();

    /**
     * 页面绑定的文件服务（下载、上传新版本用），未连接时为 null
     */
    protected abstract FileService.FileBinder binder();

    /**
     * 删除确认弹窗的提示语（默认为“是否删除文件”）
     */
    public SimpleFileDialog<ViewModel> setDeleteFileShowValue(String value) {
        // deleteFileOrPaper reads this when the confirmation opens, so set it before the user taps
        // delete. It returns this so it can be chained before show.
        this.deleteFileShowValue = value;
        return this;
    }

    private FileLocation location() {
        // Paper files go into the editor bundle and the floating-window entry as
        // FileLocation.PAPER. All other files go as FileLocation.FILE.
        return isPaper ? FileLocation.PAPER : FileLocation.FILE;
    }

    private int docSource() {
        // Numeric source code sent in the lock, edit, link, fast-access and download-log
        // parameters: 1 for a working paper, 0 for a project file.
        return isPaper ? 1 : 0;
    }

    private boolean checkIsCreator() {
        // Lets the creator skip the project-permission lookup in the rename, download,
        // send-to-chat, open-with and upload-new-version flows. Edit, delete and link do not use
        // this bypass.
        return fileBean.createBy == userId;
    }

    // 下载、用其他应用打开时文件在本地的副本（文件服务按 rfsId 分目录保存）
    private File localCopy() {
        // For example, rfsId "abc" and docName "plan.pdf" give DOWNLOAD_DIR + "abc/plan.pdf". Both
        // download and open-with use this same path.
        return new File(PathConstants.DOWNLOAD_DIR + fileBean.rfsId + "/", fileBean.docName);
    }

    // 显示加载框发请求，成功时把 data 交给 onResult，成功失败都关闭加载框
    private <T> void request(ViewModel viewModel, Observable<BaseResponse<T>> observable, ActionCallback<T> onResult) {
        // The loading dialog opens when the chain is subscribed. Both onResult and onError close
        // it, so it does not stay up after a response or a failure.
        viewModel.addSubscribe(observable
                .doOnSubscribe(disposable -> viewModel.showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<T>>() {
                    @Override
                    public void onResult(BaseResponse<T> response) {
                        viewModel.dismissLoadingDialog();
                        // Only response.data reaches the caller. Whether a response counts as a
                        // result or an error is decided by ResultObserver.
                        onResult.call(response.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first, then the loading dialog closes. The
                        // success callback is skipped, so a failure leaves fileBean unchanged and
                        // does not call updateUI.
                        super.onError(e);
                        viewModel.dismissLoadingDialog();
                    }
                }));
    }

    // 两个按钮的确认框，只有“是”会回调
    private void confirm(Activity activity, String title, ActionCallback<Void> onYes) {
        LikeIOSDialog dialog = new LikeIOSDialog(activity, R.layout.dialog_two_button);
        dialog.setTitle(title);
        dialog.setOnClickListener((dialogPlus, view) -> {
            dialogPlus.dismiss();
            // Any other button only dismisses the dialog, so cancelling leaves the operation
            // unstarted.
            if (view.getId() == R.id.tv_yes) {
                onYes.call(null);
            }
        });
        dialog.show(Gravity.CENTER);
    }

    // region 权限
    // 创建者直接通过，其他人需要项目权限
    private void checkPermission(ViewModel viewModel, ProjectPermission permission, ActionCallback<Void> callback) {
        // The creator bypass is synchronous. For anyone else the check is asynchronous, and a
        // false or null answer calls nothing, so the action just stops.
        if (checkIsCreator()) {
            callback.call(null);
            return;
        }
        PermissionUtils.checkProjectPermissionsToast(viewModel, orgId, projectId, userId, new ProjectPermission[]{permission}, isHas -> {
            if (isHas != null && isHas) {
                callback.call(null);
            }
        });
    }

    private void checkFileEditPermission(ViewModel viewModel, ActionCallback<Void> callback) {
        // Unlike checkPermission there is no creator bypass, so even the creator needs the edit
        // permission before online editing.
        PermissionUtils.checkProjectPermissionFileEdit(viewModel, orgId, projectId, userId, new SimpleFileDialogEditPermissionCallback(callback));
    }

    static void _lambda$checkFileEditPermission$0(ActionCallback<Void> callback, Boolean isHas) {
        // The callback runs only for Boolean.TRUE. Null and false are both ignored.
        if (isHas != null && isHas) {
            callback.call(null);
        }
    }

    // 用其他应用打开与下载同一权限
    private void checkFileSharedPermission(ViewModel viewModel, ActionCallback<Void> callback) {
        // Open-with is gated by the download permission and has the same creator bypass as
        // checkPermission.
        if (checkIsCreator()) {
            callback.call(null);
        } else {
            PermissionUtils.checkProjectPermissionFileDownload(viewModel, orgId, projectId, userId, new SimpleFileDialogSharedPermissionCallback(callback));
        }
    }

    static void _lambda$checkFileSharedPermission$9(ActionCallback<Void> callback, Boolean isHas) {
        if (isHas != null && isHas) {
            callback.call(null);
        }
    }

    // 先查组织空间（所有人），有空间时创建者直接通过，其他人需要上传新版本权限
    private void checkUploadNewVersionFile(ViewModel viewModel, ActionCallback<Void> callback) {
        // The org-space check runs for every user, the creator included. A null or false answer
        // ends the upload flow with no callback.
        PermissionUtils.checkOrgSpace(viewModel, orgId, userId, hasSpace -> {
            if (hasSpace == null || !hasSpace) {
                return;
            }
            if (checkIsCreator()) {
                callback.call(null);
            } else {
                PermissionUtils.checkProjectPermissionFileUploadNewVersion(viewModel, orgId, projectId, userId, new SimpleFileDialogUploadPermissionCallback(callback));
            }
        });
    }

    static void _lambda$checkUploadNewVersionFile$10(ActionCallback<Void> callback, Boolean isHas) {
        if (isHas != null && isHas) {
            callback.call(null);
        }
    }

    private void checkDeletePermission(ViewModel viewModel, ActionCallback<Void> callback) {
        // Deleting has no creator bypass, so every user needs the delete permission.
        PermissionUtils.checkProjectPermissionFileDelete(viewModel, orgId, projectId, userId, new CheckDeletePermissionCallback(callback));
    }

    static void _lambda$checkDeletePermission$11(ActionCallback<Void> callback, Boolean isHas) {
        if (isHas != null && isHas) {
            callback.call(null);
        }
    }

    private void checkFileLinkPermission(ViewModel viewModel, ActionCallback<Void> callback) {
        // Creating an external link likewise needs the permission for every user, the creator
        // included.
        PermissionUtils.checkProjectPermissionFileLink(viewModel, orgId, projectId, userId, new SimpleFileDialogLinkPermissionCallback(callback));
    }

    static void _lambda$checkFileLinkPermission$28(ActionCallback<Void> callback, Boolean isHas) {
        // Continues only when the answer is exactly true.
        if (isHas != null && isHas) {
            callback.call(null);
        }
    }
    // endregion

    public SimpleFileDialog<ViewModel> show(final Activity activity, final ViewModel viewModel) {
        // The floating-window record is looked up first because initView uses it to choose between
        // the add item and the remove item. The MenuClickListener then keeps the activity and view
        // model for every action.
        fileFloat = viewModel.model().getFileFloat(orgId, projectId, fileBean.docId);
        DialogPlus dialogPlus = DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(R.layout.dialog_file_operate))
                .setOnClickListener(new MenuClickListener(activity, viewModel))
                .setContentBackgroundResource(R.drawable.shape_file_operate_bg)
                .setGravity(Gravity.BOTTOM)
                .create();
        initView(dialogPlus.getHolderView());
        dialogPlus.show();
        // Hides the soft keyboard of the activity AppManager reports as current, not the activity
        // passed in.
        KeyboardUtils.hideSoftInput(AppManager.getAppManager().currentActivity());
        return this;
    }

    private void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_tip)).setText(fileBean.docName);
        // The icon comes from the resource for the name's extension, adjusted by xbType.
        ImageLoadUtils.setImageUri((ImageView) view.findViewById(R.id.iv_icon), FileIconMapper.getResourceByFileTypeExt(
                FileIconMapper.getResourceByFileType(FileUtils.getFileExtension(fileBean.docName)), fileBean.xbType));
        TextView callOn = view.findViewById(R.id.tv_add_call_on);
        // An empty commonlyStatus means the file is not in fast access, so the item offers to add
        // it; otherwise it offers to cancel. addCallOn uses the same test to choose flag 1 or 0.
        boolean notCallOn = TextUtils.isEmpty(fileBean.commonlyStatus);
        callOn.setText(ResourceUtils.getStringById(notCallOn ? R.string.add_to_fast_access : R.string.cancel_fast_access));
        callOn.setCompoundDrawablesWithIntrinsicBounds(notCallOn ? R.mipmap.img_dialog_call_on : R.mipmap.img_dialog_call_on_cancel, 0, 0, 0);
        // Exactly one of the add and remove floating-window items is visible, depending on whether
        // show found a record.
        view.findViewById(R.id.ll_file_float).setVisibility(fileFloat == null ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.ll_file_del_float).setVisibility(fileFloat == null ? View.GONE : View.VISIBLE);
        // 底稿和需标文件（xbType 1）不能上传新版本，需标文件不显示版本
        boolean uploadNew = !isPaper && fileBean.xbType != 1;
        view.findViewById(R.id.tv_upload_new).setVisibility(uploadNew ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.view3).setVisibility(uploadNew ? View.VISIBLE : View.GONE);
        // Only xbType 1 hides the version item. Both projects files and papers otherwise show it.
        view.findViewById(R.id.tv_version).setVisibility(fileBean.xbType != 1 ? View.VISIBLE : View.GONE);
        // lockState 为 "-1" 时未锁定，可加锁；否则可解锁
        boolean unlocked = TextUtils.equals("-1", fileBean.lockState);
        view.findViewById(R.id.tv_lock).setVisibility(unlocked ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_unlock).setVisibility(unlocked ? View.GONE : View.VISIBLE);
    }

    /**
     * 菜单各项：点击先关闭菜单再执行
     */
    final class MenuClickListener implements OnClickListener {
        private final Activity activity;
        private final ViewModel viewModel;

        MenuClickListener(Activity activity, ViewModel viewModel) {
            this.activity = activity;
            this.viewModel = viewModel;
        }

        @Override
        public void onClick(DialogPlus dialog, View view) {
            // The menu closes for every item before the action starts, including items whose
            // permission check later fails.
            dialog.dismiss();
            switch (view.getId()) {
                case R.id.ll_file_float:
                    // fileFloat is not set here. onDbLoaded assigns the new record afterwards.
                    FileFloatingButton.getInstance().addNewFile(orgId, projectId, userId, fileBean, location(), new SimpleFileDialogDbCallback(this));
                    break;
                case R.id.ll_file_del_float:
                    FileFloatingButton.getInstance().removeFile(fileFloat);
                    // Cleared so later code in this object treats the file as no longer in the
                    // floating window.
                    fileFloat = null;
                    break;
                case R.id.ll_file_link:
                    createFileLink(activity, viewModel);
                    break;
                case R.id.ll_file_edit:
                    checkFileCanEditOnLine(activity, viewModel);
                    break;
                case R.id.ll_file_delete:
                    deleteFileOrPaper(activity, viewModel);
                    break;
                case R.id.tv_add_call_on:
                    addCallOn(viewModel);
                    break;
                case R.id.tv_discuss:
                    // Needs the send-to-chat permission, with the creator bypass of
                    // checkPermission.
                    checkPermission(viewModel, ProjectPermission.FILE_SEND_TO_CHAT, new SimpleFileDialogDismissCallback(this));
                    break;
                case R.id.tv_rename:
                    rename(activity, viewModel);
                    break;
                case R.id.tv_upload_new:
                    uploadNewVersion(activity, viewModel);
                    break;
                case R.id.tv_version:
                    showVersions();
                    break;
                case R.id.tv_file_attribute: {
                    Bundle bundle = new Bundle();
                    bundle.putString("file_doc_id", fileBean.docId);
                    bundle.putInt("org_id", orgId);
                    bundle.putInt("USER_ID", userId);
                    bundle.putInt("project_id", projectId);
                    // The attribute page opens without any permission check.
                    viewModel.startActivity(FileAttributeActivity.class, bundle);
                    break;
                }
                case R.id.tv_download:
                    // Download goes through checkPermission with the download permission, so the
                    // creator skips the lookup.
                    checkPermission(viewModel, ProjectPermission.FILE_DOWNLOAD, o -> downLoadFile(viewModel));
                    break;
                case R.id.tv_file_open:
                    // localCopy() is computed only after the permission passes. binder() is read
                    // at that moment and, by its contract, is null when the service is not
                    // connected.
                    checkFileSharedPermission(viewModel, o -> CallbackUtils.invoke(binder(), new SimpleFileDialogPathOpenCallback(SimpleFileDialog.this, localCopy().getPath())));
                    break;
                case R.id.tv_report: {
                    // The report page opens without a permission check. It receives the docId,
                    // docType and file id.
                    Intent intent = new Intent(activity, ReportActivity.class);
                    intent.putExtra("file_doc_id", fileBean.docId);
                    intent.putExtra("source_type", fileBean.docType);
                    intent.putExtra("file_id", fileBean.id);
                    activity.startActivity(intent);
                    break;
                }
                case R.id.tv_lock:
                    lockFile(viewModel);
                    break;
                case R.id.tv_unlock:
                    // A plain unlock with no follow-up action. The edit flow passes a follow-up
                    // instead.
                    unLockFile(viewModel, null);
                    break;
                default:
                    break;
            }
        }

        // 加入文件浮窗后的记录，移出浮窗时用
        void onDbLoaded(FileFloatingDB fileFloatingDB) {
            // Stores the record so a later remove can hand it to FileFloatingButton.
            fileFloat = fileFloatingDB;
        }

        // 有发送到会话的权限：选择会话（请求码 2048），结果见 onActivityResult
        void onDismissResult(Void unused) {
            Bundle bundle = new Bundle();
            // Single-selection forward mode. onActivityResult uses only the first returned session
            // anyway.
            bundle.putSerializable("select_session_state", ForwardEnums.STATE_FORWARD_2_FILE_GROUP);
            bundle.putBoolean("select_session_single", true);
            Intent intent = new Intent(activity, SelectSessionForwardActivity.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 2048);
        }
    }

    // region 删除
    /**
     * 删除文件：锁定检查、删除权限、确认后删除
     */
    public void deleteFileOrPaper(Activity activity, ViewModel viewModel) {
        // checkDelete on the bean can veto the delete. A false result ends the flow before any
        // permission request.
        if (!fileBean.checkDelete()) {
            return;
        }
        // A file with isLink 1 gets the warning about an associated working paper instead of
        // deleteFileShowValue.
        checkDeletePermission(viewModel, o -> confirm(activity,
                fileBean.isLink == 1
                        ? ResourceUtils.getStringById(R.string.the_current_file_has_been_associated_with_a_working_paper_file__and_after_deletion_will_not_be_able_to_restore__sure_to_continue_to_delete_)
                        : deleteFileShowValue,
                new SimpleFileDialogViewModelCallback(this, viewModel)));
    }

    // 确认删除；项目文件删除后也移出文件浮窗
    void onViewModelVoid(ViewModel viewModel, Void unused) {
        DataRepository model = viewModel.model();
        // Paper deletes send quoteId and project-file deletes send 0. The file id is sent as a
        // string.
        DeleteFileParams params = new DeleteFileParams(orgId, userId, projectId, fileBean.id + "", isPaper ? fileBean.quoteId : 0, fileBean.parentId);
        request(viewModel, isPaper ? model.deletePaperDoc(params) : model.deleteProjectDoc(params), data -> {
            if (!isPaper) {
                // The record is looked up again by docId after the delete, not taken from
                // fileBean's cached fileFloat.
                FileFloatingButton.getInstance().removeFile(model.getFileFloat(orgId, projectId, fileBean.docId));
            }
            updateUI();
            // The delete log is written only after the server confirmed the delete.
            OperationLogHelper.addFileDeleteLog(fileBean);
        });
    }
    // endregion

    // region 在线编辑
    /**
     * 在线编辑：编辑权限，再依次请求锁定信息、在线格式、编辑地址，成功后打开编辑页
     */
    public void checkFileCanEditOnLine(Activity activity, ViewModel viewModel) {
        checkFileEditPermission(viewModel, new SimpleFileDialogActivityCallback(this, activity, viewModel));
    }

    void onActivityCall(Activity activity, ViewModel viewModel, Void unused) {
        DataRepository model = viewModel.model();
        // Three calls run in sequence: lock info, the supported online format, then the edit URL.
        // An error anywhere in the chain goes to EditOnLineObserver.onError.
        viewModel.addSubscribe(model.getLockInfo(new DocIdOrgParams(orgId, projectId, userId, fileBean.docId, docSource()))
                .doOnSubscribe(disposable -> viewModel.showLoadingDialog())
                .flatMap(response -> {
                    // 未锁定或处于在线编辑时才继续
                    FileLockBean lockBean = response.data;
                    // The chain continues when there is no lock info, when lockType is -1, or when
                    // the lock is the online-document lock. Any other lock is thrown as
                    // LockException so onError can explain it; for example, a paper lock held by
                    // this user leads to the unlock-and-edit prompt.
                    if (lockBean != null && lockBean.lockType != -1 && lockBean.lockType != DocLockType.ONLINE_DOC.lockStatus) {
                        throw new LockException(lockBean);
                    }
                    // The format response is not inspected. Only a failure of this call stops the
                    // chain.
                    return model.getWpsOnlineFormat(new DocTypeParams(orgId, projectId, userId, fileBean.docId,
                            FileUtils.getFileExtension(fileBean.docName)));
                })
                .flatMap(response -> model.getOnlineEditUrl(new GetEditUrlParams(orgId, projectId, userId,
                        DocSource.matchOpCode(docSource()), fileBean.docId, fileBean.id, fileBean.docVersionNumber, fileBean.docName)))
                .subscribeWith(new EditOnLineObserver(activity, viewModel)));
    }

    // Ends the edit chain. Success opens FileDescActivity in edit mode, and errors either offer a
    // recovery step or show a toast.
    final class EditOnLineObserver extends ResultObserver<BaseResponse<FileEditOnLineBean>> {
        private final Activity activity;
        private final ViewModel viewModel;

        EditOnLineObserver(Activity activity, ViewModel viewModel) {
            this.activity = activity;
            this.viewModel = viewModel;
        }

        @Override
        public void onResult(BaseResponse<FileEditOnLineBean> response) {
            viewModel.dismissLoadingDialog();
            // The local bean is marked locked ("1") before the editor opens, without calling
            // updateUI.
            fileBean.lockState = "1";
            Bundle bundle = new Bundle();
            bundle.putSerializable("file_location", location());
            bundle.putSerializable("file_desc", fileBean);
            bundle.putString("project_name", projectName);
            bundle.putInt("project_id", projectId);
            bundle.putInt("USER_ID", userId);
            bundle.putInt("org_id", orgId);
            bundle.putBoolean("project_is_end", projectIsEnd);
            bundle.putString("title", projectName);
            // The editor loads the URL returned by the last call of the chain.
            bundle.putString("file_url", response.data.onlineEditUrl);
            bundle.putBoolean("is_edit", true);
            bundle.putString("file_name", fileBean.docName);
            viewModel.startActivity(FileDescActivity.class, bundle);
            OperationLogHelper.addFileEditLog(fileBean);
        }

        @Override
        public void onError(Throwable e) {
            viewModel.dismissLoadingDialog();
            if (e instanceof LocalEditStateException) {
                // 本地编辑模式：确认后切换为多人在线编辑，再重新检查
                RxHelper.timer(500, () -> confirm(activity, ResourceUtils.getStringById(R.string.the_current_editing_mode_is_single_player_local_editing__whether_to_switch_to_multi_player_online_editing_mode_to_perform_online_editing),
                        o -> request(viewModel, viewModel.model().docSwitchMode(new SwitchModeParams(projectId, fileBean.docId, fileBean.id, orgId, docSource(), userId)),
                                data -> onActivityCall(activity, viewModel, null))));
            } else if (e instanceof LockException) {
                FileLockBean state = ((LockException) e).mLockState;
                // Branches on lock type and owner. This user's paper lock offers unlock; this
                // user's project lock asks to save the local edit first; a system lock is named as
                // the system; any other lock is named with the locking user.
                if (state.lockType == DocLockType.PAPER_DOC.lockStatus && state.userId == userId) {
                    // 自己锁定的底稿：确认后解锁再编辑
                    RxHelper.timer(500, () -> confirm(activity, ResourceUtils.getStringById(R.string.whether_to_unlock_and_edit_the_file),
                            new SimpleFileDialogNestedVoidCallback(this, activity, viewModel)));
                } else if (state.lockType == DocLockType.PROJECT_DOC.lockStatus && state.userId == userId) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_file_is_being_edited_locally__please_save_it_first_and_then_edit_it_online));
                } else if (state.lockType == DocLockType.SYSTEM_DOC.lockStatus) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.this_file_has_been_locked, ResourceUtils.getStringById(R.string.system)));
                } else {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.this_file_has_been_locked, "\"" + state.userName + "\""));
                }
            } else {
                // Other errors get the default ResultObserver handling.
                super.onError(e);
            }
        }

        void onNestedVoid(Activity activity, ViewModel viewModel, Void unused) {
            // After the unlock succeeds, the edit chain runs again from the lock check. An
            // archived file is refused by unLockFile, which ends this path.
            unLockFile(viewModel, () -> onActivityCall(activity, viewModel, null));
        }
    }
    // endregion

    // region 外链
    /**
     * 创建外链：外链权限，生成后 500ms 弹出外链弹窗
     */
    public void createFileLink(Activity activity, ViewModel viewModel) {
        checkFileLinkPermission(viewModel, new SimpleFileDialogActivityVoidCallback(this, activity, viewModel));
    }

    void onActivityVoid(Activity activity, ViewModel viewModel, Void unused) {
        List<Integer> ids = new ArrayList<>();
        ids.add(fileBean.id);
        ExternalLinkDocBean docBean = new ExternalLinkDocBean();
        // A null docId becomes 0. A docId that is not numeric throws NumberFormatException here.
        docBean.docId = Integer.parseInt(fileBean.docId == null ? "0" : fileBean.docId);
        docBean.docSourceId = fileBean.id;
        docBean.docType = fileBean.docType;
        docBean.docVersion = fileBean.docVersionNumber;
        List<ExternalLinkDocBean> docs = new ArrayList<>();
        docs.add(docBean);
        // The same params object is also passed to FileLinkDefaultDialog together with the
        // returned link.
        OutsideLinkParams params = new OutsideLinkParams(projectId, userId, docSource(), ids, docs);
        request(viewModel, viewModel.model().generateOutside290Link(params), link -> {
            updateUI();
            OperationLogHelper.addFileLinkLog(fileBean);
            // The list refreshes and the log is written first. The link dialog opens 500 ms later
            // with the returned outsideLink.
            RxHelper.timer(500, () -> new FileLinkDefaultDialog(fileBean.docName, activity, link.outsideLink, params, 0).show(Gravity.BOTTOM));
        });
    }
    // endregion

    // region 其他菜单项
    private void addCallOn(ViewModel viewModel) {
        // Flag 1 adds the file to fast access when commonlyStatus is empty, and 0 removes it. The
        // current status is sent as well.
        DocCommonUsedOrNotParams params = new DocCommonUsedOrNotParams(orgId, projectId, userId, TextUtils.isEmpty(fileBean.commonlyStatus) ? 1 : 0,
                fileBean.docName, docSource(), fileBean.id, fileBean.commonlyStatus, "", fileBean.docType, fileBean.docId);
        request(viewModel, viewModel.model().setDocCommonUsedOrNot(params), status -> {
            // The server's returned status replaces the local one. An empty value means removed,
            // which chooses the toast and the next menu label.
            fileBean.commonlyStatus = status;
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(TextUtils.isEmpty(status) ? R.string.cancel_the_fast_access_successful : R.string.set_fast_access_successful));
            updateUI();
        });
    }

    // 锁定检查、重命名权限，输入新名称（保留原扩展名，不超过 250 个字符）后重命名
    private void rename(Activity activity, ViewModel viewModel) {
        // checkRename on the bean can veto before the rename permission is checked.
        if (!fileBean.checkRename()) {
            return;
        }
        checkPermission(viewModel, ProjectPermission.FILE_RENAME, o -> {
            RenameDialog dialog = new RenameDialog(activity, fileBean);
            dialog.initClick(v -> {
                if (v.getId() == R.id.tv_no) {
                    dialog.dismiss();
                    return;
                }
                // The input is checked in order: empty after trimming, then over 250 characters.
                // Both failures keep the dialog open so the user can correct the text.
                String input = dialog.getInputName();
                if (TextUtils.isEmpty(input)) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_name_of_file_or_file_folder__cannot_be_empty));
                    return;
                }
                if (input.length() > 250) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_name_of_the_file_and_the_file_folder_cannot_exceed__characters_, 250));
                    return;
                }
                dialog.dismiss();
                String extension = FileUtils.getFileExtension(fileBean.docName);
                // The original extension is added back. For example, input "report" for "old.docx"
                // gives "report.docx", and a name with no extension stays as typed.
                String name = TextUtils.isEmpty(extension) ? input : input + "." + extension;
                // If the name is unchanged, no server call is made.
                if (!TextUtils.equals(fileBean.docName, name)) {
                    reName(viewModel, name);
                }
            });
            dialog.show();
        });
    }

    // 先校验名称（返回的名称用于重命名），再重命名
    private void reName(ViewModel viewModel, String name) {
        DataRepository model = viewModel.model();
        // A one-element holder lets the lambdas replace the typed name with the one the name check
        // returns.
        final String[] applied = {name};
        // Paper checks pass source 1 plus quoteId; project files pass 0.
        IsReNameParams checkParams = isPaper
                ? new IsReNameParams(orgId, userId, fileBean.id, projectId, fileBean.parentId, name, fileBean.docType, 1, fileBean.quoteId)
                : new IsReNameParams(orgId, userId, fileBean.id, projectId, fileBean.parentId, name, fileBean.docType, 0);
        request(viewModel, model.docNameByDocSource(checkParams).flatMap(response -> {
            // The name returned by the check, not the typed one, is the name sent for rename,
            // logged, and stored on the bean.
            applied[0] = response.data;
            ReNameParams params = new ReNameParams(orgId, userId, projectId, fileBean.id, response.data, fileBean.docName, 0, fileBean.docType);
            return isPaper ? model.paperReName(params) : model.reName(params);
        }), data -> {
            // Logged before docName changes, so the log helper sees the old name on the bean next
            // to the new one.
            OperationLogHelper.addFileRenameLog(fileBean, applied[0]);
            fileBean.docName = applied[0];
            updateUI();
        });
    }

    private void lockFile(ViewModel viewModel) {
        DataRepository model = viewModel.model();
        // A paper lock also sends fileBean.id. projectId is passed twice in both variants.
        request(viewModel, isPaper
                ? model.setPaperDocLock(new FileLockParams(orgId, userId, projectId, fileBean.docId, projectId, fileBean.id))
                : model.setDocLock(new FileLockParams(orgId, userId, projectId, fileBean.docId, projectId)), data -> {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.lock_successful));
            // Local state becomes locked, so the next menu shows Unlock.
            fileBean.lockState = "1";
            updateUI();
        });
    }

    // 归档文件不能解锁；解锁成功后执行 then（可为 null）
    private void unLockFile(ViewModel viewModel, @Nullable Runnable then) {
        // auditStatus 8 marks an archived file and blocks unlocking, including the
        // unlock-then-edit path.
        if (fileBean.auditStatus != null && fileBean.auditStatus == 8) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.file_archived));
            return;
        }
        DataRepository model = viewModel.model();
        FileLockParams params = new FileLockParams(orgId, userId, projectId, fileBean.docId, projectId);
        request(viewModel, isPaper ? model.setPaperDocUnLock(params) : model.setDocUnLock(params), data -> {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.unlock_successful));
            // -1 is the unlocked value that initView tests.
            fileBean.lockState = "-1";
            updateUI();
            // then runs after updateUI, so a chained edit starts after the list has been refreshed
            // with the file unlocked.
            if (then != null) {
                then.run();
            }
        });
    }

    private void showVersions() {
        // The version page opens only when OrgEnterUtils.enterProject runs the callback. It starts
        // from the current activity, not from one that was passed in.
        OrgEnterUtils.enterProject(orgId, projectId, () -> {
            Bundle bundle = new Bundle();
            bundle.putString("file_doc_id", fileBean.docId);
            bundle.putInt("file_id", fileBean.id);
            bundle.putInt("project_id", projectId);
            bundle.putInt("org_id", orgId);
            bundle.putInt("USER_ID", userId);
            bundle.putInt("parent_id", fileBean.parentId);
            bundle.putInt("audit_project_id", fileBean.auditProjectId);
            bundle.putString("file_name", fileBean.docName);
            bundle.putString("project_title", projectName);
            bundle.putString("file_type", fileBean.type);
            bundle.putString("rfs_id", fileBean.rfsId);
            // Exactly one of is_paper and is_file is put, and it is always true.
            bundle.putBoolean(isPaper ? "is_paper" : "is_file", true);
            bundle.putBoolean("project_is_end", projectIsEnd);
            bundle.putString("file_lockstate", fileBean.lockState);
            // audit_state is left out when auditStatus is null.
            if (fileBean.auditStatus != null) {
                bundle.putInt("audit_state", fileBean.auditStatus);
            }
            Activity current = AppManager.getAppManager().currentActivity();
            current.startActivity(new Intent(current, FileVersionActivity.class).putExtras(bundle));
        });
    }
    // endregion

    // region 下载、用其他应用打开
    private void downLoadFile(ViewModel viewModel) {
        // The local log entry is written before the download starts.
        OperationLogHelper.addFileDownloadLog(fileBean);
        // 服务端下载记录，结果不处理
        viewModel.addSubscribe(viewModel.model().addDownLog(new DownLoadLogParams(docSource(), fileBean.id, fileBean.docId, fileBean.docVersionNumber))
                .subscribe(response -> {
                }, e -> {
                }));
        CallbackUtils.invoke(binder(), new SimpleFileDialogFileRefreshCallback(this, localCopy()));
    }

    // 经文件服务把文件下载到本地副本（服务按 rfsId 下载，不用地址）
    void onFileRefresh(File file, FileService.FileBinder binder) {
        // The extension is taken from the local file name, which is the file's docName.
        binder.downLoadFile("", file.getName(), fileBean.docId, fileBean.rfsId, FileUtils.getFileExtension(file.getName()), userId, orgId);
    }

    // 本地已有完整副本时用其他应用打开，否则先经文件服务下载
    void openPath(String path, FileService.FileBinder binder) {
        File file = new File(path);
        // Compares the size with docSize so that a shorter, partial copy is downloaded again
        // instead of opened. For example, 1 MB on disk for a 3 MB file starts a new download.
        if (file.exists() && file.length() >= fileBean.docSize) {
            // The file is registered with the system media scanner before another app is asked to
            // open it.
            FileUtils.notifySystemToScan(file);
            FileOpenUtils.getInstance().openFile(AppManager.getAppManager().currentActivity(), file);
        } else {
            onFileRefresh(file, binder);
        }
    }
    // endregion

    // region 上传新版本
    // 项目已结束、文件锁定时不能上传；有权限后选择拍照、本地文件或相册
    private void uploadNewVersion(Activity activity, ViewModel viewModel) {
        if (projectIsEnd) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available));
            return;
        }
        // checkUpload on the bean can veto before the space and permission checks.
        if (!fileBean.checkUpload()) {
            return;
        }
        checkUploadNewVersionFile(viewModel, o -> {
            LikeIOSDialog dialog = new LikeIOSDialog(activity, R.layout.dialog_file_more_version_layout);
            dialog.setOnClickListener((dialogPlus, view) -> {
                dialogPlus.dismiss();
                switch (view.getId()) {
                    case R.id.tv_opencam_upload: {
                        // A timestamp name gives each capture its own file. The path is kept for
                        // onActivityResult.
                        cameraPath = PathConstants.PHOTO_DIR + System.currentTimeMillis() + ".jpg";
                        File photo = new File(cameraPath);
                        // From API 24 a FileProvider content URI must be used to share a file with
                        // the camera app. Older versions take a plain file URI.
                        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photo)
                                : Uri.fromFile(photo);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        activity.startActivityForResult(intent, TAKE_PHOTO);
                        break;
                    }
                    case R.id.tv_locolfile_upload:
                        pick(activity, "*/*", SELECT_FILE);
                        break;
                    case R.id.tv_selectpic_upload:
                        pick(activity, "image/*", SELECT_PICTURE);
                        break;
                    default:
                        break;
                }
            });
            dialog.show(Gravity.BOTTOM);
        });
    }

    private static void pick(Activity activity, String type, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, requestCode);
    }

    // 文档类（doctype 图标）的文件可互为新版本，其余须扩展名与原类型相同（不区分大小写）
    private boolean isAllowedType(String type) {
        // If the original type maps to R.mipmap.doctype, a picked file is accepted only when its
        // extension maps to the same icon. Otherwise the extension must equal the original type
        // ignoring case, so a "pdf" original accepts "PDF" but not "png".
        int current = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(fileBean.type));
        return current == R.mipmap.doctype
                ? current == FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(type))
                : fileBean.type != null && fileBean.type.equalsIgnoreCase(type);
    }

    private void upLoadNewVersion(FileService.FileBinder binder, File file, DocumentUploadLocation from) {
        // isFileCanUpload can refuse the file before the service is asked to upload it.
        if (!FileUtils.isFileCanUpload(file)) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_selected_file_does_not_support_upload));
            return;
        }
        // Sends the original's parentId, auditProjectId, docId and parentName, together with the
        // given upload source.
        binder.upLoadFile(file, projectId, fileBean.parentId, fileBean.auditProjectId + "", 0,
                "上传新版本", fileBean.docId, fileBean.parentName, 0, "", userId, orgId, from);
    }

    // 拍照的新版本
    void onFileBinder(File file, FileService.FileBinder binder) {
        upLoadNewVersion(binder, file, DocumentUploadLocation.PHOTO);
    }

    // 本地文件的新版本
    void onFilePathLoaded(String path, FileService.FileBinder binder) {
        upLoadNewVersion(binder, new File(path), DocumentUploadLocation.DOCUMENT);
    }

    // 相册图片的新版本
    void onPathBinder(String path, FileService.FileBinder binder) {
        upLoadNewVersion(binder, new File(path), DocumentUploadLocation.PHOTO_ALBUM);
    }
    // endregion

    /**
     * 上传新版本：拍照只能作为 jpg 文件的新版本；本地文件、相册图片的类型须与原文件相符。
     * 转发到会话：选择会话（请求码 2048、结果码 1）后进入第一个所选会话，并带上该文件。
     * 处理过一次后不再处理；返回是否已处理。
     */
    @Override
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        if (isRecycler) {
            return false;
        }
        // cameraPath must be set, and it is set only when the camera option was chosen in this
        // object.
        if (resultCode == Activity.RESULT_OK && requestCode == TAKE_PHOTO && cameraPath != null) {
            isRecycler = true;
            // Photos are jpg, so a photo is accepted only as a new version of a jpg file. The flag
            // is already set, so the result counts as handled either way.
            if (!"jpg".equalsIgnoreCase(fileBean.type)) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + fileBean.type);
                return true;
            }
            // The photo is rotation-corrected by PhotoUtils first, and the file at the returned
            // path is what gets uploaded.
            CallbackUtils.invoke(binder(), new SimpleFileDialogFileCallback(this, new File(PhotoUtils.amendRotatePhoto(cameraPath, activity))));
            return true;
        }
        if (resultCode == Activity.RESULT_OK && (requestCode == SELECT_FILE || requestCode == SELECT_PICTURE) && data != null) {
            isRecycler = true;
            // checkFile turns the returned Intent into a local path. An empty path ends silently
            // but still counts as handled.
            String path = FileUtils.checkFile(data);
            if (TextUtils.isEmpty(path)) {
                return true;
            }
            if (!isAllowedType(FileUtils.getFileExtension(path))) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + fileBean.type);
                return true;
            }
            // Local-file and album picks go through different callback objects with the same path.
            CallbackUtils.invoke(binder(), requestCode == SELECT_FILE
                    ? new SimpleFileDialogFilePathCallback(this, path)
                    : new SimpleFileDialogPathCallback(this, path));
            return true;
        }
        // The session picker reports success with result code 1, not RESULT_OK.
        if (resultCode == 1 && requestCode == 2048 && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                ChatSessionsBean[] chatSessionsBeans = (ChatSessionsBean[]) extras.getSerializable("select_session_result");
                if (chatSessionsBeans != null && chatSessionsBeans.length > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("session_id", chatSessionsBeans[0].sessionId);
                    // The org, project and source are copied into the shared bean so the chat page
                    // gets them with the file. This changes fileBean for as long as the dialog
                    // lives.
                    fileBean.orgName = orgName;
                    fileBean.docSource = docSource();
                    fileBean.orgId = orgId;
                    fileBean.projectName = projectName;
                    bundle.putSerializable("session_user_data", fileBean);
                    Intent intent = new Intent(activity, ChatActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    // Marked handled only when a session was actually chosen. An empty selection
                    // returns false and leaves later results to be handled.
                    isRecycler = true;
                    return true;
                }
            }
        }
        return false;
    }
}
