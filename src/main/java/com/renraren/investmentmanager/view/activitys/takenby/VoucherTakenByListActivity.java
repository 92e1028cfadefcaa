/*
 * Shows the list of camera-taken voucher groups and connects the view model's events to dialogs,
 * pickers and file work. Flows that need an org, project and folder share a pattern. They arm the
 * task field with a FileOperationTask and start a picker with request 2048 and result 4096.
 * onActivityResult then checks the returned path, writes it into noSyncBean while a group's sync
 * path is being chosen, and hands it to the armed task once. The sync path dialog that
 * SyncPathCheckCallback builds is held in syncPathDialog for later refreshes. Uploads go through a
 * bound FileService binder.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FastPathBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.SelectDirPathBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.enums.ClickApplicationBehavior;
import com.renraren.investmentmanager.enums.ClickDocumentBehavior;
import com.renraren.investmentmanager.enums.ClickSetBehavior;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.enums.JUDGE_LOCATION;
import com.renraren.investmentmanager.ui.VouchAddPicDialog;
import com.renraren.investmentmanager.ui.dialog.CommonReNameDiaLog;
import com.renraren.investmentmanager.ui.dialog.IncommonUsePathAddDialog;
import com.renraren.investmentmanager.ui.dialog.VouchCreatePdfDialog;
import com.renraren.investmentmanager.ui.dialog.VouchDeleteDialog;
import com.renraren.investmentmanager.ui.dialog.VouchMergeDialog;
import com.renraren.investmentmanager.ui.dialog.VouchMergeFinishDialog;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BundleUtil;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.FileOperationTask;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.StorageChecker;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.dialog.callback.AbstractAlertDialogCallback;
import com.renraren.investmentmanager.view.activitys.person.AddOrCreateOrgActivity;
import com.renraren.investmentmanager.view.activitys.pick.XResultActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectOrgActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectProjectActivity;
import com.renraren.investmentmanager.view.activitys.voucher.AiModelLoader;
import com.renraren.investmentmanager.view.activitys.voucher.DocumentFileUtils;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherCameraActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.TakenByListViewModel;
import com.tencent.qcloud.tim.uikit.component.video.listener.ClickListener;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ActivityTakenByListBinding;
import unnamed.BottomDialog;
import unnamed.DialogHelper;
import unnamed.DialogLayer;
import unnamed.GlobalDialogs;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class VoucherTakenByListActivity extends XBaseActivity<ActivityTakenByListBinding, TakenByListViewModel> implements OnRefreshListener {
    private SPUtils instance;
    private Boolean isShowGuideCamera;
    /**
     * 拍摄凭证专用
     */
    private int isNeedToSkipVoucherCamera = 0;
    /**
     * 是否删除 凭证pdf 文件：默认为不删除
     */
    boolean isDelete = false;
    /**
     * The group whose sync path is being chosen. The 2048/4096 result writes the picked org,
     * project and folder into it; while it is null (no sync path is being chosen, as after the
     * selection bar's upload), the picked path goes only to the armed task.
     */
    VouchDocGroupBean noSyncBean;
    /**
     * Set by SyncPathCheckCallback to the dialog it last built. updateSingleSyncPathDialog only
     * touches it while it is showing.
     */
    DialogPlus syncPathDialog;
    /**
     * Pending work for the next valid 2048/4096 result. It is assigned before a picker opens and
     * set back to null once it has received a path. A failed or missing result leaves it armed
     * until another flow replaces it.
     */
    FileOperationTask task;
    private com.renraren.investmentmanager.ui.VouchAddPicDialog vouchAddPicDialog;
    private com.renraren.investmentmanager.ui.dialog.VouchCreatePdfDialog vouchCreatePdfDialog;
    /**
     * Null until the FileService bound in initData connects. The upload task reads it when it
     * runs.
     */
    private FileService.FileBinder mMyBinder;
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    /**
     * Set in initData from DocumentFileUtils. Renaming and PDF creation build their paths from it.
     */
    private String documentRootPath;
    /**
     * Running sum of vertical scroll deltas, compared with the list height to show or hide the
     * back-to-top button.
     */
    private int slideHeight;

    /**
     * Main-thread handler used only to debounce search filtering.
     */
    private final Handler search = new Handler(Looper.getMainLooper());
    /**
     * 当前处于的页面
     */
    private int judgeLocation = JUDGE_LOCATION.INTO_PAGE.id;

    static {
        // In the static initializer, so it runs when the class is first loaded, before any
        // instance exists.
        AiModelLoader.loadOnce();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_taken_by_list;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public TakenByListViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance()))
                .get(TakenByListViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // camera_back_type defaults to 0 when absent. With 2, the take-picture button checks
        // storage and then opens the camera. With 1, back also finishes this screen. Any other
        // value makes the button simply go back.
        isNeedToSkipVoucherCamera = getIntent().getIntExtra("camera_back_type", 0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /**
         * 返回拍照
         */
        binding.tvTakePic.setOnClickListener(v -> {
            LogUtils.e(isNeedToSkipVoucherCamera);
            if (isNeedToSkipVoucherCamera == 2) {
                StorageChecker.checkMemory(this, 2.0, this::handleMemoryCheck);
            } else {
                onBackPressed();
            }
        });

        binding.repairVoucherGroup.setOnClickListener(view -> {
            // hasVouchers is cleared before the prompt, and only the yes button starts
            // repairVoucherGroup.
            viewModel.hasVouchers.set(false);
            DialogHelper.createAlertDialog(this,
                    R.layout.dialog_two_button,
                    (dialog, dialogContentView) -> {
                        TextView textView = (TextView) dialogContentView.findViewById(R.id.tv_tip);
                        textView.setText(ResourceUtils.getStringById(R.string.found_unlisted_gallery__whether_to_restore));
                    },
                    (view1, dialog, v) -> {
                        switch (v.getId()) {
                            case R.id.tv_yes:
                                dialog.dismiss();
                                viewModel.repairVoucherGroup();
                                break;
                            case R.id.tv_no:
                                dialog.dismiss();
                                break;
                        }
                    });
        });
        viewModel.searchKeyword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String keyword = viewModel.searchKeyword.get();
                LogUtils.e("onPropertyChanged", keyword);
                // Each change drops the pending filter and schedules a new one 500 ms later, so
                // only the keyword left after a pause is filtered. For example, typing a and then
                // b within 500 ms filters only ab.
                search.removeCallbacksAndMessages(null);
                search.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.filterVoucherGroup(keyword);
                    }
                }, 500L);
            }
        });
        viewModel.viewModeChangedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                finishSearch();
                // The list is rebuilt, so the scroll sum restarts from 0 along with the new
                // adapter.
                slideHeight = 0;
                viewModel.setAdapter(binding.rvList);
                viewModel.adapter.notifyDataSetChanged();
            }
        });

        // Any touch the view model reports clears search focus and hides the keyboard.
        viewModel.touchEvent.observe(this, unused -> finishSearch());
        viewModel.tooManyPagesEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                VouchMergeDialog mergeDialog = new VouchMergeDialog(VoucherTakenByListActivity.this);
                mergeDialog.findViewById(R.id.confirm).setOnClickListener(v -> mergeDialog.dismiss());
                mergeDialog.showDialog();
            }
        });
        viewModel.noSelectionEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // With nothing selected, the title turns grey and the five bottom actions stop
                // taking clicks. hasSelectionEvent undoes exactly these six changes.
                viewModel.titleColor.set(Color.parseColor("#c0c4cc"));
                binding.vouchSendSession.setClickable(false);
                binding.vouchSendDoc.setClickable(false);
                binding.vouchDelete.setClickable(false);
                binding.vouchAddPic.setClickable(false);
                binding.vouchReName.setClickable(false);
            }
        });

        viewModel.addClickEvent.observe(this, unused -> {
            onBackPressed();
        });

        viewModel.deleteDoneEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // The network hint is re-evaluated after each deletion, because the empty view may
                // now be showing.
                isShowNetworkHint();
            }
        });

        viewModel.hasSelectionEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                viewModel.titleColor.set(Color.parseColor("#303133"));
                binding.vouchSendSession.setClickable(true);
                binding.vouchSendDoc.setClickable(true);
                binding.vouchDelete.setClickable(true);
                binding.vouchAddPic.setClickable(true);
                binding.vouchReName.setClickable(true);
            }
        });

        viewModel.savingState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // On every change the dialog is reset to the preparing title at progress 0. true
                // shows it centred and false dismisses it.
                vouchAddPicDialog.setTitle(ResourceUtils.getStringById(R.string.the_file_is_being_prepared__please_wait_));
                vouchAddPicDialog.setDownLoadProgress(0);
                if (aBoolean) {
                    vouchAddPicDialog.show(Gravity.CENTER);
                } else {
                    vouchAddPicDialog.dismiss();
                }
            }
        });

        viewModel.syncPathEvent.observe(this, groupBean -> {
            LogUtils.e(GsonUtils.toJson(groupBean));
            // Remembered so that a later 2048/4096 result writes the picked path into this group
            // and uploads it.
            noSyncBean = groupBean;
            viewModel.checkOrgAndProject(new SyncPathCheckCallback(this, groupBean));
        });

//        拍照定位
        viewModel.locationEvent.observe(this, resultPair -> {
            // A location is usable only when the pair and its first value are present, orgId and
            // projectId are above 0, and parentId is at least 0. For example, org 4, project 9,
            // parent 0 is usable, but parent -1 is not.
            if (resultPair == null || resultPair.firstValue == null
                    || resultPair.firstValue.orgId == null
                    || resultPair.firstValue.projectId == null
                    || resultPair.firstValue.parentId == null
                    || resultPair.firstValue.orgId <= 0
                    || resultPair.firstValue.projectId <= 0
                    || resultPair.firstValue.parentId < 0) {
                // When the location is unusable, the group held by syncPathEvent gets ids of -1,
                // null names and both switches off. It is then saved and the open dialog
                // refreshed. With no such group, nothing happens.
                VouchDocGroupBean groupBean = viewModel.syncPathEvent.getValue();
                if (groupBean == null) {
                    return;
                }

                groupBean.parentId = -1;
                groupBean.projectId = -1;
                groupBean.orgId = -1;
                groupBean.userId = -1;
                groupBean.parentName = null;
                groupBean.projectName = null;
                groupBean.orgName = null;
                groupBean.switchState = false;
                groupBean.errorSwitchState = false;
                viewModel.updateCouchDocGroupBean(groupBean);
                updateSingleSyncPathDialog(syncPathDialog, groupBean);
                // A second value, when present, supplies the project name for the notice. Only the
                // notice's ok button hides it.
                if (resultPair != null && resultPair.secondValue != null) {
                    GlobalDialogs.createGlobalDialog(this, new AbstractAlertDialogCallback() {
                        @Override
                        public View onLayerBuild(AlertDialog.Builder builder) {
                            View view = View.inflate(builder.getContext(), R.layout.dialog_no_support_msg, null);
                            TextView textView = view.findViewById(R.id.tv_tip);
                            textView.setText(String.format(
                                    ResourceUtils.getStringById(R.string.there_is_an_exception_in_the_project_s_save_path_and_you_do_not_have_a_project_available_to_synchronize_documents),
                                    resultPair.secondValue.projectName));
                            return view;
                        }

                        @Override
                        public WindowManager.LayoutParams onLayout(Window window) {
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            WindowManager.LayoutParams layoutParams = window.getAttributes();
                            window.setGravity(Gravity.CENTER);
                            return layoutParams;
                        }

                        @Override
                        public void onLayerShow(View view, DialogLayer layer) {
                            TextView tv_ok = view.findViewById(R.id.tv_ok);
                            tv_ok.setOnClickListener(v -> {
                                layer.hide();
                            });
                        }
                    });
                }
            } else {
                // With a usable location and no second value, the first value is applied directly.
                if (resultPair.secondValue == null) {
                    makeSureCameraPath(resultPair.firstValue);
                } else {
                    LogUtils.e(GsonUtils.toJson(resultPair));
                    View contentView = View.inflate(this, R.layout.dialog_two_button, null);
                    TextView tv_yes = contentView.findViewById(R.id.tv_yes);
                    TextView tv_no = contentView.findViewById(R.id.tv_no);
                    TextView tv_tip = contentView.findViewById(R.id.tv_tip);
                    // The prompt takes the second value's project name and then the first's, each
                    // replaced by an empty string when empty.
                    tv_tip.setText(String.format(ResourceUtils.getStringById(R.string.there_is_an_exception_in_the_save_path_of_the_project__recommend_the_project_for_you_to_save_the_photo_file__use_the_recommended_project_or_choose_again),
                            TextUtils.isEmpty(resultPair.secondValue.projectName) ? "" : resultPair.secondValue.projectName,
                            (!TextUtils.isEmpty(resultPair.firstValue.projectName)) ? resultPair.firstValue.projectName : ""));
                    tv_yes.setText(ResourceUtils.getStringById(R.string.use_recommended_project));
                    tv_no.setText(ResourceUtils.getStringById(R.string.re_select));
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.mdialog);
                    builder.setView(contentView);
                    Dialog dialog = builder.create();
                    // Touching outside does not close the prompt. The buttons are wired in the
                    // show listener, and each one dismisses before acting.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setOnShowListener(di -> {
                        tv_yes.setOnClickListener(v -> {
                            di.dismiss();
                            makeSureCameraPath(resultPair.firstValue);
                            BuriedPointReporter.clickSet(ClickSetBehavior.CLICK_SAVE_LOCATION_ERROR_USE_SYSTEM_RECOMMEND.index);
                        });
                        tv_no.setOnClickListener(v -> {
                            di.dismiss();
                            // Choosing again arms a task that saves the picked path as the
                            // location, then opens the org picker with 2048/4096.
                            task = new FileOperationTask() {
                                @Override
                                public void onRun() {
                                    viewModel.saveLocation(orgId, orgName, projectId, projectName, parentId, parentName, userId, false);
                                }
                            };
                            Bundle bundle = new Bundle();
                            AppManager.getInstance().set("SURE_NAME", ResourceUtils.getStringById(R.string.confirm_two));
                            XResultActivity.addCode(bundle, 2048, 4096);
                            startActivityForResults(SelectOrgActivity.class, bundle, 2048);
                            BuriedPointReporter.clickSet(ClickSetBehavior.CLICK_SAVE_LOCATION_ERROR_AGAIN_CHOOSE.index);
                        });
                    });
                    dialog.show();
                }
            }
        });

        viewModel.groupsUpdatedEvent.observe(this, new Observer<List<VouchDocGroupBean>>() {
            @Override
            public void onChanged(List<VouchDocGroupBean> groupBeans) {
                // The target PDF path is computed once per event and shared by both merge choices.
                String destPath = DocumentFileUtils.getDocumentPdfPath(VoucherTakenByListActivity.this);
                VouchMergeFinishDialog vouchMergeFinishDialog = new VouchMergeFinishDialog(VoucherTakenByListActivity.this);
                TextView cancel = (TextView) vouchMergeFinishDialog.findViewById(R.id.cancel);
                TextView mergeRetainDoc = (TextView) vouchMergeFinishDialog.findViewById(R.id.mergeRetainDoc);
                TextView mergeNoRetainDoc = (TextView) vouchMergeFinishDialog.findViewById(R.id.mergeNoRetainDoc);

                mergeNoRetainDoc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both merge choices reset slideHeight and close the dialog. They differ
                        // only in the report index and in calling mergeNoRetainDoc or
                        // mergeRetainDoc.
                        slideHeight = 0;
                        BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_DOCPAGE_VOUCH_MULTI_SELECT_MERGE_NOT_SAVE_ORIGINAL.index);
                        viewModel.mergeNoRetainDoc(groupBeans, destPath);
                        vouchMergeFinishDialog.dismiss();
                    }
                });

                mergeRetainDoc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        slideHeight = 0;
                        BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_DOCPAGE_VOUCH_MULTI_SELECT_MERGE_SAVE_ORIGINAL.index);
                        viewModel.mergeRetainDoc(groupBeans, destPath);
                        vouchMergeFinishDialog.dismiss();
                    }
                });
                cancel.setOnClickListener((view) -> vouchMergeFinishDialog.dismiss());
                vouchMergeFinishDialog.showDialog();
            }
        });

        viewModel.deleteGroupsEvent.observe(this, new Observer<List<VouchDocGroupBean>>() {
            @Override
            public void onChanged(List<VouchDocGroupBean> groupBeans) {
                VouchDeleteDialog vouchDeleteDialog = new VouchDeleteDialog(VoucherTakenByListActivity.this);
                vouchDeleteDialog.setTitle(ResourceUtils.getStringById(R.string.after_deleting__it_will_not_be_recovered__sure_you_want_to_delete_));
                TextView cancel = (TextView) vouchDeleteDialog.findViewById(R.id.cancel);
                TextView confirm = (TextView) vouchDeleteDialog.findViewById(R.id.confirm);
                ImageView isDeletePdf = (ImageView) vouchDeleteDialog.findViewById(R.id.isDeletePdf);
                isDeletePdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tick state lives in the view's selected flag. isDelete mirrors it,
                        // but confirm reads the view.
                        isDelete = !isDeletePdf.isSelected();
                        isDeletePdf.setSelected(isDelete);
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vouchDeleteDialog.dismiss();
                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With the box ticked, the PDFs are deleted first and deleteVouchDoc is
                        // told so. Otherwise only the voucher groups are deleted.
                        if (isDeletePdf.isSelected()) {
                            viewModel.deletePdf(groupBeans);
                        }
                        viewModel.deleteVouchDoc(groupBeans, isDeletePdf.isSelected());
                        vouchDeleteDialog.dismiss();
                    }
                });
                vouchDeleteDialog.showDialog();
            }
        });

        viewModel.renameGroupEvent.observe(this, new Observer<VouchDocGroupBean>() {
            @Override
            public void onChanged(VouchDocGroupBean groupBean) {
                CommonReNameDiaLog commonReNameDiaLog = new CommonReNameDiaLog(VoucherTakenByListActivity.this);
                // Names pass RDInputFilter and are capped at 250 characters.
                commonReNameDiaLog.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(250)});
                commonReNameDiaLog.setData(groupBean.getGroupName(), new CommonReNameDiaLog.RenameListener() {
                    @Override
                    public void confirmClick(String name) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._文件重命名成功));
                        groupBean.groupName = name;
                        groupBean.updateTime = System.currentTimeMillis();
                        // The old folder path is read before groupDocPath is overwritten, because
                        // the disk rename at the end needs it. The new path is documentRootPath,
                        // then a slash, then the name.
                        String oldDocPath = groupBean.groupDocPath;
                        groupBean.groupDocPath = documentRootPath + "/" + name;
                        // The stored records are updated through the view model before the folder
                        // is renamed. FileUtils.rename takes the old path and the new name only.
                        viewModel.reVouchName(groupBean);
                        if (groupBean.getPdfRelateId() != -1) {
                            viewModel.reNamePdf(groupBean);
                        }
                        FileUtils.rename(oldDocPath, name);
                    }

                    @Override
                    public void cancelClick() {

                    }
                });
                commonReNameDiaLog.showDialog();
            }
        });

        viewModel.sendToSessionEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Sending and saving both build a PDF under documentRootPath. They differ only in
                // the first argument: 0 here and 1 for saveToDocEvent.
                viewModel.createPdf(0, documentRootPath);
            }
        });
        viewModel.saveToDocEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                viewModel.createPdf(1, documentRootPath);
            }
        });

        viewModel.pdfProgress.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer createPdfBean) {
                // The first progress value only creates and shows the dialog and is not applied.
                // Later values update it, and at 100 the dialog closes and the field is cleared so
                // the next job builds a fresh one. For example, with 0, 40, 100: 0 opens the
                // dialog, 40 is shown and 100 closes it.
                if (vouchCreatePdfDialog == null) {
                    vouchCreatePdfDialog = new VouchCreatePdfDialog(VoucherTakenByListActivity.this);
                    vouchCreatePdfDialog.setOnClickListener((dialog, v) -> {
                        if (v.getId() == R.id.cancel) {
                            // Cancel stops the job in the view model and clears the field, so any
                            // progress arriving afterwards opens a new dialog.
                            viewModel.cancel();
                            if (vouchCreatePdfDialog != null) vouchCreatePdfDialog.dismiss();
                            vouchCreatePdfDialog = null;
                        }
                    });
                    vouchCreatePdfDialog.show(Gravity.CENTER);
                } else {
                    vouchCreatePdfDialog.setDownLoadProgress(createPdfBean);
                    if (createPdfBean == 100) {
                        if (vouchCreatePdfDialog != null) vouchCreatePdfDialog.dismiss();
                        vouchCreatePdfDialog = null;
                    }
                }
            }
        });

        viewModel.upLoadCheckEvent.observe(this, pair -> {
            // Armed before a picker opens. Once a path is picked, every file in secondValue is
            // uploaded through the FileService binder to that path; no group's sync path is chosen.
            noSyncBean = null;
            task = new FileOperationTask() {
                @Override
                public void onRun() {
                    // Runs only after a path is handed in. Each file in the list is uploaded in
                    // order to the same path through mMyBinder, which is set only once the service
                    // has connected.
                    for (int i = 0; i < ((List) pair.secondValue).size(); i++) {
//                        对拍照后凭证文件上传进行处理
                        mMyBinder.upLoadFile((File) ((List) pair.secondValue).get(i), projectId, parentId, fileBean.auditProjectId + "",
                                0, "\u4e0a\u4f20\u65b0\u6587\u4ef6", fileBean.docId, fileBean.docName,
                                0, "", userId, orgId, DocumentUploadLocation.EXTERNAL_DOCUMENT);
                    }
                }
            };
            // true goes straight to the org picker. false goes to org creation (1024/4096), whose
            // result is forwarded to the project picker with 2048/4096, so both routes end in the
            // same handler.
            if (pair.firstValue) {
                Bundle bundle = new Bundle();
                XResultActivity.addCode(bundle, 2048, 4096);
                startActivityForResults(SelectOrgActivity.class, bundle, 2048);
            } else {
                Bundle bundle = new Bundle();
                XResultActivity.addCode(bundle, 1024, 4096);
                startActivityForResults(AddOrCreateOrgActivity.class, bundle, 1024);
            }
        });

        viewModel.reloadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                viewModel.setAdapter(binding.rvList);
            }
        });
        viewModel.refreshListEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void unused) {
            }
        });
        // Ends the pull-to-refresh spinner that onRefresh started, once the list has loaded.
        viewModel.vouchListLoadedEvent.observe(this, unused -> binding.srlLayout.finishRefresh());

    }

    /**
     * 存储空间检查结果：空间足够时进入拍摄凭证页面，否则提示清理
     *
     * @param isCanPhoto
     */
    void handleMemoryCheck(Boolean isCanPhoto) {
        // Called by StorageChecker with its verdict. The two click reports are sent only on the
        // camera route.
        if (isCanPhoto) {
            BuriedPointReporter.clickApplication(ClickApplicationBehavior.CLICK_app_vouch.index);
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_yingyong_paipingxiangji);
            gotoVoucherCamera();
        } else {
            viewModel.toast(ResourceUtils.getStringById(R.string.mobile_phone_memory_is_less_than___please_clean_up));
        }
    }

    /**
     * 判断是否显示网络设置的提示语
     */
    public void isShowNetworkHint() {
        boolean netWorkSetHint = viewModel.getNetWorkSetHint();
        if (netWorkSetHint) {
            // The hint is hidden whenever the empty view is shown, even with
            // the preference on.
            binding.clView11.setVisibility(viewModel.emptyViewVisible.get() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {
            binding.clView11.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The binder arrives asynchronously in mServiceConnection, and mMyBinder stays null until
        // then.
        bindService(new Intent(this, FileService.class), mServiceConnection, BIND_AUTO_CREATE);
        GlideFacade.get(this).clearMemory();
        documentRootPath = DocumentFileUtils.getDocumentPdfPath(this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        viewModel.setAdapter(binding.rvList);
        binding.srlLayout.setEnableLoadMoreWhenContentNotFull(false);
        viewModel.initGetVouchList();
        viewModel.initDeleteVouch();
        // The camera_back_type read in initParam is also handed to the view model.
        viewModel.setBack(isNeedToSkipVoucherCamera);
        viewModel.tryCreatePdfTask(documentRootPath);
        binding.srlLayout.setOnRefreshListener(this);
        instance = SPUtils.getInstance();
        vouchAddPicDialog = new com.renraren.investmentmanager.ui.VouchAddPicDialog(VoucherTakenByListActivity.this);
        LogUtils.e(viewModel.adapter.getData().size());
        binding.tvNetworkSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomDialog bottomDialog = new BottomDialog(VoucherTakenByListActivity.this);
                bottomDialog.show(Gravity.BOTTOM, true);
                // Only the activity's own hint label is refreshed here. The chain started from the
                // sync path dialog refreshes both labels.
                bottomDialog.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        binding.textView130.setText(viewModel.getMobileNetworkCanStartTask() ? ResourceUtils.getStringById(R.string.location_net_hint3) : ResourceUtils.getStringById(R.string.location_net_hint2));
                    }
                });
            }
        });

        binding.ivNetworkHintClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the hint off is stored through the view model, so later
                // isShowNetworkHint calls keep it hidden.
                viewModel.setNetWorkSetHint(false);
                binding.clView11.setVisibility(View.GONE);
            }
        });
        // First application of the hint preference. deleteDoneEvent applies it again after each
        // deletion.
        isShowNetworkHint();
        binding.ivToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivToTop.setVisibility(View.GONE);
                binding.rvList.scrollToPosition(0);
                slideHeight = 0;
            }
        });

        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example with a 1000 px list: scrolling down 600 and then 500 makes the sum 1100
                // and shows the button, and scrolling back up 200 gives 900 and hides it. The
                // button's tap, view mode changes and merges reset the sum to 0.
                int height = recyclerView.getLayoutManager().getHeight();
                slideHeight += dy;
                if (slideHeight > height) {
                    binding.ivToTop.setVisibility(View.VISIBLE);
                } else {
                    binding.ivToTop.setVisibility(View.GONE);
                }
            }
        });

    }

    public void finishSearch() {
        // Clears focus before hiding the keyboard. Called on view mode changes and on touch
        // events.
        binding.etSearchKey.clearFocus();
        KeyboardUtils.hideSoftInput(binding.etSearchKey);
    }

    public void makeSureCameraPath(WaterCameraPathBean waterCameraPathBean) {
        // Writes the camera path into the group held by syncPathEvent, turns both switches on,
        // saves it and refreshes an open sync dialog. With no group, nothing happens, not even the
        // common path offer.
        VouchDocGroupBean groupBean = viewModel.syncPathEvent.getValue();
        if (groupBean == null) {
            return;
        }
        groupBean.orgId = waterCameraPathBean.getOrgId();
        groupBean.projectId = waterCameraPathBean.getProjectId();
        groupBean.parentId = waterCameraPathBean.getParentId();
        groupBean.userId = waterCameraPathBean.getUserId();
        groupBean.orgName = waterCameraPathBean.getOrgName();
        groupBean.projectName = waterCameraPathBean.getProjectName();
        groupBean.parentName = waterCameraPathBean.getParentName();
        groupBean.locationName = waterCameraPathBean.getLocationName();
        groupBean.errorSwitchState = true;
        groupBean.switchState = true;
        viewModel.updateCouchDocGroupBean(groupBean);
        updateSingleSyncPathDialog(syncPathDialog, groupBean);
        // The common path offer appears only after a path picked through getFastPath. Its dialog
        // closes only when adding succeeds.
        if (judgeLocation == JUDGE_LOCATION.SELECT_DIR_RESULT.id) {
            IncommonUsePathAddDialog addDialog = new IncommonUsePathAddDialog(VoucherTakenByListActivity.this);
            addDialog.setData(waterCameraPathBean);
            addDialog.setListener(new ClickListener() {
                @Override
                public void onClick() {
                    viewModel.addIncomminPath("" + waterCameraPathBean.orgId, "" + waterCameraPathBean.projectId,
                            "" + waterCameraPathBean.parentId, waterCameraPathBean.locationName, new ActionCallback<Boolean>() {
                                @Override
                                public void call(Boolean aBoolean) {
                                    if (aBoolean) {
                                        addDialog.dismiss();
                                    }
                                }
                            });
                }
            });
            addDialog.show();
        }
    }

    /**
     * 进入拍摄凭证页面
     */
    public void gotoVoucherCamera() {
        // Up to Android 10, both camera and storage-write permission are needed, and this screen
        // finishes after the camera opens. On later versions, only camera permission is needed and
        // this screen stays.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (selfPermissionGranted(Manifest.permission.CAMERA) && selfPermissionGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
                Bundle bundle = new Bundle();
                // The same four extras are built in each of the four launch paths, so any change
                // must be made in all of them.
                bundle.putInt("camera_doc_source", 999995);
                bundle.putInt("camera_back_type", 1);
                bundle.putInt("ai_rename_camera_type", 0);
                bundle.putInt("vouch_pdf_set_source", 0);
                startActivity(VoucherCameraActivity.class, bundle);
                finish();
                return;
            }

            checkPermissions(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // Nothing happens when only some of the permissions were granted.
                    if (all) {
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putInt("camera_doc_source", 999995);
                            bundle.putInt("camera_back_type", 1);
                            bundle.putInt("ai_rename_camera_type", 0);
                            bundle.putInt("vouch_pdf_set_source", 0);
                            startActivity(VoucherCameraActivity.class, bundle);
                            finish();
                        } catch (Throwable e) {
                            // A launch failure is reported with a toast.
                            e.printStackTrace();
                            ToastAndDialogUtils.toast(
                                    ResourceUtils.getStringById(R.string.data_acquisition_failure__please_try_again));
                        }
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // Permanently denied permissions send the user to the permission settings
                    // page. The toast is shown in both cases.
                    if (never) {
                        XXPermissions.startPermissionActivity(VoucherTakenByListActivity.this, permissions);
                    }
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                }
            });
        } else {
            if (selfPermissionGranted(Manifest.permission.CAMERA)) {
                Bundle bundle = new Bundle();
                bundle.putInt("camera_doc_source", 999995);
                bundle.putInt("camera_back_type", 1);
                bundle.putInt("ai_rename_camera_type", 0);
                bundle.putInt("vouch_pdf_set_source", 0);
                startActivity(VoucherCameraActivity.class, bundle);
                return;
            }
            checkCameraPermissions(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("camera_doc_source", 999995);
                    bundle.putInt("camera_back_type", 1);
                    bundle.putInt("ai_rename_camera_type", 0);
                    bundle.putInt("vouch_pdf_set_source", 0);
                    startActivity(VoucherCameraActivity.class, bundle);
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {
                    if (never) {
                        XXPermissions.startPermissionActivity(VoucherTakenByListActivity.this);
                    }
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                }
            });

        }
    }


    final void gotoPickSyncPath() {
        // The plain org picker with no quick path. Its 2048/4096 result goes through the shared
        // handler, so whatever task is armed receives the path.
        AppManager.getInstance().set("SURE_NAME", ResourceUtils.getStringById(R.string.confirm_two));
        Bundle bundle = new Bundle();
        XResultActivity.addCode(bundle, 2048, 4096);
        startActivityForResults(SelectOrgActivity.class, bundle, 2048);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Org creation came back. Its extras are tagged with 2048/4096 and forwarded to the
        // project picker, so the path ends up in the next branch.
        if (requestCode == 1024 && resultCode == 4096) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            XResultActivity.addCode(bundle, 2048, 4096);
            startActivityForResults(SelectProjectActivity.class, bundle, 2048);
        }

        if (requestCode == 2048 && resultCode == 4096) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            LogUtils.e(bundle);
            // Each field is checked in turn, and the first bad one throws, is logged and stops
            // everything after it. Fields already written to the group stay written. Bundle.getInt
            // gives 0 for a missing id, which passes, while a missing name gives null and fails.
            try {
                // With no sync path being chosen the fields go to a throwaway group, not uploaded.
                VouchDocGroupBean noSyncBean = this.noSyncBean != null ? this.noSyncBean : new VouchDocGroupBean();
                int orgId = bundle.getInt("org_id");
                if (orgId < 0) {
                    throw new Exception("ORG_ID error");
                }

                noSyncBean.setOrgId(orgId);

                int projectId = bundle.getInt("project_id");
                if (projectId < 0) {
                    throw new Exception("PROJECT_ID error");
                }
                noSyncBean.setProjectId(projectId);

                int parentId = bundle.getInt("parent_id");
                if (parentId < 0) {
                    throw new Exception("PARENT_ID error");
                }
                noSyncBean.setParentId(parentId);

                int userId = bundle.getInt("USER_ID");
                if (userId < 0) {
                    throw new Exception("USER_ID error");
                }
                noSyncBean.setUserId(userId);

                String orgName = bundle.getString("org_name");
                if (TextUtils.isEmpty(orgName)) {
                    throw new Exception("ORG_NAME error");
                }
                noSyncBean.setOrgName(orgName);
                String projectName = bundle.getString("project_name");
                if (TextUtils.isEmpty(projectName)) {
                    throw new Exception("PROJECT_NAME error");
                }
                noSyncBean.setProjectName(projectName);
                String parentName = bundle.getString("parent_Name");
                if (TextUtils.isEmpty(parentName)) {
                    throw new Exception("PARENT_NAME error");
                }
                noSyncBean.setParentName(parentName);

                FileBean.ContentBean dir_info = (FileBean.ContentBean) bundle.getSerializable("dir_info");
                if (dir_info == null) {
                    throw new Exception("FileBean.ContentBean error");
                }
                // Example: org_id 12, project_id 34, parent_id 0, USER_ID 5, every name and
                // dir_info present. The group is switched on, uploaded if it is the sync group,
                // and the armed task receives the path.
                noSyncBean.setSwitchState(true);
                // The sync group's upload is triggered before the pending task runs, and the task is
                // cleared so it runs only once.
                if (noSyncBean == this.noSyncBean) viewModel.pdfUpload(noSyncBean);
                if (task != null) {
                    task.init(orgId, orgName, projectId, projectName, parentId, parentName, userId, dir_info, true);
                    task = null;
                }
            } catch (Exception e) {
                LogUtils.e(e, e.getLocalizedMessage());
            }
        }

        // Matched on the result code alone. The path is saved as the location directly, with no
        // task and no group update, and judgeLocation records where it came from.
        if (resultCode == 10998) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            LogUtils.e("onActivityResult", "requestCode == Contacts.RQT_CODE_SELECT_ORG_PROJECT_DOC && resultCode == Contacts.RST_CODE_SELECT_ORG_PROJECT_DOC"
                    , bundle);

            try {
                int orgId = bundle.getInt("org_id");
                if (orgId < 0) {
                    throw new Exception("ORG_ID error");
                }
                int projectId = bundle.getInt("project_id");
                if (projectId < 0) {
                    throw new Exception("PROJECT_ID error");
                }
                int parentId = bundle.getInt("parent_id");
                if (parentId < 0) {
                    throw new Exception("PARENT_ID error");
                }
                int userId = bundle.getInt("USER_ID");
                if (userId < 0) {
                    throw new Exception("USER_ID error");
                }
                String orgName = bundle.getString("org_name");
                if (TextUtils.isEmpty(orgName)) {
                    throw new Exception("ORG_NAME error");
                }
                String projectName = bundle.getString("project_name");
                if (TextUtils.isEmpty(projectName)) {
                    throw new Exception("PROJECT_NAME error");
                }
                String parentName = bundle.getString("parent_Name");
                if (TextUtils.isEmpty(parentName)) {
                    throw new Exception("PARENT_NAME error");
                }
                judgeLocation = JUDGE_LOCATION.IN_COMMON_PATH_RESULT.id;
                viewModel.saveLocation(orgId, orgName, projectId, projectName, parentId, parentName, userId, false);
            } catch (Exception e) {
                LogUtils.e(e, e.getLocalizedMessage());
            }
        }

        // Project group creation came back. Only org, project and user are read, and the location
        // is saved with null names and parent.
        if (requestCode == 3030 && resultCode == 3030) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            LogUtils.e(bundle);
            try {
                int orgId = bundle.getInt("org_id");
                if (orgId < 0) {
                    throw new Exception("ORG_ID error");
                }

                int projectId = bundle.getInt("project_id");
                if (projectId < 0) {
                    throw new Exception("PROJECT_ID error");
                }

                int userId = bundle.getInt("USER_ID");
                if (userId < 0) {
                    throw new Exception("USER_ID error");
                }
                viewModel.saveLocation(orgId, null, projectId, null, null, null, userId, false);
            } catch (Exception e) {
                LogUtils.e(e, e.getLocalizedMessage());
            }


        }
    }


    public void getFastPath(VouchDocGroupBean groupBean) {
        // Marks that the next camera path came from a quick path pick, so makeSureCameraPath
        // offers to add it as a common path.
        judgeLocation = JUDGE_LOCATION.SELECT_DIR_RESULT.id;
        // The picked path is saved as the location once the picker returns (2048/4096).
        task = new FileOperationTask() {
            @Override
            public void onRun() {
                viewModel.saveLocation(orgId, orgName, projectId, projectName, parentId, parentName, userId, false);
            }
        };
        // Folders are looked up for the group's current org, project, user and parent. A null list
        // falls back to the plain org picker.
        viewModel.selectDirPath(groupBean.orgId, groupBean.projectId, groupBean.userId, groupBean.parentId, new ActionCallback<List<SelectDirPathBean.Entry>>() {
            @Override
            public void call(List<SelectDirPathBean.Entry> entries) {
                if (entries == null) {
                    gotoPickSyncPath();
                    return;
                }
                FastPathBean fastPathBean = new FastPathBean(groupBean.orgId, groupBean.orgName, groupBean.projectId, groupBean.projectName, entries);
                // If the quick path fails its check, nothing opens and the armed task waits for
                // the next picker result.
                if (fastPathBean.check()) {
                    AppManager.getInstance().set("SURE_NAME", ResourceUtils.getStringById(R.string.confirm_two));
                    Bundle bundle = SelectOrgActivity.dirGroup(fastPathBean, true);

                    BundleUtil.putRequestCode(bundle, 2048);
                    BundleUtil.putResultCode(bundle, 4096);
                    bundle.putInt("QUICK_PATH_ALWAYS_USE", 10996);
                    startActivityForResults(SelectOrgActivity.class, bundle, 2048);
                }
            }
        });
    }


    /**
     * 同步路径弹窗正在显示时,用最新的同步路径信息刷新弹窗内容
     *
     * @param syncPathDialog
     * @param groupBean
     */
    private void updateSingleSyncPathDialog(DialogPlus syncPathDialog, VouchDocGroupBean groupBean) {
        // Nothing is refreshed unless the dialog is showing. setChecked on its switch runs the
        // listener installed by SyncPathCheckCallback whenever the state changes. That listener
        // saves the group and, when the switch turns on, re-checks and saves the path.
        if (syncPathDialog == null || !syncPathDialog.isShowing()) {
        } else {
            Switch vouchGroupSwitchSyncShow = (Switch) syncPathDialog.findViewById(R.id.switchSyncShow);
            vouchGroupSwitchSyncShow.setChecked(groupBean.switchState);
            TextView vouchLocationPath = (TextView) syncPathDialog.findViewById(R.id.locationPath);
            vouchLocationPath.setText(groupBean.getLocationName());
            TextView vouchOrg = (TextView) syncPathDialog.findViewById(R.id.org);
            vouchOrg.setText(groupBean.orgName);
            TextView vouchProject = (TextView) syncPathDialog.findViewById(R.id.project);
            vouchProject.setText(groupBean.projectName);
        }
    }

    public void openOrg(int orgId, String orgName, int userId, FastPathBean fastPathBean) {
        //检查空间是否足够
        viewModel.checkOrgSpace(orgId, userId, new OrgSpaceCheckCallback(this, orgId, orgName, userId, fastPathBean));
    }

    @Override
    protected void onDestroy() {
        // The FileService is unbound first. After super, the download list is destroyed and edit
        // mode is turned off.
        unbindService(mServiceConnection);
        super.onDestroy();
        binding.toolbar.downloadList.destroy();
        viewModel.setEdit(-1, false, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // In edit mode the refresh ends at once without reloading. Otherwise vouchListLoadedEvent
        // ends it after the reload.
        if (!viewModel.isEditMode) {
            viewModel.initGetVouchList();
            viewModel.setAdapter(binding.rvList);
        } else {
            binding.srlLayout.finishRefresh();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves edit mode and leaves the screen only when not editing. It also
        // finishes the screen explicitly when it was opened with camera_back_type 1.
        if (viewModel.isEditMode) {
            viewModel.setEdit(-1, false, false);
        } else {
            if (isNeedToSkipVoucherCamera == 1) {
                finish();
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the front closes any leftover PDF progress dialog. It also releases
        // SURE_NAME, which each picker launch sets just before starting.
        if (vouchCreatePdfDialog != null) {
            vouchCreatePdfDialog.dismiss();
            vouchCreatePdfDialog = null;
        }
        AppManager.getInstance().release("SURE_NAME");
    }

}
