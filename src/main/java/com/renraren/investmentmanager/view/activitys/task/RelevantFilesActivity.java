/*
 * Shows the reference files attached to one task and lets the user manage them. The view model
 * pages the file list into a pull-to-refresh layout. Bottom-sheet dialogs send every choice to
 * onClick: upload a local file, gallery picture or camera photo through a bound file service; link
 * project documents or paper records; view a file's location; download it; or remove its link.
 * Uploads and links first pass a view-model permission check on the task's project. On finish the
 * list is fetched again, and files added during the visit go back to the caller as a task notice.
 */
package com.renraren.investmentmanager.view.activitys.task;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.CollectionUtils;
import com.ess.filepicker.model.EssFile;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FileLocationBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.bean.RelevantFilesBean;
import com.renraren.investmentmanager.bean.TaskDescBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ListDiffer;
import com.renraren.investmentmanager.utils.MediaGalleryManager;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.task.NoInterceptChecker;
import com.renraren.investmentmanager.utils.task.TaskNoticeHelper;
import com.renraren.investmentmanager.utils.task.TaskOperate;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.view.activitys.file.LocalAlbumActivity;
import com.renraren.investmentmanager.view.activitys.pick.file.FilePickActivity;
import com.renraren.investmentmanager.view.activitys.pick.file.PaperPickActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.RelevantFilesViewModel;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActivityRelevantFilesBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Serves as the dialog click listener for both bottom sheets and as the refresh and load-more
 * listener of the list, so one onClick switch and two paging callbacks drive all user actions
 * here.
 */
public class RelevantFilesActivity extends XBaseActivity<ActivityRelevantFilesBinding, RelevantFilesViewModel> implements OnClickListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * Request code for the multi-file picker; onActivityResult matches it, while the camera uses
     * its own code, 400, so the two results never collide.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private int taskId;
    private int projectId;
    private int userId;
    private int orgId;
    /**
     * One-based page of the file list: onRefresh resets it to 1 and onLoadMore increments it
     * before each request.
     */
    private int page = 1;
    private TaskDescBean taskDescBean;
    /**
     * Set only in onServiceConnected, which runs some time after bindService in initData; uploads
     * and downloads call through it, so those paths rely on the service having connected first.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * File the user last tapped, stored by fileOperationEvent before the operation dialog opens;
     * the location, download and delete cases of onClick all read it.
     */
    private RelevantFilesBean mRelevantFilesBean;
    /**
     * Built once in initData with the dialog style and reused for every delete confirmation; only
     * the content view and the created dialog change each time.
     */
    private AlertDialog.Builder mBuilder;
    /**
     * Replaced on each delete confirmation; the yes and no handlers dismiss whichever dialog is
     * current.
     */
    private AlertDialog mAlertDialog;
    /**
     * Target path of the camera photo, chosen before the camera starts and read back when request
     * 400 returns, so it has to live across the two calls.
     */
    private String mFileName;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Keeps the service's binder so later upload and download calls go straight to the
            // running service.
            mMyBinder = (FileService.FileBinder) iBinder;
        }
    };

    /**
     * Sets up the pull-to-refresh layout; the activity is registered as both listeners, so pulling
     * down calls onRefresh and reaching the end calls onLoadMore.
     */
    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);//启用刷新
        binding.refreshLayout.setEnableLoadMore(true);//启用加载
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Closing waits for an asynchronous fetch of the current files, and super.finish runs inside
     * the callback. A null list closes at once with no result set. Otherwise the fetched list is
     * compared with the one the view model already held, to report only files added since.
     */
    @Override
    public void finish() {
        //关闭前重新获取文件列表，把新增的参考文件作为任务通知返回
        viewModel.getFiles(taskId, list -> {
            if (list == null) {
                super.finish();
                return;
            }
            Intent intent = new Intent();
            // The list loaded during the visit is the old side of the comparison; the fetched list
            // is the new side.
            List fileList = viewModel.fileList;
            if (fileList == null) {
                return;
            }
            // Files are matched by bean.id. isSame always returns true, so a file that is present
            // in both lists never counts as changed, and only diff.inserted is read below. For
            // example, old ids {1, 2} and new ids {1, 2, 3} give one content entry, for id 3.
            ListDiffer.DiffResult diff = ListDiffer.diffList(fileList, list, new ListDiffer.KeyedDiffCallback<RelevantFilesBean, Integer>() {
                @Override
                public Integer getTag(RelevantFilesBean bean) {
                    return bean.id;
                }

                @Override
                public boolean isSame(RelevantFilesBean oldBean, RelevantFilesBean newBean) {
                    return true;
                }
            });
            // A single notice bean gathers all inserted files, each added as one content entry
            // with typeStatus 1 and its name, document type and file type.
            TaskNoticeHelper.TaskNoticeBean noticeBean = new TaskNoticeHelper.TaskNoticeBean("参考文件");
            for (Iterator iterator = diff.inserted.iterator(); iterator.hasNext(); ) {
                RelevantFilesBean file = (RelevantFilesBean) iterator.next();
                TaskNoticeHelper.Content content = new TaskNoticeHelper.Content();
                content.typeStatus = 1;
                content.docName = file.name;
                content.docType = file.docType;
                content.fileType = file.fileType;
                noticeBean.content.add(content);
            }
            // The caller receives a one-element array under "task_notice" along with RESULT_OK,
            // even when nothing was inserted and the notice has no content.
            intent.putExtra("task_notice", new TaskNoticeHelper.TaskNoticeBean[]{noticeBean});
            setResult(RESULT_OK, intent);
            super.finish();
        });
    }

    /**
     * Reads the launch extras; the code expects the extras bundle to be present, and getInt gives
     * 0 for any missing id.
     */
    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        taskId = bundle.getInt("task_id");
        userId = bundle.getInt("USER_ID");
        projectId = bundle.getInt("project_id");
        orgId = bundle.getInt("org_id");
        // The task data supplies the project id for every permission check in onClick and the
        // context for the download log.
        taskDescBean = bundle.getParcelable("task_data");
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_relevant_files;
    }

    @Override
    public RelevantFilesViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication()))
                .get(RelevantFilesViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //打开档案所在位置
        viewModel.projectLocationEvent.observe(this, bean -> {
            if(bean == null) return;
            FilePickActivity.start(RelevantFilesActivity.this, viewModel.getOrgId(),
                    viewModel.getProjectId(), viewModel.getUserId(), viewModel.getOrgBean().getOrgName(),
                    bean.project.name, false,
                    new ActionCallback() {
                        @Override
                        public void call(Object o) {
                            Bundle b = (Bundle) o;
                            b.putInt("parent_id", bean.parentId);
                            b.putInt("file_location", bean.docId);
                            b.putInt("file_source", 0);
                            b.putBoolean("taske_join_project", false);
                            // audit_project_id is an empty string when the location has no parent
                            // entries and the audit project id as text otherwise; for example, a
                            // non-empty parent with auditProjectId 17 gives "17".
                            b.putString("audit_project_id", bean.parent.isEmpty() ? "" : "" + bean.auditProjectId);
                        }

                        @Override
                        public void call(Object data, Throwable e) {
                            // The two-argument callback is passed on unchanged to the shared
                            // helper.
                            CallbackUtil.invokeCallback(this, data, e);
                        }
                    });
        });
        //打开纸档所在位置
        viewModel.paperLocationEvent.observe(this, new Observer<FileLocationBean>() {
            @SuppressWarnings("all")
            @Override
            public void onChanged(@Nullable FileLocationBean bean) {
                if(bean == null) return;
                PaperPickActivity.start(RelevantFilesActivity.this, viewModel.getOrgId(),
                        viewModel.getProjectId(), viewModel.getUserId(), viewModel.getOrgBean().getOrgName(),
                        bean.project.name, false,
                        new ActionCallback() {
                            @Override
                            public void call(Object o) {
                                Bundle b = (Bundle) o;
                                b.putInt("parent_id", bean.parentId);
                                b.putInt("file_location", bean.docId);
                                b.putInt("file_source", 0);
                                b.putBoolean("taske_join_project", false);
                                b.putString("audit_project_id", bean.parent.isEmpty() ? "" : "" + bean.auditProjectId);
                            }

                            @Override
                            public void call(Object data, Throwable e) {
                                CallbackUtil.invokeCallback(this, data, e);
                            }
                        });
            }
        });
        //加载完成
        viewModel.loadMoreFinishEvent.observe(this, new Observer<Void>() {
            @SuppressWarnings("all")
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        //刷新完成
        viewModel.refreshFinishEvent.observe(this, new Observer<Void>() {
            @SuppressWarnings("all")
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishRefresh();
            }
        });
        //选择上传方式
        viewModel.reloadEvent.observe(this, new Observer<Void>() {
            @SuppressWarnings("all")
            @Override
            public void onChanged(@Nullable Void aVoid) {
                //申请权限
                if (selfPermissionGranted(Manifest.permission.CAMERA) && selfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    LikeIOSDialog dialog = new LikeIOSDialog(RelevantFilesActivity.this, R.layout.dialog_select_file_and_pager_upload_layout);
                    dialog.setOnClickListener(RelevantFilesActivity.this);
                    dialog.show(Gravity.BOTTOM);
                } else
                    checkPermissions(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // A partial grant shows nothing, so the sheet opens only after every
                            // requested permission is granted.
                            if (all) {
                                LikeIOSDialog dialog = new LikeIOSDialog(RelevantFilesActivity.this, R.layout.dialog_select_file_and_pager_upload_layout);
                                dialog.setOnClickListener(RelevantFilesActivity.this);
                                dialog.show(Gravity.BOTTOM);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Permanent denial also opens the app's system permission page; in
                            // either denial case the toast asks the user to enable the permissions
                            // by hand.
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(RelevantFilesActivity.this, permissions);
                            }
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                        }
                    });
            }
        });
        //操作文件
        viewModel.fileOperationEvent.observe(this, new Observer<RelevantFilesBean>() {
            @SuppressWarnings("all")
            @Override
            public void onChanged(@Nullable RelevantFilesBean bean) {
                mRelevantFilesBean = bean;
                LikeIOSDialog dialog = new LikeIOSDialog(RelevantFilesActivity.this, R.layout.dialog_task_relevant_file_layout);
                dialog.setOnClickListener(RelevantFilesActivity.this);
                dialog.show(Gravity.BOTTOM);
            }
        });
    }

    /**
     * Order matters here: the refresh listeners are set before autoRefresh, so the first refresh
     * calls onRefresh and loads page 1. Binding to the file service starts here, but it completes
     * later and asynchronously.
     */
    @Override
    public void initData() {
        super.initData();
        initSmartLayout();
        viewModel.setRightTextVisible(View.VISIBLE);
        bindService(new Intent(this, FileService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
        mBuilder = new AlertDialog.Builder(RelevantFilesActivity.this, R.style.mdialog);
        // 使用DataBinding为RecyclerView设置Adapter
        viewModel.setAdapter(binding.recyclerView);
        viewModel.setLogData(orgId, projectId, taskDescBean);
        //开始请求网络
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Handles the two results this activity launches. The camera result, code 400, uploads the
     * photo after it is rotated upright. The picker result, code 23, uploads each selected file.
     * Both uploads pass 6 as the type, the value the gallery path also sends as DOCTYPE.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 400) {
            // The photo is written to mFileName by the camera; the helper returns the path of the
            // corrected image, and that path is what gets uploaded.
            String url = PhotoUtils.amendRotatePhoto(mFileName, this);
            File file = new File(url);
            ToastAndDialogUtils.showLoadingDialog(this, false);
            mMyBinder.upLoadNoSaveFile(file, 6, userId, orgId);
        }
        if (requestCode == REQUEST_CODE_CHOOSE) {
            // A cancelled picker returns no data, and an empty selection also stops here before
            // any upload starts.
            if (data == null) {
                return;
            }
            ArrayList<EssFile> result = data.getParcelableArrayListExtra("extra_result_selection");
            if (CollectionUtils.isEmpty(result)) {
                return;
            }
            // Each file is a separate upload request, and the loading dialog is shown again before
            // each one.
            for (EssFile essFile : result) {
                File f = essFile.getFile();
                ToastAndDialogUtils.showLoadingDialog(RelevantFilesActivity.this, false);
                mMyBinder.upLoadNoSaveFile(f, 6, userId, orgId);
            }
        }
    }

    /**
     * Handles the buttons of both sheets, upload methods and file operations, since both register
     * this activity; the sheet is dismissed before any action runs.
     */
    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.btn_file_cancel:
                dialog.dismiss();
                break;
            case R.id.tvLocation:
                dialog.dismiss();
                //查看位置
                if (mRelevantFilesBean.fileSource == 0)
                    viewModel.loadFileLocation(mRelevantFilesBean.fileId);
                else if (mRelevantFilesBean.fileSource == 1)
                    viewModel.loadPaperLocation(mRelevantFilesBean.fileId);
                break;
            case R.id.tvDownload:
                dialog.dismiss();
                //下载文件
                if (mRelevantFilesBean.delFlag == 1) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.this_file_has_been_deleted));
                    return;
                }
                if (mRelevantFilesBean.fileType == 1) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.do_not_support_downloading_the_file_folder_for_now));
                    return;
                }
                // The download is logged first, then handed to the service along with the file's
                // name, document id, version, type and the user and org ids.
                OperationLogHelper.addTaskDownloadFileLog(orgId, projectId, mRelevantFilesBean, taskDescBean);
                mMyBinder.downLoadFile(String.format("https://files.example/app/rfs/download/%s", mRelevantFilesBean.docId)
                        , mRelevantFilesBean.name, mRelevantFilesBean.docId, mRelevantFilesBean.docVersionRfs, mRelevantFilesBean.docType, userId, orgId);

                break;
            case R.id.tvDel:
                dialog.dismiss();
                //删除此文件
                View layout = View.inflate(this, R.layout.dialog_two_button, null);
                TextView tvTip = layout.findViewById(R.id.tv_tip);
                tvTip.setText(ResourceUtils.getStringById(R.string.confirm_to_cancel_the_association_to_the_file_));
                layout.findViewById(R.id.tv_yes).setOnClickListener(v -> {
                    mAlertDialog.dismiss();
                    //删除关联文件接口
                    viewModel.delTaskFile(mRelevantFilesBean.id, mRelevantFilesBean.taskId, mRelevantFilesBean.name, mRelevantFilesBean.fileType);
                });
                layout.findViewById(R.id.tv_no).setOnClickListener(v -> mAlertDialog.dismiss());
                mBuilder.setView(layout);
                mAlertDialog = mBuilder.create();
                mAlertDialog.show();
                break;
            case R.id.btnCancel:
                dialog.dismiss();
                break;
            case R.id.tv_locolfile_upload:
                dialog.dismiss();
                // Local-file, gallery and camera uploads all require the reference-upload
                // permission; their failure callbacks are empty, so a refused check shows nothing
                // from this code.
                viewModel.checkPermission(taskDescBean.projectId, TaskOperate.REFERENCE_UPLOAD, new NoInterceptChecker() {
                    @Override
                    public void checkSuccess() {
                        // At most 10 files of the listed extensions can be chosen; the selection
                        // comes back through onActivityResult under REQUEST_CODE_CHOOSE.
                        com.ess.filepicker.FilePicker.from(RelevantFilesActivity.this).chooseForMimeType().setMaxCount(10)
                                .setFileTypes("pdf", "jpg", "docx", "xlsx", "doc", "png", "txt", "zip", "mp4", "csv")
                                .requestCode(REQUEST_CODE_CHOOSE).start();
                    }

                    @Override
                    public void checkFailure(Throwable e, ProjectPermission... permissions) {
                    }
                });
                break;
            case R.id.tv_selectpic_upload:
                dialog.dismiss();
                viewModel.checkPermission(taskDescBean.projectId, TaskOperate.REFERENCE_UPLOAD, new NoInterceptChecker() {
                    @Override
                    public void checkSuccess() {
                        //DOCTYPE为6的时候代表的是参考文件
                        openPicture();
                    }

                    @Override
                    public void checkFailure(Throwable e, ProjectPermission... permissions) {
                    }
                });
                break;
            case R.id.tv_opencam_upload:
                //打开相机,拍照后插入
                dialog.dismiss();
                viewModel.checkPermission(taskDescBean.projectId, TaskOperate.REFERENCE_UPLOAD, new NoInterceptChecker() {
                    @Override
                    public void checkSuccess() {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // A millisecond timestamp in the name keeps each capture from overwriting
                        // an earlier photo in the photo directory.
                        mFileName = PathConstants.PHOTO_DIR + System.currentTimeMillis() + ".jpg";
                        // From Android N on, passing a file URI to another app throws, so a
                        // FileProvider content URI is used. Its authority, package name plus
                        // ".fileprovider", must match the provider declared for the app.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            File file = new File(mFileName);
                            Uri contentUri = FileProvider.getUriForFile(RelevantFilesActivity.this, getPackageName() + ".fileprovider", file);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                        } else {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mFileName)));
                        }
                        startActivityForResult(intent, 400);
                    }

                    @Override
                    public void checkFailure(Throwable e, ProjectPermission... permissions) {
                    }
                });
                break;
            case R.id.tv_project_file_upload:
                //项目档案关联
                dialog.dismiss();
                // Linking project documents needs the reference-associate permission, and the view
                // model's checkPre must pass before the project file selection opens.
                viewModel.checkPermission(taskDescBean.projectId, TaskOperate.REFERENCE_ASSOCIATED, new NoInterceptChecker() {
                    @Override
                    public void checkSuccess() {
                        viewModel.checkPre(userId, projectId, () -> selectProjectFiles());
                    }

                    @Override
                    public void checkFailure(Throwable e, ProjectPermission... permissions) {
                    }

                    private void selectProjectFiles() {
                        viewModel.selectProjectFiles(projectId);
                    }
                });
                break;
            case R.id.tv_project_pager_upload:
                //项目纸档关联
                dialog.dismiss();
                // Same two-step gate as document linking, ending in the paper-record selection.
                viewModel.checkPermission(taskDescBean.projectId, TaskOperate.REFERENCE_ASSOCIATED, new NoInterceptChecker() {
                    @Override
                    public void checkSuccess() {
                        viewModel.checkPre(userId, projectId, () -> selectPaperFiles());
                    }

                    @Override
                    public void checkFailure(Throwable e, ProjectPermission... permissions) {
                    }

                    private void selectPaperFiles() {
                        viewModel.selectPaperFiles(projectId);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Pairs with bindService in initData so the connection is released with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(mServiceConnection);
    }

    /**
     * Advances the page before requesting it; false marks this request as load-more, whereas
     * onRefresh passes true.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        viewModel.getFiles(taskId, page, false);
    }

    /**
     * Ends the analytics page session that onResume starts, using the same page name string.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_task_desc_relevant_file));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        viewModel.getFiles(taskId, page, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_task_desc_relevant_file));
    }

    /**
     * Runs the gallery manager's initialisation through the scheduler transform from RxHelper,
     * then opens the local album from onNext. The emitted empty string only signals that
     * initialisation finished. Errors are only printed, and since onComplete is never emitted, the
     * album opens once per call. The album receives the project, user and org ids and DOCTYPE 6.
     */
    @Override
    public void openPicture() {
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
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(String value) {
                Intent intents = new Intent(RelevantFilesActivity.this, LocalAlbumActivity.class);
                intents.putExtra("project_id", projectId);
                intents.putExtra("DOCTYPE", 6);
                intents.putExtra("USER_ID", userId);
                intents.putExtra("org_id", orgId);
                startActivity(intents);
            }
        });
    }

    public interface RelevantFilesReloadAction { void reload(); }
    public interface RelevantFilesCloseAction { void close(); }
}
