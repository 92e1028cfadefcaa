/*
 * Shows a list of project states and returns the one the user picks. initParam copies the title,
 * ids and an optional outside-file marker from the extras; initData uses them to set the title and
 * to load states, picking the org- and user-aware query when the marker is present. When the view
 * model reports a selection, the activity returns result code 132 carrying the picked state plus
 * the first and last loaded states, then finishes.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.enums.OutSideFileTo;
import com.renraren.investmentmanager.viewmodel.SelectStateViewModel;

import unnamed.ActivitySelectStateBinding;

public class SelectStateActivity extends XBaseActivity<ActivitySelectStateBinding, SelectStateViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_state;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    /**
     * Fields filled by initParam from the extras; initData reads them, so initParam has to run
     * first.
     */
    private String mTitle;
    private int mSelectId;
    private int mSelectFinancingId;
    private OutSideFileTo fileTo;
    private int orgId;
    private int userId;

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText(mTitle);
        viewModel.setAdapter(binding.stateList);
        //从外部文件进入
        if (fileTo != null) {
            viewModel.getState(orgId, userId, mSelectFinancingId, mSelectId);
        } else {
            viewModel.getState(mSelectFinancingId, mSelectId);
        }

    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        mTitle = extras.getString("input_title");
        mSelectFinancingId = extras.getInt("financing_id");
        // Defaults to 0 when the caller passed no current selection.
        mSelectId = extras.getInt("id", 0);
        fileTo = (OutSideFileTo) extras.getSerializable("outside_file_to");
        orgId = extras.getInt("org_id");
        userId = extras.getInt("USER_ID");
        LogUtils.e(mSelectId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.selectedState.observe(this, new Observer<ProjectStateBean>() {
            @Override
            public void onChanged(@Nullable ProjectStateBean projectStateBean) {
                Intent intent = new Intent();
                // Reads the first and last entries of the loaded states, so a selection is
                // expected only after a non-empty list has been loaded.
                ProjectStateBean start = viewModel.states.get(0);
                ProjectStateBean end = viewModel.states.get(viewModel.states.size() - 1);
                intent.putExtra("project_state", projectStateBean);
                intent.putExtra("project_state_start", start);
                intent.putExtra("project_state_end", end);
                // Result code 132 is what callers match to read the three project_state extras.
                setResult(132, intent);
                finish();

            }
        });

    }

    @Override
    public SelectStateViewModel initViewModel() {

        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SelectStateViewModel.class);
    }
}
