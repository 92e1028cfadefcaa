/*
 * Shows a group of voucher documents as a list and handles actions on it: making a PDF, renaming,
 * processing images, clearing watermarks and uploading files to a chosen organisation and project.
 * initData binds FileService and keeps its binder for uploads, while LiveData from
 * VouchPrePdfViewModel opens the dialogs. Uploading runs as a chain of screens: the uploadResult
 * observer stores a pending FileOperationTask and opens an organisation screen, and
 * onActivityResult moves through a project picker until a result bundle passes its checks and is
 * handed to the task. Menu actions come back through the VouchActionListener callbacks, several of
 * which refuse to act while the group's document is still being generated.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.enums.ClickVouchPreviewBehavior;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.event.SharedInstanceEvent;
import com.renraren.investmentmanager.ui.dialog.CommonReNameDiaLog;
import com.renraren.investmentmanager.ui.dialog.VouchCreatePdfDialog;
import com.renraren.investmentmanager.ui.dialog.VouchMoreDialog;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.FileOperationTask;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.person.AddOrCreateOrgActivity;
import com.renraren.investmentmanager.view.activitys.pick.XResultActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectOrgActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectProjectActivity;
import com.renraren.investmentmanager.view.activitys.voucher.DocumentFileUtils;
import com.renraren.investmentmanager.view.activitys.voucher.ModelManager;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.VouchPrePdfViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ActivityVouchPrePdfBinding;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.VouchActionListener;

public class VouchPrePdfActivity extends XBaseActivity<ActivityVouchPrePdfBinding, VouchPrePdfViewModel> implements VouchActionListener {
    /**
     * Folder that holds the generated PDFs, set in initData; renamed groups get their new path
     * built under it.
     */
    private String documentRootPath;
    private VouchCreatePdfDialog vouchCreatePdfDialog;
    /**
     * Stays null until onServiceConnected runs, so uploads through it depend on the service having
     * connected first.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * Group id read from the "takenbylist" extra, or -1 when the extra is absent; onResume picks
     * the adapter by it, and it is passed on to VoucherDescActivity.
     */
    private Long mId;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        //活动与服务绑定成功的时候
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The service runs in this process, so the binder it returns can be cast straight to
            // its FileBinder class.
            mMyBinder = (FileService.FileBinder) service;
        }

        //活动与服务断开连接的时候
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vouch_pre_pdf;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The launching intent must carry extras, because getExtras() is dereferenced without a
        // null check.
        mId=this.getIntent().getExtras().getLong("takenbylist",-1L);
    }

    @Override
    public void initData() {
        super.initData();
        Intent bindIntent = new Intent(this, FileService.class);
        // BIND_AUTO_CREATE starts FileService if it is not already running; onDestroy undoes this
        // binding.
        bindService(bindIntent, mServiceConnection, BIND_AUTO_CREATE);
        this.documentRootPath = DocumentFileUtils.getDocumentPdfPath(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The VouchMoreDialog gets this activity as its listener, so its menu choices come back to
        // the VouchActionListener methods below.
        viewModel.loadedGroup.observe(this, new Observer<VouchDocGroupBean>() {
            @Override
            public void onChanged(VouchDocGroupBean docGroup) {
                VouchMoreDialog vouchMoreDialog = new VouchMoreDialog(VouchPrePdfActivity.this);
                vouchMoreDialog.init(1, docGroup, VouchPrePdfActivity.this);
                vouchMoreDialog.showDialog();
            }
        });
        // Renames like vouchReName, but skips the check for a document still being generated.
        viewModel.groupData.observe(this, new Observer<VouchDocGroupBean>() {
            @Override
            public void onChanged(VouchDocGroupBean group) {
                CommonReNameDiaLog commonReNameDiaLog = new CommonReNameDiaLog(VouchPrePdfActivity.this);
                InputFilter inputFilter = new RDInputFilter();
                commonReNameDiaLog.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(250)});
                commonReNameDiaLog.setData(group.getGroupName(), new CommonReNameDiaLog.RenameListener() {

                    @Override
                    public void confirmClick(String newName) {
                        // The old path must be read before groupDocPath is overwritten, or the
                        // disk rename would have no source.
                        String oldPath = group.groupDocPath;
                        group.groupName = newName;
                        group.updateTime = System.currentTimeMillis();
                        // For example, a root of "/x/pdf" and the name "Q3" give "/x/pdf/Q3".
                        group.groupDocPath = documentRootPath + "/" + newName;
                        viewModel.reVouchName(group);
                        FileUtils.rename(oldPath, newName);
                    }

                    @Override
                    public void cancelClick() {

                    }
                });

                commonReNameDiaLog.showDialog();
            }
        });
        // pair.firstValue picks the route: true goes straight to SelectOrgActivity under request
        // 2048; false goes first to AddOrCreateOrgActivity under 1024, whose result then leads to
        // SelectProjectActivity under 2048.
        viewModel.uploadResult.observe(this, pair -> {
            // Only the most recent task is kept; it waits in the field until a 2048/4096 result
            // supplies its org, project, parent, user and directory values through init.
            task = new FileOperationTask() {
                @Override
                public void onRun() {
                    for (int i = 0; i < pair.secondValue.size(); i++) {
                        // Each path in pair.secondValue becomes its own upload call through the
                        // service binder.
                        mMyBinder.upLoadFile(pair.secondValue.get(i), projectId, parentId, fileBean.auditProjectId + "", 0, "上传新文件", fileBean.docId, fileBean.docName, 0, "", userId, orgId, DocumentUploadLocation.EXTERNAL_DOCUMENT);
                    }
                }
            };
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
        viewModel.progress.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer progress) {
                // The first progress value only creates and shows the dialog; later values update
                // it. For example, 0 shows the dialog, 40 sets 40, and 100 sets 100, dismisses it
                // and clears the field.
                if (vouchCreatePdfDialog != null) {
                    vouchCreatePdfDialog.setDownLoadProgress(progress);
                    if (progress == 100) {
                        // 关闭对话框
                        if (vouchCreatePdfDialog != null) {
                            vouchCreatePdfDialog.dismiss();
                        }
                        // Clearing the field means the next progress value, from a later PDF run,
                        // builds a fresh dialog.
                        vouchCreatePdfDialog = null;
                    }
                } else {
                    vouchCreatePdfDialog = new VouchCreatePdfDialog(VouchPrePdfActivity.this);
                    vouchCreatePdfDialog.setOnClickListener((dialog, view) -> {
                        if (view.getId() == R.id.cancel) {
                            // The ViewModel is told to stop before the dialog closes, and the
                            // field is cleared so any progress still arriving opens a new dialog.
                            viewModel.cancel();
                            if (vouchCreatePdfDialog != null) {
                                vouchCreatePdfDialog.dismiss();
                            }
                            vouchCreatePdfDialog = null;
                        }

                    });
                    vouchCreatePdfDialog.show(Gravity.CENTER);
                }
            }
        });
        // Uses the same watermark dialog as the clearWatermark menu action.
        viewModel.closeGroup.observe(this, new Observer<VouchDocGroupBean>() {
            @Override
            public void onChanged(VouchDocGroupBean docGroup) {
                clearWatermarkDialog(docGroup);
            }
        });
    }

    /**
     * Pending upload waiting for its destination; set by the uploadResult observer and used at
     * most once.
     */
    private FileOperationTask task;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //接收返回的数据,处理
        if (requestCode == 2048) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                data.putExtra("document_from_re_handle_param", true);
                data.putExtra("takenbylist", mId);
                data.putExtra("type", 1);
                // The SharedInstanceEvent is posted on RxBus before the next screen starts.
                RxBus.getDefault().post(new SharedInstanceEvent());
                Intent intent = new Intent(this, VoucherDescActivity.class);
                intent.putExtras(data);
                startActivity(intent);
                finish();
            }
        }

        // A 1024/4096 result comes from AddOrCreateOrgActivity; its extras are passed on unchanged
        // to the project picker under request 2048.
        if (requestCode == 1024) {
            if (resultCode == 4096) {
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                XResultActivity.addCode(bundle, 2048, 4096);
                startActivityForResults(SelectProjectActivity.class, bundle, 2048);
            }
        }

        // A 2048/4096 result must hold every id and name; the first missing or bad value throws,
        // the message is logged, and the pending task is left in place.
        if (requestCode == 2048) {
            if (resultCode == 4096) {
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                try {
                    // Bundle.getInt returns 0 for an absent key, so only negative ids fail these
                    // checks.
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
                    // The key is written "parent_Name", in a different case from the other keys,
                    // and it is read exactly as written.
                    String parentName = bundle.getString("parent_Name");
                    if (TextUtils.isEmpty(parentName)) {
                        throw new Exception("PARENT_NAME error");
                    }
                    FileBean.ContentBean fileBean = (FileBean.ContentBean) bundle.getSerializable("dir_info");
                    if (fileBean == null) {
                        throw new Exception("FileBean.ContentBean error");
                    }
                    if (task != null) {
                        task.init(orgId, orgName, projectId, projectName, parentId, parentName, userId, fileBean, true);
                        // Clearing the task means a repeated result cannot start the same upload
                        // twice.
                        task = null;
                    }
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding comes before super.onDestroy, while the activity can still release the
        // connection it made in initData.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is rebuilt each time the screen comes back.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A positive mId loads that group; the -1 default falls back to the adapter setup without
        // an id.
        if (mId > 0) {
            viewModel.setAdapter(binding.recyclerView, mId);
        } else {
            viewModel.setAdapter(binding.recyclerView);
        }
    }

    @Override
    public void vouchSendSession(List<VouchDocBean> docBeanList) {
        // The list must not be empty; the first document's parent id names the group whose
        // in-progress state is checked.
        if (viewModel.getVouchIsUpload(docBeanList.get(0).getParentId())) {
            viewModel.toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
            return;
        }
        // Asks for a PDF in mode 0; uploadProjectDoc makes the same call with 1, and a 1 result
        // reaches the uploadResult observer.
        viewModel.createPdf(0, docBeanList, documentRootPath);

    }

    @Override
    public void vouchReName(VouchDocGroupBean docGroup) {
        if (viewModel.getVouchIsUpload(docGroup.id)) {
            viewModel.toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
            return;
        }
        CommonReNameDiaLog commonReNameDiaLog = new CommonReNameDiaLog(this);
        InputFilter inputFilter = new RDInputFilter();
        // RDInputFilter runs first, then input is capped at 250 characters.
        commonReNameDiaLog.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(250)});
        commonReNameDiaLog.setData(docGroup.getGroupName(), new CommonReNameDiaLog.RenameListener() {

            @Override
            public void confirmClick(String newName) {
                String oldPath = docGroup.groupDocPath;
                docGroup.groupName = newName;
                docGroup.updateTime = System.currentTimeMillis();
                docGroup.groupDocPath = documentRootPath + "/" + newName;
                // The stored record is updated before the folder on disk is renamed;
                // FileUtils.rename keeps the file in its folder and changes only its name.
                viewModel.reVouchName(docGroup);
                FileUtils.rename(oldPath, newName);
            }

            @Override
            public void cancelClick() {

            }
        });

        commonReNameDiaLog.showDialog();
    }

    @Override
    public void vouchDelete(VouchDocGroupBean docGroup) {

    }

    @Override
    public void vouchAddPic(List<VouchDocBean> docBeanList) {

    }

    @Override
    public void vouchDisposePic(final VouchDocGroupBean docGroup) {
        if (viewModel.getVouchIsUpload(docGroup.id)) {
            viewModel.toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
            return;
        }
        // If the voucher check already holds, the callback runs at once with null; otherwise
        // ModelManager.checkV210Model takes the callback and decides.
        ActionCallback callback = new VouchPdfCallback(this,docGroup);
        if (viewModel.getVoucherCheck()) {
            callback.call(null);
        } else {
            ModelManager.checkV210Model(this, (XBaseViewModel) viewModel, callback);
        }
    }

    /**
     * Hands the group to the ViewModel for image processing; the aVoid argument is not read.
     */
    public void onVouchDisposeConfirmed(VouchDocGroupBean docGroup, @Nullable Void aVoid) {
        viewModel.vouchDisposePic(docGroup);
    }


    @Override
    public void vouchPdfSet() {
        BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_DISK_WECHAT_DOC_AUTO_COPY_OPEN_GUIDE.index);
        Bundle bundle = new Bundle();
        // viewModel.docGroup must already be loaded, since its id is read here without a null
        // check.
        bundle.putLong("vouch_group_id", viewModel.docGroup.id);
        startActivity(VouchPdfSetActivity.class, bundle);
    }

    @Override
    public void uploadProjectDoc(List<VouchDocBean> docBeanList) {
        if (viewModel.getVouchIsUpload(docBeanList.get(0).getParentId())) {
            viewModel.toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
            return;
        }
        viewModel.createPdf(1, docBeanList, documentRootPath);
    }

    @Override
    public void clearWatermark(VouchDocGroupBean docGroup) {

        clearWatermarkDialog(docGroup);
    }

    public void clearWatermarkDialog(VouchDocGroupBean docGroup) {
        // A null group is ignored, which covers a closeGroup emission with no group.
        if(docGroup==null) return;
        VouchDialogHelper.getInstance().clearWatermarkDialog(this,documentRootPath,docGroup, new VouchDialogHelper.ClearWatermarkListerner() {
            @Override
            public void clearWatermarkClick() {
                // After the helper's confirm click, watermarks are turned off in the adapter and
                // every row is redrawn, since notifyDataSetChanged does not say which items
                // changed.
                viewModel.adapter.clearWatermark(false);
                viewModel.adapter.notifyDataSetChanged();

            }
        });
    }

    @NonNull
    @Override
    public VouchPrePdfViewModel initViewModel() {
        // The factory is a singleton built from the application, and ViewModelProviders keeps one
        // ViewModel per activity across configuration changes.
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        //创建ViewModel，

        return ViewModelProviders.of(this, factory).get(VouchPrePdfViewModel.class);
    }
}
