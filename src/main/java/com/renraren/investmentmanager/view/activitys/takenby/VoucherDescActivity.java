/*
 * Shows the pages of one voucher document group in a reorderable list or two-column grid, and
 * routes the user's actions on it to the view model: adding or retaking pictures, deleting,
 * renaming, building PDFs, clearing watermarks and uploading. initParam reads the intent extras.
 * initData then binds FileService so its binder can upload later, and loads the group either by
 * the id extra or by a document path with the id as fallback. initViewObservable subscribes to
 * view-model events that open dialogs or start other screens. For uploads, a pending
 * FileOperationTask is kept in a field while onActivityResult walks the organisation and project
 * pickers, and it only receives its target once every returned value passes its checks.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.SaveLocationBean;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.enums.ClickVouchBehavior;
import com.renraren.investmentmanager.enums.ClickVouchPreviewBehavior;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.renraren.investmentmanager.event.VoucherDescDestroyEvent;
import com.renraren.investmentmanager.ui.VouchAddPicDialog;
import com.renraren.investmentmanager.ui.dialog.CommonReNameDiaLog;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.dialog.VouchCreatePdfDialog;
import com.renraren.investmentmanager.ui.dialog.VouchDeleteDialog;
import com.renraren.investmentmanager.ui.dialog.VouchMoreDialog;
import com.renraren.investmentmanager.ui.dialog.VouchBottomBarMoreDialog;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.FileOperationTask;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.person.AddOrCreateOrgActivity;
import com.renraren.investmentmanager.view.activitys.pick.XResultActivity;
import com.renraren.investmentmanager.view.activitys.pick.file.FilePickActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectOrgActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectProjectActivity;
import com.renraren.investmentmanager.view.activitys.voucher.DocumentFileUtils;
import com.renraren.investmentmanager.view.activitys.voucher.ModelManager;
import com.renraren.investmentmanager.view.activitys.voucher.ui.VoucherCameraActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.VoucherDescViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ActivityVoucherDescBinding;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.VouchActionListener;
import unnamed.VouchAgainPicDialog;

public class VoucherDescActivity extends XBaseActivity<ActivityVoucherDescBinding, VoucherDescViewModel> implements VouchActionListener {
    /**
     * Toggled by the delete-PDF checkbox in both delete dialogs, where it mirrors the checkbox
     * state; the confirm handlers read the checkbox's selected state directly rather than this
     * field.
     */
    boolean isDelete = false;
    /**
     * Read with a default of -1; initData treats only 0 as "load by id", so any other value,
     * including a missing extra, goes through loadData and the document path extra.
     */
    private int type;//0是选中的type跳进来的数据，1是其他进来的数据

    /**
     * Defaults to 1 when the extra is absent; 1 hides the selection checkbox, shows the PDF
     * control and keeps the right-hand text from replacing the checkbox; it is also handed to the
     * bottom-bar "more" dialog.
     */
    private int comeFrom;
    /**
     * Defaults to -1; passed to setPDFSavePath and forwarded unchanged to the camera as
     * "camera_back_type" when a new voucher is created.
     */
    private int isNeedToSkipVoucherCamera; // 是否需要跳过凭证相机
    /**
     * Last vertical delta seen in onScrolled; the scroll listener uses its sign to hide or show
     * the bottom bar.
     */
    int dy = 0;
    /**
     * Group id, first taken from the "takenbylist" long extra (default -1); loadData replaces it
     * with the id of the group it resolves, so later loadDocGroup calls such as the rename flow
     * work on that group.
     */
    private long mId;

    private VouchCreatePdfDialog vouchCreatePdfDialog;
    private VouchAddPicDialog vouchAddPicDialog;
    /**
     * Upload job built when uploadResultEvent fires and kept here while the organisation and
     * project pickers run; onActivityResult gives it its target and then clears this field.
     */
    private FileOperationTask task;
    private int mergeRetainDocType;//为2时进入页面后合并生成PDF
    private String documentRootPath;//文件路径

    /**
     * Repository singleton used to load the child pages of a group by its id.
     */
    private DataRepository instance;

    /**
     * Set only when the service connects, so it is null until then; onServiceDisconnected leaves
     * the old value in place.
     */
    private FileService.FileBinder mMyBinder;

    /**
     * Given to bindService in initData and to unbindService in onDestroy; the two calls must stay
     * paired on this same instance.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_voucher_desc;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initParam() {
        super.initParam();
        // getExtras() returns null for an intent with no extras, so every caller must pass at
        // least one extra or these reads fail; mId below uses getLongExtra, which has no such
        // need.
        type = getIntent().getExtras().getInt("type", -1);
        isNeedToSkipVoucherCamera = getIntent().getExtras().getInt("camera_back_type", -1);
        comeFrom = getIntent().getExtras().getInt("comefrom", 1);
        mergeRetainDocType = getIntent().getExtras().getInt("merge_retain_doc_type", -1);
        // Computed once; it is the PDF output root and also the parent folder used when a group is
        // renamed.
        documentRootPath = DocumentFileUtils.getDocumentPdfPath(this);
        mId = getIntent().getLongExtra("takenbylist", -1);
    }

    @Override
    public void initData() {
        super.initData();
        LogUtils.e(isNeedToSkipVoucherCamera, "aaaaaaaaaaaaaa");
        Intent intent = new Intent(this, FileService.class);
        // Binding completes asynchronously, so mMyBinder is not usable until onServiceConnected
        // has run.
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
        Glide.get(this).clearMemory();//清除Glide内存缓存
        // Opened from source 1: the selection checkbox is hidden and the PDF control shown before
        // any data is loaded.
        if (comeFrom == 1) {
            viewModel.selectCheckVisible.set(View.GONE);
            viewModel.pdfVisible.set(View.VISIBLE);
        }
        // Drives bottomBarVisible from scrolling: the bar hides while content moves up and returns
        // when scrolling reverses, stops or reaches an end.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 检查是否滑动到底部或顶部

                if (!recyclerView.canScrollVertically(1)) {
                    LogUtils.e("direction 1: false" + "滑动到底部");
                    // 此处执行向上滑动到底部的相关操作
                    viewModel.bottomBarVisible.set(View.VISIBLE);
                }
                if (!recyclerView.canScrollVertically(-1)) {
                    LogUtils.e("direction -1: false" + "滑动到顶部");
                    // 此处执行向下滑动到顶部的相关操作
                    viewModel.bottomBarVisible.set(View.VISIBLE);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.bottomBarVisible.set(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The parameter shadows the field, hence the qualified name; the stored value is
                // what the sign checks below read.
                VoucherDescActivity.this.dy = dy;
                LogUtils.e("onScrolled------" + "dx=" + dx + "------dy=" + VoucherDescActivity.this.dy);
                // While editing, scrolling leaves bottomBarVisible alone. The scroll-state callback above still
                // sets it visible at the top, at the bottom, and when idle.
                if (viewModel.isEditing()) return;
                // dy>0说明是向上滚动了,<0则是向下滚动
                if (VoucherDescActivity.this.dy > 0) {
                    viewModel.bottomBarVisible.set(View.GONE);
                }
                if (VoucherDescActivity.this.dy < 0) {
                    viewModel.bottomBarVisible.set(View.VISIBLE);
                }
            }

        });

        // Must be assigned before either loading branch below, since both read child pages through
        // it.
        instance = DataRepository.getInstance();
        //条目拖动
        viewModel.itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        binding.addPicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.addVouchDocPic();
            }
        });

        // Type 0 loads the group straight from mId; any other type resolves the group from the
        // intent's document path in loadData.
        if (type == 0) {
            viewModel.setSource(0);
            List<VouchDocBean> list = instance.loadChildrenVouchDoc(mId);
            viewModel.setAdapter(binding.recyclerView, list);
            // The group record is loaded separately from its pages; when it has no location name
            // and the page was not opened from source 1, the checkbox is swapped for the
            // right-hand text.
            VouchDocGroupBean vouchDocGroupBean = viewModel.loadDocGroup(mId);
            if (vouchDocGroupBean != null) {
                if (TextUtils.isEmpty(vouchDocGroupBean.locationName) && comeFrom != 1) {
                    viewModel.selectCheckVisible.set(View.GONE);
                    viewModel.rightTextVisible.set(View.VISIBLE);
                }
            }
            // A value of 2 queues PDF creation for the loaded pages as soon as the page opens.
            if (mergeRetainDocType == 2) {
                viewModel.addCreatePdf(list, documentRootPath);
            }
        } else {
            viewModel.setSource(1);
            loadData(getIntent());
        }
        // Runs after both branches, so for non-zero types it receives the id that loadData
        // resolved rather than the raw extra.
        viewModel.setPDFSavePath(documentRootPath, mId, isNeedToSkipVoucherCamera);
        // Created once here and reused by the loadingEvent observer, which expects it to exist
        // already.
        vouchAddPicDialog = new VouchAddPicDialog(this);
        // The long-press hint appears only while the view model reports it pending; tapping either
        // the layout or its mask hides both views and stores false through saveLongClickHint.
        if (viewModel.loadLongClickHint()) {
            binding.longClickHintLayout.setVisibility(View.VISIBLE);
            binding.longClickHintMask.setVisibility(View.VISIBLE);
            binding.longClickHintAnimation.setImageAssetsFolder("images/");
            binding.longClickHintAnimation.setAnimation(R.raw.slid_long_click_position);
            binding.longClickHintMask.setOnClickListener(view -> {
                binding.longClickHintLayout.setVisibility(View.GONE);
                binding.longClickHintMask.setVisibility(View.GONE);
                viewModel.saveLongClickHint(false);
            });
            binding.longClickHintLayout.setOnClickListener(view -> {
                binding.longClickHintLayout.setVisibility(View.GONE);
                binding.longClickHintMask.setVisibility(View.GONE);
                viewModel.saveLongClickHint(false);
            });
        }

    }

    /**
     * Resolves the group by the "document_path_param" extra and falls back to the current mId;
     * when neither finds a group the activity finishes. Also called from onActivityResult with the
     * returned intent, which reloads the list for the group chosen there.
     */
    private void loadData(Intent intent) {
        String pdfPath = intent.getStringExtra("document_path_param");
        VouchDocGroupBean vouchDocGroupBean = viewModel.loadDocGroupByPath(pdfPath);
        if (vouchDocGroupBean == null) {
            vouchDocGroupBean = viewModel.loadDocGroup(mId);
        }
        if (vouchDocGroupBean != null) {
            if (TextUtils.isEmpty(vouchDocGroupBean.locationName) && comeFrom != 1) {
                viewModel.selectCheckVisible.set(View.GONE);
                viewModel.rightTextVisible.set(View.VISIBLE);
            }
            // Applied to the resolved group before its id is read and its pages are loaded.
            viewModel.reNamePdf(vouchDocGroupBean);
            //记录当前文件组的id
            mId = vouchDocGroupBean.getId();
            List<VouchDocBean> newList = instance.loadChildrenVouchDoc(mId);
            viewModel.setAdapter(binding.recyclerView, newList);
            if (mergeRetainDocType == 2) {
                viewModel.addCreatePdf(newList, documentRootPath);
            }
        } else {
            finish();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // After a delete completes, result code 99888 is set for the caller and the page closes.
        viewModel.deleteDoneEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                setResult(99888);
                finish();
            }
        });

        // Resolves the group's saved location, then opens the file picker for its organisation,
        // project and user; the bundle callback adds the parent id and an empty audit project id.
        // Any exception is caught and ignored, so a failure leaves the screen as it was.
        viewModel.groupEvent.observe(this, new Observer<VouchDocGroupBean>() {
            @Override
            public void onChanged(final VouchDocGroupBean vouchDocGroupBean) {
                try {
                    viewModel.enterProjectByOrgIdAndProjectId(vouchDocGroupBean.orgId, vouchDocGroupBean.orgName
                            , vouchDocGroupBean.projectId, vouchDocGroupBean.projectName
                            , vouchDocGroupBean.parentId, vouchDocGroupBean.parentName
                            , vouchDocGroupBean.userId, new ActionCallback<SaveLocationBean>() {
                                @Override
                                public void call(SaveLocationBean data) {
                                    FilePickActivity.start(VoucherDescActivity.this, vouchDocGroupBean.orgId, vouchDocGroupBean.projectId, vouchDocGroupBean.userId,  vouchDocGroupBean.orgName, vouchDocGroupBean.projectName, false, new ActionCallback<Bundle>() {
                                        @Override
                                        public void call(Bundle bundle) {
                                            bundle.putInt("parent_id", vouchDocGroupBean.parentId);
                                            bundle.putString("audit_project_id", "");
                                        }
                                    });
                                }
                            });
                } catch (Exception e) {
                }
            }
        });

        //选择--更多
        viewModel.renameGroupEvent.observe(this, new Observer<VouchDocGroupBean>() {
            @Override
            public void onChanged(VouchDocGroupBean o) {
                // comeFrom goes to both the constructor and init, together with the group and this
                // activity as the action listener.
                VouchBottomBarMoreDialog vouchMoreDialog = new VouchBottomBarMoreDialog(comeFrom, VoucherDescActivity.this);
                vouchMoreDialog.init(comeFrom, o, VoucherDescActivity.this);
                vouchMoreDialog.showDialog();
            }
        });

        //处理图片
        viewModel.pdfGroupEvent.observe(this, new Observer<VouchDocGroupBean>() {
            @Override
            public void onChanged(final VouchDocGroupBean o) {
                vouchDisposePic(o);
            }
        });

        //选择--更多--凭证操作
        viewModel.moreEvent.observe(this, new Observer<VouchDocGroupBean>() {
            @Override
            public void onChanged(VouchDocGroupBean o) {
                VouchMoreDialog vouchMoreDialog = new VouchMoreDialog(VoucherDescActivity.this);
                // This dialog is initialised with a fixed mode of 0, unlike the bottom-bar dialog,
                // which uses comeFrom.
                vouchMoreDialog.init(0, o, VoucherDescActivity.this);
                vouchMoreDialog.showDialog();
            }
        });

        viewModel.backEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                finish();
            }
        });

        //改变列表显示方式
        viewModel.listShowEvent.observe(this, isLinearLayoutTag -> {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            if (!isLinearLayoutTag) {//显示为宫格
                layoutManager = new GridLayoutManager(this, 2);
            }
            binding.recyclerView.setLayoutManager(layoutManager);
            viewModel.switchAdapter(binding.recyclerView, isLinearLayoutTag);
        });

        //改变列表显示方式图标
        viewModel.bigModeEvent.observe(this, isLinearLayoutTag -> {
            // The icon shows the mode the user can switch to: the linear icon while in grid mode,
            // the grid icon while in linear mode.
            binding.toolbar.layoutSwitchIcon.setImageResource(!isLinearLayoutTag ? R.mipmap.icon_voucher_desc_linear : R.mipmap.icon_voucher_desc_grid);
        });

        //删除选中的图片
        viewModel.shareListEvent.observe(this, new Observer<List<VouchDocBean>>() {
            @Override
            public void onChanged(List<VouchDocBean> vouchDocBeans) {
                // A null or empty selection opens no dialog.
                if (CollectionUtils.isEmpty(vouchDocBeans)) return;
                final VouchDeleteDialog vouchDeleteDialog = new VouchDeleteDialog(VoucherDescActivity.this);
                vouchDeleteDialog.setTitle(ResourceUtils.getStringById(R.string.after_deleting__it_will_not_be_recovered__sure_you_want_to_delete_));
                TextView cancel = vouchDeleteDialog.findViewById(R.id.cancel);
                TextView confirm = vouchDeleteDialog.findViewById(R.id.confirm);
                ImageView isDeletePdf = vouchDeleteDialog.findViewById(R.id.isDeletePdf);
                TextView textView98 = vouchDeleteDialog.findViewById(R.id.textView98);
                VouchDocGroupBean groupBean = viewModel.getVouchGroupBean(vouchDocBeans);
                LogUtils.e(groupBean.getVouchDocBeanList().size(), vouchDocBeans.size());
                // Only list sizes are compared: for example, 3 pages selected out of 5 hides the
                // delete-PDF option, while 5 of 5 shows it.
                if (vouchDocBeans.size() != viewModel.vouchDocBeanList.size()) {//未全选时不提供删除PDF的选项
                    isDeletePdf.setVisibility(View.GONE);
                    textView98.setVisibility(View.GONE);
                } else {//选择的全部删除
                    isDeletePdf.setVisibility(View.VISIBLE);
                    textView98.setVisibility(View.VISIBLE);
                }
                // Each tap flips the checkbox; its selected state is what the confirm button
                // reads.
                isDeletePdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                        // When checked, the group's PDF is deleted first, then the selected pages,
                        // with the same flag passed along so the view model knows the PDF was
                        // included.
                        if (isDeletePdf.isSelected()) {
                            viewModel.deletePdf(groupBean);
                        }
                        viewModel.deleteVouchDoc(vouchDocBeans, isDeletePdf.isSelected());
                        vouchDeleteDialog.dismiss();
                    }
                });
                vouchDeleteDialog.showDialog();
            }
        });

        //上传文件夹里的文件
        viewModel.uploadResultEvent.observe(this, pair -> {
            // The task does nothing until its onRun is called; onRun makes one upLoadFile call
            // through the service binder for each path in pair.secondValue, using the target
            // values the task holds, so an empty list uploads nothing.
            task = new FileOperationTask() {
                @Override
                public void onRun() {
                    for (int k = 0; k < pair.secondValue.size(); k++) {
                        mMyBinder.upLoadFile(pair.secondValue.get(k), projectId, parentId, fileBean.auditProjectId + "", 0, "上传新文件", fileBean.docId, fileBean.docName, 0, "", userId, orgId, DocumentUploadLocation.EXTERNAL_DOCUMENT);
                    }
                }
            };
            // pair.firstValue chooses the route: true goes straight to organisation selection (2048),
            // false first goes to adding or creating an organisation (1024). The code in addCode
            // matches the one passed to startActivityForResults.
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

        //选择--更多--文件夹重命名
        viewModel.reloadEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                //获取当前文件组，弹出对话框填入名称，保存名称、路径和修改时间
                VouchDocGroupBean vouchDocGroupBean = viewModel.loadDocGroup(mId);
                // The rename click is reported to statistics and logged before the dialog opens.
                BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_DOC_NAME.index);
                LogUtils.e(ClickVouchBehavior.CLICK_PHOTOS_DOC_NAME.msg);
                CommonReNameDiaLog diaLog = new CommonReNameDiaLog(VoucherDescActivity.this);
                // Input passes RDInputFilter and is capped at 250 characters.
                diaLog.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(250)});
                diaLog.setData(vouchDocGroupBean.getGroupName(), new CommonReNameDiaLog.RenameListener() {
                    @Override
                    public void confirmClick(String reNameStr) {
                        // The success toast is shown before the record is saved or the folder
                        // renamed.
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._文件重命名成功));
                        //获取新的名称更新reNameStr
                        vouchDocGroupBean.groupName = reNameStr;
                        vouchDocGroupBean.updateTime = System.currentTimeMillis();
                        // The old path must be captured before groupDocPath is overwritten,
                        // because the on-disk rename below needs it; for a new name "Invoices" the
                        // new path is documentRootPath + "/Invoices".
                        String oldPath = vouchDocGroupBean.groupDocPath;
                        vouchDocGroupBean.groupDocPath = documentRootPath + "/" + reNameStr;
                        //更改文件夹名字
                        viewModel.reVouchName(vouchDocGroupBean);
                        //重命名文件夹
                        FileUtils.rename(oldPath, reNameStr);
                    }

                    @Override
                    public void cancelClick() {

                    }
                });
                diaLog.showDialog();
            }
        });

        //生成PDF的dialog
        viewModel.progressEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer createPdfBean) {
                if (vouchCreatePdfDialog == null) {
                    vouchCreatePdfDialog = new VouchCreatePdfDialog(VoucherDescActivity.this);
                    vouchCreatePdfDialog.setOnClickListener((dialog, view) -> {
                        int id = view.getId();
                        if (id == R.id.cancel) {
                            viewModel.cancelDisposable();
                            if (vouchCreatePdfDialog != null)
                                vouchCreatePdfDialog.dismiss();
                            vouchCreatePdfDialog = null;
                        }
                    });
                    vouchCreatePdfDialog.show(Gravity.CENTER);
                } else {
                    vouchCreatePdfDialog.setDownLoadProgress(createPdfBean);
                    if (createPdfBean == 100) {
                        if (vouchCreatePdfDialog != null)
                            vouchCreatePdfDialog.dismiss();
                        vouchCreatePdfDialog = null;
                    }
                }

            }
        });

        //重新拍摄
        viewModel.addPicEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // When the "camera_model_param" extra is true, a confirmation dialog comes before
                // the retake; otherwise the retake starts at once.
                boolean sameModel = getIntent().getBooleanExtra("camera_model_param", false);
                if (sameModel) {
                    againPicDialog();
                } else {
                    viewModel.againPic();
                }
            }
        });
        //在生成照片/pdf前先把按钮点击都禁掉
        viewModel.noSelectionEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // While a PDF or picture is being generated, the title turns grey and the add and
                // action buttons stop responding; selectionEvent below undoes exactly these three
                // changes.
                viewModel.titleColor.set(Color.parseColor("#c0c4cc"));
                binding.addPicButton.setClickable(false);
                binding.actionButton.setClickable(false);
            }
        });
        //在生成照片/pdf后把可以点击都点击
        viewModel.selectionEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                viewModel.titleColor.set(Color.parseColor("#303133"));
                binding.addPicButton.setClickable(true);
                binding.actionButton.setClickable(true);
            }
        });
        // Same decision as the addPicEvent observer, run from the retake button.
        binding.againPicButton.setOnClickListener(view -> {
            boolean sameModel = getIntent().getBooleanExtra("camera_model_param", false);
            if (sameModel) {
                againPicDialog();
            } else {
                viewModel.againPic();
            }
        });
        // Opens the voucher camera with fixed extras, passing the skip-camera flag through and
        // marking the request as creating a new voucher from this page.
        binding.createVoucherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // 添加数据
                bundle.putInt("camera_doc_source", 999995);
                bundle.putInt("camera_back_type", isNeedToSkipVoucherCamera);
                bundle.putInt("ai_rename_camera_type", 0);
                bundle.putInt("vouch_pdf_set_source", 0);
                bundle.putBoolean("vouch_desc_create_new", true);
                startActivity(VoucherCameraActivity.class, bundle);
            }
        });
        //监听当前正在准备的资源
        viewModel.loadingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean b) {
                // The title is set and progress reset to 0 on every event, so each show starts at
                // zero; true shows the dialog and false dismisses it.
                vouchAddPicDialog.setTitle(ResourceUtils.getStringById(R.string.the_file_is_being_prepared__please_wait_));
                vouchAddPicDialog.setDownLoadProgress(0);
                if (b) {
                    vouchAddPicDialog.show(Gravity.CENTER);
                } else {
                    vouchAddPicDialog.dismiss();
                }
            }
        });
    }

    /**
     * 重新拍摄前的确认弹窗
     */
    private void againPicDialog() {
        // Only the addAndSwich button starts the retake; cancel just closes the dialog.
        VouchAgainPicDialog vouchMoreDialog = new VouchAgainPicDialog(VoucherDescActivity.this);
        vouchMoreDialog.setOnClickListener((dialog, view) -> {
            int id = view.getId();
            if (id == R.id.addAndSwich) {
                viewModel.againPic();
                dialog.dismiss();
            } else if (id == R.id.cancel) {
                dialog.dismiss();
            }
        });
        vouchMoreDialog.show(Gravity.CENTER);
    }

    /**
     * Handles three results: 1024/4096 from adding or creating an organisation opens project
     * selection with request 2048; 2048/4096 validates the chosen location and hands it to the
     * pending upload task; 2048/1 reloads the page through loadData with the returned intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(requestCode, resultCode, data == null);
        if (requestCode == 2048 && resultCode == 1) {
            if (data == null) {
                return;
            }
            // The returned intent is flagged as a re-handle before loadData reads its document
            // path.
            data.putExtra("document_from_re_handle_param", true);
            loadData(data);
        }
        if (requestCode == 1024 && resultCode == 4096) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            // The returned extras are re-tagged so that project selection also answers with
            // request 2048 and result 4096, which lands in the branch below.
            XResultActivity.addCode(extras, 2048, 4096);
            startActivityForResults(SelectProjectActivity.class, extras, 2048);
        }
        if (requestCode == 2048 && resultCode == 4096) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            LogUtils.e(extras);
            // Each value is checked in turn; a negative id, an empty name or a missing dir_info
            // throws, the exception is caught and logged, and the task stays pending.
            // Bundle.getInt returns 0 for an absent key, so a missing id passes its check as 0.
            try {
                int orgId = extras.getInt("org_id");
                if (orgId < 0) {
                    throw new Exception("ORG_ID error");
                }
                int projectId = extras.getInt("project_id");
                if (projectId < 0) {
                    throw new Exception("PROJECT_ID error");
                }
                int parentId = extras.getInt("parent_id");
                if (parentId < 0) {
                    throw new Exception("PARENT_ID error");
                }
                int userId = extras.getInt("USER_ID");
                if (userId < 0) {
                    throw new Exception("USER_ID error");
                }
                String orgName = extras.getString("org_name");
                if (TextUtils.isEmpty(orgName)) {
                    throw new Exception("ORG_NAME error");
                }
                String projectName = extras.getString("project_name");
                if (TextUtils.isEmpty(projectName)) {
                    throw new Exception("PROJECT_NAME error");
                }
                String parentName = extras.getString("parent_Name");
                if (TextUtils.isEmpty(parentName)) {
                    throw new Exception("PARENT_NAME error");
                }
                FileBean.ContentBean dirInfo = (FileBean.ContentBean) extras.getSerializable("dir_info");
                if (dirInfo == null) {
                    throw new Exception("FileBean.ContentBean error");
                }
                // The task receives its target once and the field is then cleared, so a later
                // result finds no task to start.
                FileOperationTask task = this.task;
                if (task != null) {
                    task.init(orgId, orgName, projectId, projectName, parentId, parentName, userId, dirInfo, true);
                    this.task = null;
                }
            } catch (Exception e) {
                LogUtils.e(e.getLocalizedMessage());
            }
        }
    }

    // 返回键事件：编辑中时退出编辑，否则关闭页面
    @Override
    public void onBackPressed() {
        // The view model's cancel runs first; outside editing, backEvent's observer finishes the
        // page, otherwise leftTextCommand leaves editing. super is not called, so the page only
        // closes through backEvent.
        viewModel.cancel();
        if (!viewModel.isEditing()) viewModel.backEvent.call();
        else viewModel.leftTextCommand.execute();
    }

    @Override
    protected void onDestroy() {
        // The service is unbound and the destroy event posted on RxBus before the base class tears
        // down.
        unbindService(mServiceConnection);
        RxBus.getDefault().post(new VoucherDescDestroyEvent());
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the add-picture state each time the page returns to the foreground, such as
        // after the camera closes.
        viewModel.setShowAddPic();
    }

    /**
     * 监听图片更改
     *
     * @param vouchDocGroupBean
     */
    @Override
    public void vouchDisposePic(final VouchDocGroupBean vouchDocGroupBean) {
        // Changes are refused with a toast while the group's document is being generated;
        // otherwise the callback runs at once if the voucher check already holds, or after
        // ModelManager.checkV210Model passes it on.
        if (viewModel.getVouchIsUpload(vouchDocGroupBean.id)) {
            viewModel.toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
            return;
        }
        ActionCallback<Void> callback = unused -> confirmVouchDisposePic(vouchDocGroupBean, unused);

        if (viewModel.getVoucherCheck()) {
            callback.call(null);
        } else {
            ModelManager.checkV210Model(this, viewModel, callback);
        }
    }

    /**
     * Runs the view model's picture handling and reports the click to statistics; the Void
     * argument is not read.
     */
    void confirmVouchDisposePic(final VouchDocGroupBean vouchDocGroupBean, Void unused) {
        viewModel.vouchDisposePic(vouchDocGroupBean);
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_MORE_MAKE.index);
    }

    @Override
    public void uploadProjectDoc(List<VouchDocBean> vouchDocBeans) {//同步文件list<VouchDocBean>

        // The busy check uses the parent id of the first page, so the list must contain at least
        // one page.
        if (viewModel.getVouchIsUpload(vouchDocBeans.get(0).getParentId())) {
            viewModel.toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
            return;
        }
        // 同步到项目
        viewModel.createPdf(1, vouchDocBeans, documentRootPath);
        //消息 pdf同步到云盘
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_PDF_TO_DOC.index);

    }


    @Override
    public void vouchAddPic(List<VouchDocBean> addVouchDocPic) {
        viewModel.addVouchDocPic(addVouchDocPic);
        //消息 从更多入口添加图片
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_MORE_SAVE.index);

    }

    @Override
    public void vouchReName(VouchDocGroupBean vouchDocGroupBean) {
        // Same busy guard and rename steps as the reloadEvent observer, but acting on the group
        // handed in by the dialog, with the statistic sent after the dialog is shown.
        if (viewModel.getVouchIsUpload(vouchDocGroupBean.id)) {
            viewModel.toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
            return;
        }
        //先弹窗
        CommonReNameDiaLog diaLog = new CommonReNameDiaLog(this);
        diaLog.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(250)});
        diaLog.setData(vouchDocGroupBean.getGroupName(), new CommonReNameDiaLog.RenameListener() {
            @Override
            public void confirmClick(String reNameStr) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._文件重命名成功));
                //获取新的名称更新reNameStr
                vouchDocGroupBean.groupName = reNameStr;
                vouchDocGroupBean.updateTime = System.currentTimeMillis();
                String oldPath = vouchDocGroupBean.groupDocPath;
                vouchDocGroupBean.groupDocPath = documentRootPath + "/" + reNameStr;
                //先重命名列表，再重命名pdf
                viewModel.reVouchName(vouchDocGroupBean);
                //重命名文件夹
                FileUtils.rename(oldPath, reNameStr);
            }

            @Override
            public void cancelClick() {

            }
        });
        diaLog.showDialog();
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_MORE_RENAME.index);
    }

    @Override
    public void vouchSendSession(List<VouchDocBean> vouchDocBeans) {//发送微信
        // Same guard on the first page's parent id as uploadProjectDoc, so an empty list cannot be
        // sent.
        if (viewModel.getVouchIsUpload(vouchDocBeans.get(0).getParentId())) {
            viewModel.toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
            return;
        }
        viewModel.createPdf(0, vouchDocBeans, documentRootPath);

        //消息 发送微信
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_PDF_TO_SESSION.index);

    }


    @Override
    public void vouchDelete(VouchDocGroupBean vouchDocGroupBean) {//删除当前文件夹
        // Deletes the whole group; unlike the selection delete dialog, the delete-PDF option is
        // never hidden here.
        if (viewModel.getVouchIsUpload(vouchDocGroupBean.id)) {
            viewModel.toast(ResourceUtils.getStringById(R.string.the_document_is_being_generated__it_is_not_allowed_to_be_modified__please_try_again_later));
            return;
        }
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_PHOTOS_MORE_DEL.index);
        final VouchDeleteDialog vouchDeleteDialog = new VouchDeleteDialog(this);
        vouchDeleteDialog.setTitle(ResourceUtils.getStringById(R.string.after_deleting__it_will_not_be_recovered__sure_you_want_to_delete_));
        TextView cancel = vouchDeleteDialog.findViewById(R.id.cancel);
        TextView confirm = vouchDeleteDialog.findViewById(R.id.confirm);
        ImageView isDeletePdf = vouchDeleteDialog.findViewById(R.id.isDeletePdf);
        isDeletePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                if (isDeletePdf.isSelected()) {
                    // The PDF is removed before the group's records when the checkbox is selected.
                    viewModel.deletePdf(vouchDocGroupBean);
                }
                viewModel.deleteVouchDoc(vouchDocGroupBean);
                vouchDeleteDialog.dismiss();
            }
        });
        vouchDeleteDialog.showDialog();
    }

    /**
     * 去除水印并生成新版本
     */
    @Override
    public void clearWatermark(VouchDocGroupBean vouchDocGroupBean) {
        // Confirmation dialog shown at the bottom: "no" closes it, "yes" clears the watermark in
        // the view model, queues a new PDF build for the group under documentRootPath, and closes
        // it.
        LikeIOSDialog likeIOSDialog = new LikeIOSDialog(this, R.layout.dialog_clear_water);
        likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string._去除水印并生成新版本));
        likeIOSDialog.setHintText(ResourceUtils.getStringById(R.string._去除水印后_整份文件的水印标签将被去除_同时会生成新的文件版本_确定要继续操作吗_));
        likeIOSDialog.setOnClickListener((dialog, view) -> {
            int id = view.getId();
            if (id == R.id.tv_no) {
                dialog.dismiss();
            } else if (id == R.id.tv_yes) {
                viewModel.clearWater();
                PdfGenerator.getInstance().addCreatePdfTask(documentRootPath, vouchDocGroupBean);
                dialog.dismiss();
            }
        });
        likeIOSDialog.show(Gravity.BOTTOM);
    }

    @Override
    public VoucherDescViewModel initViewModel() {
        // The view model comes from the app's factory, built with the application instance, so it
        // is scoped to this activity.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(VoucherDescViewModel.class);
    }

    /**
     * 凭证pdf设置
     */
    @Override
    public void vouchPdfSet() {
        //消息 pdf设置
        BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_DISK_WECHAT_DOC_AUTO_COPY_OPEN_GUIDE.index);
        Bundle bundle = new Bundle();
        // Passes the id of the view model's current group, so docGroup must already be loaded when
        // this runs.
        bundle.putLong("vouch_group_id", viewModel.docGroup.id);
        startActivity(VouchPdfSetActivity.class, bundle);
    }
}
