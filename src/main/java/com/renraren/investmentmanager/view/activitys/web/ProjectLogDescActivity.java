/*
 * Reads the ids from the intent, shows one log page in the WebView and lets the user step through
 * neighbouring logs whose ids the view model fetches. In edit mode it only asks the view model for
 * the log content and skips all web setup. Each log shown is recorded in readLogIds, and finish
 * hands that list back. The page's script calls LogJsBridge to start picking people to @. After
 * result 9002 the view model turns the picked departments into users, and deptUsersEvent sends
 * their names to the page.
 */
package com.renraren.investmentmanager.view.activitys.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.LogIdListBean;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.viewmodel.ProjectLogDescViewModel;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;

import unnamed.ProjectLogDescBinding;

/**
 * 项目日志详情：网页显示一篇日志，可在同一列表中上一篇/下一篇切换。
 * 参数："log_id"、"org_id"、"project_id"、"title"、"is_edit"（编辑：取日志内容返回 0x75）、
 * "is_show_all" 与 "type"（列表类型，用于上一篇/下一篇）、"is_new"。
 * 返回 4444，"PROJECT_LOG_READ_RESULT_DATA" 为看过的日志
 */
public class ProjectLogDescActivity extends XBaseActivity<ProjectLogDescBinding, ProjectLogDescViewModel> {

    /**
     * The %d slots take log, org and project id and the %s slots take token and language, in the
     * order showLog passes them.
     */
    private static final String LOG_URL = "https://app.example/auxiliary/prod/logDetails.html"
            + "?logId=%d&orgId=%d&projectId=%d&token=%s&ibsaasLanguage=%s";

    private int logId;
    private int orgId;
    private int projectId;
    private String title;
    private String listType;
    private boolean isEdit;
    private boolean isShowAll;
    /**
     * Ids in the order first shown, with no repeats; finish returns the whole list, including the
     * first log.
     */
    private final ArrayList<Integer> readLogIds = new ArrayList<>();

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        logId = intent.getIntExtra("log_id", 0);
        orgId = intent.getIntExtra("org_id", 0);
        projectId = intent.getIntExtra("project_id", 0);
        title = intent.getStringExtra("title");
        listType = intent.getStringExtra("type");
        isEdit = intent.getBooleanExtra("is_edit", false);
        isShowAll = intent.getBooleanExtra("is_show_all", false);
        // 0 is the default when "log_id" is missing. The finish call here returns the still-empty
        // read list with 4444 unless is_edit was set.
        if (logId == 0) {
            finish();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText(title);
        viewModel.setIsNew(getIntent().getBooleanExtra("is_new", false));
        // Returning here leaves the WebView unconfigured and the refresh and navigation listeners
        // unset.
        if (isEdit) {
            // 编辑：取出日志内容交给新建日志页
            viewModel.getLogDesc(orgId, projectId, logId);
            return;
        }
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        // "Android" is the object name the page's script uses to reach LogJsBridge.
        binding.webView.addJavascriptInterface(new LogJsBridge(), "Android");
        showLog(logId);
        if (isShowAll && !TextUtils.isEmpty(listType)) {
            viewModel.getLogIds(logId, listType, projectId, 0, 0, true);
        }
        // Pull-down and the first view go to getLastLogId, and pull-up and the last view go to
        // getNextLogId; without show-all only the two views remain to use.
        binding.refreshLayout.setEnableRefresh(isShowAll);
        binding.refreshLayout.setEnableLoadMore(isShowAll);
        binding.refreshLayout.setOnRefreshListener(layout -> moveTo(viewModel.getLastLogId()));
        binding.refreshLayout.setOnLoadMoreListener(layout -> moveTo(viewModel.getNextLogId()));
        binding.firstView.setOnClickListener(v -> moveTo(viewModel.getLastLogId()));
        binding.lastView.setOnClickListener(v -> moveTo(viewModel.getNextLogId()));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both refresh states are ended whatever value arrives.
        viewModel.loadMoreEvent.observe(this, up -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        viewModel.dismissEvent.observe(this, unused -> finish());
        viewModel.deptUsersEvent.observe(this, users -> {
            viewModel.addATList(users);
            StringBuilder names = new StringBuilder();
            // Joins names with commas, so users A and B become "A,B".
            for (int i = 0; i < users.size(); i++) {
                if (i > 0) names.append(',');
                names.append(users.get(i).getName());
            }
            // Backslashes are doubled before quotes are escaped, so the backslashes added for
            // quotes are not doubled again; O'Neil becomes O\'Neil inside the single-quoted JS
            // string.
            binding.webView.evaluateJavascript("javascript:inputAtUserName('" + names.toString().replace("\\", "\\\\").replace("'", "\\'") + "')", null);
        });
    }

    /**
     * 上一篇/下一篇；到头时结束刷新状态
     */
    private void moveTo(LogIdListBean log) {
        // Refresh states end before the null check, so pulling past the first or last log still
        // stops the spinner.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (log == null) {
            return;
        }
        logId = log.id;
        showLog(logId);
    }

    private void showLog(int id) {
        // A log seen again is not added a second time, but addLog below still runs for it.
        if (!readLogIds.contains(id)) {
            readLogIds.add(id);
        }
        viewModel.addLog(orgId, projectId, id);
        binding.webView.loadUrl(String.format(LOG_URL, id, orgId, projectId, viewModel.getUserToken(),
                LanguageUtils.getAppLanguageStr()));
        binding.navLayout.setVisibility(isShowAll ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // @ 人员选择返回：部门展开成人员后交给网页
        if (requestCode == 9002) {
            SelectionManager manager = SelectionManager.getInstance();
            viewModel.selectUserByDept(manager.getSelectDept(), manager.getSelectCanUser());
            manager.cleanSelectUser();
            manager.cleanNewSelectDept();
        }
    }

    @Override
    public void finish() {
        // 编辑时结果由 getLogDesc 设置
        if (isEdit) {
            super.finish();
            return;
        }
        Intent intent = new Intent();
        intent.putIntegerArrayListExtra("PROJECT_LOG_READ_RESULT_DATA", readLogIds);
        setResult(4444, intent);
        super.finish();
    }

    /**
     * 日志网页调用的方法
     */
    class LogJsBridge {
        /**
         * 评论时选择要 @ 的人
         */
        @JavascriptInterface
        public void selectAtUser(String content) {
            // runOnUiThread moves the view model call onto the UI thread, since the page may call
            // the bridge from another thread.
            runOnUiThread(() -> viewModel.toSelectUser(orgId, 100, content));
        }
    }

    @Override
    public ProjectLogDescViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(ProjectLogDescViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_project_log_desc;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
