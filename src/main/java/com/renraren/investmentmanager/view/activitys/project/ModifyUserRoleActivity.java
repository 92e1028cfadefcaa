/*
 * Shows and changes a project member's role. It reads the project id and the member bean from the
 * intent extras, hands the recycler view and the bean to the view model, and then asks it to load
 * the project's roles. The view model's errorState switches the state layout into its error
 * display.
 */
package com.renraren.investmentmanager.view.activitys.project;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ProjectMemberRoleMemberBean;
import com.renraren.investmentmanager.viewmodel.ModifyUserRoleViewModel;

import unnamed.ModifyUserRoleActivityBinding;

public class ModifyUserRoleActivity extends XBaseActivity<ModifyUserRoleActivityBinding, ModifyUserRoleViewModel> {
    private ProjectMemberRoleMemberBean mMembersPinYinBean;
    private int mProjectId;

    @Override
    public void initData() {
        super.initData();
        // The adapter and the member are handed over before getProjectRole, so the request's
        // result has both in place.
        viewModel.setAdapter(binding.recyclerView);
        viewModel.setBundle(mMembersPinYinBean);
        viewModel.getProjectRole(mProjectId);
    }

    @Override
    public void initParam() {
        super.initParam();
        // getExtras must not be null here, and getInt gives 0 when the key is absent.
        mProjectId = getIntent().getExtras().getInt("project_id");
        mMembersPinYinBean = (ProjectMemberRoleMemberBean) getIntent().getExtras().getSerializable("user_bean");
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public ModifyUserRoleViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(ModifyUserRoleViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.errorState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isError) {
                showStateError(isError, binding.stateLayout);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_modify_userrole;
    }

}
