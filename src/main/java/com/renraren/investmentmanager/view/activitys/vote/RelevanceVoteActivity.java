/*
 * Lists the votes for one approval and submits the vote the user picks on another screen.
 * initParam reads the approval id and task key. initData attaches the adapter to rvList and then
 * requests the list with those values. The emptyVisible and errorVisible observers switch
 * stateView between the no-data and error states. A result under request code 301 sets
 * viewModel.selectedVote and runs submitCommand.
 */
package com.renraren.investmentmanager.view.activitys.vote;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.VotesListBean;
import com.renraren.investmentmanager.viewmodel.RelevanceVoteViewModel;

import unnamed.ActivityRelevantVoteBinding;

public class RelevanceVoteActivity extends XBaseActivity<ActivityRelevantVoteBinding, RelevanceVoteViewModel> {

    private int approvalId;
    private String taskDefKey;

    @Override
    public void initData() {
        super.initData();
        // The adapter is attached to rvList before getVoteList is called with the values from
        // initParam.
        viewModel.setAdapter(binding.rvList);
        viewModel.getVoteList(approvalId, taskDefKey);

    }

    @Override
    public void initParam() {
        super.initParam();
        // The extras must be present, because getExtras returns null otherwise and getInt would
        // then throw. A missing "approval_id" reads as 0.
        Bundle bundle = getIntent().getExtras();
        approvalId = bundle.getInt("approval_id");
        taskDefKey = bundle.getString("task_defkey");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.emptyVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isUpdate) {
                showStateDateNull(isUpdate, binding.stateView);

            }
        });

        viewModel.errorVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isUpdate) {
                showStateError(isUpdate,binding.stateView);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result without data is ignored. resultCode is not checked, so a 301 result with data
        // is processed even when the result is not RESULT_OK.
        if (data == null) {
            return;
        }
        if (requestCode == 301) {
            // The "search_item" extra is cast to VotesListBean. selectedVote is assigned before
            // submitCommand runs, so the command sees the newly picked vote.
            VotesListBean mItem = (VotesListBean) data.getSerializableExtra("search_item");
            viewModel.selectedVote = mItem;
            viewModel.submitCommand.execute();

        }

    }

    @Override
    public RelevanceVoteViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(RelevanceVoteViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_relevant_vote;
    }

    @Override
    public int initVariableId() {
        // Returns the same constant 32 as the other activities in this package.
        return 32;
    }
}
