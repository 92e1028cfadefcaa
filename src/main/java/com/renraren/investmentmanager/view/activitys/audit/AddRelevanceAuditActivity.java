/*
 * Shows and edits the users linked to an approval task. initParam reads the project and task ids
 * from the launching intent. initData has the view model bind its adapter to the list and load the
 * current links for those ids, so initParam has to run before it. A user selection returned under
 * request code 301 replaces the view model's list, updates the adapter's selected users and is
 * saved at once.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.SelectListProjectUserBean;
import com.renraren.investmentmanager.viewmodel.AddRelevanceAuditViewModel;

import java.util.ArrayList;

import unnamed.ActivityRelevanceAuditBinding;

/**
 * 添加关联审批任务
 */
public class AddRelevanceAuditActivity extends XBaseActivity<ActivityRelevanceAuditBinding,AddRelevanceAuditViewModel> {

    private int projectId;
    private int taskId;

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(binding.recyclerView);
        viewModel.getRelevanceAudit(taskId,projectId);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Missing extras default to 0 for both ids.
        projectId = getIntent().getIntExtra("project_id",0);
        taskId = getIntent().getIntExtra("task_id",0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no data, such as a cancelled pick, are ignored for every request
        // code.
        if(data == null){
            return;
        }
        if(requestCode == 301){
            ArrayList<SelectListProjectUserBean> item = (ArrayList<SelectListProjectUserBean>)data.getSerializableExtra("search_item");
            // The returned selection replaces the view model's user list entirely. The adapter is
            // cleared and then given only the items flagged isSelect.
            viewModel.projectUsers.clear();
            LogUtils.e(item.size());
            viewModel.projectUsers.addAll(item);
            viewModel.adapter.cleanAllUser();
            for(int i = 0;i <item.size();i++){
                if(item.get(i).isSelect){
                    viewModel.adapter.addAll(item.get(i));
                }
            }
            // After the copy, a bean built with 0 is inserted at index 0, so the list starts with
            // it ahead of the returned users. The save command then runs straight away, so the new
            // selection is stored without a further user action.
            viewModel.projectUsers.add(0,new SelectListProjectUserBean(0));
            viewModel.adapter.notifyDataSetChanged();
            viewModel.saveCommand.execute();
        }
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_relevance_audit;
    }

    @Override
    public AddRelevanceAuditViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this,factory).get(AddRelevanceAuditViewModel.class);
    }
}
