/*
 * Lets the user search a project's files and folders, then acts on the tapped item: it opens a
 * file preview, returns a picked file, or returns a non-file item; a child click opens a folder or
 * file dialog. Searches run on debounced text changes, on pull-to-refresh and on load-more, which
 * reset or advance the page counter passed to viewModel.search, and view-model events end the
 * refresh or load-more animation. initParam reads the org, user and project ids and names and the
 * operate mode from the extras, finishing the activity when they are invalid. A FileService
 * binding made in onCreate and released in onDestroy supplies the binder that file dialogs read.
 */
package com.renraren.investmentmanager.view.activitys.pick.file;

import android.annotation.SuppressLint;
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
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.BundleUtil;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.FileValidator;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.web.FileDescActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.PickSearchDirViewModel;

import java.util.concurrent.TimeUnit;

import unnamed.ActivitySearchPickFileBinding;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class FileSearchActivity extends XBaseActivity<ActivitySearchPickFileBinding, PickSearchDirViewModel> {

    /**
     * These ids and names come from the extras in initParam and are passed on to the view model,
     * the preview extras and the dialogs.
     */
    private int projectId;
    private String projectName;
    private int orgId;
    private String orgName;
    private int userId;
    private boolean projectIsEnd;

    /**
     * Zero-based page index: refresh, retry and text changes reset it to 0, and each load-more
     * adds 1, so one refresh followed by two load-mores requests page 2.
     */
    private int page;
    /**
     * Holds the dialog that is waiting for an activity result; it is cleared when the user-info
     * lookup yields null or when the dialog reports that it consumed a result.
     */
    private ApiDialog dirDialog;

    /**
     * Read from "file_operate", defaulting to 0: with 0 a tapped file opens a preview, and with 1
     * it is validated and returned; with any other value a tapped file does neither.
     */
    private int operate = 0;
    /**
     * Result code from the extras; it is used only when a file is returned in operate mode 1.
     */
    private int mResultCode;

    private boolean isShowResult = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_pick_file;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 19;
    }

    @Override
    public PickSearchDirViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PickSearchDirViewModel.class);
    }

    /**
     * Stays null until onServiceConnected runs, so a file dialog that asks for the binder before
     * the connection is made receives null.
     */
    private FileService.FileBinder mMyBinder;

    /**
     * Stores the FileService binder on connect; a disconnection leaves the stored binder
     * untouched.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            FileService.FileBinder binder  = (FileService.FileBinder) service;
            mMyBinder = binder;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private void initSmartLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setDragRate(0.5F);
        binding.refreshLayout.setReboundDuration(300);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        // Load-more is offered only when the list fills the screen, so a short first page cannot
        // trigger a request for page 1.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.refreshLayout.setEnableOverScrollDrag(false);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 0;
            viewModel.search(viewModel.searchValue.get(), page);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The increment comes before the search so the request asks for the next page rather
            // than repeating the current one.
            this.page ++;
            viewModel.search(viewModel.searchValue.get(), page);
        });
    }

    @Override
    public void refPre() {
        super.refPre();
        // autoRefresh fires the refresh listener above, which searches page 0.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initParam() {
        super.initParam();
        // getExtras is used without a null check, so the activity must be started with extras.
        Bundle bundle = getIntent().getExtras();
        isShowResult = bundle.getBoolean("SHOW_RESULT", false);
        orgId = bundle.getInt("org_id");
        userId = bundle.getInt("org_user_id");
        projectId = bundle.getInt("project_id");
        projectIsEnd = bundle.getBoolean("project_is_end");

        orgName = bundle.getString("org_name");
        projectName = bundle.getString("project_name");
        operate = bundle.getInt("file_operate", 0);
        // A non-zero operate needs a result code in the bundle; otherwise the activity finishes,
        // though the reads below still run because finish does not return.
        if (operate != 0) {
            if (!BundleUtil.isHasResultCode(bundle)) {
                LogUtils.e("if operate != 0 maybe is select operate , if other operate must set result code");
                finish();
            }
        }
        // Falls back to 0 when no result code is present.
        mResultCode = bundle.getInt("result_code");
        // Missing ints read as 0, so only ids given explicitly as negative fail this check.
        if(orgId < 0 || userId < 0 || projectId < 0){
            LogUtils.e(String.format("id is error orgId=%s , userId=%s, projectId=%s", orgId, userId, projectId));
            finish();
        }

        if(TextUtils.isEmpty(projectName) || TextUtils.isEmpty(orgName)){
            LogUtils.e(String.format("name is error orgName=%s , projectName=%s", orgName, projectName));
            finish();
        }
    }

    public void hideSoftKeyboard(){
        // Posting to the input's queue makes the hide run after the current message has been
        // handled.
        binding.searchInput.post(() -> hideSoftKeyboard(binding.searchInput));
    }

    @Override
    public void initData() {
        super.initData();
        initSmartLayout();
        // The ids are set before the text subscription below, because RxTextView.textChanges emits
        // the current text on subscribe and a search follows once the debounce ends.
        viewModel.setOrgId(orgId);
        viewModel.setUserId(userId);
        viewModel.setProjectId(projectId);
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(com.renraren.investmentmanager.app.AppManager.getAppManager().currentActivity());
                finish();
            }
        });
        viewModel.setAdapter(binding.recyclerView);
        viewModel.showResult(isShowResult);
        // Typing "abc" quickly yields a single search 400 ms after the last key. The emitted text
        // is not used; the query comes from viewModel.searchValue.
        viewModel.addSubscribe(
            RxTextView.textChanges(binding.searchInput)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // This plays only the refresh animation without firing the refresh
                        // listener, so no second search starts; searchDoneEvent ends the
                        // animation.
                        binding.refreshLayout.autoRefreshAnimationOnly();
                        page = 0;
                        viewModel.search(viewModel.searchValue.get(), page);
                    }
                })
        );
        binding.searchInput.postDelayed(() -> {
            final EditText editText = binding.searchInput;
            showSoftKeyboard(editText);
        }, 1000L);

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    hideSoftKeyboard(binding.searchInput);
                }
                // Returning false keeps the default editor handling; the search itself is already
                // driven by text changes.
                return false;
            }
        });

    }

    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each view-model event ends the matching animation, and refreshEvent starts a full
        // refresh, which searches page 0.
        viewModel.searchDoneEvent.observe(this, v -> {
            binding.refreshLayout.finishRefresh();
        });

        viewModel.refreshEvent.observe(this, (v)->{
            binding.refreshLayout.autoRefresh();
        });

        viewModel.loadDoneEvent.observe(this, v->{
            binding.refreshLayout.finishLoadMore();
        });

        binding.retryView.setOnClickListener((view)->{
            binding.refreshLayout.autoRefresh();
        });


        // Null items are ignored. Files are handled according to operate, and every other doc type
        // is returned at once.
        viewModel.itemClickEvent.observe(this, (bean)->{
            if(bean == null){
                return;
            }
            hideSoftKeyboard();
            // 项目文件
            if(bean.docType == FILE_TYPE.FILE.type){
                if(operate == 0){
                    // The preview opens only from the success callback; a null docSize is sent as
                    // 0.
                    viewModel.checkFilePreviewPermission(orgId, projectId, userId, bean.createBy, new ActionCallback<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if(bean.docSource == 18){
                                BuriedPointReporter.setClickStatisticsForDocumentBar(ClickDocumentBehavior.CLICK_INTERVIEWFILE.index);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("DOCTYPE", bean.type);
                            bundle.putString("file_doc_id", bean.docId);
                            bundle.putString("rfs_id", bean.rfsId);
                            bundle.putInt("USER_ID", userId);
                            bundle.putInt("org_id", orgId);
                            bundle.putString("file_name", bean.docName);
                            bundle.putLong("file_size", bean.docSize == null ? 0 : bean.docSize);
                            bundle.putInt("file_source", bean.docSource);
                            bundle.putSerializable("file_location", FileLocation.FILE);
                            bundle.putSerializable("file_desc", bean);
                            bundle.putString("project_name", projectName);
                            bundle.putInt("project_id", projectId);
                            bundle.putBoolean("project_is_end", projectIsEnd);
                            bundle.putString("title", bean.docName);
                            startActivity(FileDescActivity.class, bundle);
                        }

                        @Override
                        public void call(Void o, Throwable throwable) {
                            // Failures are forwarded to CallbackUtil.invokeCallback, and no
                            // preview is started.
                            CallbackUtil.invokeCallback(this, o, throwable);
                        }
                    });

                }

                // Checks run in this order: special characters in the name, file size, remaining
                // total size, then type. The first check that fails shows a toast and returns
                // without a result, and the size and type failures share one message.
                if(operate == 1){
                    if (FileValidator.checkNameHasSpecial(bean.docName)) {
                        viewModel.toast(getString(R.string.the_file_name_cannot_contain_special_characters));
                        return;
                    }
                    if(!FileValidator.checkFileSize(bean.docSize)){
                        viewModel.toast(getString(R.string.format_or_size_of__signing_documents_does_not_meet_the_conditions_please_reselect));
                        return;
                    }
                    if(!FileValidator.checkResetSize(bean.docSize)){
                        viewModel.toast(getString(R.string.the_total_size_of_the_currently_selected_file_has_exceeded_the_upload_limit));
                        return;
                    }
                    if(!FileValidator.checkFileType(bean.type)){
                        viewModel.toast(getString(R.string.format_or_size_of__signing_documents_does_not_meet_the_conditions_please_reselect));
                        return;
                    }
                    // The launching intent is reused, with the id, the name and the whole bean
                    // added, and is returned with mResultCode.
                    Intent intent = getIntent();
                    intent.putExtra("file_id",bean.id);
                    intent.putExtra("file_name",bean.docName);
                    intent.putExtra("select_result", bean);
                    setResult(mResultCode, intent);
                    finish();
                }
            }else {
                // A new intent carries the bean through IntentDataRegistry.register instead of the
                // bean itself, and the result code is always 1.
                Intent intent = new Intent();
                intent.putExtra("file_id", bean.id);
                intent.putExtra("file_name", bean.docName);
                intent.putExtra("file_desc", IntentDataRegistry.register(bean));
                setResult(1, intent);
                finish();
            }
        });
        // Both branches first look up user info for the org; a null result clears dirDialog and
        // shows nothing, and both dialogs refresh the list through updateUI.
        viewModel.itemChildClickEvent.observe(this, (bean)->{
            if(bean == null){
                return;
            }
            hideSoftKeyboard();
            if(bean.docType == FILE_TYPE.DIR.type){
                AppManager
                        .getInstance()
                        .getUserInfo(orgId, new ActionCallback<UserInfoBean>() {
                            @Override
                            public void call(UserInfoBean userInfoBean) {
                                if(userInfoBean == null) {
                                    dirDialog = null;
                                    return;
                                }
                                dirDialog = new SimpleDirDialog<PickSearchDirViewModel>(orgId, orgName, projectId, projectName, userId, userInfoBean.name, false, bean) {
                                    @Override
                                    protected void updateUI() {
                                        binding.refreshLayout.autoRefresh();
                                    }
                                }.show(FileSearchActivity.this, viewModel);
                            }

                            @Override
                            public void call(UserInfoBean o, Throwable throwable) {
                                CallbackUtil.invokeCallback(this, o, throwable);
                            }
                        });
            }else {
                AppManager.getInstance().getUserInfo(orgId, new ActionCallback<UserInfoBean>() {
                    @Override
                    public void call(UserInfoBean userInfoBean) {
                        if(userInfoBean == null) {
                            dirDialog = null;
                            return;
                        }
                        dirDialog = new SimpleFileDialog<PickSearchDirViewModel>(orgId, orgName, projectId, projectName, userId, userInfoBean.name, false, projectIsEnd, bean) {
                            @Override
                            protected FileService.FileBinder binder() {
                                // The binder is read each time the dialog calls this method, so a
                                // connection made after the dialog is shown is still picked up.
                                return mMyBinder;
                            }

                            @Override
                            protected void updateUI() {
                                binding.refreshLayout.autoRefresh();
                            }
                        }.show(FileSearchActivity.this, viewModel);
                    }

                    @Override
                    public void call(UserInfoBean o, Throwable throwable) {
                        CallbackUtil.invokeCallback(this, o, throwable);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the pending dialog, which is dropped once it returns true.
        if (dirDialog != null && dirDialog.onActivityResult(this, requestCode, resultCode, data)){
            dirDialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent bindIntent = new Intent(this, FileService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; the binding lasts until
        // onDestroy.
        bindService(bindIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        // The service is unbound before super.onDestroy, matching the bind made in onCreate.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    public void showSoftKeyboard(EditText et){
        InputMethodManager imm =
                (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks the input method to show the keyboard even though the user did not
        // request it.
        imm.showSoftInput(et, InputMethodManager.SHOW_FORCED);
    }

    //关闭软键盘
    public void hideSoftKeyboard(EditText et){
        InputMethodManager imm =
                (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the window token of the given field, so the field must be
        // attached to a window.
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }


}
