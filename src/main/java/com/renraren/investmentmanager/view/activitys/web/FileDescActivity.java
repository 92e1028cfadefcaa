/*
 * Shows one document inside an embedded WebView, or in a full-screen video player when the file
 * name has a video or audio extension. It also connects the more-actions dialog to the
 * FileActionListener callbacks. initParam copies intent extras into fields. initData then sets up
 * the WebView, binds FileService, logs the preview and asks the view model for a preview or
 * download URL. The view model drives the screen through the LiveData events observed in
 * initViewObservable, and NewFileDialog calls back here to refresh lists, rename, lock, download,
 * edit online or upload a new version. The mIsEdit flag switches the screen to online-edit mode,
 * where network changes and onResume re-check the edit page's error state.
 */
package com.renraren.investmentmanager.view.activitys.web;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.DownLoadFileBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FileEditOnLineBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.db.FileFloatingDB;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.enums.FILE_MORE;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.enums.RECENTLY_OPEN_TYPE;
import com.renraren.investmentmanager.event.FileListRefreshEvent;
import com.renraren.investmentmanager.event.PaperListRefreshEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.ui.RDVideo;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.dialog.NewFileDialog;
import com.renraren.investmentmanager.ui.toast.XToast;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.FileOpenUtils;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.FileTransferClient;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastUtils2;
import com.renraren.investmentmanager.view.activitys.file.LocalAlbumActivity;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.FileDescViewModel;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import unnamed.ActivityFileDescBinding;
import unnamed.FileActionListener;
import unnamed.MarkerAnnotation;
import me.goldze.mvvmhabit.bus.RxBus;

public class FileDescActivity extends XBaseActivity<ActivityFileDescBinding, FileDescViewModel> implements FileActionListener {
    private int mDocSource;
    private String mRfsId;
    /**
     * Built by initData for FILE, PAPER and CHAT locations, and rebuilt by the startEvent and
     * reloadEvent observers. renameFile, the lock callbacks, closeEvent, userNameEvent and the
     * three buttons dereference it, so one of those paths must have run first.
     */
    private NewFileDialog mNewFileDialog;
    private String mFileName;
    private String mDocId;
    private String mFileUrl;
    /**
     * Falls back to 1, not 0, when the "file_size" extra is absent; it is passed as-is to
     * getPreViewUrl.
     */
    private long mFileSize;
    /**
     * Shown in errorContainer when the network drops during editing, or when wpsErrorEvent reports
     * false; tapping it retries getWPSError.
     */
    private View mNetWorkErrorView;
    private String seqId;
    private boolean mIsChat;
    /**
     * Deserialized from the "file_desc" extra and may be null. showMoreDialog puts in a
     * placeholder whose createBy is -1 before any upload path, but most other uses read its fields
     * directly.
     */
    private FileBean.ContentBean mFileContent;
    private FileLocation mFileLocation;
    private int mOrgId;//组织ID
    private int mUserId;//用户ID
    private String mProjectName;
    private int mProjectId;
    private boolean mProjectIsEnd;
    /**
     * Only recycled, and only if set: once before entering edit mode and once on each new intent.
     */
    private XToast<XToast<?>> mXToastXToast;
    /**
     * Error view used when wpsErrorEvent reports true; like mNetWorkErrorView, a tap re-runs
     * getWPSError with the current document's identifiers.
     */
    private View mInflate;
    /**
     * Acts only while mIsEdit is true. Registered in initData and unregistered in onDestroy.
     */
    private NetworkUtils.OnNetworkStatusChangedListener listener=new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onDisconnected() {
            if(!mIsEdit){
                return ;
            }
            // A View can have only one parent, so the container is emptied before the shared error
            // view is added again; adding it while still attached would throw
            // IllegalStateException.
            binding.errorContainer.removeAllViews();
            binding.errorContainer.addView(mNetWorkErrorView);
            binding.errorContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            if(!mIsEdit){
                return ;
            }
            // Reconnecting fires closeEvent, whose observer clears the error container and asks
            // NewFileDialog to re-check online editing, the same path used when the error state
            // clears.
            viewModel.closeEvent.call();
        }
    };
    /**
     * Null until onServiceConnected runs. Non-chat downloads, photo uploads and newVersion all
     * call it, so they depend on the bind having completed.
     */
    private FileService.FileBinder mMyBinder;
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes FileService hands back a FileBinder from its bind; any other
            // IBinder would throw ClassCastException here.
            FileService.FileBinder binder = (FileService.FileBinder) service;
            mMyBinder = binder;
        }
    };

    /**
     * Bottom sheet offering gallery, camera or local-file upload of a new version; each upload
     * branch first makes sure mFileContent is non-null.
     */
    @MarkerAnnotation
    private void showMoreDialog(){
        LikeIOSDialog dialog = new LikeIOSDialog(this, R.layout.dialog_file_more_version_layout);
        dialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_selectpic_upload:
                        dialog.dismiss();
                        if (mFileContent == null) {
                            mFileContent = new FileBean.ContentBean(1);
                            mFileContent.createBy=-1;
                        }
                        //打开图库
                        String fileType = FileTypeUtils2.getResourceTypeName(mFileContent.type);
                        FileTypeUtils2.FileTypeIcons.getResourceByFileType(fileType);
                        // Gallery upload continues only when the current file's type maps to
                        // exactly this image-group name; otherwise a toast lists the current type
                        // and nothing opens.
                        if (!TextUtils.equals(fileType, "png,jpg,jpeg,gif,bmp,png,webp,PNG,JPG,JPEG,GIF,BMP,PNG,WEBP")) {
                            ToastUtils2.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) +mFileContent.type );
                            return;
                        }
                        // Hands the current document id and type to LocalAlbumActivity, which
                        // receives the version-upload extras built in openPicture.
                        openPicture(mFileContent.docId,mFileContent.type,mFileContent.auditProjectId);
                         break;
                    case R.id.tv_opencam_upload:
                        dialog.dismiss();
                        BuriedPointReporter.currencyBuriedPoint(R.string.dj_paizhaoshangchuan);
                        if (mFileContent == null) {
                            mFileContent = new FileBean.ContentBean(1);
                            mFileContent.createBy=-1;
                        }
                        openCamera();
                        break;
                    case R.id.tv_locolfile_upload:
                        dialog.dismiss();
                        BuriedPointReporter.currencyBuriedPoint(R.string.dj_bendiwenjianshangchuan);
                        if (mFileContent == null) {
                            mFileContent = new FileBean.ContentBean(1);
                            mFileContent.createBy=-1;
                        }
                        openFile();
                        break;
                    // Both the fullscreen and back entries simply close the activity.
                    case R.id.fullscreen:
                        //全屏
                        finish();
                        break;
                    case R.id.back://返回
                        finish();
                        break;
                }
            }
        });
        dialog.show(Gravity.BOTTOM);
    }

    @Override
    public void createFileLink(FileLocation location) {
        if (location == FileLocation.FILE) RxBus.getDefault().post(new FileListRefreshEvent());
        else if (location == FileLocation.PAPER) RxBus.getDefault().post(new PaperListRefreshEvent());
    }

    @Override
    public void uploadNewVersion(FileLocation location) {
           // Shows the upload-source sheet after a 500 ms timer instead of straight away.
           RxHelper.timer(500,()->{showMoreDialog();});
    }

    @Override
    public void deleteFile(FileLocation location) {
        if (location == FileLocation.FILE) RxBus.getDefault().post(new FileListRefreshEvent());
        else if (location == FileLocation.PAPER) RxBus.getDefault().post(new PaperListRefreshEvent());
        finish();
    }

    @Override
    public void downLoadFile(FileLocation location) {
        if (location == FileLocation.CHAT) {
            viewModel.fileName.set(mFileContent.docName);
            viewModel.downloadCommand.execute();
        } else {
            mMyBinder.downLoadFile(String.format("https://docs.example/app/rfs/download/%s", mFileContent.docId), mFileContent.docName, mFileContent.docId, mFileContent.rfsId, com.renraren.investmentmanager.utils.FileUtils.getFileExtension(mFileContent.docName), mUserId, mOrgId);
        }
    }

    @Override
    public void fileEditOnLine(FileLocation location, FileEditOnLineBean fileEditOnLineBean) {
        if (mIsEdit) {
            return;
        }
        if (mXToastXToast != null) mXToastXToast.recycle();
        mIsEdit = true;
        binding.webView.loadUrl(fileEditOnLineBean.onlineEditUrl);
        binding.errorContainer.removeAllViews();
        binding.errorContainer.setVisibility(View.GONE);
        OperationLogHelper.addFileEditLog(mFileContent);
        viewModel.wpsHintVisible.set(false);
    }

    @Override
    public void renameFile(String name, FileLocation location) {
        if (location == FileLocation.FILE) RxBus.getDefault().post(new FileListRefreshEvent());
        else if (location == FileLocation.PAPER) RxBus.getDefault().post(new PaperListRefreshEvent());
        mFileContent.docName = name;
        mNewFileDialog.updateFileName(name);
        viewModel.setProjectName(name);
    }

    @Override
    public void unlockFile() {
        mFileContent.lockState = "-1";
        mNewFileDialog.updateLockState("-1");
    }

    @Override
    public void lockFile() {
        mFileContent.lockState = "1";
        mNewFileDialog.updateLockState("1");
    }

    @Override
    public void allCallOn() {

    }

    @Override
    public void otherOpen(FileLocation location) {
        if (location == FileLocation.CHAT) {
            viewModel.setDownLoadEndListener(path -> {
                File file = new File(path);
                FileOpenUtils.getInstance().openFile(this, file);
            });
            viewModel.fileName.set(mFileContent.docName);
            viewModel.downLoading.set(false);
            viewModel.downloadCommand.execute();
        }
    }

    @Override
    public void fileFloat(FileLocation location, FileFloatingDB localFileDB) {
        // 如果在预览中则进行截屏
        if (viewModel.previewVisible.get()) {
            try {
                float scale = binding.webView.getScale();
                // WebView的总高度
                float contentHeight = binding.webView.getContentHeight();
                // The bitmap covers the scaled content height, truncated to int; for example,
                // contentHeight 1200 at scale 1.5 gives 1800 pixels.
                int bitmapHeight = (int) (contentHeight * scale);
                Bitmap returnedBitmap = Bitmap.createBitmap(binding.webView.getWidth(), bitmapHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                Paint paint = new Paint();
                canvas.drawBitmap(returnedBitmap, 0, binding.webView.getHeight(), paint);
                binding.webView.getX5WebViewExtension().snapshotVisible(canvas, false, false, false, false);
                localFileDB.setFileThumbnail(FileUtils.saveBitmap(returnedBitmap));
                viewModel.updateFileFloat(localFileDB);
            } catch (NullPointerException ignored) {
            }
        }
        finish();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_file_desc;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public FileDescViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建FileDescViewModel
        FileDescViewModel viewModel = ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(FileDescViewModel.class);
        return viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        mDocId = getIntent().getStringExtra("file_doc_id");
        mRfsId = getIntent().getStringExtra("rfs_id");
        mFileName = getIntent().getStringExtra("file_name");
        mFileUrl = getIntent().getStringExtra("file_url");
        mFileSize = getIntent().getLongExtra("file_size", 1);
        mIsChat = getIntent().getBooleanExtra("is_chat", false);
        seqId = getIntent().getStringExtra("seq_id");
        mDocSource = getIntent().getIntExtra("file_source", 0);
        mOrgId = getIntent().getIntExtra("org_id", 0);
        mFileLocation = (FileLocation) getIntent().getSerializableExtra("file_location");
        mFileContent = (FileBean.ContentBean) getIntent().getSerializableExtra("file_desc");
        mProjectName = getIntent().getStringExtra("project_name");
        mProjectId = getIntent().getIntExtra("project_id", 0);
        mProjectIsEnd = getIntent().getBooleanExtra("project_is_end", false);
        mUserId = getIntent().getIntExtra("USER_ID", 0);
    }

    @Override
    public void initData() {
        super.initData();
        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript and DOM storage are turned on because both the preview and online-edit pages
        // are loaded into this WebView.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true); //设置支持缩放
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件,若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        viewModel.setIsChat(mIsChat);
        // A value of 0 means the extra was absent; the view model's current organisation and user
        // are used instead, and the organisation is also copied into the content bean.
        if (mOrgId == 0) mOrgId = viewModel.getOrgId();
        if (mFileContent != null) {
            if (mFileContent.orgId == 0) mFileContent.orgId = mOrgId;
        }
        if (mUserId == 0) {
            mUserId = viewModel.getUserId();
        }
        mInflate = View.inflate(this, R.layout.state_error_edit, null);
        mInflate.setOnClickListener(v -> {
            // Retries the edit page's error check with the same organisation, project, user,
            // source, document and version; this needs mFileContent to be non-null.
            viewModel.getWPSError(mOrgId, mFileContent.projectId, mUserId, mFileContent.docSource, mFileContent.docId, mFileContent.docVersionNumber);
        });
        mNetWorkErrorView = View.inflate(this, R.layout.state_network_error, null);
        mNetWorkErrorView.setOnClickListener(v -> {

            viewModel.getWPSError(mOrgId, mFileContent.projectId, mUserId, mFileContent.docSource, mFileContent.docId, mFileContent.docVersionNumber);
        });
        viewModel.setProjectName(mProjectName);
        NetworkUtils.registerNetworkStatusChangedListener(listener);
        try {
            // The settings extension call is wrapped so that any exception, including a null
            // extension, is only logged and the preview continues.
            binding.webView.getSettingsExtension().setForcePinchScaleEnabled(true);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        // A preview log entry is written only outside edit mode.
        if (!mIsEdit) {
            OperationLogHelper.addFilePreLog(mFileContent, mFileLocation);
        }
        // For FILE and PAPER, shows the link and edit icons, builds the dialog and records a
        // recently-opened preview. The location argument is 0 for FILE and 1 for PAPER. The id
        // uses the content's docId or falls back to mDocId, and a non-numeric value makes parseInt
        // throw NumberFormatException.
        if (mFileLocation == FileLocation.FILE || mFileLocation == FileLocation.PAPER) {
            viewModel.setLinkIconVisible(View.VISIBLE);
            viewModel.setEditIconVisible(View.VISIBLE);
            mNewFileDialog = new NewFileDialog(this);
            mNewFileDialog.init(mFileContent, mProjectName, mFileLocation,
                    mProjectId, mUserId == 0 ? viewModel.getUserId() : mUserId,
                    mProjectIsEnd, mFileContent.parentName, this);
            mNewFileDialog.isPreviewEnter();
            viewModel.saveLatelyOperationsFile(2, "" + mFileContent.id, "" + mOrgId,
                    mFileContent.projectId, mFileLocation == FileLocation.FILE ? 0 : 1, mFileContent.docType, RECENTLY_OPEN_TYPE.PREVIEW.index, mFileContent.docName, Integer.parseInt(mFileContent.docId == null ? mDocId : mFileContent.docId), "", mFileContent.rfsId, null);
        }
        // Chat files get the dialog with the message seqId. A download URL is fetched up front and
        // kept in viewModel.url, and the loading dialog is dismissed once it arrives.
        if (mFileLocation == FileLocation.CHAT) {
            viewModel.setEditIconVisible(View.VISIBLE);
            mNewFileDialog = new NewFileDialog(this);
            mNewFileDialog.init(mFileContent, mProjectName, mFileLocation,
                    mProjectId, mUserId == 0 ? viewModel.getUserId() : mUserId,
                    mProjectIsEnd, mFileContent.parentName, this);
            mNewFileDialog.setSeqId(seqId);
            viewModel.getDownLoadUrl(Integer.parseInt(mDocId), mRfsId, false, new ResultObserver<BaseResponse<DownLoadFileBean>>() {
                @Override
                public void onResult(BaseResponse<DownLoadFileBean> baseResponse) {
                    ToastUtils2.dismissLoadingDialog();
                    viewModel.url = baseResponse.data.url;
                }
            });
            if(mFileLocation==FileLocation.FILE_GROUP){
                viewModel.saveLatelyOperationsFile(1, "" + mFileContent.id, "" + mOrgId,
                        mFileContent.projectId, mFileContent.docSource, mFileContent.docType, RECENTLY_OPEN_TYPE.PREVIEW.index, mFileContent.docName, Integer.parseInt(mFileContent.docId), "", mFileContent.rfsId, null);
            }
        }
        // The client dismisses the loading dialog when a page finishes. Returning false from
        // shouldOverrideUrlLoading lets the WebView follow links itself.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                //结束
                ToastUtils2.dismissLoadingDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return false;
            }

        });
        // Bound with BIND_AUTO_CREATE so the service starts if needed; onDestroy unbinds it.
        Intent intent = new Intent(this, FileService.class);
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
        viewModel.setProjectNameVisible(View.VISIBLE);
        // Replaces the header set from mProjectName a few lines above with the file name.
        viewModel.setProjectName(mFileName);
        // In edit mode, mFileUrl is loaded as the edit page and the preview lookup is skipped.
        if (mIsEdit) {
            //编辑状态
            binding.webView.loadUrl(mFileUrl);
            return;
        }
        //预览文件
        if (FileTypeUtils2.getFileIsVideo(com.renraren.investmentmanager.utils.FileUtils.getFileExtension(mFileName)) || FileTypeUtils2.getFileIsMusic(com.renraren.investmentmanager.utils.FileUtils.getFileExtension(mFileName))) {
            if (!TextUtils.isEmpty(mFileUrl)) tryOpenVideo(mFileUrl);
            else if (mDocId != null) {
                viewModel.getDownLoadUrl(Integer.parseInt(mDocId), mRfsId, true, new ResultObserver<BaseResponse<DownLoadFileBean>>() {
                    @Override
                    public void onResult(BaseResponse<DownLoadFileBean> baseResponse) {
                        tryOpenVideo(baseResponse.data.url);
                    }
                });
            }
        } else viewModel.getPreViewUrl(mDocId, mRfsId, mFileName, mIsChat, mFileSize, mFileUrl, seqId, mOrgId, mProjectId, mDocSource, mFileLocation);
    }

    /**
     * If no activity can handle playback, falls back to the web preview path with the same
     * parameters.
     */
    public void tryOpenVideo(String url) {
        try {
            openVideo(url);
        } catch (ActivityNotFoundException e) {
            viewModel.getPreViewUrl(mDocId, mRfsId, mFileName, mIsChat, mFileSize, mFileUrl, seqId, mOrgId, mProjectId, mDocSource, mFileLocation);
        }
    }

    public void openVideo(String url) throws ActivityNotFoundException {
        // runOnUiThread runs the block at once when already on the main thread; otherwise it posts
        // it there, because the URL may arrive from a network callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils2.dismissLoadingDialog();
                Jzvd.startFullscreenDirectly(FileDescActivity.this, RDVideo.class, url, mFileName);
            }
        });
    }

    /**
     * Starts LocalAlbumActivity in version mode (is_Version true, DOCTYPE 0) for the current
     * folder. User and organisation ids come from the view model, not from the fields.
     */
    public void openPicture(String fileId,String type,int auditProjectId) {
        Intent intent = new Intent(this, LocalAlbumActivity.class);
        intent.putExtra("project_id", mProjectId);
        intent.putExtra("parent_id", mFileContent.parentId);
        intent.putExtra("path_name", mFileContent.parentName);
        intent.putExtra("project_or_client", 1);
        intent.putExtra("DOCTYPE", 0);
        intent.putExtra("is_Version", true);
        intent.putExtra("file_doc_id", fileId);
        intent.putExtra("pic_type",type);
        intent.putExtra("USER_ID", viewModel.getUserId());
        intent.putExtra("org_id", viewModel.getOrgId());
        startActivity(intent);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Rebuilds the dialog from the current fields before running the open-in-other-app check,
        // so the check sees up-to-date content.
        viewModel.reloadEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                mNewFileDialog = new NewFileDialog(FileDescActivity.this);
                mNewFileDialog.init(mFileContent, mProjectName, mFileLocation,
                        mProjectId, mUserId == 0 ? viewModel.getUserId() : mUserId,
                        mProjectIsEnd, mFileContent.parentName, FileDescActivity.this);
                mNewFileDialog.otherOpenBefCheck();
            }
        });
        // Loads the preview URL. 500 ms later the hint is hidden, then shown again only if
        // defaultVisibility is 0, which is View.VISIBLE.
        viewModel.previewPath.observe(FileDescActivity.this,url->{
            binding.webView.loadUrl(url);
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.wpsHintVisible.set(false);
                    if(viewModel.defaultVisibility.get()==0){
                        viewModel.wpsHintVisible.set(true);
                    }
                }
            },500);
        });
        viewModel.fileIconRes.observe(this, integer -> {
            // Shows the icon resource for the file type, with the generic "othertype" image as the
            // fallback.
            ImageLoadUtils.loadPic(binding.fileIcon, integer, R.mipmap.othertype);
        });
        // Opens a locally downloaded file with an external app chosen by FileOpenUtils.
        viewModel.previewPathEvent.observe(this, path -> {
            File file = new File(path);
            FileOpenUtils.getInstance().openFile(this, file);
        });
        // Asks whether to replace an outdated local copy. "Yes" downloads the previewable file
        // again; "No" only closes the dialog.
        viewModel.versionUpdateEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                LikeIOSDialog dialog = new LikeIOSDialog(FileDescActivity.this, R.layout.dialog_two_button);
                dialog.setTitle(ResourceUtils.getStringById(R.string.the_version_of_this_file_you_downloaded_locally_is_detected_to_be_low_and_it_is_recommended_to_update_to_a_new_version__cancel__update_the_version));
                TextView tvYes = dialog.getView().findViewById(R.id.tv_yes);
                tvYes.setText(ResourceUtils.getStringById(R.string.update_the_version));
                dialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialogPlus, View view) {
                        switch (view.getId()) {
                            case R.id.tv_yes:
                                dialogPlus.dismiss();
                                viewModel.downLoadCanPreFile();
                                break;
                            case R.id.tv_no:
                                dialogPlus.dismiss();
                                break;
                        }
                    }
                });
                dialog.show(Gravity.CENTER);
            }
        });
        // Opens the more-actions dialog. For FILE and PAPER, it first fetches fresh file info and
        // copies its xbType into mFileContent; other locations open at once.
        viewModel.startEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                Runnable runnable=()->{
                    mNewFileDialog = new NewFileDialog(FileDescActivity.this);
                    mNewFileDialog.init(mFileContent, mProjectName, mFileLocation,
                            mProjectId, mUserId == 0 ? viewModel.getUserId() : mUserId,
                            mProjectIsEnd, mFileContent.parentName, FileDescActivity.this);
                    mNewFileDialog.isPreviewEnter();
                    mNewFileDialog.show();
                };
                if(mFileLocation==FileLocation.FILE||mFileLocation==FileLocation.PAPER){
                    viewModel.getFileInfo(mOrgId, mProjectId, mUserId, mFileContent, new ActionCallback<FileBean.ContentBean>() {
                        @Override
                        public void call(FileBean.ContentBean contentBean) {
                            mFileContent.xbType = contentBean.xbType;
                            runnable.run();
                        }
                    });
                }else {
                    runnable.run();
                }
            }
        });
        // Asks the dialog to create a file link once the user-name event arrives; mNewFileDialog
        // must already exist.
        viewModel.userNameEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                mNewFileDialog.createFileLink();
            }
        });
        viewModel.closeEvent.observe(this, aVoid -> {
            binding.errorContainer.removeAllViews();
            binding.errorContainer.setVisibility(View.GONE);
            mNewFileDialog.checkFileCanEditOnLine();
        });
        // true shows the mInflate error view and false the network error view. The container is
        // emptied first, so only one view is ever attached.
        viewModel.wpsErrorEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isECError) {
                binding.errorContainer.setVisibility(View.VISIBLE);
                binding.errorContainer.removeAllViews();
                if (isECError) {
                    binding.errorContainer.addView(mInflate);
                } else {
                    binding.errorContainer.addView(mNetWorkErrorView);
                }
            }
        });
        binding.downloadButton.setOnClickListener(view->{
            viewModel.downLoadCanPreFile();
        });
        // Both buttons log a click for analytics and then defer to the dialog's checks, rather
        // than acting directly.
        binding.editButton.setOnClickListener(view->{
            BuriedPointReporter.clickDocumentType(FILE_MORE.CLICK_DOC_MORE_ONLINE_EDITING.index);
            mNewFileDialog.checkFileCanEditOnLine();
        });
        binding.openOtherButton.setOnClickListener(view->{
            BuriedPointReporter.clickDocumentType(FILE_MORE.CLICK_DOC_MORE_OPEN_OTHER_APPLICATIONS.index);
            mNewFileDialog.otherOpenBefCheck();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 104) {
                //照相获取拍照的照片
                String absPath = FileUtils.checkFile(imageUri);
                // The photo is read from imageUri and its rotation corrected. It is uploaded only
                // when the current type, lower-cased, is "jpg": "JPG" passes, "png" is rejected
                // with a toast.
                String amendRotatePhotoPath = PhotoUtils.amendRotatePhoto(absPath, this);
                if (!TextUtils.equals(mFileContent.type.toLowerCase(), "jpg")) {
                    ToastUtils2.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mFileContent.type);
                    return;
                }
                // Uploads the photo as a new version of the current document under its parent
                // folder, with the upload location set to PHOTO.
                mMyBinder.upLoadFile(new File(amendRotatePhotoPath), mProjectId, mFileContent.parentId, "" + mFileContent.auditProjectId, 0, "上传新版本", mFileContent.docId, mFileContent.parentName, 0, "", mUserId, mOrgId, DocumentUploadLocation.PHOTO);
            }
            if (requestCode == 101) {
                if (data == null) {
                    return;
                }
                String filePath = FileUtils.checkFile(data);
                String fileType = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(filePath);
                if (!TextUtils.isEmpty(filePath)) {
                    Bundle arguments = new Bundle();
                    // If the current type maps to the generic doctype icon, the picked file must
                    // map to that same icon. Otherwise the extensions must match ignoring case:
                    // current "DOCX" with picked "docx" passes, "pdf" is rejected.
                    int fileTypeIcon = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(mFileContent.type));
                    if (fileTypeIcon == R.mipmap.doctype) {
                        int resourceByFileType = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(fileType));
                        if (fileTypeIcon != resourceByFileType) {
                            ToastUtils2.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) +mFileContent.type );
                            return;
                        }
                        newVersion(filePath);
                    } else {
                        if (!mFileContent.type.equalsIgnoreCase(fileType)) {
                            ToastUtils2.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) +mFileContent.type );
                            return;
                        }
                        newVersion(filePath);
                    }
                }
            }
        } else if (resultCode == 1 && requestCode == 2048) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // Only the first selected session is used; a null or empty selection does nothing.
            ChatSessionsBean[] selectSession = (ChatSessionsBean[]) bundle.getSerializable("select_session_result");
            if (selectSession == null || selectSession.length <= 0) {
                return;
            }
            Bundle newBundle = new Bundle();
            newBundle.putString("session_id", selectSession[0].sessionId);
            // Changes the cached content before sharing it: source 0, organisation name and id
            // from the view model, and the project name. The modified bean is what ChatActivity
            // receives.
            mFileContent.orgName=viewModel.getOrgName();
            mFileContent.docSource = 0;
            mFileContent.orgId = viewModel.getOrgId();
            mFileContent.projectName=mProjectName;
            newBundle.putSerializable("session_user_data", mFileContent);
            startActivity(ChatActivity.class, newBundle);
        }
    }

    /**
     * Same upload as the camera branch, but it takes the user and organisation ids from the view
     * model instead of mUserId and mOrgId.
     */
    public void newVersion(String filePath) {
        mMyBinder.upLoadFile(new File(filePath), mProjectId, mFileContent.parentId, mFileContent.auditProjectId + "", 0, "上传新版本", mFileContent.docId, mFileContent.parentName, 0, "", viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
    }

    @Override
    public void onBackPressed() {
        Jzvd.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        viewModel.deleteCurrentDownLoadFile();
        unbindService(mServiceConnection);
        FileTransferClient.getInstance().stop();
        NetworkUtils.unregisterNetworkStatusChangedListener(listener);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(mXToastXToast!=null) mXToastXToast.recycle();
        mDocId = intent.getStringExtra("file_doc_id");
        mRfsId = intent.getStringExtra("rfs_id");
        mFileName = intent.getStringExtra("file_name");
        mFileUrl = intent.getStringExtra("file_url");
        mFileSize = intent.getLongExtra("file_size", 1);
        seqId = intent.getStringExtra("seq_id");
        mDocSource = intent.getIntExtra("file_source", 0);
        mIsChat = intent.getBooleanExtra("is_chat", false);
        mOrgId = intent.getIntExtra("org_id", 0);
        mFileLocation = (FileLocation) intent.getSerializableExtra("file_location");
        mFileContent = (FileBean.ContentBean) intent.getSerializableExtra("file_desc");
        mProjectName = intent.getStringExtra("project_name");
        mProjectId = intent.getIntExtra("project_id", 0);
        mProjectIsEnd = intent.getBooleanExtra("project_is_end", false);
        mUserId = intent.getIntExtra("USER_ID", 0);
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_file_compile_ye));
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_file_preview_ye));
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_file_desc_page));
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsEdit) {
            viewModel.getWPSError(mOrgId, mFileContent.projectId, mUserId, mFileContent.docSource, mFileContent.docId, mFileContent.docVersionNumber);
        }
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_file_compile_ye));
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_file_preview_ye));
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_file_desc_page));
    }

    /**
     * Becomes true in fileEditOnLine. It gates the network listener, the preview log, the edit
     * branch of initData and the check in onResume.
     */
    private boolean mIsEdit = false;
}
