/*
 * Collects a subtask title for the parent task passed in "task_data". The view model's submit
 * event hides the keyboard and asks it to create the task under that parent. Its added event
 * returns "task_added" with RESULT_OK and closes the screen. The cancel button and the view
 * model's cancel event both clear the input.
 */
package com.renraren.investmentmanager.view.activitys.task;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.TaskDescBean;
import com.renraren.investmentmanager.viewmodel.ChildrenTaskViewModel;

import unnamed.ChildrenTaskBindingBase;

/**
 * 添加子任务：父任务由 "task_data" 传入，保存成功后返回上一页
 */
public class ChildrenTaskActivity extends XBaseActivity<ChildrenTaskBindingBase, ChildrenTaskViewModel> {

    private TaskDescBean parentTask;

    @Override
    public void initParam() {
        super.initParam();
        // A missing "task_data" closes the screen, since every createTask call passes this parent.
        parentTask = getIntent().getParcelableExtra("task_data");
        if (parentTask == null) {
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The input takes focus as soon as the screen opens.
        binding.inputText.requestFocus();
        binding.cancelButton.setOnClickListener(v -> binding.inputText.setText(""));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The keyboard is hidden before the create request is sent.
        viewModel.submitEvent.observe(this, content -> {
            KeyboardUtils.hideSoftInput(this);
            viewModel.createTask(content, parentTask);
        });
        viewModel.taskAddedEvent.observe(this, added -> {
            Intent intent = new Intent();
            intent.putExtra("task_added", added);
            setResult(RESULT_OK, intent);
            finish();
        });
        viewModel.cancelEvent.observe(this, unused -> binding.inputText.setText(""));
    }

    @Override
    public ChildrenTaskViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(ChildrenTaskViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_children_task;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
