/*
 * Shows the pages of the current voucher document as a list or two-column grid that can be
 * reordered by dragging. The user can select and delete pages, add or retake pictures, and then
 * leave the screen. initParam reads the launch extras into fields, initData turns
 * VoucherDocumentManager entries into VouchDocBean rows for the view model's adapter, and
 * initViewObservable connects view-model events to views and dialogs. The reHandle flag set from
 * the intent controls edit mode, which delete options appear, and whether leaving saves the new
 * page order or posts the page list on RxBus.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.app.GlideFacade;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.VouchDocBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.event.VouchDocListEvent;
import com.renraren.investmentmanager.ui.VouchAddPicDialog;
import com.renraren.investmentmanager.ui.dialog.VouchDeleteDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.pick.XResultActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectProjectActivity;
import com.renraren.investmentmanager.view.activitys.voucher.DocumentFileUtils;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.viewmodel.VoucherPreviewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.VoucherPreviewBinding;

public class VoucherPreviewActivity extends XBaseActivity<VoucherPreviewBinding, VoucherPreviewModel> {

    private boolean isAgain;
    private String documentPath, documentName;
    private boolean reHandle, isShowAIHint, isVouchCreateNew;
    private VouchAddPicDialog vouchAddPicDialog;
    private Boolean isShowGuideAIReName;
    private Boolean isShowNewGuideAIReName;
    private int isAiReNameCamera = 0;
    private int isNeedToSkipVoucherCamera = 0;
    private long voucherGroupId;
    private int isPrePdfOrFinish = -1;

    private int vouchPdfSetSource;
    private boolean isFirst;
    private DataRepository instance;
    private boolean isHandReName;
    boolean isDelete = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_voucher_preview;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initParam() {
        super.initParam();
        // 界面参数
        Intent intent = getIntent();
        // Without a launch intent there are no parameters to read, so the screen closes at once
        // and skips the remaining reads.
        if (intent == null) {
            finish();
            return;
        }
        // 证据文档路径
        documentPath = intent.getStringExtra("document_path_param");
        // Both a null path and an empty path leave isAgain false.
        isAgain = !TextUtils.isEmpty(documentPath);
        // 证据文档名称
        documentName = intent.getStringExtra("document_name_param");
        // 重新处理
        reHandle = intent.getBooleanExtra("document_re_handle_param", false);
        // 是否显示引导
        isShowAIHint = intent.getBooleanExtra("camera_to_handle_show_hint", false);

        isVouchCreateNew = intent.getBooleanExtra("vouch_desc_create_new", false);

        // 证据生成pdf数据来源
        isAiReNameCamera = intent.getIntExtra("ai_rename_camera_type", 1);
        vouchPdfSetSource = intent.getIntExtra("vouch_pdf_set_source", 1);

        // 证据拍照返回
        isNeedToSkipVoucherCamera = intent.getIntExtra("camera_back_type", 0);
        // 证据拍照-doc组id
        voucherGroupId = intent.getLongExtra("camera_start_from_desc_handle", -1);
        LogUtils.e(documentPath, documentName);
        // A missing or empty name is replaced by the default from DocumentFileUtils, so
        // documentName is never empty after this method.
        if (TextUtils.isEmpty(documentName)) {
            documentName = DocumentFileUtils.defaultDocumentName();
        }
        LogUtils.e(documentName);

    }

    @Override
    public void initData() {
        super.initData();
        instance = DataRepository.getInstance();

        // 拖拽管理器，关联到recyclerview
        viewModel.itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        // Pages can be edited only when the screen was opened to re-handle an existing document.
        viewModel.editEnabled = reHandle;

        List<VoucherDocumentManager.DocumentEntry> documentEntries = VoucherDocumentManager.getDocument();

        List<VouchDocBean> list = new ArrayList<>();
        // Each entry becomes one bean, and list order gives a 1-based docOrder. For example, the
        // third entry gets docOrder 3. An empty document produces an empty adapter.
        for (int i = 0; i < documentEntries.size(); i++) {
            VoucherDocumentManager.DocumentEntry entry = documentEntries.get(i);
            VouchDocBean bean = new VouchDocBean();
            bean.setDocName(entry.getName());
            bean.setDocPath(entry.createHandlePath());
            bean.setSrcPath(entry.getSourcePath());
            bean.setRotate(entry.getRotate());
            bean.setDocOrder(i + 1);
            bean.setFilter(entry.getImageFilter().filterId);
            // This runs after setDocPath and setSrcPath, so getViewPath reads a bean whose paths
            // are already set.
            bean.setDocSize(FileUtils.getLength(bean.getViewPath()));
            // Corner points are stored as a JSON string made by GsonUtils.
            bean.setDocLocation(GsonUtils.toJson(entry.getPoints()));
            list.add(bean);
        }
        viewModel.setAdapter(binding.recyclerView, list);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false at the bottom and canScrollVertically(-1) is
                // false at the top. At either end, or once scrolling stops, the toolbar is shown
                // again.
                if (!recyclerView.canScrollVertically(1)) {
                    LogUtils.e("direction 1: false" + "滑动到底部");
                    viewModel.toolbarVisibility.set(View.VISIBLE);
                }
                if (!recyclerView.canScrollVertically(-1)) {
                    LogUtils.e("direction -1: false" + "滑动到顶部");
                    viewModel.toolbarVisibility.set(View.VISIBLE);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {  //滚动停止
                    viewModel.toolbarVisibility.set(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the latest vertical delta in the dy field declared above onBackPressed.
                VoucherPreviewActivity.this.dy = dy;
                LogUtils.e("onScrolled------dx=" + dx + "------dy=" + dy);
                // While editing, scrolling never hides the toolbar.
                if (viewModel.isEditing()) {
                    return;
                }
                // Scrolling down (dy > 0) hides the toolbar and scrolling up shows it. A dy of 0
                // leaves it unchanged.
                if (VoucherPreviewActivity.this.dy > 0) {
                    viewModel.toolbarVisibility.set(View.GONE);
                }
                if (VoucherPreviewActivity.this.dy < 0) {
                    viewModel.toolbarVisibility.set(View.VISIBLE);
                }
            }
        });

        vouchAddPicDialog = new VouchAddPicDialog(this);

        // The long-click hint image and its mask appear only when the view model reports the hint
        // should show. Tapping either the mask or the layout hides both and saves false through
        // saveLongClickHint.
        if (viewModel.loadLongClickHint()) {
            GlideFacade.with(this)
                    .load(R.drawable.img_long_click_hint)
                    .into(binding.longClickHintImage);
            binding.longClickHintLayout.setVisibility(View.VISIBLE);
            binding.longClickHintMask.setVisibility(View.VISIBLE);
            binding.longClickHintMask.setOnClickListener(v -> {
                binding.longClickHintLayout.setVisibility(View.GONE);
                binding.longClickHintMask.setVisibility(View.GONE);
                viewModel.saveLongClickHint(false);
            });
            binding.longClickHintLayout.setOnClickListener(v -> {
                binding.longClickHintLayout.setVisibility(View.GONE);
                binding.longClickHintMask.setVisibility(View.GONE);
                viewModel.saveLongClickHint(false);
            });
        }


        binding.againPicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.againPic();
            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // A back request from the view model goes through onBackPressed, so edit mode is exited
        // first if it is active.
        viewModel.backEvent.observe(this, aVoid -> {
            onBackPressed();
        });
        viewModel.dismissEvent.observe(this, unused -> {
            finish();
        });

        viewModel.descListShowEvent.observe(this, isLinear -> {
            // true gives a one-column LinearLayoutManager and false gives a GridLayoutManager with
            // 2 spans. The layout manager is set before the view model switches the adapter.
            binding.recyclerView.setLayoutManager(isLinear ? new LinearLayoutManager(this) : new GridLayoutManager(this, 2));
            viewModel.switchAdapter(binding.recyclerView, isLinear);
        });
        viewModel.bigLayoutEvent.observe(this, isLinear -> {
            // The icon shows the layout the user can switch to: the linear icon while in grid mode
            // and the grid icon while in linear mode.
            binding.toolbar.layoutSwitchIcon.setImageResource(!isLinear ? R.mipmap.icon_voucher_desc_linear : R.mipmap.icon_voucher_desc_grid);
        });
        // 已选中证据
        viewModel.selectedDocsEvent.observe(this, new Observer<List<VouchDocBean>>() {
            @Override
            public void onChanged(List<VouchDocBean> vouchDocBeans) {
                // A null or empty selection opens no delete dialog.
                if (CollectionUtils.isEmpty(vouchDocBeans)) {
                    return;
                }
                VouchDeleteDialog d = new VouchDeleteDialog(VoucherPreviewActivity.this);
                d.setTitle(ResourceUtils.getStringById(R.string.after_deleting__it_will_not_be_recovered__sure_you_want_to_delete_));

                TextView cancel = d.findViewById(R.id.cancel);
                TextView confirm = d.findViewById(R.id.confirm);
                ImageView isDeletePdf = d.findViewById(R.id.isDeletePdf);
                TextView textView98 = d.findViewById(R.id.textView98);

                // The delete-PDF checkbox and its label appear only in re-handle mode with every
                // page selected. For example, 5 of 5 selected shows them, while 4 of 5 hides them.
                if (!reHandle) {
                    isDeletePdf.setVisibility(View.GONE);
                    textView98.setVisibility(View.GONE);
                } else {
                    if (vouchDocBeans.size() != viewModel.vouchDocs.size()) {
                        isDeletePdf.setVisibility(View.GONE);
                        textView98.setVisibility(View.GONE);
                    } else {
                        isDeletePdf.setVisibility(View.VISIBLE);
                        textView98.setVisibility(View.VISIBLE);
                    }
                }

                isDeletePdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the checkbox and copies its new state into the isDelete field. The
                        // confirm handler reads isDeletePdf.isSelected() directly.
                        isDelete = !isDeletePdf.isSelected();
                        isDeletePdf.setSelected(isDelete);
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        d.dismiss();
                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For a new document the selected pages go to deleteVouchDoc. In re-handle
                        // mode the group is loaded by voucherGroupId, its PDF is deleted first if
                        // the box is checked, and then the beans are deleted with the same flag.
                        if (!reHandle) {
                            viewModel.deleteVouchDoc(vouchDocBeans, isDeletePdf.isSelected());
                        } else {
                            VouchDocGroupBean vouchDocGroupBean = RepositoryProvider.provideRenrarenRepository().loadDocGroup(voucherGroupId);
                            if (isDeletePdf.isSelected()) {
                                viewModel.deletePdf(vouchDocGroupBean);
                            }
                            viewModel.deleteVouchBean(vouchDocBeans, isDeletePdf.isSelected());
                        }
                        // The dialog closes after either delete path returns. Cancel closes it
                        // without deleting.
                        d.dismiss();
                    }
                });
                d.showDialog();

            }
        });

        binding.addPicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.addVouchDocPic();
            }
        });
        // When nothing is selected, the title turns grey and both bottom buttons stop taking
        // clicks. selectionChangedEvent below restores the dark title and clickability.
        viewModel.emptySelectionEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                viewModel.titleColor.set(Color.parseColor("#c0c4cc"));
                binding.addPicButton.setClickable(false);
                binding.actionButton.setClickable(false);

            }
        });
        viewModel.retakeEvent.observe(this, unused -> {
            // Sets result code 63904 before going back. If edit mode is active, onBackPressed only
            // exits editing and the activity stays open.
            setResult(63904);
            onBackPressed();
        });
        viewModel.selectionChangedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                viewModel.titleColor.set(Color.parseColor("#303133"));
                binding.addPicButton.setClickable(true);
                binding.actionButton.setClickable(true);

            }
        });

        viewModel.loadingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Each loading event resets the dialog title and sets progress to 0, then shows
                // the dialog centred for true or dismisses it for false.
                vouchAddPicDialog.setTitle(ResourceUtils.getStringById(R.string.the_file_is_being_prepared__please_wait_));
                vouchAddPicDialog.setDownLoadProgress(0);
                if (aBoolean) {
                    vouchAddPicDialog.show(Gravity.CENTER);
                } else {
                    vouchAddPicDialog.dismiss();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1024 with result 4096 is handled, and a result with no data is ignored. The
        // returned extras get codes 2048 and 4096 through XResultActivity.addCode and are passed
        // on to SelectProjectActivity under request 2048.
        if (requestCode == 1024 && resultCode == 4096) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            XResultActivity.addCode(bundle, 2048, 4096);
            startActivityForResults(SelectProjectActivity.class, bundle, 2048);
        }
    }

    /**
     * Last vertical scroll delta, written by onScrolled and read there to choose toolbar
     * visibility.
     */
    int dy = 0;
    @Override
    public void onBackPressed() {
        // Back is handled in two steps: while editing, the first press only leaves edit mode, and
        // a later press closes the screen.
        if (viewModel.isEditing()) {
            viewModel.exitEdit();
        } else {
            if (reHandle) {
                // A re-handled document has its page order written through updateRehandOrder.
                // Otherwise the current page list is posted on RxBus as a VouchDocListEvent for
                // its subscribers.
                viewModel.updateRehandOrder();
            } else {
                RxBus.getDefault().post(new VouchDocListEvent(viewModel.vouchDocs));
            }
            // finish is called before the superclass handles back, so the activity closes even if
            // the base handling would not.
            finish();
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public VoucherPreviewModel initViewModel() {
        // The view model is scoped to this activity and built by the app's factory with the
        // application instance, so the same instance is returned while the activity lives.
        return new ViewModelProvider(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(VoucherPreviewModel.class);
    }
}
