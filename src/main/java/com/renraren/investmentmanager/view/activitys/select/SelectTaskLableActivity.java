/*
 * Lets the user pick task labels for a project and returns them to the caller. initParam reads the
 * project id and any labels already selected, initData hands both to the view model to fill the
 * list, and when the view model publishes the chosen labels, the activity returns them with result
 * code 146 and finishes.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.TaskLableBean;
import com.renraren.investmentmanager.viewmodel.SelectTaskLableViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ActivitySelectTasklableBinding;

public class SelectTaskLableActivity extends XBaseActivity<ActivitySelectTasklableBinding, SelectTaskLableViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_tasklable;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    private int projectId;
    private String selectData;

    @Override
    public void initData() {
        super.initData();

        viewModel.setAdapter(binding.labelList);
        viewModel.getTaskLable(projectId, selectData);

    }

    @Override
    public void initParam() {
        super.initParam();
        // -1 is passed to the view model when the caller gave no project id.
        projectId = getIntent().getIntExtra("project_id", -1);
        selectData=getIntent().getStringExtra("task_data");
        // A missing selection becomes an empty string, so getTaskLable always receives a non-null
        // value.
        if(selectData==null){
            selectData="";
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.selectedEvent.observe(this, new Observer<ArrayList<TaskLableBean>>() {
            @Override
            public void onChanged(ArrayList<TaskLableBean> taskLableBeans) {
                Intent intent = new Intent();
                // The chosen list goes back under the same task_data key that carried the previous
                // selection in.
                intent.putExtra("task_data", taskLableBeans  );
                // Result code 146 is what the caller matches to read the label list.
                setResult(146, intent);
                finish();
            }
        });
    }

    @Override
    public SelectTaskLableViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(SelectTaskLableViewModel.class);
    }
}
