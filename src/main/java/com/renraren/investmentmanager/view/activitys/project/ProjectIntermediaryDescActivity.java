/*
 * Shows a list of description entries in a RecyclerView and picks its data source from the intent
 * extras. initParam reads up to three ready-made payloads and a title. initData uses the first
 * non-null payload in the order project info list, user list, contact, and only when none is
 * present does it ask the view model to load CRM details by mCrmId. Load errors from the view
 * model toggle the error state view, and refData reloads the CRM details.
 */
package com.renraren.investmentmanager.view.activitys.project;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ContactBean;
import com.renraren.investmentmanager.bean.ShowDescBean;
import com.renraren.investmentmanager.ui.decoration.MyRecyclerViewDivider;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.viewmodel.ProjectIntermediaryDescViewModel;

import java.util.ArrayList;

import unnamed.ProjectIntermediaryDescBinding;

/**
 * 项目信息
 */
public class ProjectIntermediaryDescActivity extends XBaseActivity<ProjectIntermediaryDescBinding, ProjectIntermediaryDescViewModel> {

    private ArrayList<ShowDescBean> mInterMediaryBeans;
    private ArrayList<ShowDescBean> mUserMediaryBeans;
    private ContactBean.ListBean mContacts;
    private String mTitle;
    /**
     * Read from the extras only when "project_inter" is absent; otherwise it keeps its default of
     * 0.
     */
    private int mCrmId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_project_intermediarydesc;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        //项目信息
        if (mInterMediaryBeans != null) {
            viewModel.setAdapter(binding.recyclerView, mInterMediaryBeans);
            // A project-info view is logged only for a non-empty list, using its first entry, so
            // an empty list is shown without a log entry.
            if (!CollectionUtils.checkListIsNull(mInterMediaryBeans)) {
                OperationLogHelper.addProjectInfoLog(viewModel.getOrgId(), viewModel.getProjectId(), mInterMediaryBeans.get(0));
            }
        } else {
            if (mUserMediaryBeans != null) {
                viewModel.setAdapter(binding.recyclerView, mUserMediaryBeans);
            } else {
                if (mContacts != null) {
                    viewModel.setContactAdapter(binding.recyclerView, mContacts);
                } else {
                    viewModel.getCrmDesc(binding.recyclerView, mCrmId);
                }
            }
        }
        // Added after whichever adapter path ran, so every data source gets the same divider in
        // the line color.
        binding.recyclerView.addItemDecoration(new MyRecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(this, R.color.lineColor)));
        viewModel.setTitleText(mTitle);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        mInterMediaryBeans = (ArrayList<ShowDescBean>) bundle.getSerializable("project_inter");
        mUserMediaryBeans = (ArrayList<ShowDescBean>) bundle.getSerializable("project_user");
        mContacts = (ContactBean.ListBean) bundle.getSerializable("User_desc");
        mTitle = bundle.getString("project_title");
        if (mInterMediaryBeans == null) {
            mCrmId = bundle.getInt("PROJECT_CRMID");
        }
    }

    @Override
    public ProjectIntermediaryDescViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        final RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ProjectIntermediaryDescViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.errorState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean iShow) {
                // iShow is passed through unchanged, leaving it to showStateError whether
                // binding.stateView is shown or hidden.
                showStateError(iShow, binding.stateView);
            }
        });
    }

    @Override
    public void refData() {
        super.refData();
        // A retry always goes to the CRM request, whichever source initData used.
        viewModel.getCrmDesc(binding.recyclerView, mCrmId);
    }
}
