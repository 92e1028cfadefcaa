/*
 * Hosts the relevance-file picker. It reads the project id, task id and relevance type from the
 * intent, shows AddRelevanceFileFragment at root level inside R.id.dept_content, and gives the
 * task id and relevance type to the view model. The fragment gets the project id and relevance
 * type through its arguments, while the task id goes only to the view model.
 */
package com.renraren.investmentmanager.view.activitys.file;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.view.fragment.file.AddRelevanceFileFragment;
import com.renraren.investmentmanager.viewmodel.AddRelevenceFilesViewModel;

import unnamed.ActivityAddRelevenceBinding;

public class AddRelevenceFilesActivity extends XBaseActivity<ActivityAddRelevenceBinding, AddRelevenceFilesViewModel> {

    private int projectId, taskId, relevanceType;

    /**
     * replace swaps out whatever fragment is already in the container instead of stacking another
     * on top. The relevance-type argument key uses exactly the spelling of the intent extra read
     * in initParam.
     */
    private void initDeptFragment(boolean isRoot) {
        Fragment fragment = new AddRelevanceFileFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_root", isRoot);
        bundle.putInt("project_id", projectId);
        bundle.putInt("relecance_tpye", relevanceType);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.dept_content, fragment).commit();
    }

    @Override
    public void initData() {
        super.initData();
        initDeptFragment(true);
        // Relies on the values initParam read; an extra that is absent leaves 0 here.
        viewModel.setTaskId(taskId);
        viewModel.setRelevenceTyep(relevanceType);
    }

    @Override
    public void initParam() {
        super.initParam();
        projectId = getIntent().getIntExtra("project_id", 0);
        taskId = getIntent().getIntExtra("task_id", 0);
        relevanceType = getIntent().getIntExtra("relecance_tpye", 0);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_relevence;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public AddRelevenceFilesViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AddRelevenceFilesViewModel.class);
    }
}
