/*
 * Lists meetings that can be linked to a project approval task and lets the user choose them.
 * initParam reads the project, task and approval ids and the task key, and initData sets the
 * adapter and then asks the view model to load meetings with those ids. When a search screen
 * opened with request code 301 returns a "search_item" list, the activity rebuilds the view
 * model's list and the adapter's selection from it, then submits at once.
 */
package com.renraren.investmentmanager.view.activitys.meeting;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.RelevanceMeetingBean;
import com.renraren.investmentmanager.viewmodel.RelevanceAllMeetingViewModel;

import java.util.ArrayList;

import unnamed.RelevanceAllMeetingActivityBinding;

public class RelevanceAllMeetingActivity extends XBaseActivity<RelevanceAllMeetingActivityBinding,RelevanceAllMeetingViewModel> {
  /**
   * Each id defaults to 0 when its extra is missing.
   */
  private int projectId,taskId,approvalId;
  /**
   * Read from "task_defkey". It is null when absent.
   */
  private String taskDefKey;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_relevance_all_meeting;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is set before the load request so the loaded meetings have a list to fill.
        viewModel.setAdapter(binding.recyclerView);
        viewModel.getRelevanceMeeting(projectId,taskId,approvalId,taskDefKey);
    }

    @Override
    public void initParam() {
        super.initParam();
        projectId = getIntent().getIntExtra("project_id", 0);
        taskId = getIntent().getIntExtra("task_id", 0);
        approvalId = getIntent().getIntExtra("approval_id", 0);
        taskDefKey = getIntent().getStringExtra("task_defkey");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if(requestCode == 301){
            ArrayList<RelevanceMeetingBean> list = (ArrayList) data.getSerializableExtra("search_item");
            // clear followed by addAll replaces the whole list with the returned items.
            viewModel.meetingList.clear();
            LogUtils.e(list.size());
            viewModel.meetingList.addAll(list);
            // Selection is rebuilt from scratch. Every returned item whose isSelect is true is
            // added back, and the others stay unselected.
            viewModel.adapter.cleanAllUser();
            for(int i = 0;i < list.size();i++){
                if(list.get(i).isSelect){
                    viewModel.adapter.addAllMeeting(list.get(i));
                }
            }
            // A RelevanceMeetingBean built with 0 is inserted at index 0 after the copy, so it
            // always comes first. For example, 3 returned items with one selected give a list of 4
            // and one selected meeting.
            viewModel.meetingList.add(0,new RelevanceMeetingBean(0));
            viewModel.adapter.notifyDataSetChanged();
            // Submission runs immediately after the list refresh, without further user action.
            viewModel.submitCommand.execute();
        }
    }


    @Override
    public RelevanceAllMeetingViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(this.getApplication());
        // The factory-backed provider gives this activity the same view model instance while its
        // scope lives.
        RelevanceAllMeetingViewModel relevanceAllMeetingViewModel = ViewModelProviders.of(this, factory).get(RelevanceAllMeetingViewModel.class);
        return relevanceAllMeetingViewModel;
    }
}
