/*
 * Shows a list of project states or industries and returns the tapped entry to the caller.
 * initParam copies the intent's state string, project id, request code, the ProjectStateBean list
 * under select_result and the title. initData passes these to the view model, which fills the
 * RecyclerView, so initParam must run first. The view model's empty-data and error flags toggle
 * the state layout.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.IndustryBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.viewmodel.SelectItemViewModel;

import java.util.List;

import unnamed.SelectItemBinding;

public class SelectItemActivity extends XBaseActivity<SelectItemBinding, SelectItemViewModel> {
    /**
     * mRequestCode also serves as the result code sent back; it is 0 when the caller gave none.
     */
    private int mProjectId, mRequestCode;
    private String mProjectState;
    private List<ProjectStateBean> mProjectStateBeans;
    private String title;

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(binding.recyclerView, title);
        viewModel.getProjectState(mProjectState, mRequestCode, mProjectStateBeans, mProjectId);
    }

    @Override
    public void initParam() {
        super.initParam();
        mProjectState = getIntent().getStringExtra("project_state");
        mProjectId = getIntent().getIntExtra("project_id", 0);
        mRequestCode = getIntent().getIntExtra("request_code", 0);
        // This is an unchecked cast. It yields null when select_result is absent, and the value is
        // passed to the view model unchanged.
        mProjectStateBeans = (List<ProjectStateBean>) getIntent().getSerializableExtra("select_result");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.projectStateClick.observe(this, new Observer<ProjectStateBean>() {
            @Override
            public void onChanged(@Nullable ProjectStateBean projectStateBean) {
                Intent data = new Intent();
                data.putExtra("project_state", projectStateBean);
                // A request code of 0 falls back to result 117; any other value is echoed back.
                // For example, request_code 120 returns result 120.
                if (mRequestCode == 0)
                    setResult(117, data);
                else
                    setResult(mRequestCode, data);
                finish();
            }
        });

        viewModel.industryClick.observe(this, new Observer<IndustryBean>() {
            @Override
            public void onChanged(@Nullable IndustryBean projectStateBean) {
                Intent data = new Intent();
                data.putExtra("industry_1_type", projectStateBean);
                // There is no fallback here: the result code is mRequestCode as given, even when
                // it is 0.
                setResult(mRequestCode, data);
                finish();
            }
        });
        viewModel.dataNullState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                // show is nullable per the annotation and is forwarded unchanged, as is the error
                // flag below.
                showStateDateNull(show, binding.stateLayout);
            }
        });

        viewModel.errorState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean show) {
                showStateError(show, binding.stateLayout);
            }
        });
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_item;
    }


    @Override
    public SelectItemViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SelectItemViewModel.class);
    }
}
