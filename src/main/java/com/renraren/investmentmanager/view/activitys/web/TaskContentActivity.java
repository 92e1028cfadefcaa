/*
 * Loads a local asset page for one task, passing ids, token and language in the URL. Each time the
 * view model fires permissionPassedEvent, the screen toggles between edit and view mode. It tells
 * the page which mode to use, swaps the right title text between save and edit, and loads or
 * clears the draft. If the user leaves while editing, the page is asked for its content and the
 * answer is saved as a draft. The screen always returns RESULT_OK with its own intent.
 */
package com.renraren.investmentmanager.view.activitys.web;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.TaskContentViewModel;

import unnamed.TaskContentBaseBinding;

/**
 * 任务 - 任务内容：网页显示，"编辑"通过权限检查后可编辑，再点保存；编辑中离开时内容存为草稿。
 * 参数："task_id"、"project_id"、"USER_TOKEN"、"USER_ID"、"crm_id"、"org_id"、"is_finish"（已完成的任务不可编辑）
 */
public class TaskContentActivity extends XBaseActivity<TaskContentBaseBinding, TaskContentViewModel> {

    /**
     * Placeholder order is id, token, userId, projectId, crmId, orgId and language, which initData
     * matches. crmId is %s because it is read as a string.
     */
    private static final String URL = "file:///android_asset/task_content.html?id=%d"
            + "&token=%s"
            + "&userId=%d"
            + "&projectId=%d"
            + "&crmId=%s"
            + "&orgId=%d"
            + "&ibsaasLanguage=%s";

    private int taskId;
    private int projectId;
    private String token;
    private int userId;
    private String crmId;
    private int orgId;
    private boolean isFinish;
    /**
     * Changed only by permissionPassedEvent, and finish reads it.
     */
    private boolean editing = false;

    @Override
    public void initParam() {
        super.initParam();
        taskId = getIntent().getIntExtra("task_id", 0);
        projectId = getIntent().getIntExtra("project_id", 0);
        token = getIntent().getStringExtra("USER_TOKEN");
        userId = getIntent().getIntExtra("USER_ID", 0);
        crmId = getIntent().getStringExtra("crm_id");
        orgId = getIntent().getIntExtra("org_id", 0);
        isFinish = getIntent().getBooleanExtra("is_finish", false);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setProjectId(projectId);
        // Hides the right title text for a finished task.
        if (isFinish) {
            viewModel.setRightTextVisible(android.view.View.GONE);
        }
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.loadUrl(String.format(URL, taskId, token, userId, projectId, crmId, orgId, LanguageUtils.getAppLanguageStr()));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // "编辑"/"保存"：通过编辑权限检查后切换
        viewModel.permissionPassedEvent.observe(this, unused -> {
            if (!editing) {
                editing = true;
                binding.webView.evaluateJavascript("javascript:content(1)", null);
                viewModel.setRightText(ResourceUtils.getStringById(R.string.save));
                // The draft arrives later through the callback, and only a non-empty one is sent
                // to the page.
                viewModel.getTaskDraft(String.valueOf(taskId), draft -> {
                    if (!TextUtils.isEmpty(draft)) {
                        binding.webView.evaluateJavascript("javascript:fetchOriginContent(" + quote(draft) + ")", null);
                    }
                });
            } else {
                editing = false;
                binding.webView.evaluateJavascript("javascript:content(0)", null);
                viewModel.setRightText(ResourceUtils.getStringById(R.string.edit));
                // The stored draft is overwritten with an empty string once the content is saved.
                viewModel.saveDraft(taskId, "");
                // 内容有更新，返回后任务详情提示通知相关人
                getIntent().putExtra("task_notice", true);
            }
        });
    }

    /**
     * 作为 JS 字符串字面量
     */
    private static String quote(String s) {
        // Backslashes are escaped first so the added escapes stay single, and \r is dropped. it's
        // becomes 'it\'s', and a line break becomes a literal \n.
        return "'" + s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "") + "'";
    }

    @Override
    public void finish() {
        // 编辑中离开：当前内容存为草稿
        if (editing) {
            // The script result comes back JSON-encoded: "null" means no value, and a string is at
            // least two quote characters, which GsonUtils decodes. The callback is asynchronous,
            // so it runs after super.finish below.
            binding.webView.evaluateJavascript("javascript:submitHandle()", value -> {
                if (value != null && value.length() >= 2 && !"null".equals(value)) {
                    viewModel.saveDraft(taskId, GsonUtils.fromJson(value, String.class));
                }
            });
        }
        // Sent even if nothing was edited. It carries task_notice only after a save.
        setResult(Activity.RESULT_OK, getIntent());
        super.finish();
    }

    @Override
    public TaskContentViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(TaskContentViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_task_content;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
