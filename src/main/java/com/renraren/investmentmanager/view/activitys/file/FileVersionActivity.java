/*
 * Shows the version history of one document in a paged pull-to-refresh list, and lets the user
 * download an old version, restore one, or upload a new version from the camera, a file picker or
 * the gallery. initParam copies the intent extras into fields that initData passes to the view
 * model, and the view model's LiveData events then drive the refresh layout, the restore and
 * upload dialogs, and downloads. Every transfer goes through the FileService binder that arrives
 * in mServiceConnection. Camera and picker results come back to onActivityResult under request
 * codes 400 and 401, are checked against mFileType, and are uploaded either in project mode or,
 * when clientId is non-zero, in client mode. Gallery uploads instead open LocalAlbumActivity with
 * details of the first version in the list.
 */
package com.renraren.investmentmanager.view.activitys.file;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FileVersionBean;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.MediaGalleryManager;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.FileVersionViewModel;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FileVersionBinding;
import unnamed.MarkerAnnotation;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 文件版本
 */
public class FileVersionActivity extends XBaseActivity<FileVersionBinding, FileVersionViewModel> implements OnLoadMoreListener, OnRefreshListener, OnClickListener {

    /**
     * Last page requested: onRefresh resets it to 1 and onLoadMore advances it before asking the
     * view model for the next page.
     */
    private int page = 1;
    private String mDocId;
    private String mFileName;
    private String mPhotoPath;
    private String mFileType;
    private String mRsfId;
    private boolean mIsFile;
    private int type;
    private String clientName;
    private int clientId;
    private String crmType;
    private boolean isTop;
    private int projectId;
    private int orgId;
    private File mFile;
    private int userId;
    private FileService.FileBinder mMyBinder;
    private int mParentId;
    private int auditProjectId;
    private String mTitle;
    private boolean mIsPaper;

    /**
     * "-1" is the only value the upload event treats as unlocked; initParam overwrites it, and a
     * missing extra leaves null, which also counts as locked.
     */
    private String lockState = "-1";
    private int mFileId;
    private int mAuditStagte;
    private boolean mProjectIsEnd;


    /**
     * Keeps the FileBinder once FileService connects; downloadEvent and onActivityResult call
     * mMyBinder, which stays null until onServiceConnected has run.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };


    /**
     * 初始化Smartrefresh
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        // With this off, a first page shorter than the screen does not immediately trigger
        // onLoadMore for page 2.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        // This activity is the listener for both gestures, so pulls land in onLoadMore and
        // onRefresh below.
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // autoRefresh fires onRefresh, so the first list load (page 1) starts here rather than by
        // a direct view-model call.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        super.initData();
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianbanben);
        // These calls use the fields filled by initParam, so initParam must have run before
        // initData.
        viewModel.setConfig(orgId, projectId, userId);
        viewModel.setAdapter(binding.versionList, mFileName, mFileType, lockState, mDocId, mFileId, mAuditStagte, projectId, mProjectIsEnd);
        initSmartLayout();
        // 如果文件是纸质，那么不显示顶部那个试图
        binding.titleText.setVisibility(mIsPaper ? View.GONE : View.VISIBLE);
        // Binding is asynchronous and mMyBinder is set only in onServiceConnected; onDestroy
        // undoes this bind.
        bindService(new Intent(this, FileService.class), mServiceConnection, BIND_AUTO_CREATE);
    }


    @Override
    public void initParam() {
        super.initParam();
        // Absent extras fall back to null for strings, 0 for ints and false for booleans; a
        // clientId of 0 selects project mode for uploads and the album.
        mDocId = getIntent().getStringExtra("file_doc_id");
        mFileName = getIntent().getStringExtra("file_name");
        mFileType = getIntent().getStringExtra("file_type");
        mRsfId = getIntent().getStringExtra("rfs_id");
        mIsFile = getIntent().getBooleanExtra("is_file", false);
        mIsPaper = getIntent().getBooleanExtra("is_paper", false);
        type = getIntent().getIntExtra("finnacing_type", 0);
        clientName = getIntent().getStringExtra("client_name");
        clientId = getIntent().getIntExtra("client_id", 0);
        crmType = getIntent().getStringExtra("crm_type");
        isTop = getIntent().getBooleanExtra("is_top", false);
        projectId = getIntent().getIntExtra("project_id", 0);
        orgId = getIntent().getIntExtra("org_id", 0);
        userId = getIntent().getIntExtra("USER_ID", 0);
        mParentId = getIntent().getIntExtra("parent_id", 0);
        auditProjectId = getIntent().getIntExtra("audit_project_id", 0);
        mTitle = getIntent().getStringExtra("project_title");
        lockState = getIntent().getStringExtra("file_lockstate");
        mFileId = getIntent().getIntExtra("file_id", 0);
        mAuditStagte = getIntent().getIntExtra("audit_state", 0);
        mProjectIsEnd = getIntent().getBooleanExtra("project_is_end", false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_file_version;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public FileVersionViewModel initViewModel() {
        // The factory builds the view model, and ViewModelProviders scopes it to this activity so
        // it outlives configuration changes.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(FileVersionViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model signals when paging finishes so the spinners stop; after a restore,
        // restoreDoneEvent reruns autoRefresh and so reloads page 1.
        viewModel.refreshFinishEvent.observe(this, avoid -> binding.refreshLayout.finishRefresh());
        viewModel.restoreDoneEvent.observe(this, avoid -> binding.refreshLayout.autoRefresh());
        viewModel.loadMoreFinishEvent.observe(this, avoid -> binding.refreshLayout.finishLoadMore());
        viewModel.downloadEvent.observe(this, versionLocalBean -> {
            // docId is parsed from a string, so a non-numeric id throws NumberFormatException
            // before the download or its log entry happen.
            mMyBinder.downLoadVersionFile(versionLocalBean.docName, Integer.parseInt(versionLocalBean.docId), versionLocalBean.docRfs, mFileType,
                    viewModel.getUserId(), viewModel.getOrgId());
            //统计
            OperationLogHelper.addFileVerDownloadLog(viewModel.getOrgId(), projectId, mIsFile, mFileName);
        });
        viewModel.uploadNewVersionEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void integer) {
                // Any lockState other than exactly "-1", null included, shows the locked toast
                // instead of the upload menu.
                if (!TextUtils.equals(lockState, "-1")) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.this_file_is_in_a_lock_state_and_cannot_upload_the_new_version));
                } else {
                    showMoreDialog();
                }
            }
        });
        viewModel.restoreEvent.observe(this, new Observer<FileVersionBean>() {
            @Override
            public void onChanged(FileVersionBean b) {
                // Restoring needs confirmation: only tv_yes passes the chosen version to
                // viewModel.reload, and the view model's restoreDoneEvent then refreshes the list.
                LikeIOSDialog dialog = new LikeIOSDialog(FileVersionActivity.this, R.layout.dialog_two_button);
                dialog.setTitle(ResourceUtils.getStringById(R.string.confirm_to_restore_the_file_to_the_version_of_the_content__restore_will_generate_a_new_version__cancel__confirm));
                dialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_yes:
                                dialog.dismiss();
                                viewModel.reload(b);
                                break;
                            case R.id.tv_no:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                dialog.show(Gravity.CENTER);
            }
        });
    }

    /**
     * 上传版本
     */
    @MarkerAnnotation
    private void showMoreDialog() {
        // The bottom sheet's listener is this activity, so the three upload choices arrive in
        // onClick below.
        LikeIOSDialog dialog = new LikeIOSDialog(this, R.layout.dialog_file_more_version_layout);
        dialog.setOnClickListener(this);
        dialog.show(Gravity.BOTTOM);
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // The value sent is updateBy of the first entry in versionList, or -1 when the list is
        // empty; each launcher is handed to checkFileUploadNewVersionPermission as a callback
        // instead of being called directly.
        int docId = -1;
        if (!viewModel.versionList.isEmpty()) {
            docId = viewModel.versionList.get(0).updateBy;
        }

        switch (view.getId()) {
            case R.id.tv_opencam_upload: //打开相机
                dialog.dismiss();
                viewModel.checkFileUploadNewVersionPermission(docId, this::launchCameraCapture);
                break;
            case R.id.tv_locolfile_upload://本地文件
                dialog.dismiss();
                viewModel.checkFileUploadNewVersionPermission(docId, this::launchFilePicker);
                break;
            case R.id.tv_selectpic_upload:// 从相册选择
                dialog.dismiss();
                viewModel.checkFileUploadNewVersionPermission(docId, this::onPictureUploadClick);
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker leaves everything unchanged.
        if (resultCode == Activity.RESULT_CANCELED) {
        } else if (resultCode == Activity.RESULT_OK) {
            // 400 is the request code launchCameraCapture starts with, so the photo is read from
            // the path it stored in mPhotoPath.
            if (requestCode == 400) {// 系统相机
                // The path returned by amendRotatePhoto, not mPhotoPath itself, becomes the
                // uploaded file.
                String fName = PhotoUtils.amendRotatePhoto(mPhotoPath, FileVersionActivity.this);
                // Camera photos are always saved as .jpg, so they are accepted only when the
                // document's type is jpg in any case; for example mFileType "png" only shows the
                // allowed-type toast.
                if (!mFileType.equalsIgnoreCase("jpg")) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mFileType);
                    return;
                }
                mFile = new File(fName);
                if (FileUtils.isFileCanUpload(mFile)) {
                    // clientId 0 uploads into the project (projectId, mParentId, auditProjectId,
                    // mTitle, kind 0); otherwise project fields are zeroed, kind is 2 and the
                    // client name gets "根目录" appended when isTop is set.
                    if (clientId == 0) {
                        mMyBinder.upLoadFile(mFile, projectId, mParentId, "" + auditProjectId, 0, "上传新版本", mDocId, mTitle, 0, "",
                                viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
                    } else {
                        mMyBinder.upLoadFile(mFile, 0, 0, "", 2, "上传新版本",
                                "" + mDocId,
                                isTop ? clientName + "根目录" : clientName,
                                clientId, crmType, viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
                    }
                } else {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_selected_file_does_not_support_upload));
                }

            }
            if (requestCode == 401) {// 文件选择
                // A result without data gives nothing to read, so nothing is uploaded.
                if (data == null) {
                    return;
                }
                String filePath = FileUtils.checkFile(data);
                String fileName = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(filePath);
                if (!TextUtils.isEmpty(filePath)) {
                    File file1 = new File(fileName);
                    // Compares the text after the last dot of file1's name with mFileType,
                    // ignoring case; with no dot lastIndexOf gives -1 and the whole name is
                    // compared, so "report.PDF" matches "pdf".
                    if (!mFileType.equalsIgnoreCase(file1.getName().substring(file1.getName().lastIndexOf(".") + 1))) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mFileType);
                        return;
                    }
                    // The upload uses the full path from checkFile, not the value used for the
                    // type check.
                    mFile = new File(filePath);
                    if (FileUtils.isFileCanUpload(mFile)) {
                        if (clientId == 0) {
                            mMyBinder.upLoadFile(mFile, projectId, mParentId, "" + auditProjectId, 0, "上传新版本", mDocId, mTitle, 0, "",
                                    viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.DOCUMENT);
                        } else {
                            mMyBinder.upLoadFile(mFile, 0, 0, "", 2, "上传新版本",
                                    "" + mDocId,
                                    isTop ? clientName + "根目录" : clientName,
                                    clientId, crmType, viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.DOCUMENT);
                        }
                    } else {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_selected_file_does_not_support_upload));
                    }

                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding here pairs with the bindService call in initData.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//加载更多
        // The pre-increment already updates page, so page 1 becomes 2; false marks this request as
        // a load-more rather than a refresh.
        page = ++page;
        viewModel.getFileVersionList(page, mDocId, false, mIsFile, type);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the same analytics page name that onResume starts, so each visible period is
        // measured once.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_file_version));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {//刷新
        page = 1;
        viewModel.getFileVersionList(page, mDocId, true, mIsFile, type);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_file_version));
    }

    /****************************************相册选择****************************************/
    @Override
    public void openPicture() {
        // MediaGalleryManager.init runs inside the Observable under the schedulers
        // RxHelper.rxSchedulerHelper applies; the single empty emission only tells onNext that the
        // album may open.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                MediaGalleryManager.init(TouHangApplication.sContext);
                e.onNext("");
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(new io.reactivex.Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                Intent intent = new Intent(FileVersionActivity.this, LocalAlbumActivity.class);
                // The first version entry supplies the parent id, doc id and picture type, so
                // versionList must hold at least one item or get(0) throws.
                intent.putExtra("parent_id", viewModel.versionList.get(0).id);
                if (clientId == 0) {
                    intent.putExtra("project_id", viewModel.versionList.get(0).projId);
                    // Project mode sends the version's project id with project_or_client 1 and
                    // DOCTYPE 0; client mode sends project id 0 with 2 and 2.
                    intent.putExtra("project_or_client", 1);
                    intent.putExtra("DOCTYPE", 0);
                    intent.putExtra("path_name", mTitle);
                } else {
                    intent.putExtra("path_name", clientName);
                    intent.putExtra("project_or_client", 2);
                    intent.putExtra("DOCTYPE", 2);
                    intent.putExtra("project_id", 0);
                }
                intent.putExtra("is_Version", true);
                intent.putExtra("file_doc_id", viewModel.versionList.get(0).docId);
                intent.putExtra("client_id", clientId);
                intent.putExtra("crm_type", crmType);
                intent.putExtra("client_name", clientName);
                intent.putExtra("USER_ID", viewModel.getUserId());
                intent.putExtra("org_id", viewModel.getOrgId());
                // pic_type is the text after the last dot of the document name, for example
                // "scan.jpeg" gives "jpeg".
                intent.putExtra("pic_type", viewModel.versionList.get(0).docName.substring(viewModel.versionList.get(0).docName.lastIndexOf(".") + 1));
                startActivity(intent);
            }

            @Override
            public void onError(Throwable e) {
                // An error during gallery setup is only printed, and the album is not opened.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void onPictureUploadClick(Void v) {
        // 相册上传 判断文件类型是否可以相册上传
        String prefix = viewModel.versionList.get(0).docName.substring(viewModel.versionList.get(0).docName.lastIndexOf(".") + 1);

        // The extension of the first version's name decides the resource type, which must equal
        // the full image list string below for gallery upload.
        String resourceType = FileTypeUtils2.getResourceTypeName(prefix);
        FileTypeUtils2.FileTypeIcons.getResourceByFileType(resourceType);

        // Only that exact string opens the album; any other type shows a toast naming the
        // extension, e.g. "pdf".
        if (TextUtils.equals(resourceType, "png,jpg,jpeg,gif,bmp,png,webp,PNG,JPG,JPEG,GIF,BMP,PNG,WEBP")) {
            // 3、相册上传 获取图片列表
            openPicture();
        } else {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + viewModel.versionList.get(0).docName.substring(viewModel.versionList.get(0).docName.lastIndexOf(".") + 1));
        }
    }

    public void launchCameraCapture(Void v) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // onActivityResult reads the photo from mPhotoPath, so it must hold the output path before
        // the camera starts.
        mPhotoPath = PathConstants.PHOTO_PATH + System.currentTimeMillis() + ".jpg";
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0及以上使用FileProvider
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",
                    new File(mPhotoPath));
        } else {
            // Android 7.0以下 使用Uri.fromFile
            uri = Uri.fromFile(new File(mPhotoPath));
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 400 is the one onActivityResult treats as a camera capture.
        startActivityForResult(cameraIntent, 400);
    }

    public void launchFilePicker(Void v) {
        // Any MIME type is offered, and CATEGORY_OPENABLE limits results to content that can be
        // opened as a stream; the reply arrives as request code 401.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 401);
    }
}
