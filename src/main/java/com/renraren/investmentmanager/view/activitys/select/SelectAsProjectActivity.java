/*
 * Loads a list of projects the user can pick from. When the launching intent carries
 * outside_file_to, it loads the projects of the given organization and user; otherwise it uses the
 * default query. The chosen project, picked in the list or returned from a search screen, goes
 * back under select_as_project with result code 111. After returning the result, the activity
 * finishes.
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
import com.renraren.investmentmanager.bean.RelevanceProjectBean;
import com.renraren.investmentmanager.bean.SearchResultBean;
import com.renraren.investmentmanager.enums.OutSideFileTo;
import com.renraren.investmentmanager.viewmodel.SelectAsProjectViewModel;

import unnamed.ActivitySelectAsprojectBinding;

public class SelectAsProjectActivity extends XBaseActivity<ActivitySelectAsprojectBinding, SelectAsProjectViewModel> {
    /**
     * Its only role in this class is to choose between the organization-specific and the default
     * project query.
     */
    private OutSideFileTo fileTo;
    private int orgId;
    private int userId;

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.fileTo = (OutSideFileTo) extras.getSerializable("outside_file_to");
            // Bundle.getInt returns 0 when a key is absent, so orgId and userId are 0 if only
            // outside_file_to was passed.
            this.orgId = extras.getInt("org_id");
            this.userId = extras.getInt("USER_ID");
        }
    }

    @Override
    public void initData() {
        super.initData();
        this.viewModel.setAdapter(this.binding.recyclerView);
        // The organization and user ids are used only when fileTo was set.
        if (this.fileTo != null) {
            this.viewModel.getChangeOrgCompanyUser(this.orgId, this.userId);
        } else {
            this.viewModel.getCompanyUser();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        this.viewModel.selectedProjectEvent.observe(this, new Observer<RelevanceProjectBean>() {
            @Override
            public void onChanged(@Nullable RelevanceProjectBean relevanceProjectBean) {
                SelectAsProjectActivity.this.setResultData(relevanceProjectBean);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is keyed on result code 301, whatever the request code. The returned
        // searchPosition indexes relevanceProjects, so position 0 sends back the first loaded
        // project.
        if (resultCode == 301) {
            setResultData(this.viewModel.relevanceProjects.get(((SearchResultBean) data.getSerializableExtra("select_result")).searchPosition));
        }
    }

    /**
     * The single exit path shared by list selection and search results. It sets result code 111
     * and closes the screen.
     */
    public void setResultData(RelevanceProjectBean relevanceProjectBean) {
        Intent intent = new Intent();
        intent.putExtra("select_as_project", relevanceProjectBean);
        setResult(111, intent);
        finish();
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_select_asproject;
    }

    @Override
    public SelectAsProjectViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SelectAsProjectViewModel.class);
    }
}
