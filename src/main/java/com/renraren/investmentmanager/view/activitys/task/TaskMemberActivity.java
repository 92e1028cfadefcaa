/*
 * Lists the members of one task for selection. The screen is set up from Intent extras (task id,
 * name, maximum selection, multi-select and whether to show the current user), which initData
 * passes to the view model. When a screen started with request code 4096 returns result code 1, it
 * looks up a list diff in IntentDataRegistry by id, removes the deleted entries from the selection
 * and redraws.
 */
package com.renraren.investmentmanager.view.activitys.task;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.ListDiffer;
import com.renraren.investmentmanager.viewmodel.TaskMemberViewModel;

import unnamed.TaskMemberBindingBase;

/**
 * 任务成员界面
 */
public class TaskMemberActivity extends XBaseActivity<TaskMemberBindingBase, TaskMemberViewModel> {

    private int taskId;
    private String taskName;

    /**
     * 最大选择人数
     */
    private int maxSelect;
    /**
     * 是否多选
     */
    private boolean isMore;

    /**
     * 是否显示自己
     */
    private boolean isShowMyself;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_task_member;
    }

    @Override
    public int initVariableId() {
        return 25;
    }

    @Override
    public void initParam() {
        super.initParam();
        taskId = getIntent().getIntExtra("task_id", -1);
        taskName = getIntent().getStringExtra("task_name");
        maxSelect = getIntent().getIntExtra("max_sum", 0);
        isMore = getIntent().getBooleanExtra("is_more", false);
        isShowMyself = getIntent().getBooleanExtra("is_show_my_self", false);
        // Multi-select needs a positive max_sum, otherwise the screen closes. Single-select
        // ignores max_sum, which defaults to 0.
        if (isMore && maxSelect <= 0) finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is accepted. The payload arrives as an id into IntentDataRegistry,
        // and a null intent or an id of -1 leaves the selection unchanged.
        if (requestCode == 4096 && resultCode == 1) {
            if (data == null) return;
            int resultId = data.getIntExtra("select_result", -1);
            if (resultId == -1) return;
            Object dataResult = IntentDataRegistry.retrieve(resultId);
            // Any other stored object type is ignored, and only the deleted part of the diff is
            // applied.
            if (dataResult instanceof ListDiffer.DiffResult) {
                ListDiffer.DiffResult diffResult = (ListDiffer.DiffResult) dataResult;
                viewModel.removeSelect(diffResult.deleted);
                viewModel.updateUI();
            }

        }
    }

    @Override
    public void initData() {
        super.initData();
        // The limit, mode and title are passed before the adapter is attached and the users are
        // loaded.
        viewModel.setMaxSelect(maxSelect);
        viewModel.setSelectModel(isMore);
        viewModel.setTitleText(taskName);
        viewModel.setAdapter(binding.recyclerView);
        viewModel.showUser(taskId, isShowMyself);
    }

    @Override
    public TaskMemberViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication()))
                .get(TaskMemberViewModel.class);
    }
}
