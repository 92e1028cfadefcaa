/*
 * Lets the user pick a vote type for a project and returns the choice to the caller. initParam
 * reads the project id. initData attaches the adapter to rvList and loads the types for that id.
 * The first itemClickEvent sends the tapped FindVoteTypeBean back as the activity result and
 * closes the screen.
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
import com.renraren.investmentmanager.bean.FindVoteTypeBean;
import com.renraren.investmentmanager.viewmodel.VoteTypeViewModel;

import unnamed.ActivityVoteTypeBinding;

public class VoteTypeActivity extends XBaseActivity<ActivityVoteTypeBinding, VoteTypeViewModel> {
    private int projectId;

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdaptet(binding.rvList);
        viewModel.getVoteTypeList(projectId);
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing "project_id" extra falls back to 0, and that 0 is passed on to
        // getVoteTypeList.
        projectId = getIntent().getIntExtra("project_id", 0);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A single tap ends the screen. The caller receives the bean under "vote_type_data" with
        // RESULT_OK only if it started this activity for a result.
        viewModel.itemClickEvent.observe(this, new Observer<FindVoteTypeBean>() {
            @Override
            public void onChanged(@Nullable FindVoteTypeBean mFindVoteTypeBean) {
                Intent intent = new Intent();
                intent.putExtra("vote_type_data", mFindVoteTypeBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    @Override
    public VoteTypeViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(VoteTypeViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vote_type;
    }

    @Override
    public int initVariableId() {
        // Returns the same constant 32 as the other activities in this package.
        return 32;
    }
}
