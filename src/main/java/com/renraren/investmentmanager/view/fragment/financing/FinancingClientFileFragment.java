/*
 * Shows one client's files as a paged list with pull-to-refresh, opens an action sheet for the
 * item the view model reports, and turns sheet clicks into view-model calls, new activities or
 * transfers through a bound FileService. The item picked in the sheet is kept in mContentBean, and
 * every later click, link dialog and upload result reads it, so the sheet must open before any
 * action runs. initParam must run before initData, because type and clientId feed the adapter and
 * crmType. Downloads and uploads go through mMyBinder, which exists only once the service binding
 * started in initData has connected.
 */
package com.renraren.investmentmanager.view.fragment.financing;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.CollectionUtils;
import com.renraren.investmentmanager.utils.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.base.XBaseViewPagerLazyFragment;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.enums.DocLockType;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.ui.dialog.FileLinkDefaultDialog;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.PhotoUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.file.CrmFileVersionActivity;
import com.renraren.investmentmanager.view.activitys.file.FileAttributeActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.FinancingFileViewModel;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentFinacingFileBinding;
import unnamed.PermissionInterceptor;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Acts as the refresh and load-more listener for the SmartRefresh layout and as the click listener
 * for every DialogPlus action sheet it opens, so onClick has to tell the sheets' buttons apart by
 * view id.
 */
public class FinancingClientFileFragment extends XBaseViewPagerLazyFragment<FragmentFinacingFileBinding, FinancingFileViewModel> implements OnLoadMoreListener, OnRefreshListener, OnClickListener {

    /**
     * Request code handed to the file picker when it starts, so the picker's result comes back
     * tagged with it.
     */
    private static final int REQUEST_CODE_CHOOSE = 24;
    /**
     * Stays null until onServiceConnected runs, and any download or upload that happens before
     * then has no binder to call.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * Read from the arguments and passed to the adapter, the data requests, the attribute and
     * version screens, and the crmType mapping.
     */
    private int type;
    private int clientId;
    /**
     * Set from newVersionUploadEvent just before the version sheet opens; the camera and
     * file-manager result branches upload only while it is true.
     */
    private boolean isNewVersion;
    /**
     * The list item whose sheet was opened last; it is replaced on each operationFileEvent and is
     * never cleared.
     */
    private FileBean.ContentBean mContentBean;
    /**
     * One builder is reused for the delete and rename dialogs, and each use replaces its view
     * before create() is called.
     */
    private AlertDialog.Builder mBuilder;
    /**
     * Holds the dialog built most recently, so that its yes and no buttons can dismiss it.
     */
    private AlertDialog mAlertDialog;
    private File mFile;
    /**
     * Output path given to the camera, kept so the result handler can find the photo after the
     * camera activity returns.
     */
    private String mFileName;
    /**
     * Zero-based page index of the list: reset to 0 on refresh and raised by one before each
     * load-more request.
     */
    private int page = 0;
    private String clientName;
    /**
     * Stays null when type is none of the three mapped values, and in that case it is passed on as
     * null.
     */
    private String crmType;

    //初始化SmartLayout
    private void initSmartLayout() {

        // Pull-to-refresh and load-more are both on, drag distance is halved, and the bounce back
        // takes 300 ms.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5f);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        // With this off, a list shorter than the screen does not trigger load-more on its own.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Asks for camera and both storage permissions in one request through XXPermissions, with a
     * local interceptor that wraps the system prompt; the caller's callback gets the outcome.
     */
    protected void checkPermissions(OnPermissionCallback permissionCallback) {
        XXPermissions.with(getActivity())
                .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                // 设置权限请求拦截器（局部设置）
                .interceptor(new PermissionInterceptor(false))
                .request(permissionCallback);
    }

    @Override
    public FinancingFileViewModel initViewModel() {
        // Scoped to this fragment, so each instance has its own FinancingFileViewModel, created
        // through the app's factory.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(FinancingFileViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_finacing_file;
    }

    // data binding variable id
    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // Attaches the list adapter before any refresh can run; it relies on type and clientId,
        // which initParam has already set.
        viewModel.setAdapter(binding.recyclerView, type, clientId);
        initSmartLayout();
        mBuilder = new AlertDialog.Builder(getActivity(), R.style.mdialog);
        // Binding is asynchronous, so mMyBinder is filled in later by mServiceConnection;
        // onDestroyView unbinds it again.
        getContext().bindService(new Intent(getActivity(), FileService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
        // Maps type to the string sent with uploads and version screens: 7010 gives "1", 7011
        // gives "2", 7012 gives "3".
        switch (type) {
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
    }

    @Override
    protected void onLazyLoad() {
        // Loads only while isLoad is still false; autoRefresh shows the header and calls
        // onRefresh, which requests page 0.
        if (!isLoad) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        // getArguments() must not be null here; missing int keys come back as 0 and a missing
        // client_name as null.
        type = getArguments().getInt("finnacing_type");
        clientId = getArguments().getInt("client_id");
        clientName = getArguments().getString("client_name");
    }

    /**
     * ServiceConnection接口实例用于活动与服务绑定
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        //在活动与服务成功绑定时调用
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast expects FileService to return its FileBinder; any other binder type would
            // throw ClassCastException here.
            FileService.FileBinder myBinder = (FileService.FileBinder) service;
            mMyBinder = myBinder;
        }

        // mMyBinder keeps its last value when the service disconnects.
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //显示文件链接对话框
        viewModel.linkResultEvent.observe(this, linkInfo -> {
            // Waits 500 ms before showing the link sheet; the title comes from mContentBean, so it
            // names the item whose sheet asked for the link.
            RxHelper.timer(500, () -> {
                new FileLinkDefaultDialog(
                        mContentBean.docName,
                        requireActivity(),
                        linkInfo.firstValue.outsideLink,
                        linkInfo.secondValue,
                        0).show(Gravity.BOTTOM);
            });
        });
        // The view model fires this when a refresh request ends, and the refresh header stops
        // spinning.
        viewModel.loadFinishEvent.observe(this, aVoid -> {
            //刷新完成
            binding.refreshLayout.finishRefresh();
        });
        //通知viewpager刷新数据
        viewModel.refreshEvent.observe(this, aVoid -> {
            // Another part of the app can ask for a reload this way; autoRefresh leads to
            // onRefresh and page 0.
            binding.refreshLayout.autoRefresh();
        });
        viewModel.loadMoreFinishEvent.observe(this, aVoid -> {
            //加载更多完成
            binding.refreshLayout.finishLoadMore();
        });
        //上传新版本
        viewModel.newVersionUploadEvent.observe(this, isNeedLoadFromCamera -> {
            // Both granted opens the sheet at once. Otherwise all three permissions are requested,
            // and the sheet opens only if every one is granted.
            if (selfPermissionGranted(Permission.CAMERA) && selfPermissionGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
                // The event's flag is stored before the sheet opens, so that onActivityResult
                // later knows whether to upload a new version.
                isNewVersion = isNeedLoadFromCamera;
                LikeIOSDialog dialog = new LikeIOSDialog(getActivity(), R.layout.dialog_file_more_version_layout);
                dialog.setOnClickListener(this);
                dialog.show(Gravity.BOTTOM);
            } else {
                checkPermissions(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            isNewVersion = isNeedLoadFromCamera;
                            LikeIOSDialog dialog = new LikeIOSDialog(getActivity(), R.layout.dialog_file_more_version_layout);
                            dialog.setOnClickListener(FinancingClientFileFragment.this);
                            dialog.show(Gravity.BOTTOM);
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // When the user chose not to be asked again, the app settings page opens;
                        // the toast is shown on every denial.
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        }
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                    }
                });
            }

        });
        //显示对话框
        viewModel.operationFileEvent.observe(this, contentBean -> {
            // Same permission gate as above. The item is stored first because the sheet's title,
            // its visible actions and every click handler read it.
            if (selfPermissionGranted(Permission.CAMERA) && selfPermissionGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
                mContentBean = contentBean;
                LikeIOSDialog dialog = new LikeIOSDialog(getActivity(), R.layout.dialog_file_layout_old);
                dialog.setTitle(contentBean.docName);
                dialog.hideDiscussion();
                dialog.setIsTask(true);
                dialog.setIsFile(contentBean.docType, contentBean.lockState);
                dialog.setOnClickListener(this);
                dialog.setDirType();
                dialog.show(Gravity.BOTTOM);
                // Returning here skips the permission request below.
                return;
            }
            checkPermissions(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean allGranted) {
                    if (allGranted) {
                        mContentBean = contentBean;
                        LikeIOSDialog dialog = new LikeIOSDialog(getActivity(), R.layout.dialog_file_layout_old);
                        dialog.setTitle(contentBean.docName);
                        dialog.hideDiscussion();
                        dialog.setIsTask(true);
                        dialog.setIsFile(contentBean.docType, contentBean.lockState);
                        dialog.setOnClickListener(FinancingClientFileFragment.this);
                        dialog.setDirType();
                        dialog.show(Gravity.BOTTOM);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(getActivity(), permissions);
                    }
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                }
            });

        });
    }

    /**
     * 检查权限是否已授予
     */
    protected boolean selfPermissionGranted(String permission) {
        // Starts as true, so below Android 6.0, where permissions are granted at install time, the
        // check always passes.
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Apps targeting API 23 or higher ask the Activity; others go through ContextCompat.
            if (TouHangApplication.sContext.getApplicationInfo().targetSdkVersion >= 23) {
                result = getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                result = ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
            }
        }
        return result;
    }


    @Override
    public void refData() {
        super.refData();
        // Both the data and previous-page hooks reload the list from page 0 through onRefresh.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void refPre() {
        super.refPre();
        binding.refreshLayout.autoRefresh();
    }


    //处理对话框的点击事件
    @Override
    public void onClick(DialogPlus dialog, View view) {
        // Every case dismisses the sheet first. Except for the three upload-source buttons that
        // open the picker or camera, each case acts on mContentBean from the last
        // operationFileEvent.
        switch (view.getId()) {
            case R.id.btn_file_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_download:
                dialog.dismiss();
                // The download starts only if the view model's permission check for the item's
                // creator calls back; the request goes to the bound service, keyed by docId.
                viewModel.checkFileDownloadPermission(mContentBean.createBy, new ActionCallback<Void>() {
                    @Override
                    public void call(Void result) {
                        mMyBinder.downLoadFile(String.format("https://saas.example/app/rfs/download/%s", mContentBean.docId), mContentBean.docName, mContentBean.docId, mContentBean.rfsId, mContentBean.type, viewModel.getUserId(), viewModel.getOrgId());
                    }
                });
                break;
            case R.id.tv_file_atts:
                dialog.dismiss();
                // docType 1 asks the view model for folder info; any other docType opens
                // FileAttributeActivity with the doc id and type.
                if (mContentBean.docType == 1) {
                    dialog.dismiss();
                    viewModel.getDirInfo(mContentBean);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("file_doc_id", mContentBean.docId);
                    bundle.putInt("finnacing_type", type);
                    startActivity(FileAttributeActivity.class, bundle);
                }
                break;
            case R.id.tv_file_delete:
                dialog.dismiss();
                // The code treats lockState "-1" as unlocked: any other value gets the locked-file
                // toast, and only "-1" leads to the delete confirmation.
                if (!TextUtils.equals("-1", mContentBean.lockState)) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_locked_file_cannot_be_deleted));
                } else {
                    viewModel.checkFileDeletePermission(mContentBean.createBy, new ActionCallback<Void>() {
                        @Override
                        public void call(Void result) {
                            View view1 = View.inflate(getActivity(), R.layout.dialog_two_button, null);
                            TextView tv_tip = (TextView) view1.findViewById(R.id.tv_tip);
                            // 设置文字
                            if (mContentBean.docType == 0) {
                                tv_tip.setText(ResourceUtils.getStringById(R.string.whether_to_delete_the_file));
                            } else {
                                tv_tip.setText(ResourceUtils.getStringById(R.string.whether_to_delete_the_file_folder));
                            }
                            view1.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mAlertDialog.dismiss();
                                    viewModel.deleteFileOrFileDir(mContentBean);
                                }
                            });
                            view1.findViewById(R.id.tv_no).setOnClickListener((View.OnClickListener) V -> {
                                mAlertDialog.dismiss();
                            });
                            // Reusing mBuilder with a new view and saving the new dialog in
                            // mAlertDialog lets the yes and no listeners above dismiss this dialog
                            // and not an earlier one.
                            mBuilder.setView(view1);
                            mAlertDialog = mBuilder.create();
                            mAlertDialog.show();
                        }
                    });

                }
                break;
            case R.id.tv_file_link:
                dialog.dismiss();
                // The link result comes back through linkResultEvent, which shows the share sheet
                // for mContentBean.
                viewModel.createLink(mContentBean.id, mContentBean.docType, mContentBean.docName, mContentBean.docId, mContentBean.docVersionNumber, mContentBean.docSource);
                break;
            case R.id.tv_file_lock:
                dialog.dismiss();
                // Toggles the lock: "-1" locks the item, any other state unlocks it.
                if (TextUtils.equals("-1", mContentBean.lockState)) {
                    viewModel.lockFile(mContentBean);
                } else {
                    viewModel.unLockFile(mContentBean);
                }

                break;

            case R.id.tv_file_rename:
                dialog.dismiss();
                if (!TextUtils.equals("-1", mContentBean.lockState)) {

                    // lockType is a boxed value, so it is null-checked before the comparison; a
                    // locked item in online editing gets its own message, and any other lock gets
                    // the generic rename refusal.
                    if (mContentBean.lockType != null && mContentBean.lockType == DocLockType.ONLINE_DOC.lockStatus) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_file_is_undergoing_online_editing_and_does_not_support_the_operation));
                    } else {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.can_t_perform_renaming_operation));
                    }
                } else {
                    viewModel.checkFileRenamePermission(mContentBean.createBy, new ActionCallback<Void>() {
                        @Override
                        public void call(Void result) {
                            View view1 = View.inflate(getActivity(), R.layout.dialog_rename, null);
                            ClearEditText editText = (ClearEditText) view1.findViewById(R.id.et_rename);
                            editText.setHeight(SizeUtils.dp2px(36));
                            // A folder (docType 1) edits its full name; a file edits only the base
                            // name, and the extension is added back on confirm. The length cap is
                            // 250, or the current text's length when docName is longer. For
                            // example, a 300-character "x…x.pdf" caps the base name at 296
                            // characters.
                            if (mContentBean.docType == 1) {
                                editText.setText(mContentBean.docName);
                                editText.setSelection(editText.getText().toString().length());
                                if (mContentBean.docName.length() > 250) {
                                    editText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(mContentBean.docName.length())});
                                } else {
                                    editText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(250)});
                                }
                            } else {
                                editText.setText(FileUtils.getFileNameNoExtension(mContentBean.docName));
                                editText.setSelection(editText.getText().toString().length());
                                if (mContentBean.docName.length() > 250) {
                                    editText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(FileUtils.getFileNameNoExtension(mContentBean.docName).length())});
                                } else {
                                    editText.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(250)});
                                }
                            }
                            view1.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A blank or whitespace-only name shows a toast and leaves the
                                    // dialog open.
                                    if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_name_of_file_or_file_folder__cannot_be_empty));
                                        return;
                                    }
                                    // The trimmed text is compared with the full stored docName;
                                    // when they are equal no request is sent, but the dialog still
                                    // closes.
                                    if (!TextUtils.equals(mContentBean.docName, editText.getText().toString().trim())) {
                                        String s = FileUtils.getFileExtension(mContentBean.docName);
                                        // The original extension is appended again to the typed
                                        // base name. For example, "report.pdf" edited to "summary"
                                        // is sent as "summary.pdf". A folder, or a name with no
                                        // extension, is sent exactly as typed.
                                        String s1 = mContentBean.docType == 1 || TextUtils.isEmpty(s) ? editText.getText().toString().trim() : editText.getText().toString().trim() + "." + s;
                                        String trim = editText.getText().toString().trim();
                                        // The 250 limit applies to the typed text without the
                                        // re-added extension; a longer name shows a toast and the
                                        // dialog stays open.
                                        if (trim.length() > 250) {
                                            ToastAndDialogUtils.toast(String.format(ResourceUtils.getStringById(R.string.the_name_of_the_file_and_the_file_folder_cannot_exceed__characters_), 250));
                                            return;
                                        }
                                        // Sends the new full name together with the old docName,
                                        // the item's ids and its list position.
                                        viewModel.updataFimeName(mContentBean.id, mContentBean.parentId, clientId, type, s1, mContentBean.docName, mContentBean.flagPos);
                                    }
                                    mAlertDialog.dismiss();
                                }
                            });
                            view1.findViewById(R.id.tv_no).setOnClickListener((View.OnClickListener) V -> {
                                mAlertDialog.dismiss();
                            });
                            mBuilder.setView(view1);
                            mAlertDialog = mBuilder.create();
                            mAlertDialog.show();
                        }
                    });
                }
                break;
            case R.id.tv_file_upload_new:
                dialog.dismiss();
                //判断是否是锁定文件
                if (TextUtils.equals(mContentBean.lockState, "-1")) {
                    viewModel.checkFileUploadNewVersionPermission(mContentBean.createBy, new ActionCallback<Void>() {
                        @Override
                        public void call(Void result) {
                            RxHelper.timer(500, new RxHelper.TimerListener() {
                                @Override
                                public void doNext() {
                                    viewModel.upLoadNewVersion();
                                }
                            });
                        }
                    });
                } else {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.new_versions_cannot_be_uploaded_for_locked_files__please_reselect));
                }
                break;
            case R.id.tv_file_version:
                dialog.dismiss();
                Bundle bundle = new Bundle();
                // Files (docType 0) pass their docId; anything else passes its numeric id as a
                // string.
                bundle.putString("file_doc_id", mContentBean.docType == 0 ? mContentBean.docId : mContentBean.id + "");
                bundle.putString("file_name", mContentBean.docName);
                bundle.putString("file_type", mContentBean.type);
                bundle.putBoolean("is_file", true);
                bundle.putInt("finnacing_type", type);
                bundle.putString("rfs_id", mContentBean.rfsId);
                bundle.putString("client_name", clientName);
                bundle.putInt("client_id", clientId);
                bundle.putString("crm_type", crmType);
                bundle.putBoolean("is_top", true);
                bundle.putString("file_lockstate", mContentBean.lockState);
                startActivity(CrmFileVersionActivity.class, bundle);
                break;
            case R.id.tv_locolfile_upload:
                dialog.dismiss();
                // Lets the user pick up to 10 files of the listed types; the result comes back
                // under REQUEST_CODE_CHOOSE.
                FilePicker.from(requireActivity())
                        .chooseForMimeType()
                        .setMaxCount(10)
                        .setFileTypes("pdf", "jpg", "docx", "xlsx", "doc", "png", "txt", "zip", "mp4", "csv")
                        .requestCode(REQUEST_CODE_CHOOSE)
                        .start();
                break;
            case R.id.tv_opencam_upload:
                dialog.dismiss();
                Intent intent4 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The file name is the temp directory plus the current milliseconds, for example
                // TEMP_DIR + "1234567890123.jpg", so each capture gets a new file.
                mFileName = PathConstants.TEMP_DIR + System.currentTimeMillis() + ".jpg";
                File file = new File(mFileName);
                //兼容Android 7.0，使用共享文件的形式
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName()
                            + ".fileprovider", file);
                } else {
                    uri = Uri.fromFile(file);
                }
                intent4.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Request code 400 is the one the camera branch of onActivityResult checks.
                startActivityForResult(intent4, 400);
                break;
            case R.id.tv_selectpic_upload:
                dialog.dismiss();
                // openPicture runs only when getResourceTypeName returns exactly this list string
                // for the item's lowercased type; any other result shows a toast naming the item's
                // type.
                String photoTypes = "png,jpg,jpeg,gif,bmp,png,webp,PNG,JPG,JPEG,GIF,BMP,PNG,WEBP";
                String uploadFileType = FileTypeUtils2.getResourceTypeName(mContentBean.type.toLowerCase());
                if (!TextUtils.equals(uploadFileType, photoTypes)) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                } else {
                    openPicture();
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result stops here, and only RESULT_OK is handled below.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            //从相机拍照
            if (requestCode == 400) {
                // Corrects the photo's rotation and returns the path of the file to use.
                String path = PhotoUtils.amendRotatePhoto(mFileName, getContext());
                if (isNewVersion) {
                    // The camera always writes a .jpg, so a new version from it is accepted only
                    // when the item's type is jpg, ignoring case.
                    if (!mContentBean.type.equalsIgnoreCase("jpg")) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                    } else {
                        mFile = new File(path);
                        if (FileUtils.isFileCanUpload(mFile)) {
                            // Uploads with the item's docId and the client's root folder label,
                            // tagged as coming from the camera.
                            mMyBinder.upLoadFile(mFile, 0, 0, "", 2, "上传新版本", mContentBean.docId + "", clientName + "根目录", clientId, crmType, viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO);
                        } else {
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_selected_file_does_not_support_upload));
                        }
                    }

                }
            }
            //从文件管理器上传文件
            if (requestCode == 101) {
                // A null Intent means there is no file to read, so nothing is uploaded.
                if (data == null) {
                    return;
                }
                String path = FileUtils.checkFile(data);
                File file = new File(path);
                if (isNewVersion) {
                    String filePath = file.getName();
                    String change = FileUtils.getFileExtension(filePath);
                    LogUtils.e(change, mContentBean.type);
                    // The extension is compared ignoring case, so "scan.PDF" is accepted as a new
                    // version of a "pdf" item.
                    if (change.equalsIgnoreCase(mContentBean.type)) {
                        mMyBinder.upLoadFile(file, mContentBean.projectId, mContentBean.parentId, "", 2, "上传新版本", mContentBean.docId, clientName, clientId, crmType, viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.PHOTO_ALBUM);
                    } else {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                    }
                }
            }
        }
    }

    //关闭时解除绑定服务
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the bindService call in initData, so the connection is released each time the
        // view is destroyed.
        getContext().unbindService(mServiceConnection);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets the page and passes true for a refresh; loadFinishEvent ends the header
        // animation.
        page = 0;
        viewModel.getData(0, clientId, true, type);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request: after a refresh at page 0, the first load-more
        // asks for page 1.
        page++;
        viewModel.getData(page, clientId, false, type);
    }


    //本地仓库上传文件
    public void uploadFile(@Nullable Intent data) {

        // Reads the picker's selection list; a null Intent or an empty list uploads nothing.
        if (data == null) {
            return;
        }
        List<EssFile> result = data.getParcelableArrayListExtra("extra_result_selection");
        if (CollectionUtils.isEmpty(result)) {
            return;
        }
        // Each picked file is checked on its own, and a file that does not match shows a toast
        // while the loop goes on with the rest.
        for (EssFile essFile : result) {
            File file = essFile.getFile();
            String filePath = file.getName();
            String change = FileUtils.getFileExtension(filePath);
            int resource1 = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(mContentBean.type));
            int resource2 = FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(change));
            // When the item's type maps to the doctype icon, any file whose extension maps to that
            // same icon is accepted. Otherwise the extension must equal the item's type ignoring
            // case, so "PNG" matches "png".
            if (resource1 == R.mipmap.doctype) {
                if (resource1 == resource2)
                    uploading(file);
                else {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
                }
            } else if (mContentBean.type.equalsIgnoreCase(change)) {
                uploading(file);
            } else {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_allowed_file_types_to_upload_are_) + mContentBean.type);
            }
        }
    }

    public void uploading(File mFile) {
        // Files that fail isFileCanUpload only show a toast. The rest go to the bound service as a
        // new version of mContentBean, tagged as coming from local documents, so mMyBinder must
        // already be connected.
        if (FileUtils.isFileCanUpload(mFile)) {
            mMyBinder.upLoadFile(mFile, 0, 0, "", 2, "上传新版本", mContentBean.docId + "", clientName + "根目录", clientId, crmType, viewModel.getUserId(), viewModel.getOrgId(), DocumentUploadLocation.DOCUMENT);
        } else {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_selected_file_does_not_support_upload));
        }
    }
}
