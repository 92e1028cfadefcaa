/*
 * Shows one page of a task's activity feed; the page kind comes from the "type" argument, and the
 * task id and name come from the host activity's intent. The list is paged through
 * TaskDynamicViewModel, with update resetting to page 1 and load-more advancing the page counter.
 * Replies typed here or sent from the full-screen editor are formatted with their @-mentions and
 * posted as a formal reply on type 4 or as a comment otherwise. After a successful post, the input
 * is cleared, the list reloaded and the host's matching count updated. Picked members and editor
 * results return through onActivityResult.
 */
package com.renraren.investmentmanager.view.fragment.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.TaskRelevantPersonBean;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.view.activitys.common.CommonTelescopingEditorActivity;
import com.renraren.investmentmanager.view.activitys.task.TaskDynamicActivity;
import com.renraren.investmentmanager.view.activitys.task.TaskMemberActivity;
import com.renraren.investmentmanager.viewmodel.TaskDynamicViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentTaskDynamicBinding;

/**
 * 任务动态的一页：1 全部，2 日常沟通，3 任务日志（不能回复），4 正式答复。
 * 任务由所在 TaskDynamicActivity 的 "task_id"、"task_name" 指定
 */
public class TaskDynamicFragment extends XBaseFragment<FragmentTaskDynamicBinding, TaskDynamicViewModel> {

    /**
     * Length limit passed to the full-screen editor.
     */
    private static final int MAX_REPLY_LENGTH = 2000;

    private int type;
    /**
     * Is -1 when the host intent has no "task_id".
     */
    private int taskId;
    private String taskName;
    /**
     * Last requested page, counted from 1.
     */
    private int page = 1;

    public static TaskDynamicFragment newInstance(int type) {
        TaskDynamicFragment fragment = new TaskDynamicFragment();
        Bundle args = new Bundle();
        // Stored in the fragment's arguments so the page kind survives recreation and is read back
        // in initParam.
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Falls back to 1 when there are no arguments or no "type" key.
        type = getArguments() == null ? 1 : getArguments().getInt("type", 1);
        // Reads the host activity's intent, so the task extras must be on the intent that started
        // that activity.
        Intent intent = requireActivity().getIntent();
        taskId = intent.getIntExtra("task_id", -1);
        taskName = intent.getStringExtra("task_name");
    }

    @Override
    public void initData() {
        super.initData();
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewModel.setAdapter(binding.rvList, type);
        binding.srlLayout.setEnableRefresh(true);
        binding.srlLayout.setEnableLoadMore(true);
        binding.srlLayout.setOnRefreshListener(refreshLayout -> update());
        // The pre-increment asks for the next page, so the first load-more after update requests
        // page 2; it passes false where update passes true.
        binding.srlLayout.setOnLoadMoreListener(refreshLayout -> viewModel.getDynamicList(taskId, ++page, false, type));
        binding.sendMsg.setOnClickListener(v -> send());
        binding.atUser.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("task_id", taskId);
            bundle.putString("task_name", taskName);
            bundle.putInt("max_sum", 10);
            bundle.putBoolean("is_more", false);
            bundle.putBoolean("is_show_my_self", false);
            Intent intent = new Intent(getActivity(), TaskMemberActivity.class);
            intent.putExtras(bundle);
            // Started from the activity with code 2048, which onActivityResult below matches when
            // the result arrives here.
            requireActivity().startActivityForResult(intent, 2048);
        });
        binding.ivShowFullEdit.setOnClickListener(v -> {
            // A null editable is treated as empty text.
            String text = binding.taskDynamicInput.getText() == null ? "" : binding.taskDynamicInput.getText().toString();
            CommonTelescopingEditorActivity.createActivity(requireActivity(), text, taskName, taskId, MAX_REPLY_LENGTH);
        });
        update();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.finishRefreshEvent.observe(this, unused -> binding.srlLayout.finishRefresh());
        viewModel.finishLoadMoreEvent.observe(this, unused -> binding.srlLayout.finishLoadMore());
    }

    /**
     * 重新加载第一页（切到本页时由 TaskDynamicActivity 调用）
     */
    public void update() {
        // The host can call this before the view model is created, so the call does nothing then.
        if (viewModel == null) {
            return;
        }
        page = 1;
        viewModel.getDynamicList(taskId, page, true, type);
    }

    private void send() {
        // Whitespace-only input is trimmed to empty and not sent.
        String text = binding.taskDynamicInput.getText() == null ? "" : binding.taskDynamicInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Map<String, TaskRelevantPersonBean> atPersons = binding.taskDynamicInput.getAtPersons();
        // The plain text is HTML-escaped before the mentions are merged in, so typed markup
        // characters reach the HTML as literals; the unescaped text is passed separately.
        String html = viewModel.formatOerationDetail(TextUtils.htmlEncode(text), atPersons);
        submit(text, html, binding.taskDynamicInput.getAtUserIds());
    }

    /**
     * 正式答复页发正式答复，其它页发日常沟通
     */
    private void submit(String text, String html, List<String> users) {
        KeyboardUtils.hideSoftInput(requireActivity());
        if (type == 4) {
            viewModel.addFormalReply(taskId, taskName, text, html, users, unused -> onSent());
        } else {
            viewModel.addTaskComment(taskId, taskName, text, html, users, unused -> onSent());
        }
    }

    private void onSent() {
        // Runs only from the success callbacks passed in submit.
        binding.taskDynamicInput.clearAll();
        update();
        FragmentActivity activity = getActivity();
        if (activity instanceof TaskDynamicActivity) {
            if (type == 4) {
                ((TaskDynamicActivity) activity).setFormalCount();
            } else {
                ((TaskDynamicActivity) activity).setTaskCount();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data intent are ignored for both request codes.
        if (data == null) {
            return;
        }
        if (requestCode == 2048) {
            // The extra is a key into IntentDataRegistry, or -1 when it is missing.
            Object result = IntentDataRegistry.retrieve(data.getIntExtra("select_result", -1));
            // Only the first element is type-checked; an empty list or another result type adds no
            // mentions.
            if (result instanceof List && !((List) result).isEmpty() && ((List) result).get(0) instanceof TaskRelevantPersonBean) {
                binding.taskDynamicInput.addAtPersons((List<TaskRelevantPersonBean>) result);
            }
        } else if (requestCode == 3333) {
            String html = data.getStringExtra("taks_content");
            if (TextUtils.isEmpty(html)) {
                return;
            }
            // A plain-text copy is made by parsing the returned HTML and trimming it.
            String text = Html.fromHtml(html).toString().trim();
            if (resultCode == 2049) {
                // 全屏编辑器里直接发送：带上其中 @ 的人
                HashMap<String, TaskRelevantPersonBean> users = (HashMap<String, TaskRelevantPersonBean>) data.getSerializableExtra("user_bean");
                List<String> ids = new ArrayList<>();
                if (users != null) {
                    for (TaskRelevantPersonBean user : users.values()) {
                        ids.add(user.getId());
                    }
                }
                // The editor's HTML is passed to formatOerationDetail without the escaping send
                // applies, and missing users become an empty map with an empty id list.
                submit(text, viewModel.formatOerationDetail(html, users == null ? new HashMap<>() : users), ids);
            } else if (resultCode == 2050) {
                // This result code only places the text back in the input without sending it, and
                // other result codes are ignored.
                binding.taskDynamicInput.setText(text);
            }
        }
    }

    @Override
    public TaskDynamicViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(TaskDynamicViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_task_dynamic;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
