/*
 * Runs a paged document search and the actions offered on each result. Text typed in etSearch is
 * debounced and starts a pull-to-refresh; the refresh and load-more callbacks then ask
 * SearchWorkViewModel for a page of results. View-model events open bottom dialogs for one result.
 * The chosen item is kept in mContentBean and the version flag in isNewVersion; onClick and
 * onActivityResult read both later. Uploads and downloads go through the FileService binder, which
 * initData binds and onDestroy unbinds. initParam must run before initData, because initData
 * passes the intent values into the adapter and into the crmType mapping.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.enums.DocLockType;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.MediaGalleryManager;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.file.CrmFileVersionActivity;
import com.renraren.investmentmanager.view.activitys.file.FileAttributeActivity;
import com.renraren.investmentmanager.view.activitys.file.LocalAlbumActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.SearchWorkViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ActivitySearchWorkBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * 描述 ：全局搜索
 */
public class SearchWorkActivity extends XBaseActivity<ActivitySearchWorkBinding, SearchWorkViewModel> implements OnLoadMoreListener, OnRefreshListener, OnClickListener {


    /**
     * Page index sent to searchResult. onRefresh resets it to 0 and onLoadMore increments it
     * before each request, so a refresh followed by one load-more asks for page 0 and then page 1.
     */
    private int page = 1;
    /**
     * 搜索类型
     */
    private String mSearchType;
    /**
     * Last non-empty text from the debounced search watcher. Clearing the box leaves the previous
     * keyword here.
     */
    private String mKeyWork;
    /**
     * Read from the "client_id" extra, defaulting to 0. It goes to the adapter, to every search
     * call and to every upload.
     */
    private int mClientId;
    /**
     * Read from the "finnacing_type" extra, defaulting to 0. initData maps it to crmType.
     */
    private int mFinnacingType;
    /**
     * Shared by the rename and delete dialogs. Each use replaces its view with setView before
     * create.
     */
    private AlertDialog.Builder mBuilder;
    /**
     * The dialog most recently built from mBuilder. The yes and no buttons of the rename and
     * delete views dismiss it.
     */
    private AlertDialog mAlertDialog;
    /**
     * File made from the rotated camera photo, used for the new-version upload after request 400.
     */
    private File mFile;
    /**
     * Set in onServiceConnected and null until the service connects. All uploads and downloads in
     * this class call it.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * Set from upLoadNewVersionEvent. When true, a picked or shot file must match
     * mContentBean.type before it is uploaded; when false, results from the camera, from request
     * 101 and from the picker are not uploaded here.
     */
    private boolean isNewVersion;
    /**
     * The result item whose action dialog was opened last. onClick branches and activity results
     * all act on this item.
     */
    private FileBean.ContentBean mContentBean;
    /**
     * Request code for FilePicker. It is checked after the RESULT_OK switch in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final int UPLOAD_NEW_CODE = 24;
    /**
     * From the "client_name" extra. Uploads use it as the parent name, or as clientName + "根目录"
     * when the item has no parentName.
     */
    private String clientName;
    /**
     * Derived from mFinnacingType in initData. It stays null for any value other than the three
     * mapped codes.
     */
    private String crmType;
    /**
     * Output path for the camera photo. It is set just before the camera is launched and read when
     * request 400 returns.
     */
    private String mFileName;

    /**
     * 初始化SmartRefreshLayout
     */
    private void initSmartLayout() {

        binding.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        binding.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）

        binding.refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能

        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        // Both listeners are this activity, so every autoRefresh call in this class ends in
        // onRefresh.
        binding.refreshLayout.setOnRefreshListener(this);//刷新
        binding.refreshLayout.setOnLoadMoreListener(this);//加载更多

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_work;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // Uses mSearchType, mFinnacingType and mClientId, so the intent extras must already have
        // been read by initParam.
        viewModel.setAdapter(binding.recyclerView, mSearchType, mFinnacingType, mClientId);


        // Example: 7011 gives crmType "2". Codes with no case leave crmType null, and that null is
        // then passed to uploads and extras.
        switch (mFinnacingType) {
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

        mBuilder = new AlertDialog.Builder(this, R.style.mdialog);


        // Binding is asynchronous, so mMyBinder stays null until onServiceConnected runs.
        bindService(new Intent(this, FileService.class), mServiceConnection, BIND_AUTO_CREATE);
        initSmartLayout();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Missing int extras fall back to 0. A missing "type" leaves mSearchType null.
        mSearchType = getIntent().getStringExtra("type");
        mClientId = getIntent().getIntExtra("client_id", 0);
        mFinnacingType = getIntent().getIntExtra("finnacing_type", 0);
        clientName = getIntent().getStringExtra("client_name");
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Emits only after 400 ms with no further change. Typing "abc" quickly yields one value,
        // "abc", not three.
        RxTextView.textChanges(binding.etSearch)
                //防抖操作，防止高频输入造成的不必要请求，这里是400毫秒响应一次
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (TextUtils.isEmpty(charSequence)) {
                            // Empty text clears the shown results without touching mKeyWork or
                            // page.
                            viewModel.cleanSearchResult();
                        } else {
                            mKeyWork = charSequence.toString();
                            // autoRefresh leads to onRefresh, which searches with the mKeyWork
                            // just stored.
                            binding.refreshLayout.autoRefresh();
                        }
                    }
                });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Searches with mKeyWork as last set by the debounced watcher, then hides the
                    // keyboard. Returning true consumes the action.
                    binding.refreshLayout.autoRefresh();
                    KeyboardUtils.hideSoftInput(SearchWorkActivity.this);
                    return true;
                }
                return false;
            }
        });
        viewModel.noResultEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Stops the refresh animation when the view model reports no results.
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Restarts a refresh, which reloads from page 0 through onRefresh.
                binding.refreshLayout.autoRefresh();
            }
        });
        viewModel.loadMoreEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Ends the load-more animation once a page request finishes.
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.fileOperationEvent.observe(this, new Observer<FileBean.ContentBean>() {
            @Override
            public void onChanged(@Nullable FileBean.ContentBean contentBean) {

                // Both camera and storage must already be granted; if either is missing, the else
                // branch requests them. The item is stored in mContentBean before the dialog
                // opens, so onClick acts on it.
                if (selfPermissionGranted(Manifest.permission.CAMERA) && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//有权限
                    mContentBean = contentBean;
                    LikeIOSDialog dialog = new LikeIOSDialog(SearchWorkActivity.this, R.layout.dialog_file_layout_old);
                    dialog.setTitle(contentBean.docName);
                    dialog.setIsFile(contentBean.docType, contentBean.lockState);
                    dialog.setIsTask(true);
                    dialog.setIsDiscussion(true);
                    dialog.setOnClickListener(SearchWorkActivity.this);
                    dialog.setDirType();
                    dialog.show(Gravity.BOTTOM);
                } else {//申请权限
                    checkPermissions(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            // The dialog opens only when every requested permission was granted. A
                            // partial grant shows nothing.
                            if (allGranted) {
                                mContentBean = contentBean;
                                LikeIOSDialog dialog = new LikeIOSDialog(SearchWorkActivity.this, R.layout.dialog_file_layout_old);
                                dialog.setTitle(contentBean.docName);
                                dialog.setIsFile(contentBean.docType, contentBean.lockState);
                                dialog.setOnClickListener(SearchWorkActivity.this);
                                dialog.setDirType();
                                dialog.show(Gravity.BOTTOM);
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            // With "don't ask again" set, the system settings page is opened. The
                            // toast is shown in both cases.
                            if (doNotAskAgain) {
                                //权限被拒绝不再弹出提示框
                                XXPermissions.startPermissionActivity(SearchWorkActivity.this, permissions);
                            }
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                        }
                    });
                }


            }
        });

        viewModel.upLoadNewVersionEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean o) {

                // Same permission gate as for file operations. The flag is stored before the
                // dialog opens so that later results know whether a version upload is in progress.
                if (selfPermissionGranted(Manifest.permission.CAMERA) && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Assigning the Boolean to the primitive field unboxes it.
                    isNewVersion = o;
                    LikeIOSDialog dialog = new LikeIOSDialog(SearchWorkActivity.this, R.layout.dialog_file_more_version_layout);
                    dialog.setOnClickListener(SearchWorkActivity.this);
                    dialog.show(Gravity.BOTTOM);
                } else {//申请权限
                    checkPermissions(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                isNewVersion = o;
                                LikeIOSDialog dialog = new LikeIOSDialog(SearchWorkActivity.this, R.layout.dialog_file_more_version_layout);
                                dialog.setOnClickListener(SearchWorkActivity.this);
                                dialog.show(Gravity.BOTTOM);
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                //权限被拒绝不再弹出提示框
                                XXPermissions.startPermissionActivity(SearchWorkActivity.this, permissions);
                            }
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                        }
                    });
                }


            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result returns here, so the REQUEST_CODE_CHOOSE block below is skipped as
        // well. Other non-OK codes skip only the switch.
        if (resultCode == Activity.RESULT_CANCELED) {//返回键监听
            return;
        } else if (resultCode == Activity.RESULT_OK) {//返回结果
            String file;
            switch (requestCode) {
                case 400:
                    // Reads the photo from mFileName, which was set when the camera was launched,
                    // and returns the path to use after rotation correction.
                    file = PhotoUtils.amendRotatePhoto(mFileName, SearchWorkActivity.this);
                    if (isNewVersion) {
                        // A camera shot always gives a jpg. It is rejected unless the stored type
                        // is "jpg", compared without case.
                        if (!mContentBean.type.equalsIgnoreCase("jpg")) {
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                            return;
                        }
                        mFile = new File(file);
                        // Only files that pass FileUtils.isFileCanUpload are sent. The parent name
                        // falls back to clientName + "根目录" when parentName is null.
                        if (FileUtils.isFileCanUpload(mFile)) {
                            //上传文件
                            mMyBinder.upLoadFile(mFile, 0, 0, "", 2,
                                    "上传新版本", mContentBean.docId + "", mContentBean.parentName == null ? clientName + "根目录" : mContentBean.parentName,
                                    mClientId, crmType, viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
                        } else {
                            //提示不支持的文件类型
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_selected_file_does_not_support_upload));
                        }
                    }
                    break;
                case 101://选择照片
                    // With no data there is no picked file, so nothing is done.
                    if (data == null) return;
                    file = FileUtils.checkFile(data);
                    File file1 = new File(file);
                    if (isNewVersion) {
                        String extension = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(file1.getName());
                        LogUtils.e(extension, mContentBean.type);
                        // The compare ignores case, so an extension "PNG" passes for the type
                        // "png".
                        if (!extension.equalsIgnoreCase(mContentBean.type)) {
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                            return;
                        }
                        // Unlike the camera branch, this passes the item's projectId and parentId
                        // and always uses clientName as the parent name.
                        mMyBinder.upLoadFile(file1, mContentBean.projectId, mContentBean.parentId, "", 2,
                                "上传新版本", mContentBean.docId, clientName
                                , mClientId, crmType, viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO_ALBUM);

                    }
                    break;
            }
        }

        //选择文件
        if (requestCode == REQUEST_CODE_CHOOSE) {

            // This block is entered without checking data for null; the list is read from the
            // "extra_result_selection" extra.
            ArrayList<EssFile> selectList = data.getParcelableArrayListExtra("extra_result_selection");
            if (CollectionUtils.isEmpty(selectList)) {
                return;
            }
            // Files are checked in order, and the first one with a mismatched extension returns.
            // For a "pdf" item, selecting a.pdf then b.doc uploads a.pdf and then stops at b.doc.
            for (EssFile item : selectList) {
                File file1 = item.getFile();
                String extension = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(file1.getName());
                // When not in a version upload, picked files are not uploaded by this loop.
                if (isNewVersion) {
                    if (!(mContentBean.type).equalsIgnoreCase(extension)) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                        return;
                    }
                    if (FileUtils.isFileCanUpload(file1)) {
                        //上传文件
                        mMyBinder.upLoadFile(file1, 0, 0, "", 2,
                                "上传新版本", mContentBean.docId + "", mContentBean.parentName == null ? clientName + "根目录" : mContentBean.parentName,
                                mClientId, crmType, viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
                    } else {
                        //提示不支持的文件类型
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_selected_file_does_not_support_upload));
                    }
                }
            }

        }
    }

    @Override
    public void onClick(DialogPlus dialog, View v) {
        // Dispatches on the id of the view clicked in a LikeIOSDialog. Most branches dismiss the
        // dialog and then act on mContentBean.
        switch (v.getId()) {

            //文件上传最新版本
            case R.id.tv_locolfile_upload: {
                dialog.dismiss();
                //打开本地文件

                if (mContentBean == null) {
                    // With no item chosen yet, a placeholder built with ContentBean(1) and
                    // createBy -1 is stored, so the permission check has a creator id to test.
                    mContentBean = new FileBean.ContentBean(1);
                    mContentBean.createBy = -1;
                }
                viewModel.checkFileUploadPermission(mContentBean.createBy, new ActionCallback<Void>() {
                    @Override
                    public void call(Void v) {
                        // Allows up to 10 files of the listed extensions. The selection comes back
                        // to onActivityResult under REQUEST_CODE_CHOOSE.
                        FilePicker.from(SearchWorkActivity.this)
                                .chooseForMimeType()
                                .setMaxCount(10)
                                .setFileTypes("pdf", "jpg", "docx", "xlsx", "doc", "png", "txt", "zip", "mp4", "csv")
                                .requestCode(REQUEST_CODE_CHOOSE)
                                .start();
                    }
                });

                break;
            }
            case R.id.tv_opencam_upload: {
                dialog.dismiss();
                //拍摄上传

                if (mContentBean == null) {
                    mContentBean = new FileBean.ContentBean(1);
                    mContentBean.createBy = -1;
                }
                viewModel.checkFileUploadPermission(mContentBean.createBy, new ActionCallback<Void>() {
                    @Override
                    public void call(Void v) {
                        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // A file name built from the current millis, e.g. PHOTO_PATH +
                        // "<millis>.jpg". onActivityResult reads this same path.
                        mFileName = PathConstants.PHOTO_PATH + (System.currentTimeMillis()) + ".jpg";
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(SearchWorkActivity.this,
                                    getPackageName() + ".fileprovider", new File(mFileName)));
                        } else {
                            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mFileName)));
                        }
                        // The photo result returns as request 400 and is handled in
                        // onActivityResult.
                        startActivityForResult(intentCamera, 400);
                    }
                });

                break;
            }
            //从相册选取上传
            case R.id.tv_selectpic_upload: {
                dialog.dismiss();
                //打开相册

                if (mContentBean == null) {
                    mContentBean = new FileBean.ContentBean(1);
                    mContentBean.createBy = -1;
                }
                viewModel.checkFileUploadPermission(mContentBean.createBy, new ActionCallback<Void>() {
                    @Override
                    public void call(Void v) {
                        if (isNewVersion) {
                            //版本更新时验证格式
                            String myExtension = FileTypeUtils2.getResourceTypeName(mContentBean.type.toLowerCase());
                            // During a version upload, the gallery opens only when FileTypeUtils2
                            // maps the item's lower-cased type to exactly this image-type list
                            // string. Any other type shows the allowed-type toast instead.
                            if (TextUtils.equals(myExtension, "png,jpg,jpeg,gif,bmp,png,webp,PNG,JPG,JPEG,GIF,BMP,PNG,WEBP")) {
                                openPicture();
                            } else {
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                            }
                        } else {
                            openPicture();
                        }

                    }
                });

                break;
            }
            //下载
            case R.id.tv_download: {
                dialog.dismiss();


                if (mContentBean == null) {
                    mContentBean.createBy = -1;
                }
                // The download request gets the item's docId, name, rfsId and type together with
                // the user and org ids.
                viewModel.checkFileDownloadPermission(mContentBean.createBy, new ActionCallback<Void>() {
                    @Override
                    public void call(Void v) {
                        // The docId is formatted into the download path. The transfer itself runs
                        // in FileService through the binder.
                        mMyBinder.downLoadFile(String.format("https://app.example/app/rfs/download/%s", mContentBean.docId), mContentBean.docName, mContentBean.docId,
                                mContentBean.rfsId, mContentBean.type, viewModel.getUserId(), viewModel.getOrgId());
                    }
                });
                break;
            }
            //属性
            case R.id.tv_file_atts: {
                // docType 1 is handled through getDirInfo. Any other docType opens
                // FileAttributeActivity with the doc id and the financing type.
                if (mContentBean.docType == 1) {
                    dialog.dismiss();
                    viewModel.getDirInfo(mContentBean);
                } else {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("file_doc_id", mContentBean.docId);
                    bundle.putInt("finnacing_type", mFinnacingType);
                    startActivity(FileAttributeActivity.class, bundle);
                }

                break;
            }
            //重命名
            case R.id.tv_file_rename: {
                dialog.dismiss();
                // Only lockState "-1" allows renaming. When lockType equals ONLINE_DOC.lockStatus
                // the online-editing message is shown; any other lock gets the generic refusal.
                if (!TextUtils.equals("-1", mContentBean.lockState)) {
                    if (mContentBean.lockType != null && mContentBean.lockType == DocLockType.ONLINE_DOC.lockStatus) {

                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_file_is_undergoing_online_editing_and_does_not_support_the_operation));
                    } else {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.can_t_perform_renaming_operation));
                    }

                    return;
                }
                viewModel.checkFileRenamePermission(mContentBean.createBy, new ActionCallback<Void>() {
                    @Override
                    public void call(Void unused) {
                        View v = View.inflate(SearchWorkActivity.this, R.layout.dialog_rename, null);
                        ClearEditText renameEditText = v.findViewById(R.id.et_rename);
                        renameEditText.setHeight(SizeUtils.dp2px(36));
                        // docType 1 edits the full name. Other items edit the name without its
                        // extension, and the extension is added back on save.
                        if (mContentBean.docType == 1) {
                            renameEditText.setText(mContentBean.docName);
                            int index = renameEditText.getText().toString().length();
                            renameEditText.setSelection(index);
                            // The length cap is normally 250. A longer current name is capped at
                            // its own length, so a 260-character name can be edited but not
                            // lengthened.
                            if (mContentBean.docName.length() > 250) {
                                renameEditText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(mContentBean.docName.length())});
                            } else {
                                renameEditText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(250)});
                            }
                        } else {
                            renameEditText.setText(com.renraren.investmentmanager.utils.FileUtils.getFileNameNoExtension(mContentBean.docName));
                            int index = renameEditText.getText().toString().length();
                            renameEditText.setSelection(index);
                            if (mContentBean.docName.length() > 250) {
                                renameEditText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(com.renraren.investmentmanager.utils.FileUtils.getFileNameNoExtension(mContentBean.docName).length())});
                            } else {
                                renameEditText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(250)});
                            }
                        }


                        v.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A blank or whitespace-only name is refused and the dialog stays
                                // open.
                                if (TextUtils.isEmpty(renameEditText.getText().toString().trim())) {
                                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_name_of_file_or_file_folder__cannot_be_empty));
                                    return;
                                }
                                mAlertDialog.dismiss();
                                // The trimmed input is compared with the stored name. If nothing
                                // changed, the dialog closes without a request.
                                if (!TextUtils.equals(mContentBean.docName, renameEditText.getText().toString().trim())) {//判断文件名有没有改变
                                    String extension = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(mContentBean.docName);//文件后缀名
                                    // Example: docName "report.pdf" and input "q1" give "q1.pdf".
                                    // Folders and names without an extension use the input as
                                    // typed.
                                    String newName = mContentBean.docType == 1 || TextUtils.isEmpty(extension) ? renameEditText.getText().toString().trim() : renameEditText.getText().toString().trim() + "." + extension;
                                    // This check runs after the dialog has been dismissed, so an
                                    // over-long name closes the dialog with a toast.
                                    if (renameEditText.getText().toString().trim().length() > 250) {
                                        ToastAndDialogUtils.toast(String.format(ResourceUtils.getStringById(R.string.the_name_of_the_file_and_the_file_folder_cannot_exceed__characters_), 250));
                                        return;
                                    }
                                    viewModel.updataFimeName(mContentBean.id, mContentBean.parentId,
                                            mClientId, mFinnacingType, newName, mContentBean.docName, mContentBean.flagPos);
                                }
                            }
                        });
                        v.findViewById(R.id.tv_no).setOnClickListener(view -> mAlertDialog.dismiss());
                        mBuilder.setView(v);
                        // A new dialog is created from the shared builder each time, and
                        // mAlertDialog is pointed at it for the button handlers.
                        mAlertDialog = mBuilder.create();
                        mAlertDialog.show();
                    }
                });


                break;
            }
            //设置链接
            case R.id.tv_file_link: {
                dialog.dismiss();
                // The link request carries the item's id, type, name, docId, version number and
                // source.
                viewModel.createLink(mContentBean.id, mContentBean.docType,
                        mContentBean.docName, mContentBean.docId, mContentBean.docVersionNumber, mContentBean.docSource);
                break;
            }
            //删除
            case R.id.tv_file_delete: {
                dialog.dismiss();
                // Only lockState "-1" items can be deleted. Any other state is treated as locked.
                if (!TextUtils.equals("-1", mContentBean.lockState)) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_locked_file_cannot_be_deleted));
                    return;
                }
                if (mContentBean == null) {
                    mContentBean.createBy = -1;
                }
                viewModel.checkFileDeletePermission(mContentBean.createBy, new ActionCallback<Void>() {
                    @Override
                    public void call(Void v) {
                        View view = View.inflate(SearchWorkActivity.this, R.layout.dialog_two_button, null);
                        TextView tv_tip = view.findViewById(R.id.tv_tip);
                        // docType 0 gets the file-delete prompt. Every other docType gets the
                        // folder prompt.
                        if (mContentBean.docType == 0) {
                            tv_tip.setText(ResourceUtils.getStringById(R.string.whether_to_delete_the_file));
                        } else {
                            tv_tip.setText(ResourceUtils.getStringById(R.string.whether_to_delete_the_file_folder));
                        }

                        view.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAlertDialog.dismiss();
                                viewModel.deleteFileOrFileDir(mContentBean);
                            }
                        });
                        view.findViewById(R.id.tv_no).setOnClickListener(view1 -> mAlertDialog.dismiss());
                        mBuilder.setView(view);
                        mAlertDialog = mBuilder.create();
                        mAlertDialog.show();
                    }
                });


                break;
            }
            //新版本上传
            case R.id.tv_file_upload_new: {
                dialog.dismiss();
                // Items whose lockState is not "-1" cannot receive a new version.
                if (!TextUtils.equals(mContentBean.lockState, "-1")) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.new_versions_cannot_be_uploaded_for_locked_files__please_reselect));
                    return;
                }

                viewModel.checkFileUploadNewVersionPermission(mContentBean.createBy, new ActionCallback<Void>() {
                    @Override
                    public void call(Void v) {

                        // After the permission check, viewModel.upLoadNewVersion runs with a 500
                        // ms delay through RxHelper.timer.
                        RxHelper.timer(500, new RxHelper.TimerListener() {
                            @Override
                            public void doNext() {
                                viewModel.upLoadNewVersion();
                            }
                        });

                    }
                });


                break;
            }
            case R.id.tv_file_version: {
                dialog.dismiss();
                //版本信息
                Bundle bundle = new Bundle();


                // docType 0 sends its docId. Other types send their numeric id as a string.
                bundle.putString("file_doc_id", mContentBean.docType == 0 ? mContentBean.docId : "" + mContentBean.id);
                bundle.putString("file_name", mContentBean.docName);
                bundle.putString("file_type", mContentBean.type);
                bundle.putBoolean("is_file", true);
                bundle.putInt("finnacing_type", mFinnacingType);
                bundle.putString("rfs_id", mContentBean.rfsId);
                bundle.putString("client_name", clientName);
                bundle.putInt("client_id", mClientId);
                bundle.putString("crm_type", crmType);
                bundle.putBoolean("is_top", true);
                // The version screen receives the lock state, client and CRM values so it can act
                // on the same item.
                bundle.putString("file_lockstate", mContentBean.lockState);
                startActivity(CrmFileVersionActivity.class, bundle);
                break;
            }
            //文件锁定、解锁
            case R.id.tv_file_lock: {
                dialog.dismiss();
                // "-1" means unlocked, so the click locks the item. Any other state unlocks it.
                if (TextUtils.equals("-1", mContentBean.lockState)) {
                    //锁定
                    viewModel.lockFile(mContentBean);
                } else {//解锁
                    viewModel.unLockFile(mContentBean);
                }

                break;
            }

            case R.id.btn_file_cancel: {
                dialog.dismiss();
                break;
            }
        }

    }

    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //实例化基类Binder，获取MyBinder作为服务的通讯载体。
            FileService.FileBinder binder = (FileService.FileBinder) service;
            // Stores the FileService binder so uploads and downloads can call it. Disconnection
            // does not clear it.
            mMyBinder = binder;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call in initData.
        unbindService(mServiceConnection);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Increments before the request, so the call asks for the next page after the last one
        // loaded.
        page++;

        viewModel.searchResult(mKeyWork, page, false, mClientId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resets the page to 0 and passes true to the view model, while load-more passes false.
        page = 0;
        viewModel.searchResult(mKeyWork, page, true, mClientId);
    }

    public void openMyPicture() {
        // Runs MediaGalleryManager.init inside an Observable composed with
        // RxHelper.rxSchedulerHelper. The single emission only signals that the gallery album can
        // open.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                //查询媒体文件夹和媒体文件列表
                MediaGalleryManager.init(TouHangApplication.sContext);
                // The emitted value is only a signal; onNext ignores it.
                emitter.onNext("");
            }
        }).compose(RxHelper.rxSchedulerHelper())
                .subscribe(new io.reactivex.Observer<String>() {

                    @Override
                    public void onError(Throwable throwable) {
                        // A failure during gallery setup is only printed, and the album screen is
                        // not opened.
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(String result) {

                        // Passes the current item, the client and the user to the album screen.
                        // pic_type carries the required type only during a version upload and is
                        // null otherwise.
                        Intent intent = new Intent(SearchWorkActivity.this, LocalAlbumActivity.class);
                        intent.putExtra("project_id", mContentBean.projectId);
                        intent.putExtra("DOCTYPE", 2);
                        intent.putExtra("is_Version", isNewVersion);
                        intent.putExtra("project_or_client", 2);//1.项目;2.client
                        intent.putExtra("client_id", mClientId);
                        intent.putExtra("client_name", mContentBean.parentName);
                        intent.putExtra("crm_type", crmType);
                        intent.putExtra("pic_type", isNewVersion ? mContentBean.type : null);
                        intent.putExtra("file_doc_id", mContentBean.docId);

                        intent.putExtra("USER_ID", viewModel.getUserId());
                        intent.putExtra("org_id", viewModel.getOrgId());
                        startActivity(intent);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void refPre() {
        super.refPre();

        // Reloads the results from page 0 through onRefresh.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public SearchWorkViewModel initViewModel() {
        // Built through RenrarenViewModelFactory, so the view model is scoped to this activity and
        // survives configuration changes.
        SearchWorkViewModel viewModel = ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SearchWorkViewModel.class);

        return viewModel;
    }
}
