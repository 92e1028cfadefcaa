/*
 * Lists the items of one organization and returns the chosen one to the caller. The org id from
 * the intent configures the view model's adapter. When the view model emits a selected OrgBean,
 * the activity puts its display name, type and id in a result intent, sets result code 143 and
 * finishes.
 */
package com.renraren.investmentmanager.view.activitys.guide;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.viewmodel.SelectOrgItemViewModel;

import unnamed.ActivitySelectOrgItemBinding;

public class SelectOrgItemActivity extends XBaseActivity<ActivitySelectOrgItemBinding, SelectOrgItemViewModel> {
    /**
     * Read from the "org_name" extra in initParam; only orgId is passed on to the adapter.
     */
    private String orgName;
    private int orgId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_org_item;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();

        //设置Adapter
        viewModel.setAdapter(binding.recyclerView, orgId);
    }

    @Override
    public void initParam() {
        super.initParam();
        orgName = getIntent().getExtras().getString("org_name");
        orgId = getIntent().getExtras().getInt("org_id",0);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Runs once per selection event and ends the activity, so one pick closes the page.
        viewModel.selectedOrgEvent.observe(this, new Observer<OrgBean>() {
            @Override
            public void onChanged(@Nullable OrgBean orgBean) {
                Intent intent = new Intent();
                // The note takes priority when it is non-empty; for example, org "A" with note "B"
                // returns "B", while an empty or null note returns "A".
                intent.putExtra("select_org", TextUtils.isEmpty(orgBean.getOrgNameNote()) ? orgBean.orgName:orgBean.getOrgNameNote());
                intent.putExtra("select_org_type", orgBean.orgType);
                intent.putExtra("org_id", orgBean.id);
                // Callers match result code 143 and read "select_org", "select_org_type" and
                // "org_id" from the returned intent.
                setResult(143, intent);
                finish();
            }
        });
    }

    @Override
    public SelectOrgItemViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SelectOrgItemViewModel.class);
    }
}
