/*
 * Form for one survey tool of a task. initParam reads the task id and the optional tool, and
 * initData hands both to EditSurveyToolViewModel and streams the name, URL and description fields
 * to it. The view model's finish event closes the screen.
 */
package com.renraren.investmentmanager.view.activitys.task;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.TaskToolBean;
import com.renraren.investmentmanager.viewmodel.EditSurveyToolViewModel;

import unnamed.ActivityEditSurveyToolBinding;

/**
 * 添加/编辑调研工具. Without "tool_data" in the extras a new tool is added to "task_id";
 * with it that tool is edited. A save returns RESULT_OK, which SurveyToolActivity reloads on.
 */
public class EditSurveyToolActivity extends XBaseActivity<ActivityEditSurveyToolBinding, EditSurveyToolViewModel> {

    private int taskId;
    private TaskToolBean taskTool;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_survey_tool;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Gives 0 when "task_id" is absent; taskTool stays null without "tool_data".
        taskId = getIntent().getIntExtra("task_id", 0);
        taskTool = (TaskToolBean) getIntent().getSerializableExtra("tool_data");
    }

    @Override
    public void initData() {
        super.initData();
        // Set before the field streams start, because textChanges emits each field's current text
        // as soon as it is subscribed.
        viewModel.setTaskId(taskId, taskTool);
        // Each field is cut back to its limit as it is typed.
        RxTextView.textChanges(binding.etName).subscribe(text -> viewModel.getName(text.toString()));
        RxTextView.textChanges(binding.etUrl).subscribe(text -> viewModel.getUrl(text.toString()));
        RxTextView.textChanges(binding.etDesc).subscribe(text -> viewModel.getDesc(text.toString()));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.finishEvent.observe(this, aVoid -> {
            // No intent is attached; the caller only learns RESULT_OK.
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    @Override
    public EditSurveyToolViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication()))
                .get(EditSurveyToolViewModel.class);
    }
}
