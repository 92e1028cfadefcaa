/*
 * Shows a client's document list with pull-to-refresh and paging, and turns bottom-sheet menu
 * choices into file actions such as upload, rename, lock, delete and download. initParam reads the
 * launch extras, then initData maps the type code to crmType, sets up the list and binds
 * FileService, whose binder carries the uploads and downloads this activity starts itself.
 * ViewModel events open the menus: fileOperationEvent stores the tapped item in mContentBean and
 * uploadVersionEvent sets isNewVersion, and onClick reads both fields later. Camera, picker and
 * album results return through onActivityResult, which checks the file type against the item being
 * versioned before uploading.
 */
package com.renraren.investmentmanager.view.activitys.file;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.utils.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.enums.DocLockType;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.ClientFilesViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityClientFilesBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Serves as the list's load-more and refresh listener and as the click listener for every
 * LikeIOSDialog menu it shows, so one onClick switch handles all menu rows.
 */
public class ClientFileActivity extends XBaseActivity<ActivityClientFilesBinding, ClientFilesViewModel> implements OnLoadMoreListener, OnRefreshListener, OnClickListener {
    /**
     * Request code for the multi-file picker; onActivityResult matches it to find the picker's
     * result.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Zero-based page index shared by onRefresh, onLoadMore and the fileNotFoundEvent observer.
     * Refresh resets it to 0, and the other two advance it before requesting.
     */
    private int page = 0;
    private File mFile;
    private String mTitle;
    /**
     * Null until onServiceConnected runs after the bind in initData. Every upLoadFile and
     * downLoadFile call in this class goes through it.
     */
    private FileService.FileBinder mMyBinder;
    private int mProjectId;
    private int mParentId;
    private AlertDialog mAlertDialog;
    private AlertDialog.Builder mBuilder;
    /**
     * Copied from the last uploadVersionEvent. When true, a chosen file replaces a version of
     * mContentBean and must match its type; when false it is uploaded as a new file.
     */
    private boolean isNewVersion;
    private String auditProjectId;
    /**
     * The list item the open menu acts on, set by fileOperationEvent. The upload menu rows build a
     * placeholder when it is still null.
     */
    private FileBean.ContentBean mContentBean;
    /**
     * Path the camera writes to. It is kept in a field because the capture result carries no path
     * and onActivityResult reads it back from here.
     */
    private String mFileName;
    private String mDocId;
    private FileBean.ContentBean mContentBeanData;
    private String clientName;
    private int clientId;
    /**
     * Derived from type in initData; it stays null for any type code outside the three mapped
     * ones.
     */
    private String crmType;
    private int type;

    @Override
    public ClientFilesViewModel initViewModel() {
        // Gets the ViewModel through the app's factory, which is given the Application.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(ClientFilesViewModel.class);
    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast relies on FileService returning a FileService.FileBinder from its bind.
            FileService.FileBinder fileBinder = (FileService.FileBinder) service;
            ClientFileActivity.this.mMyBinder = fileBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };


    /**
     * Configures paging: pull-to-refresh and auto load-more are on, and load-more is off while the
     * list is shorter than one page.
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        //是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // Starts a refresh at once, which calls onRefresh and loads page 0, so the first data load
        // comes from here.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Passed as this::onPictureUploadClick to checkFileUploadPermission; the Void parameter gives
     * it the shape that call expects.
     */
    public void onPictureUploadClick(Void v) {
        handlePictureUpload(v);
    }

    /**
     * In new-version mode a picture may only replace an item whose type maps to the image group.
     * Any other type gets a toast naming the allowed type and nothing opens. Outside new-version
     * mode the picture opens with no check.
     */
    private void handlePictureUpload(Void v) {
        if (isNewVersion) {
            String typeName = FileTypeUtils2.getResourceTypeName(mContentBean.type);
            FileTypeUtils2.FileTypeIcons.getResourceByFileType(typeName);
            // This is an exact text match between the group name that getResourceTypeName returns
            // for the item's type and this literal list.
            if (!TextUtils.equals(typeName, "png,jpg,jpeg,gif,bmp,png,webp,PNG,JPG,JPEG,GIF,BMP,PNG,WEBP")) {
                ToastAndDialogUtils.toast("" + ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                return;
            } else {
                openPicture();
            }
        } else {
            openPicture();
        }
    }

    public void showNewDirDialog(Void v) {
        buildNewDirDialog(v);
    }

    /**
     * Builds the new-folder dialog on the shared mBuilder, which is created in initData, so this
     * must run after initData. mAlertDialog is reassigned each time, and the cancel handler
     * dismisses whichever dialog was built last.
     */
    private void buildNewDirDialog(Void v) {
        View inflate = View.inflate(this, R.layout.dialog_rename, null);
        ClearEditText editText = inflate.findViewById(R.id.et_rename);
        // 250 is the same name limit that the rename dialog enforces.
        editText.setUserFilters(250);
        editText.setHeight(SizeUtils.dp2px(36));
        TextView tvRename = inflate.findViewById(R.id.tv_rename);
        tvRename.setText(ResourceUtils.getStringById(R.string.new_file_folder));
        editText.setHint(ResourceUtils.getStringById(R.string.please_enter_the_file_folder_name));
        inflate.findViewById(R.id.tv_yes).setOnClickListener(new android.view.View.
                OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only name shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_name_of_file_or_file_folder__cannot_be_empty));
                    return;
                }
                // The dialog closes before the request, and the trimmed name goes to createNewDir.
                mAlertDialog.dismiss();
                viewModel.createNewDir(editText.getText().toString().trim(), "", 1);
            }
        });
        inflate.findViewById(R.id.tv_no).setOnClickListener(this::cancelNewDirDialog);
        mBuilder.setView(inflate);
        mAlertDialog = mBuilder.create();
        mAlertDialog.show();
    }

    private void cancelNewDirDialog(View cancelView) {
        mAlertDialog.dismiss();
    }

    public void onNewVersionUploadClick(Void v) {
        startNewVersionUpload(v);
    }

    /**
     * Waits 500 ms through RxHelper.timer, then asks the ViewModel to upload the new version.
     */
    private void startNewVersionUpload(Void v) {
        RxHelper.timer(500L, new RxHelper.TimerListener() {
            @Override
            public void doNext() {
                viewModel.upLoadNewVersion();
            }
        });
    }

    public void openCamera(Void v) {
        startCamera(v);
    }

    private void startCamera(Void v) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A millisecond timestamp gives each shot its own .jpg name under PHOTO_DIR.
        mFileName = PathConstants.PHOTO_DIR + System.currentTimeMillis() + ".jpg";
        Uri mPhotoUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            mPhotoUri = FileProvider.getUriForFile(ClientFileActivity.this, getPackageName() + ".fileprovider", new File(mFileName));
        } else {
            mPhotoUri = Uri.fromFile(new File(mFileName));
        }
        // EXTRA_OUTPUT makes the camera write the full image to this Uri, which is why the result
        // is read through mFileName.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
        // 400 is the request code that onActivityResult matches for camera results.
        startActivityForResult(intent, 400);
    }

    public void openFilePicker(Void v) {
        startFilePicker(v);
    }

    /**
     * Allows up to 10 files of the listed extensions. The selection returns under
     * REQUEST_CODE_CHOOSE with the extra key "extra_result_selection".
     */
    private void startFilePicker(Void v) {
        FilePicker.from(this).chooseForMimeType()
                .setMaxCount(10)
                .setFileTypes("pdf", "jpg", "docx", "xlsx", "doc", "png", "txt", "zip", "mp4", "csv")
                .requestCode(REQUEST_CODE_CHOOSE).start();
    }

    public void showRenameDialog(Void v) {
        buildRenameDialog(v);
    }

    private void cancelRenameDialog(View cancelView) {
        mAlertDialog.dismiss();
    }

    /**
     * Builds the rename dialog. When docType is 1 it shows the whole docName; otherwise it shows
     * the name without its extension, and the extension is added back on confirm.
     */
    private void buildRenameDialog(Void v) {
        View inflate = View.inflate(this, R.layout.dialog_rename, null);
        ClearEditText etRename = inflate.findViewById(R.id.et_rename);
        etRename.setHeight(SizeUtils.dp2px(36));
        if (mContentBean.docType == 1) {
            etRename.setText(mContentBean.docName);
            etRename.setSelection(etRename.getText().toString().length());
            // The input limit is 250, or the current name's length when that is longer, so an
            // existing long name still fits. For example, a 300-character docName gets a 300
            // limit, yet confirming it unchanged in length is then refused by the 250 check below.
            if (mContentBean.docName.length() > 250) {
                etRename.setUserFilters(mContentBean.docName.length());
            } else {
                etRename.setUserFilters(250);
            }
        } else {
            String fileName = FileUtils.getFileNameNoExtension(mContentBean.docName);
            etRename.setText(fileName);
            etRename.setSelection(etRename.getText().toString().length());
            if (mContentBean.docName.length() > 250) {
                etRename.setUserFilters(FileUtils.getFileNameNoExtension(mContentBean.docName).length());
            } else {
                etRename.setUserFilters(250);
            }
        }
        inflate.findViewById(R.id.tv_yes).setOnClickListener(new android.view.View.
                OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                if (TextUtils.isEmpty(etRename.getText().toString().trim())) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_name_of_file_or_file_folder__cannot_be_empty));
                    return;
                }
                // When the trimmed text equals the stored docName, no request is made and the
                // dialog just closes.
                if (!TextUtils.equals(mContentBean.docName, etRename.getText().toString().trim())) {
                    String extension = FileUtils.getFileExtension(mContentBean.docName);
                    String name = "";
                    // The extension comes from the old name. For example, old "report.pdf" with
                    // typed "summary" becomes "summary.pdf". For docType 1, or with no extension,
                    // the typed text is used as it is.
                    if (mContentBean.docType == 1 || TextUtils.isEmpty(extension)) {
                        name = etRename.getText().toString().trim();
                    } else {
                        name = etRename.getText().toString().trim() + "." + extension;
                    }
                    // The limit applies to the typed text only. A typed name of 250 characters
                    // passes and becomes 254 with ".pdf" added.
                    if (etRename.getText().toString().trim().length() > 250) {
                        ToastAndDialogUtils.toast(
                                String.format(ResourceUtils.getStringById(R.string.the_name_of_the_file_and_the_file_folder_cannot_exceed__characters_), 250));
                        return;
                    }
                    // Sends the new full name together with the old docName and the item's ids and
                    // flagPos.
                    viewModel.updataFimeName(mContentBean.id, mContentBean.parentId, clientId, type, name, mContentBean.docName, mContentBean.flagPos);
                }
                mAlertDialog.dismiss();
            }
        });
        inflate.findViewById(R.id.tv_no).setOnClickListener(this::cancelRenameDialog);
        mBuilder.setView(inflate);
        mAlertDialog = mBuilder.create();
        mAlertDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result returns at once. Result codes other than OK and CANCELED also do
        // nothing, since the body below only runs for RESULT_OK.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 400) {
                // Reads the photo from mFileName and uploads the path amendRotatePhoto returns,
                // not mFileName itself.
                String filePath = PhotoUtils.amendRotatePhoto(mFileName, this);
                if (isNewVersion) {
                    // Camera output is always .jpg, so a new version from the camera is only
                    // allowed when the item's type is "jpg", ignoring case.
                    if (!mContentBean.type.equalsIgnoreCase("jpg")) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                        return;
                    }
                    mFile = new File(filePath);
                    // In new-version mode the upload carries the item's docId as a string; a new
                    // file passes null there instead. Both use project id 0 and the activity's
                    // mParentId.
                    mMyBinder.upLoadFile(mFile, 0, mParentId,
                            "", 2, "上传新版本", mContentBean.docId + "", mTitle, clientId, crmType,viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
                } else {
                    mFile = new File(filePath);
                    mMyBinder.upLoadFile(mFile, 0, mParentId,
                            "", 2, "上传新文件", null, mTitle, clientId, crmType,viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);

                }
            }
            // Each picked file is checked on its own. A rejected file shows a toast and the loop
            // continues, so the other files in the selection still upload.
            if (requestCode == REQUEST_CODE_CHOOSE) {
                if (data == null) {
                    return;
                }
                ArrayList<EssFile> essFiles = data.getParcelableArrayListExtra("extra_result_selection");
                if (CollectionUtils.isEmpty(essFiles)) {
                    return;
                }
                List<EssFile> files = (List<EssFile>) essFiles;
                for (EssFile file : files) {
                    File fileChoose = file.getFile();
                    String extension = FileUtils.getFileExtension(file.getName());
                    if (isNewVersion) {
                        int resourceByFileType = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(mContentBean.type));
                        // When the item's type maps to the generic doctype icon, the chosen
                        // extension must map to that same icon. Otherwise the extension must equal
                        // the item's type ignoring case, so "JPG" accepts "photo.jpg".
                        if (resourceByFileType == R.mipmap.doctype) {
                            int resourceByFileType1 = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(extension));
                            if (resourceByFileType == resourceByFileType1) {
                                uploading(fileChoose, isNewVersion);
                                continue;
                            } else {
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                                continue;
                            }
                        } else {
                            if (mContentBean.type.equalsIgnoreCase(extension)) {
                                uploading(fileChoose, isNewVersion);
                            } else {
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                            }
                        }
                    } else {
                        uploading(fileChoose, false);
                    }
                }
            }
            // Request code 101 takes its path from FileUtils.checkFile. A new version uses the
            // item's own projectId, parentId and docId with clientName, while a new file uses
            // mProjectId, mParentId and mTitle.
            if (requestCode == 101) {
                if (data == null) {
                    return;
                }
                String filePath = com.renraren.investmentmanager.utils.FileUtils.checkFile(data);
                File mFile = new File(filePath);
                String fileTypeChose;
                if (isNewVersion) {
                    fileTypeChose = FileUtils.getFileExtension(mFile.getName());
                    com.blankj.utilcode.util.LogUtils.e(fileTypeChose, mContentBean.type);
                    if (fileTypeChose.equalsIgnoreCase(mContentBean.type)) {
                        mMyBinder.upLoadFile(mFile, mContentBean.projectId, mContentBean.parentId, "",
                                2, "上传新版本", mContentBean.docId, clientName, clientId, crmType, viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO_ALBUM);
                    } else {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                    }
                } else {
                    mMyBinder.upLoadFile(mFile, mProjectId, mParentId, "", 2, "上传新文件", null, mTitle, clientId, crmType,viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
                }

            }

        }
    }

    /**
     * Both tip branches set the same text. Confirming dismisses the dialog and passes the whole
     * item to deleteFileOrFileDir.
     */
    private void buildDeleteDialog(Void v) {
        View inflate = View.inflate(this, R.layout.dialog_two_button, null);
        TextView tvTip = inflate.findViewById(R.id.tv_tip);
        if (mContentBean.docType == 0) {
            tvTip.setText(ResourceUtils.getStringById(R.string.whether_to_delete_the_file_folder));
        } else {
            tvTip.setText(ResourceUtils.getStringById(R.string.whether_to_delete_the_file_folder));
        }
        inflate.findViewById(R.id.tv_yes).setOnClickListener(new android.view.View.
                OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                mAlertDialog.dismiss();
                viewModel.deleteFileOrFileDir(mContentBean);
            }
        });
        inflate.findViewById(R.id.tv_no).setOnClickListener(this::cancelDeleteDialog);
        mBuilder.setView(inflate);
        mAlertDialog = mBuilder.create();
        mAlertDialog.show();
    }

    private void cancelDeleteDialog(View cancelView) {
        mAlertDialog.dismiss();
    }

    public void showDeleteDialog(Void v) {
        buildDeleteDialog(v);
    }

    public void downloadFile(Void v) {
        startDownload(v);
    }

    /**
     * Builds the download address from docId and hands it to the service along with the name,
     * rfsId, type and user and org ids.
     */
    private void startDownload(Void v) {
        mMyBinder.downLoadFile(String.format("https://app.example/app/rfs/download/%s", mContentBean.docId),
                mContentBean.docName
                , mContentBean.docId, mContentBean.rfsId, mContentBean.type,viewModel.getUserId(), viewModel.getOrgId());
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_client_files;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 32;
    }

    /**
     * Runs after initParam, so type, clientId and mDocId are already set. setFindDocId is only
     * called when a file_doc_id extra was given.
     */
    @Override
    public void initData() {
        super.initData();
        if (!TextUtils.isEmpty(mDocId)) {
            viewModel.setFindDocId(mDocId);
        }
        // Maps the type code to crmType: 7010 to "1", 7011 to "2", 7012 to "3". There is no
        // default case.
        switch (type){
            case 7010:
                crmType = "1";
                break;
            case 7011:
                crmType = "2";
                break;
            case 7012:
                crmType = "3";
                break;
        }
        viewModel.setAdapter(binding.recyclerView, type, clientId);
        viewModel.setTitleText(mTitle);
        initSmartLayout();
        // The dialog builder is created here and reused by the rename, new-folder and delete
        // dialogs.
        mBuilder = new AlertDialog.Builder(ClientFileActivity.this, R.style.mdialog);
        // BIND_AUTO_CREATE starts FileService if it is not running. The binder arrives
        // asynchronously through mServiceConnection, and onDestroy unbinds it.
        bindService(new Intent(this, FileService.class), mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Assumes the launching Intent has extras. getInt yields 0 for a missing key and getString
        // yields null.
        Bundle extras = getIntent().getExtras();
        mProjectId = extras.getInt("project_id");
        mParentId = extras.getInt("parent_id");
        mTitle = extras.getString("project_title");
        auditProjectId = extras.getString("audit_project_id");
        type = extras.getInt("finnacing_type");
        clientId = extras.getInt("client_id");
        clientName = extras.getString("client_name");
        // The key is read as spelled, "clent_flie_data", so the sender must use the same spelling.
        mContentBeanData = (FileBean.ContentBean) extras.getSerializable("clent_flie_data");
        mDocId = extras.getString("file_doc_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // These three observers end the refresh or load-more animation, or start a new refresh,
        // when the ViewModel signals.
        viewModel.loadFinishedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.autoRefresh();
            }
        });

        viewModel.loadMoreFinishedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        // Before showing an upload menu, both CAMERA and WRITE_EXTERNAL_STORAGE must be granted.
        // If they are not, it requests them and repeats the same steps only when all are granted.
        viewModel.uploadVersionEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isVersion) {

                if (selfPermissionGranted(Manifest.permission.CAMERA) && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                  // isNewVersion is stored before the menu opens because the later picture, camera
                  // and picker handlers read it to pick new-version or new-file behaviour.
                  ClientFileActivity.this.isNewVersion = isVersion;
                    // A true event shows the version-upload menu layout; a false one shows the
                    // plain upload menu. Both route clicks to onClick.
                    if (isVersion) {
                        LikeIOSDialog mNewVersionDialog = new LikeIOSDialog(ClientFileActivity.this, R.layout.dialog_file_more_version_layout);
                        mNewVersionDialog.setOnClickListener(ClientFileActivity.this);
                        mNewVersionDialog.show(Gravity.BOTTOM);
                    } else {
                        LikeIOSDialog mDialog = new LikeIOSDialog(ClientFileActivity.this, R.layout.dialog_file_more__layout);
                        mDialog.setOnClickListener(ClientFileActivity.this);
                        mDialog.show(Gravity.BOTTOM);

                    }
                } else {
                    checkPermissions(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(ClientFileActivity.this, permissions);
                            }
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // On a partial grant nothing is shown, and no toast is given either.
                            if (all) {
                              ClientFileActivity.this.isNewVersion = isVersion;
                                if (isVersion) {
                                    LikeIOSDialog mNewVersionDialog = new LikeIOSDialog(ClientFileActivity.this, R.layout.dialog_file_more_version_layout);
                                    mNewVersionDialog.setOnClickListener(ClientFileActivity.this);
                                    mNewVersionDialog.show(Gravity.BOTTOM);
                                } else {
                                    LikeIOSDialog mDialog = new LikeIOSDialog(ClientFileActivity.this, R.layout.dialog_file_more__layout);
                                    mDialog.setOnClickListener(ClientFileActivity.this);
                                    mDialog.show(Gravity.BOTTOM);

                                }
                            }
                        }
                    });
                }
            }
        });
        // Stores the tapped item in mContentBean and opens the item menu with its name, docType
        // and lockState, under the same permission requirement as the upload menus.
        viewModel.fileOperationEvent.observe(this, new Observer<FileBean.ContentBean>() {
            @Override
            public void onChanged(@Nullable FileBean.ContentBean contentBean) {
                if (selfPermissionGranted(Manifest.permission.CAMERA) && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    mContentBean = contentBean;
                    LikeIOSDialog mDialog = new LikeIOSDialog(ClientFileActivity.this, R.layout.dialog_file_layout_old);
                    mDialog.setTitle(contentBean.docName);
                    mDialog.setIsFile(contentBean.docType, contentBean.lockState);
                    mDialog.hideDiscussion();
                    mDialog.setIsTask(true);
                    mDialog.setOnClickListener(ClientFileActivity.this);
                    mDialog.show(Gravity.BOTTOM);
                } else {
                    checkPermissions(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(ClientFileActivity.this, permissions);
                            }
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                mContentBean = contentBean;
                                LikeIOSDialog mDialog = new LikeIOSDialog(ClientFileActivity.this, R.layout.dialog_file_layout_old);
                                mDialog.setTitle(contentBean.docName);
                                mDialog.hideDiscussion();
                                mDialog.setIsTask(true);
                                mDialog.setIsFile(contentBean.docType, contentBean.lockState);
                                mDialog.setOnClickListener(ClientFileActivity.this);
                                mDialog.show(Gravity.BOTTOM);
                            }
                        }
                    });
                }

            }
        });
        // Scrolls to the given row and redraws it.
        viewModel.scrollToPositionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer position) {
                binding.recyclerView.scrollToPosition(position);
                viewModel.fileAdapter.notifyItemChanged(position);
            }
        });
        // Loads the next page in the same way as onLoadMore, advancing the shared page counter.
        viewModel.fileNotFoundEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                page++;
                viewModel.getData(page, clientId, false, type, mTitle, mParentId);
            }
        });
    }

    /**
     * Uploads a picker file when isFileCanUpload allows it, otherwise shows a toast. In
     * new-version mode it passes mContentBean's docId, otherwise null, and both use project id 0
     * and location DOCUMENT.
     */
    public void uploading(File mFile, boolean isNewVersion) {
        if (com.renraren.investmentmanager.utils.FileUtils.isFileCanUpload(mFile)) {
            if (isNewVersion) {
                mMyBinder.upLoadFile(mFile, 0, mParentId, "",
                        2, "上传新版本", mContentBean.docId + "", mTitle, clientId, crmType, viewModel.getUserId(), viewModel.getOrgId(),DocumentUploadLocation.DOCUMENT);
            } else {
                mMyBinder.upLoadFile(mFile, 0, mParentId, "", 2, "上传新文件", null, mTitle, clientId, crmType,viewModel.getUserId(), viewModel.getOrgId(),DocumentUploadLocation.DOCUMENT);

            }
        } else {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_selected_file_does_not_support_upload));
        }
    }


    /**
     * Handles every menu row by view id, and each case dismisses the menu first. Most actions run
     * through a ViewModel permission check keyed on the item's createBy, which receives the method
     * to run as a reference.
     */
    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_file_atts:
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("file_doc_id", mContentBean.docId);
                bundle.putInt("finnacing_type",type);
                startActivity(FileAttributeActivity.class, bundle);
                break;
            case R.id.tv_file_version:
                dialog.dismiss();
                bundle = new Bundle();
                // A docType 0 item passes its docId; any other docType passes its numeric id as a
                // string.
                bundle.putString("file_doc_id", mContentBean.docType == 0 ? mContentBean.docId : mContentBean.id + "");
                bundle.putString("file_name", mContentBean.docName);
                bundle.putString("file_type", mContentBean.type);
                bundle.putBoolean("is_file", true);
                bundle.putInt("finnacing_type",type);
                bundle.putString("rfs_id", mContentBean.rfsId);
                bundle.putString("client_name", mTitle);
                bundle.putInt("client_id", clientId);
                bundle.putString("crm_type", crmType);
                bundle.putBoolean("is_top", false);
                bundle.putString("file_lockstate", mContentBean.lockState);

                startActivity(CrmFileVersionActivity.class, bundle);
                break;
            case R.id.tv_locolfile_upload:
                dialog.dismiss();
                // The upload rows can be tapped before any item was chosen, so a placeholder
                // ContentBean(1) with createBy -1 stands in to give the permission check a creator
                // id.
                if (mContentBean == null) {
                    mContentBean = new FileBean.ContentBean(1);
                    mContentBean.createBy = -1;
                }
                viewModel.checkFileUploadPermission(mContentBean.createBy, this::openFilePicker);

                break;
            case R.id.tv_file_upload_new:
                dialog.dismiss();
                // Only an item whose lockState is "-1" can take a new version. The lock row below
                // treats "-1" as the state to lock from.
                if (!TextUtils.equals("-1", mContentBean.lockState)) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.this_file_is_in_a_lock_state_and_cannot_upload_the_new_version));
                    return;
                }

                viewModel.checkFileUploadPermission(mContentBean.createBy, this::onNewVersionUploadClick);

                break;
            case R.id.tv_opencam_upload:
                dialog.dismiss();
                if (mContentBean == null) {
                    mContentBean = new FileBean.ContentBean(1);
                    mContentBean.createBy = -1;
                }

                viewModel.checkFileUploadPermission(mContentBean.createBy, this::openCamera);
                break;
            case R.id.tv_selectpic_upload:
                dialog.dismiss();
                if (mContentBean == null) {
                    mContentBean = new FileBean.ContentBean(1);
                    mContentBean.createBy = -1;
                }
                viewModel.checkFileUploadPermission(mContentBean.createBy, this::onPictureUploadClick);
                break;
            case R.id.tv_file_lock:
                dialog.dismiss();
                // Toggles the lock: "-1" locks the item, and any other state unlocks it.
                if (TextUtils.equals("-1", mContentBean.lockState)) {
                    viewModel.lockFile(mContentBean);
                } else {
                    viewModel.unLockFile(mContentBean);
                }
                break;
            case R.id.tv_file_rename:
                dialog.dismiss();
                if (!TextUtils.equals("-1", mContentBean.lockState)) {
                    // The null check runs first, so lockType is only compared when present. An
                    // online-edit lock gets its own message; other locks get the generic rename
                    // refusal.
                    if (mContentBean.lockType!=null&&mContentBean.lockType == DocLockType.ONLINE_DOC.lockStatus){
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_file_is_undergoing_online_editing_and_does_not_support_the_operation));
                    }else {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.can_t_perform_renaming_operation));
                    }
                    return;
                }
                viewModel.checkFileRenamePermission(mContentBean.createBy, this::showRenameDialog);

                break;
            case R.id.tv_file_link:
                dialog.dismiss();
                viewModel.createLink(mContentBean.id,mContentBean.docType,mContentBean.docName,mContentBean.docId,mContentBean.docVersionNumber,mContentBean.docSource);
                break;
            case R.id.tv_file_delete:
                dialog.dismiss();
                if (!TextUtils.equals("-1", mContentBean.lockState)) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_locked_file_cannot_be_deleted));
                    return;
                }
                viewModel.checkFileDeletePermission(mContentBean.createBy, this::showDeleteDialog);
                break;
            case R.id.btn_file_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_download:
                dialog.dismiss();

                viewModel.checkFileDownloadPermission(mContentBean.createBy, this::downloadFile);
                break;
            case R.id.tv_new_dir:
                dialog.dismiss();
                // Folder creation is checked without a creator id, since no item is involved.
                viewModel.checkFileCreatePermission(this::showNewDirDialog);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the FileService binding made in initData before the base class tears down.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances page before requesting, so the first load-more after a refresh asks for page 1.
        page++;
        viewModel.getData(page, clientId, false, type, mTitle, mParentId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging to page 0 and passes true to mark the request as a refresh.
        page = 0;
        viewModel.getData(page, clientId, true, type, mTitle, mParentId);
    }
}
