/*
 * Keeps a single floating overlay button that shows how many files are pinned and stores those
 * pins through the repository. The first add call finds no overlay, so it asks for the
 * overlay-window permission and builds the overlay with the stored count. On grant, the callback
 * re-enters the same add method, which now inserts the record and updates the badge. mFileFloatNum
 * mirrors the stored pin count and is kept in step by the add, remove, show and close methods.
 * Closing with cleaning deletes every stored pin.
 */
package com.renraren.investmentmanager.ui;

import android.Manifest;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.ui.toast.XToast;
import com.renraren.investmentmanager.ui.toast.draggable.SpringDraggable;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.file.FileFloatingActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.DataRepository;
import unnamed.FileActionListener;
import unnamed.PermissionInterceptor;

/**
 * 同时只存在一个悬浮窗，不会有多个悬浮窗叠加
 * 单例对象不持有context，只通过仓库类直接获取数据
 */
public class FileFloatingButton {
    /**
     * Double-checked locking relies on volatile so a thread reading a non-null INSTANCE outside
     * the lock sees a fully constructed object.
     */
    private static volatile FileFloatingButton INSTANCE = null;
    /**
     * The overlay window; null means no button exists, and both add methods use that as the signal
     * to request permission and build it first.
     */
    private XToast<XToast<?>> mXToast;
    /**
     * Count shown on the badge, capped at 20 by the add methods and reset to 0 when the overlay is
     * closed.
     */
    private long mFileFloatNum;
    /**
     * Badge label, only assigned once the overlay is inflated in onGranted.
     */
    private TextView mTvFileFloatNum;
    /**
     * Static so the singleton reaches its data through the repository instead of holding a
     * context; assigned once, together with the instance.
     */
    private static DataRepository sRenrarenRepository;

    private FileFloatingButton() {
    }

    public static FileFloatingButton getInstance() {
        if (INSTANCE == null) {
            synchronized (FileFloatingButton.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FileFloatingButton();
                    // The repository is fetched only when the instance is first created, so later
                    // getInstance calls reuse it.
                    sRenrarenRepository = RepositoryProvider.provideRenrarenRepository();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Deletes one stored pin and decrements the badge; removing the last one, e.g. going from 1 to
     * 0, closes the overlay and clears the whole table.
     */
    public void removeFile(FileFloatingDB fileFloatingDB) {
        if (fileFloatingDB == null) {
            return;
        }
        sRenrarenRepository.deleteOneFileFloat(fileFloatingDB);
        mFileFloatNum -= 1;
        mTvFileFloatNum.setText(String.valueOf(mFileFloatNum));
        if (mFileFloatNum == 0) {
            closeButton(true);
        }
    }

    /**
     * 确保在授权失败的情况下不会执行逻辑
     */
    void addNewFileIfGranted(int orgId, int projectId, int userId, FileBean.ContentBean fileBean, FileLocation fileLocation, ActionCallback<FileFloatingDB> listener, Boolean isGranted) {
        // Callers from createFileFloatingButton pass only Boolean.TRUE or Boolean.FALSE, so
        // unboxing here sees a value.
        if (
                isGranted
        ) {
            // By now the overlay exists, so this second call takes the insert path instead of
            // requesting permission again.
            addNewFile(orgId, projectId, userId, fileBean, fileLocation, listener);
        }
    }


    /**
     * Pins one file for the given org, project and user. The record is built here field by field
     * and handed to the listener.
     */
    public void addNewFile(int orgId, int projectId, int userId, FileBean.ContentBean fileBean, FileLocation fileLocation, ActionCallback<FileFloatingDB> listener) {
        if (mXToast == null) {
            // The badge starts from the persisted count, and this call adds nothing yet; the pin
            // is added later by the callback, and only if permission is granted.
            createFileFloatingButton(
                    sRenrarenRepository.getFileFloatNum(),
                    isGranted -> addNewFileIfGranted(orgId, projectId, userId, fileBean, fileLocation, listener, isGranted)
            );
            return;
        }
        // Hard cap of 20 pins: with 20 already stored, the next call only shows a toast formatted
        // with 20 and stores nothing.
        if (mFileFloatNum >= 20) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.Currently_only_support_files_to_be_set_to_hover, 20));
            return;
        }
        FileFloatingDB fileFloatingDB = new FileFloatingDB();
        fileFloatingDB.setDocName(fileBean.docName);
        fileFloatingDB.setFileLocation(fileLocation.code);
        fileFloatingDB.setDocId(fileBean.docId);
        fileFloatingDB.setDocSize(fileBean.docSize);
        fileFloatingDB.setDocSource(fileBean.docSource);
        // Both id and fileId take fileBean.id.
        fileFloatingDB.setId(fileBean.id);
        fileFloatingDB.setOrgId(orgId);
        fileFloatingDB.setProjectId(projectId);
        fileFloatingDB.setProjectName(fileBean.projectName);
        fileFloatingDB.setRfsId(fileBean.rfsId);
        // This overload stores no sequence id; the seqId overload below fills one in.
        fileFloatingDB.setSeqId(null);
        fileFloatingDB.setFileId(fileBean.id);
        fileFloatingDB.setParentId(fileBean.parentId);
        fileFloatingDB.setParentName(fileBean.parentName);
        fileFloatingDB.setDocVersionNumber(fileBean.docVersionNumber);
        fileFloatingDB.setAuditProjectId(fileBean.auditProjectId);
        // A missing audit status is stored as 0.
        fileFloatingDB.setAuditStatus(fileBean.auditStatus == null ? 0 : fileBean.auditStatus);
        // The user id comes from the caller here, while the seqId overload reads it from the
        // repository.
        fileFloatingDB.setUserId(userId);
        // The count grows only when the repository reports a successful insert; the badge refresh
        // and listener call follow regardless.
        if (sRenrarenRepository.insertFileFloat(fileFloatingDB)) {
            mFileFloatNum += 1;
        }
        mTvFileFloatNum.setText(String.valueOf(mFileFloatNum));
        listener.call(fileFloatingDB);
    }

    /**
     * Same permission gate as addNewFileIfGranted, for the seqId overload.
     */
    void addNewFileBySeqIfGranted(FileBean.ContentBean fileBean, FileLocation fileLocation, String seqId, FileActionListener iNewFileOperationListener,Boolean isGranted){
        if (
                isGranted
        ) {
            addNewFile(fileBean,fileLocation,seqId,iNewFileOperationListener);
        }
    }
    /**
     * Variant for files carrying a sequence id; the record is built by FileUtils and the result
     * goes to FileActionListener.fileFloat with the location.
     */
    public void addNewFile(FileBean.ContentBean fileBean, FileLocation fileLocation, String seqId, FileActionListener iNewFileOperationListener) {
        if (mXToast == null) {
            // As in the other overload, the first call only builds the overlay and the real add
            // runs from the permission callback.
            createFileFloatingButton(sRenrarenRepository.getFileFloatNum(), isGranted -> addNewFileBySeqIfGranted(fileBean, fileLocation, seqId, iNewFileOperationListener, isGranted));
            return;
        }
        if (mFileFloatNum >= 20) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.Currently_only_support_files_to_be_set_to_hover, 20));
            return;
        }
        // Field mapping, including seqId, lives in FileUtils rather than inline as in the other
        // overload.
        FileFloatingDB fileFloatingDB = FileUtils.fileContentBean2fileFloat(fileBean, fileLocation, seqId);
        fileFloatingDB.setUserId(sRenrarenRepository.getUserId());
        if (sRenrarenRepository.insertFileFloat(fileFloatingDB)) {
            mFileFloatNum += 1;
        }
        mTvFileFloatNum.setText(String.valueOf(mFileFloatNum));
        iNewFileOperationListener.fileFloat(fileLocation, fileFloatingDB);
    }


    /**
     * Syncs the badge to a freshly counted total. Zero closes the overlay and clears storage;
     * otherwise an existing overlay is made visible again. No overlay is created here.
     */
    public void showButton(long actualNum) {
        if (actualNum == 0) {
            closeButton(true);
            return;
        }
        mFileFloatNum = actualNum;
        if (mXToast != null) {
            if (mXToast.getDecorView() != null) {
                mXToast.getDecorView().setVisibility(View.VISIBLE);
                mTvFileFloatNum.setText(String.valueOf(mFileFloatNum));
            }
        }
    }

    /**
     * Requests the overlay-window permission from the current activity. The callback gets TRUE
     * after the overlay is built, or FALSE on denial.
     */
    public void createFileFloatingButton(long actualNum, ActionCallback<Boolean> callback) {
        PermissionInterceptor permissionInterceptor = new PermissionInterceptor(false);
        XXPermissions.with(AppManager.getAppManager().currentActivity())
                .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                .interceptor(permissionInterceptor)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // If an overlay already exists, a second grant returns early without
                        // calling the callback, so only one overlay is ever built.
                        if (mXToast != null) {
                            return;
                        }
                        mFileFloatNum = actualNum;
                        // The application context is used so the overlay does not hold the
                        // requesting activity.
                        mXToast = new XToast<>(BaseApplication.getInstance());
                        View decorView = View.inflate(BaseApplication.getInstance(), R.layout.view_file_floating, null);
                        mTvFileFloatNum = decorView.findViewById(R.id.tv_file_float_num);
                        mTvFileFloatNum.setText(String.valueOf(mFileFloatNum));
                        mXToast.setContentView(decorView)
                                .setGravity(Gravity.END | Gravity.BOTTOM)
                                .setYOffset(SizeUtils.dp2px(180))
                                .setDraggable(new SpringDraggable(decorView))
                                .setOnClickListener(R.id.rl_file, (toast, view) -> {
                                    // Tapping the file area opens the full list of pinned files.
                                    Intent intent = new Intent(toast.getContext(), FileFloatingActivity.class);
                                    toast.startActivity(intent);
                                })
                                .setOnClickListener(R.id.iv_left_close, (toast, view) ->
                                        FileFloatingButton.this.closeButton(true))
                                .setOnClickListener(R.id.iv_right_close, (toast, view) ->
                                        FileFloatingButton.this.closeButton(true))
                                .show();
                        if (callback != null) {
                            callback.call(Boolean.TRUE);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Denial is reported as FALSE, so the pending add never runs.
                        if (callback != null) {
                            callback.call(Boolean.FALSE);
                        }
                    }
                });
    }

    /**
     * GONE hides the overlay but keeps the window and the count, so showButton can reveal it
     * again.
     */
    public void hideButton() {
        if (mXToast != null) {
            if (mXToast.getDecorView() != null) {
                mXToast.getDecorView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * With isClean, all stored pins are deleted even when no overlay exists. recycle releases the
     * window, and the count is reset only if an overlay was present.
     */
    public void closeButton(boolean isClean) {
        if (isClean) {
            sRenrarenRepository.deleteAllFileFloat();
        }
        if (mXToast != null) {
            mXToast.recycle();
            mXToast = null;
            mFileFloatNum = 0;
        }
    }
}
