/*
 * Searches a project's paper library and lets the user preview a result, pick one, or open an edit
 * dialog for it. initParam reads the org, user and project ids and names and the operate mode from
 * the intent extras. initData then pushes the ids into PickSearchPaperViewModel and wires the
 * refresh layout and a debounced search box, and initViewObservable reacts to the view model's
 * events. Every search calls viewModel.search with the current keyword and the page field:
 * pull-to-refresh and each text change reset page to 0, and load-more increments it. A FileService
 * binding made in onCreate supplies the binder that the file edit dialog uses, and an open dialog
 * gets the first look at activity results.
 */
package com.renraren.investmentmanager.view.activitys.pick.file;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.enums.ClickDocumentBehavior;
import com.renraren.investmentmanager.enums.FILE_TYPE;
import com.renraren.investmentmanager.enums.FileLocation;
import com.renraren.investmentmanager.ui.dialog.ApiDialog;
import com.renraren.investmentmanager.ui.dialog.SimpleDirDialog;
import com.renraren.investmentmanager.ui.dialog.SimpleFileDialog;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BundleUtil;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.FileValidator;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.PickSearchPaperViewModel;

import java.util.concurrent.TimeUnit;

import unnamed.PaperSearchBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * 搜索论文
 */
public class PaperSearchActivity extends XBaseActivity<PaperSearchBinding, PickSearchPaperViewModel> {

    /**
     * All three ids are read from the extras in initParam. A missing extra reads as 0, and a
     * negative value in any of them closes the screen.
     */
    private int orgId;//企业id
    private int userId;//用户id
    private int projectId;//项目id

    /**
     * Decides what a tapped file does in the itemClickEvent handler. 0 checks preview permission
     * and opens FileDescActivity, and 1 validates the file and returns it with mResultCode. Any
     * other value falls through to the generic return with result code 1.
     */
    private int operate = 0;//操作类型 0：预览 1：选择文件
    private boolean projectIsEnd = false;//项目是否已经结束

    private String orgName;//企业名称
    private String projectName;//项目名称

    /**
     * Zero-based page sent with every search. Refresh and keyword changes set it to 0 and each
     * load-more adds one, so two load-mores after a refresh request page 2.
     */
    private int page;

    /**
     * Holds the edit dialog that is showing, so onActivityResult can route results to it. It is
     * set when user info arrives in selectPaperEvent, and cleared when user info is null or when
     * the dialog reports that it consumed a result.
     */
    private ApiDialog dirDialog;
    /**
     * Result code sent with setResult when a file is picked in operate 1. It is read from the
     * result_code extra.
     */
    private int mResultCode;

    /**
     * Null until FileService connects. The file dialog reads it through binder() on each call.
     */
    private FileService.FileBinder mMyBinder;
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Stores the binder only. onServiceDisconnected leaves mMyBinder unchanged.
            FileService.FileBinder binder = (FileService.FileBinder) service;
            mMyBinder = binder;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Taken from the SHOW_RESULT extra, default false, and passed to viewModel.showResult in
     * initData.
     */
    private boolean isShowResult = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_pick_paper;
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）
        // Refresh and load-more issue the same search with the current keyword. Only the page
        // value differs.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 0;
            viewModel.search(viewModel.searchKeyword.get(), page);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is incremented before the request, so after page 0 the first load-more asks for
            // page 1.
            page++;
            viewModel.search(viewModel.searchKeyword.get(), page);
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    public void hideSoftKeyboard() {
        // Posting defers the hide until the search field's queued UI work has run. The field's
        // window token is then used.
        binding.etSearch.post(() -> hideSoftKeyboard(binding.etSearch));
    }

    @Override
    public void initData() {
        super.initData();
        // The ids must be in the view model before the text subscription below starts, because
        // that subscription can fire a search without any typing.
        viewModel.setOrgId(orgId);
        viewModel.setUserId(userId);
        viewModel.setProjectId(projectId);
        LogUtils.e("aaaaaaaaa");
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard of the activity that AppManager reports as current, then
                // closes this screen.
                KeyboardUtils.hideSoftInput(com.renraren.investmentmanager.app.AppManager.getAppManager().currentActivity());
                finish();
            }
        });
        initSmartLayout();
        viewModel.setAdapter(binding.recyclerView);
        viewModel.showResult(isShowResult);
        // RxTextView.textChanges emits the current text on subscribe, so a page-0 search runs 400
        // ms after setup even before typing. After that, each keystroke restarts the 400 ms
        // window, so three letters typed within it give one search. The query comes from
        // viewModel.searchKeyword, not from the emitted CharSequence, and the search is issued
        // here directly rather than through the refresh listener.
        viewModel.addSubscribe(RxTextView.textChanges(binding.etSearch)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        binding.refreshLayout.autoRefreshAnimationOnly();
                        page = 0;
                        viewModel.search(viewModel.searchKeyword.get(), page);
                    }
                }));
        // Opens the keyboard on the search field one second after initData, with SHOW_FORCED.
        binding.etSearch.postDelayed(() -> showSoftKeyboard(binding.etSearch), 1000);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search action only hides the keyboard, because searches come from the
                // text stream. Returning false leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftKeyboard(binding.etSearch);
                }
                return false;
            }
        });

    }

    @Override
    public void initParam() {
        super.initParam();
        // All launch parameters come from the extras. Missing ints read as 0 unless a default is
        // given, and missing strings read as null.
        Bundle extras = getIntent().getExtras();
        isShowResult = extras.getBoolean("SHOW_RESULT", false);
        orgId = extras.getInt("org_id");
        userId = extras.getInt("org_user_id");
        projectId = extras.getInt("project_id");
        projectIsEnd = extras.getBoolean("project_is_end");

        orgName = extras.getString("org_name");
        projectName = extras.getString("project_name");

        operate = extras.getInt("file_operate", 0);
        // Any non-preview mode must supply a result code, since the pick path returns its
        // selection through setResult(mResultCode).
        if (operate != 0 && !BundleUtil.isHasResultCode(extras)) {
            LogUtils.e("if operate != 0 maybe is select operate , if other operate must set result code");
            this.finish();
        }
        mResultCode = extras.getInt("result_code");

        // Only negative ids are rejected, so an id extra that is absent reads as 0 and passes.
        if (orgId < 0 || userId < 0 || projectId < 0) {
            LogUtils.e(String.format("id is error orgId=%s , userId=%s, projectId=%s", orgId, userId, projectId));
            this.finish();
        }
        // Both names are required, and either one null or empty closes the screen.
        if (TextUtils.isEmpty(projectName) || TextUtils.isEmpty(orgName)) {
            LogUtils.e(String.format("name is error orgName=%s , projectName=%s", orgName, projectName));
            this.finish();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The two finish events end the refresh header and the load-more footer. refreshEvent and
        // the reload view both call autoRefresh, the same refresh the pull gesture triggers.
        viewModel.loadFinishEvent.observe(this, v -> {
            binding.refreshLayout.finishRefresh();
        });
        viewModel.refreshEvent.observe(this, v -> {
            binding.refreshLayout.autoRefresh();
        });
        viewModel.loadMoreFinishEvent.observe(this, v -> {
            binding.refreshLayout.finishLoadMore();
        });
        binding.reloadView.setOnClickListener(v -> {
            binding.refreshLayout.autoRefresh();
        });
        // Null items are ignored. A file (docType equal to FILE_TYPE.FILE.type) branches on
        // operate, while directories, and files under any operate other than 0 or 1, reach the
        // generic return at the end.
        viewModel.itemClickEvent.observe(this, content -> {
            if (content == null) {
                return;
            }
            hideSoftKeyboard();
            if (content.docType == FILE_TYPE.FILE.type) {
                if (operate == 0) {//预览
                    // The preview opens only when checkFilePreviewPermission invokes this
                    // callback. The return after the call keeps the preview case from also
                    // reaching the generic result-and-finish code.
                    viewModel.checkFilePreviewPermission(orgId, projectId, userId, content.createBy, new ActionCallback<Void>() {
                        @Override
                        public void call(Void v) {
                            if (content.docSource == 18) {
                                // 埋点：点击访谈文件
                                BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_INTERVIEWFILE.index);
                            }
                            //jump to file read
                            Bundle bundle = new Bundle();
                            bundle.putString("DOCTYPE", content.type);
                            bundle.putString("file_doc_id", content.docId);
                            bundle.putString("rfs_id", content.rfsId);
                            bundle.putInt("USER_ID", userId);
                            bundle.putInt("org_id", orgId);
                            bundle.putString("file_name", content.docName);
                            // docSize may be null, and in that case it is sent as 0.
                            bundle.putLong("file_size", content.docSize == null ? 0l : content.docSize);
                            bundle.putInt("file_source", content.docSource);
                            bundle.putSerializable("file_location", FileLocation.PAPER);//论文库
                            bundle.putSerializable("file_desc", content);
                            bundle.putString("project_name", projectName);
                            bundle.putInt("project_id", projectId);
                            bundle.putBoolean("project_is_end", projectIsEnd);
                            bundle.putString("title", content.docName);
                            startActivity(FileDescActivity.class, bundle);
                        }
                    });
                    return;
                } else if (operate == 1) {//选择文件
                    //文件名禁止使用特殊字符
                    if (FileValidator.checkNameHasSpecial(content.docName)) {
                        // Validation stops at the first failing check, showing a toast and
                        // returning no result. The checks run in order: special characters in the
                        // name, single-file size, total selected size, then type. The size-limit
                        // and type failures share one message.
                        viewModel.toast(getString(R.string.the_file_name_cannot_contain_special_characters));
                        return;
                    }
                    if (!FileValidator.checkFileSize(content.docSize)) {
                        viewModel.toast(getString(R.string.format_or_size_of__signing_documents_does_not_meet_the_conditions_please_reselect));
                        return;
                    }
                    if (!FileValidator.checkResetSize(content.docSize)) {
                        viewModel.toast(getString(R.string.the_total_size_of_the_currently_selected_file_has_exceeded_the_upload_limit));
                        return;
                    }
                    if (!FileValidator.checkFileType(content.type)) {
                        viewModel.toast(getString(R.string.format_or_size_of__signing_documents_does_not_meet_the_conditions_please_reselect));
                        return;
                    }
                    // The launching intent is reused as the result data. The caller therefore gets
                    // back its own extras plus file_id, file_name and the whole content under
                    // select_result.
                    Intent data = getIntent();
                    data.putExtra("file_id", content.id);
                    data.putExtra("file_name", content.docName);
                    data.putExtra("select_result", content);
                    setResult(mResultCode, data);
                    finish();
                    return;
                }
            }
            //返回上级
            Intent data = new Intent();
            data.putExtra("file_id", content.id);
            data.putExtra("file_name", content.docName);
            data.putExtra("file_desc", IntentDataRegistry.register(content));
            setResult(1, data);
            finish();
        });

        // Opens an edit dialog for the selected item once the user info for orgId arrives:
        // SimpleDirDialog for directories and SimpleFileDialog for everything else. Both call
        // autoRefresh from updateUI to reload the list.
        viewModel.selectPaperEvent.observe(this, content -> {
            if (content == null) {
                return;
            }
            hideSoftKeyboard();
            if (content.docType == FILE_TYPE.DIR.type) {//编辑文件夹
                hideSoftKeyboard();
                AppManager.getInstance().getUserInfo(orgId, new ActionCallback<UserInfoBean>() {
                    @Override
                    public void call(UserInfoBean ubean) {
                        // With no user info no dialog opens, and any earlier dialog reference is
                        // dropped, so onActivityResult routes nothing to it.
                        if (ubean == null) {
                            dirDialog = null;
                            return;
                        }
                        dirDialog = new SimpleDirDialog<PickSearchPaperViewModel>(orgId, orgName
                                , projectId, projectName, userId, ubean.name
                                , true, content) {
                            @Override
                            protected void updateUI() {
                                binding.refreshLayout.autoRefresh();
                            }
                        }.show(PaperSearchActivity.this, viewModel);
                    }
                });

            } else {//编辑文件
                hideSoftKeyboard();
                AppManager.getInstance().getUserInfo(orgId, new ActionCallback<UserInfoBean>() {
                    @Override
                    public void call(UserInfoBean ubean) {
                        if (ubean == null) {
                            dirDialog = null;
                            return;
                        }
                        // The file dialog also receives projectIsEnd, which the directory dialog
                        // is not given.
                        dirDialog = new SimpleFileDialog<PickSearchPaperViewModel>(orgId, orgName
                                , projectId, projectName, userId, ubean.name
                                , true, projectIsEnd, content) {
                            @Override
                            protected FileService.FileBinder binder() {
                                // Reads the field at call time, so a service connection made after
                                // the dialog opened is still seen. The value is null before the
                                // connection.
                                return mMyBinder;
                            }

                            @Override
                            protected void updateUI() {
                                binding.refreshLayout.autoRefresh();
                            }
                        }.show(PaperSearchActivity.this, viewModel);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog decides whether the result belongs to it. Once it returns true the reference
        // is cleared, and later results no longer reach it.
        if (dirDialog != null && dirDialog.onActivityResult(this, requestCode, resultCode, data)) {
            dirDialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BIND_AUTO_CREATE creates FileService if it is not running. The matching unbind is in
        // onDestroy.
        bindService(new Intent(this, FileService.class), mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    @Override
    public void refPre() {
        super.refPre();
        // Triggers the same refresh as pull-to-refresh, which restarts at page 0.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 显示软键盘
     */
    public void showSoftKeyboard(EditText et) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is explicitly hidden, for example by
        // hideSoftKeyboard.
        imm.showSoftInput(et, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard(EditText et) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With flags 0, neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS restricts the hide, so a
        // keyboard opened with SHOW_FORCED is closed too.
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    @Override
    public PickSearchPaperViewModel initViewModel() {
        // The view model is built by the app factory and scoped to this activity through
        // ViewModelProviders, so it is kept across configuration changes.
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        PickSearchPaperViewModel pickSearchPaperViewModel = ViewModelProviders.of(this, factory).get(PickSearchPaperViewModel.class);
        return pickSearchPaperViewModel;
    }
}
