package com.renraren.investmentmanager.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileEditOnLineBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.services.FileService;

import java.io.File;

import unnamed.DataRepository;
import unnamed.FileActionListener;

/**
 * 项目文件（或底稿）的操作菜单，供文件列表页使用：菜单与各项操作由 NewFileDialog 完成，
 * 操作后的结果在这里落到列表上（删除、重命名、加锁解锁、外链后 updateUI 刷新），
 * 下载与上传新版本经页面的文件服务 binder()。
 * 转发到会话、选择新版本文件的结果由页面把 onActivityResult 交给本对象。
 */
public abstract class SimpleFileDialog<ViewModel extends XBaseViewModel<DataRepository>> implements ApiDialog {
    // 选择新版本文件的请求码；2048 为选择会话
    private static final int SELECT_NEW_VERSION = 401;

    private final FileBean.ContentBean fileBean;
    private final int orgId;
    private final String orgName;
    private final int projectId;
    private final String projectName;
    private final int userId;
    private final boolean isPaper;
    private final boolean projectIsEnd;
    private String deleteFileShowValue;
    private boolean isRecycler = false;

    public SimpleFileDialog(int orgId, String orgName, int projectId, String projectName, int userId, String userName,
                            boolean isPaper, boolean projectIsEnd, FileBean.ContentBean fileBean) {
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
     * 删除、重命名、加锁解锁、创建外链成功后刷新列表
     */
    protected abstract void updateUI();

    /**
     * 页面绑定的文件服务（下载、上传新版本用）
     */
    protected abstract FileService.FileBinder binder();

    /**
     * 删除确认弹窗的提示语（默认为“是否删除文件”）
     */
    public SimpleFileDialog<ViewModel> setDeleteFileShowValue(String value) {
        this.deleteFileShowValue = value;
        return this;
    }

    private NewFileDialog createDialog(Activity activity) {
        if (fileBean.orgId == 0) {
            fileBean.orgId = orgId;
        }
        NewFileDialog dialog = new NewFileDialog(activity);
        dialog.init(fileBean, projectName, isPaper ? FileLocation.PAPER : FileLocation.FILE, projectId, userId,
                projectIsEnd, projectName, new Listener(activity));
        if (deleteFileShowValue != null) {
            dialog.setDelete(deleteFileShowValue);
        }
        return dialog;
    }

    public SimpleFileDialog<ViewModel> show(final Activity activity, final ViewModel viewModel) {
        createDialog(activity).show();
        return this;
    }

    public void deleteFileOrPaper(Activity activity, ViewModel viewModel) {
        createDialog(activity).deleteFileBefCheck();
    }

    public void checkFileCanEditOnLine(Activity activity, ViewModel viewModel) {
        createDialog(activity).checkFileCanEditOnLine();
    }

    public void createFileLink(Activity activity, ViewModel viewModel) {
        createDialog(activity).createFileLink();
    }

    /**
     * 转发到会话：选择会话（请求码 2048、结果码 1）后进入第一个所选会话，并带上该文件。
     * 上传新版本：所选文件的类型须与原文件一致，经文件服务上传为该文件的新版本。
     * 处理过一次后不再处理；返回是否已处理。
     */
    @Override
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        if (isRecycler) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_NEW_VERSION && data != null) {
            isRecycler = true;
            String path = FileUtils.checkFile(data);
            if (!TextUtils.isEmpty(path)) {
                upLoadNewVersion(path);
            }
            return true;
        }
        if (resultCode == 1 && requestCode == 2048 && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                ChatSessionsBean[] chatSessionsBeans = (ChatSessionsBean[]) extras.getSerializable("select_session_result");
                if (chatSessionsBeans != null && chatSessionsBeans.length > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("session_id", chatSessionsBeans[0].sessionId);
                    fileBean.orgName = orgName;
                    fileBean.docSource = isPaper ? 1 : 0;
                    fileBean.orgId = orgId;
                    fileBean.projectName = projectName;
                    bundle.putSerializable("session_user_data", fileBean);
                    Intent intent = new Intent(activity, ChatActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    isRecycler = true;
                    return true;
                }
            }
        }
        return false;
    }

    // 文档类（doctype 图标）的文件可互为新版本，其余须扩展名与原类型相同（不区分大小写）
    private void upLoadNewVersion(String path) {
        String type = FileUtils.getFileExtension(path);
        int current = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(fileBean.type));
        boolean allowed = current == R.mipmap.doctype
                ? current == FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(type))
                : fileBean.type != null && fileBean.type.equalsIgnoreCase(type);
        if (!allowed) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + fileBean.type);
            return;
        }
        binder().upLoadFile(new File(path), projectId, fileBean.parentId, fileBean.auditProjectId + "", 0,
                "上传新版本", fileBean.docId, fileBean.parentName, 0, "", userId, orgId, DocumentUploadLocation.DOCUMENT);
    }

    private final class Listener implements FileActionListener {
        private final Activity activity;

        Listener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void deleteFile(FileLocation location) {
            updateUI();
        }

        @Override
        public void renameFile(String name, FileLocation location) {
            fileBean.docName = name;
            updateUI();
        }

        @Override
        public void uploadNewVersion(FileLocation location) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(intent, SELECT_NEW_VERSION);
        }

        @Override
        public void createFileLink(FileLocation location) {
            updateUI();
        }

        @Override
        public void lockFile() {
            fileBean.lockState = "1";
            updateUI();
        }

        @Override
        public void unlockFile() {
            fileBean.lockState = "-1";
            updateUI();
        }

        @Override
        public void downLoadFile(FileLocation location) {
            // 文件服务按 rfsId 下载，不用地址
            binder().downLoadFile("", fileBean.docName,
                    fileBean.docId, fileBean.rfsId, FileUtils.getFileExtension(fileBean.docName), userId, orgId);
        }

        @Override
        public void otherOpen(FileLocation location) {
        }

        @Override
        public void fileFloat(FileLocation location, FileFloatingDB fileFloatingDB) {
        }

        @Override
        public void fileEditOnLine(FileLocation location, FileEditOnLineBean fileEditOnLineBean) {
        }

        @Override
        public void allCallOn() {
            updateUI();
        }
    }
}
