/*
 * Shows a DeptFragment for choosing from a list and returns result 113 when the view model reports
 * a finished pick. initParam reads fileTo, orgId, userId and orgTypeId from the extras. initData
 * installs the root fragment and passes the same four values to the view model, so both rely on
 * initParam having run first. When fileTo is null the fragment receives only is_root. The stored
 * pick in SelectionManager is cleared on destroy unless financingEvent fired first.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.BaseLevelActivity;
import com.renraren.investmentmanager.enums.OutSideFileTo;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.StringConstants;
import com.renraren.investmentmanager.view.fragment.project.DeptFragment;
import com.renraren.investmentmanager.viewmodel.SelectFinancingViewModel;

import unnamed.SelectOtherOrgBinding;

public class SelectFinancingActivity extends BaseLevelActivity<SelectOtherOrgBinding, SelectFinancingViewModel> {
    private int orgId, userId, orgTypeId;
    /**
     * Starts true and flips to false only when financingEvent fires; onDestroy clears the stored
     * pick while it is still true.
     */
    private boolean isNoSelect = true;
    private OutSideFileTo fileTo;

    private void initDeptFragment(boolean isRoot) {
        Fragment fragmentById = new DeptFragment();
        FragmentManager fm = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        // The ids and org type are added only when fileTo is set; otherwise the fragment gets
        // is_root alone.
        if (fileTo != null) {
            bundle.putSerializable("outside_file_to", fileTo);
            bundle.putInt("org_id", orgId);
            bundle.putInt("USER_ID", userId);
            bundle.putInt("select_org_type_id", orgTypeId);
        }
        bundle.putBoolean("is_root", isRoot);
        fragmentById.setArguments(bundle);
        fm.beginTransaction()
                .replace(R.id.dept_content, fragmentById)
                .commit();
    }

    @Override
    public void initData() {
        super.initData();
        // commit() schedules the fragment transaction, so the fragment is not yet created when
        // setData runs on the next line.
        initDeptFragment(true);
        viewModel.setData(orgId, userId, fileTo, orgTypeId);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        // With no extras all four fields keep their defaults: null for fileTo and 0 for each int.
        if (extras != null) {
            fileTo = (OutSideFileTo) extras.getSerializable("outside_file_to");
            orgId = extras.getInt("org_id");
            userId = extras.getInt("USER_ID");
            // select_org_type_id defaults to -1 when extras exist but lack the key. With no extras
            // at all, orgTypeId stays at the field default 0, so either value can mean "not
            // given".
            orgTypeId = extras.getInt("select_org_type_id", -1);
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.financingEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void list) {
                // Cleared before finish so that onDestroy keeps the stored pick.
                isNoSelect = false;
                Intent data = new Intent();
                data.putExtra("is_more", true);
                // The caller receives result 113 with is_more true and nothing else in the intent.
                setResult(113, data);
                finish();
            }
        });

        viewModel.finishRequest.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Takes the same path as the Back key rather than calling finish directly.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(requestCode, resultCode);

        // A null data intent ends handling early, so request 301 runs confirmCommand2 only when
        // the child returned an intent.
        if (data == null) {
            return;
        }
        if (requestCode == 301) {
            viewModel.confirmCommand2.execute();
        }
    }

    @Override
    protected void onDestroy() {
        // Saving null wipes the stored pick; firstString is reset on every exit.
        if (isNoSelect) {
            SelectionManager.getInstance().saveSelectFinancing(null);
        }
        StringConstants.firstString = "";
        super.onDestroy();
    }


    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_financing;
    }


    @Override
    public SelectFinancingViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SelectFinancingViewModel.class);
    }

}
