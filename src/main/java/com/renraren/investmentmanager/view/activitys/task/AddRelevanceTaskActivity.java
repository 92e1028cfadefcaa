/*
 * Hosts a RelevanceFragment for one project and feeds a task picked on a search screen back into
 * AddRelevanceTaskViewModel. initParam reads the project and task ids from the launching Intent.
 * initData then puts the fragment into dept_content with the project id and hands both ids to the
 * view model, so those fields must already be set when initData runs. When a result comes back for
 * request code 0x12d, the returned item becomes the view model's selected task and confirmCommand2
 * is executed. Fragments can read that selection through getSelectTask.
 */
package com.renraren.investmentmanager.view.activitys.task;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.RelevanceTaskBean;
import com.renraren.investmentmanager.view.fragment.task.RelevanceFragment;
import com.renraren.investmentmanager.viewmodel.AddRelevanceTaskViewModel;

import unnamed.AddRelevanceTaskBinding;

public class AddRelevanceTaskActivity extends XBaseActivity<AddRelevanceTaskBinding, AddRelevanceTaskViewModel> {
    private int projectId;
    private int taskId;

    /**
     * Returns whatever the view model currently holds as selectedTask, which onActivityResult
     * overwrites with each search result.
     */
    public RelevanceTaskBean.DataBean getSelectTask(){
        return viewModel.selectedTask;
    }


    @Override
    public void initData() {
        super.initData();
        initDeptFragment(true);

        viewModel.setTaskId(taskId,projectId);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Missing extras fall back to 0 for both ids.
        projectId = getIntent().getIntExtra("project_id",0);
        taskId = getIntent().getIntExtra("task_id",0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent carries no "search_item" extra to read, so it is ignored before
        // the request code is checked.
        if (data == null){
            return;
        }

        if (requestCode == 0x12d){
            RelevanceTaskBean.DataBean task = (RelevanceTaskBean.DataBean) data.getSerializableExtra("search_item");

            // The selection is stored first so that confirmCommand2, run next, works on the task
            // just returned.
            viewModel.selectedTask = task;

            viewModel.confirmCommand2.execute();
        }
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_relevance_task;
    }

    @Override
    public AddRelevanceTaskViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(AddRelevanceTaskViewModel.class);
    }

    private void initDeptFragment(boolean isRoot) {
        Fragment deptFragment = new RelevanceFragment();
        FragmentManager fm = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_root", isRoot);
        bundle.putInt("project_id",projectId);
        deptFragment.setArguments(bundle);
        // replace swaps out any fragment already in dept_content, so calling this again leaves one
        // RelevanceFragment there rather than stacking a new one.
        fm.beginTransaction().replace(R.id.dept_content, deptFragment).commit();
    }
}
