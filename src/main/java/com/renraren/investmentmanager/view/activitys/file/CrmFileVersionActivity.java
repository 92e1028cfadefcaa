/*
 * Shows the paged version history of one document and lets the user download a version, restore
 * one, or upload a new version from the file picker, the camera or the album. initParam reads the
 * intent extras, and initData uses them to configure the view model and adapter, start a
 * pull-to-refresh and bind FileService. The view model reports through LiveData events: a download
 * goes straight to the service binder, an upload opens a choice dialog unless the file is locked,
 * and a restore asks for confirmation first. Picker and camera results return through
 * onActivityResult, which checks the extension against the document's type and hands the file to
 * the binder; a result that arrives before the binder connects is kept in mPendingResult and
 * replayed in onServiceConnected. A clientId of zero selects the project-side upload arguments and
 * any other value the client-side ones.
 */
package com.renraren.investmentmanager.view.activitys.file;

import android.content.ComponentName;
import android.content.Context;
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
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.MediaGalleryManager;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.CrmFileVersionViewModel;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.CrmFileVersionBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.MarkerAnnotation;

public class CrmFileVersionActivity extends XBaseActivity<CrmFileVersionBinding, CrmFileVersionViewModel> implements OnLoadMoreListener, OnRefreshListener, OnClickListener {

    //页码
    private int page = 1;

    //文档id
    private String mDocId;

    //文档验证值
    private String mRsfId;

    //文档名字
    private String mFileName;

    //待上传的文件
    private File mFile;

    //文件后缀名
    private String mFileType;

    //是文件还是底稿
    private boolean mIsFile;

    /**
     * Read from the "finnacing_type" extra and passed unchanged with every version-list request.
     */
    private int type;
    private String clientName;
    /**
     * Zero, which is also the default when the extra is absent, selects the project upload path
     * and album extras; any other value selects the client path.
     */
    private int clientId;
    private String crmType;

    /**
     * When true, the client-side upload appends a fixed suffix to clientName to form the target
     * path name.
     */
    private boolean isTop;
    private int orgId;
    private int userId;
    private int mParentId;
    private boolean mIsPaper;
    private int auditProjectId;
    private String mTitle;
    /**
     * Any value other than "-1" blocks new uploads in the uploadEvent observer. initParam
     * overwrites this default with the extra, which can be null; a null value also counts as
     * locked.
     */
    private String lockState = "-1";
    private int mFileId;
    private int mAuditStagte;
    private boolean mProjectIsEnd;


    /**
     * Stays null until onServiceConnected runs. The download call below uses it directly, and a
     * result that arrives before it waits in mPendingResult.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * Holds at most one deferred activity result, so a second result that arrives before the
     * connection replaces the first.
     */
    private Runnable mPendingResult;

    /**
     * 初始化SmartRefreshLayout
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        // Load-more stays off while the list is shorter than the screen, so a short first page
        // does not trigger a request for page 2.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);        //禁止越界拖动
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // Calls onRefresh, which loads page 1, so the list fills without user action.
        binding.refreshLayout.autoRefresh();
    }

    @MarkerAnnotation
    private void showMoreDialog() {
        // The dialog's buttons report to this activity's onClick, which maps each one to the file
        // picker, the camera or the album.
        LikeIOSDialog likeIOSDialog = new LikeIOSDialog(this, R.layout.dialog_file_more_version_layout);
        likeIOSDialog.setOnClickListener(this);
        likeIOSDialog.show(Gravity.BOTTOM);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_crm_file_version;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_wenjianbanben);
        // Set before initSmartLayout starts the first request. The upload and download calls later
        // read these ids back through getUserId and getOrgId.
        viewModel.setConfig(orgId, userId);
        viewModel.setAdapter(binding.recyclerView, mFileName, mFileType, lockState, mDocId, mFileId, mAuditStagte, mProjectIsEnd);
        initSmartLayout();

        // The tip shows only when the is_paper extra is false.
        binding.paperTip.setVisibility(mIsPaper ? View.GONE : View.VISIBLE);
        // Binding is asynchronous: mMyBinder stays null until onServiceConnected, which is why
        // onActivityResult may have to defer its work.
        bindService(new Intent(this, FileService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void initParam() {
        super.initParam();
        // An absent string extra leaves its field null and an absent int extra leaves it zero. A
        // missing file_lockstate therefore makes the file count as locked.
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
    public CrmFileVersionViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(CrmFileVersionViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // These three events only drive the refresh layout: they end a refresh, end a load-more,
        // or start a new refresh that reloads page 1 through onRefresh.
        viewModel.finishRefresh.observe(this, v -> binding.refreshLayout.finishRefresh());
        viewModel.reloadEvent.observe(this, v -> binding.refreshLayout.autoRefresh());
        viewModel.finishLoadMore.observe(this, v -> binding.refreshLayout.finishLoadMore());
        // docId arrives as a string and is parsed here, so a non-numeric id throws
        // NumberFormatException.
        viewModel.downloadEvent.observe(this, bean ->
                mMyBinder.downLoadVersionFile(bean.docName, Integer.parseInt(bean.docId), bean.docRfs, mFileType,
                        viewModel.getUserId(), viewModel.getOrgId()));
        viewModel.uploadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void integer) {
                // Only lockState "-1" means unlocked; any other value, including null, shows a
                // toast instead of the upload options.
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
                // Only tv_yes calls viewModel.reload with the chosen version, and tv_no just
                // dismisses. Any other view id leaves the dialog open.
                final LikeIOSDialog likeIOSDialog = new LikeIOSDialog(CrmFileVersionActivity.this, R.layout.dialog_two_button);
                likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string.confirm_to_restore_the_file_to_the_version_of_the_content__restore_will_generate_a_new_version__cancel__confirm));
                likeIOSDialog.setOnClickListener(new OnClickListener() {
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
                likeIOSDialog.show(Gravity.CENTER);
            }
        });
    }


    /**
     * 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at page 1 and passes true as the flag; onLoadMore passes
        // false.
        page = 1;
        viewModel.getFileVersionList(1, mDocId, true, mIsFile, type);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is incremented before the request, so the first load-more after a refresh asks for
        // page 2.
        page++;
        viewModel.getFileVersionList(page, mDocId, false, mIsFile, type);
    }


    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Replays at most one deferred onActivityResult call, then clears it so it does not
            // run again on a later connection.
            mMyBinder = (FileService.FileBinder) service;
            if (mPendingResult != null) {
                mPendingResult.run();
                mPendingResult = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

    };

    @Override
    protected void onDestroy() {
        // Pairs the bindService call in initData.
        unbindService(mServiceConnection);
        super.onDestroy();
    }


    private void checkPictureFileType(Void v) {

        //检查图片文件类型,看看判断是不是一样的类型
        String mRFileType = FileTypeUtils2.getResourceTypeName(viewModel.fileVersionList.get(0).docName.substring(viewModel.fileVersionList.get(0).docName.lastIndexOf(".") + 1));
        FileTypeUtils2.FileTypeIcons.getResourceByFileType(mRFileType);
        // The album opens only when the type name equals this exact string. Otherwise a toast
        // names the newest version's extension as the allowed type.
        if (TextUtils.equals(mRFileType, "png,jpg,jpeg,gif,bmp,png,webp,PNG,JPG,JPEG,GIF,BMP,PNG,WEBP")) {
            openPicture();
        } else {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + viewModel.fileVersionList.get(0).docName.substring(viewModel.fileVersionList.get(0).docName.lastIndexOf(".") + 1));
        }
    }

    /**
     * 从相册选取图片
     */
    @Override
    public void openPicture() {
        // MediaGalleryManager.init runs on the schedulers that RxHelper supplies, and the single
        // empty emission then opens LocalAlbumActivity from onNext.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                MediaGalleryManager.init(TouHangApplication.sContext);
                emitter.onNext("");
            }
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(new io.reactivex.Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                Intent intent = new Intent(CrmFileVersionActivity.this, LocalAlbumActivity.class);
                // The newest version's id goes out as parent_id and its docId as file_doc_id.
                intent.putExtra("parent_id", viewModel.fileVersionList.get(0).id);
                // A clientId of zero sends project extras: the project id, project_or_client 1,
                // DOCTYPE 0 and the title as the path. Otherwise it sends client extras:
                // project_or_client 2, DOCTYPE 2, project id 0 and the client name as the path.
                if (clientId == 0) {

                    intent.putExtra("project_id", viewModel.fileVersionList.get(0).projId);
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
                intent.putExtra("file_doc_id", viewModel.fileVersionList.get(0).docId);
                intent.putExtra("client_id", clientId);
                intent.putExtra("crm_type", crmType);
                intent.putExtra("client_name", clientName);
                intent.putExtra("USER_ID", viewModel.getUserId());
                intent.putExtra("org_id", viewModel.getOrgId());
                // pic_type carries the newest version's extension, computed the same way as in
                // checkPictureFileType.
                intent.putExtra("pic_type", viewModel.fileVersionList.get(0).docName.substring(viewModel.fileVersionList.get(0).docName.lastIndexOf(".") + 1));
                startActivity(intent);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });



    }

    private void openCamera(Void v) {
        Intent open = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // mFileName is replaced with the photo path here; the request-400 branch of
        // onActivityResult reads it back to find the captured image.
        mFileName = PathConstants.PHOTO_DIR + System.currentTimeMillis() + ".jpg";
        // Below Android N a plain file Uri is passed. From N on, the file is shared through the
        // FileProvider authority formed from the package name plus ".fileprovider".
        open.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(new File(mFileName)) : FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(mFileName)));
        startActivityForResult(open, 400);
    }

    private void openFilePicker(Void v) {
        Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is offered; the extension check in onActivityResult then rejects files
        // whose type differs from the document's.
        getContentIntent.setType("*/*");
        getContentIntent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(getContentIntent, 401);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) {
            return;
        }


        if (resultCode == RESULT_OK) {
            // Until the service connects, the whole call is captured and replayed in
            // onServiceConnected with the same arguments. super.onActivityResult then runs a
            // second time.
            if (mMyBinder == null) {
                mPendingResult = () -> onActivityResult(requestCode, resultCode, data);
                return;
            }
            if (requestCode == 400) {
                // The photo's rotation is corrected first, and the corrected path is the one
                // uploaded.
                String amendPictureRotate = PhotoUtils.amendRotatePhoto(mFileName, this);
                // The photo is saved under a .jpg name, so a camera version is accepted only when
                // the document's own type is jpg, ignoring case.
                if (!mFileType.equalsIgnoreCase("jpg")) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mFileType);
                    return;
                }
                mFile = new File(amendPictureRotate);
                // A file rejected by isFileCanUpload shows a toast, and nothing is uploaded.
                if (FileUtils.isFileCanUpload(mFile)) {

                    // A clientId of zero uploads under the project, with the parent id, audit
                    // project id and title. Otherwise the upload targets the client by client id
                    // and crmType, with parent 0.
                    if (clientId == 0) {

                        mMyBinder.upLoadFile(mFile, 0, mParentId, auditProjectId + "", 0,
                                "\u4e0a\u4f20\u65b0\u7248\u672c", mDocId, mTitle, 0, "", viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
                    } else {
                        mMyBinder.upLoadFile(mFile, 0, 0, "", 2, "\u4e0a\u4f20\u65b0\u7248\u672c", mDocId + "", isTop ? clientName + "\u6839\u76ee\u5f55" : clientName, clientId, crmType, viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
                    }
                } else {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_selected_file_does_not_support_upload));
                }

            }

            if (requestCode == 401) {
                // A picker result without data is dropped silently.
                if (data == null) {
                    return;
                }
                String path = FileUtils.checkFile(data);
                String fileExtension = com.renraren.investmentmanager.utils.FileUtils.getFileExtension(path);
                if (!TextUtils.isEmpty(path)) {

                    File f = new File(fileExtension);
                    // The extension comes after the last dot of the name. For example, "plan.PDF"
                    // gives "PDF", which passes against a mFileType of "pdf" because the
                    // comparison ignores case.
                    String myType = f.getName().substring(f.getName().lastIndexOf(".") + 1);

                    if (!mFileType.equalsIgnoreCase(myType)) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mFileType);
                        return;
                    }

                    mFile = new File(path);
                    if (FileUtils.isFileCanUpload(mFile)) {

                        if (clientId == 0) {
                            mMyBinder.upLoadFile(mFile, 0, mParentId, auditProjectId + "", 0,
                                    "\u4e0a\u4f20\u65b0\u7248\u672c", mDocId, mTitle, 0, "", viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.DOCUMENT);
                        } else {
                            mMyBinder.upLoadFile(mFile, 0, 0, "", 2, "\u4e0a\u4f20\u65b0\u7248\u672c", mDocId + "", isTop ? clientName + "\u6839\u76ee\u5f55" : clientName, clientId, crmType, viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.DOCUMENT);
                        }
                    } else {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_selected_file_does_not_support_upload));
                    }
                }
            }
        }

    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // The permission check receives the newest version's updateBy, at index 0, or -1 when the
        // list is empty.
        int lastVersionUserId;
        if (!viewModel.fileVersionList.isEmpty()) {
            lastVersionUserId = viewModel.fileVersionList.get(0).updateBy;
        } else {
            lastVersionUserId = -1;
        }
        switch (view.getId()) {
            case R.id.tv_locolfile_upload:
                dialog.dismiss();
                // Each option hands its action to checkFileUploadNewVersionPermission as a
                // callback instead of starting it directly, and the dialog is dismissed first.
                viewModel.checkFileUploadNewVersionPermission(lastVersionUserId, this::openFilePicker);
                break;
            case R.id.tv_opencam_upload:
                dialog.dismiss();
                viewModel.checkFileUploadNewVersionPermission(lastVersionUserId, this::openCamera);

                break;
            case R.id.tv_selectpic_upload:
                dialog.dismiss();
                viewModel.checkFileUploadNewVersionPermission(lastVersionUserId, this::checkPictureFileType);
                break;
            default:
                dialog.dismiss();
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        //umeng 页面统计
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_file_version));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs onPageStart in onResume, using the same page name.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_file_version));
    }
}
