/*
 * Hosts a DeptsFragment list for picking and returns to the caller once the view model signals
 * completion. initParam reads the caller's extras into orgId, userId and fileTo. initData then
 * hands those same values to the view model and to the fragment's arguments, so it depends on
 * initParam having run first. The picked list is kept in the SelectionManager singleton: finishing
 * through deptSelectedSignal leaves it in place, while any other exit clears it in onDestroy.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.BaseLevelActivity;
import com.renraren.investmentmanager.enums.OutSideFileTo;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.StringConstants;
import com.renraren.investmentmanager.view.fragment.project.DeptsFragment;
import com.renraren.investmentmanager.viewmodel.SelectDeptsViewModel;

import unnamed.SelectOtherOrgBinding;

public class SelectDeptsActivity extends BaseLevelActivity<SelectOtherOrgBinding, SelectDeptsViewModel> {
    private int orgId, userId;
    /**
     * Set only in the deptSelectedSignal handler; onDestroy reads it to decide whether the stored
     * list survives.
     */
    private boolean cleanFlag = false;
    private OutSideFileTo fileTo;

    /**
     * Each call installs a new fragment, replacing whatever is in R.id.dept_content, so the layout
     * from initContentView must hold that container. The arguments are is_root plus the values
     * initParam read.
     */
    private void initDeptFragment(boolean isRoot) {
        Fragment fragmentById = new DeptsFragment();
        FragmentManager fm = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_root", isRoot);
        bundle.putSerializable("outside_file_to", fileTo);
        bundle.putInt("org_id", orgId);
        bundle.putInt("USER_ID", userId);
        fragmentById.setArguments(bundle);
        fm.beginTransaction()
                .replace(R.id.dept_content, fragmentById)
                .commit();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setData(orgId, userId, fileTo);
        viewModel.setTitleText(ResourceUtils.getStringById(R.string.department_affiliated_to));
        initDeptFragment(true);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        // Without extras the fields keep their defaults: 0 for both ids and null for fileTo. A
        // present bundle missing a key also yields 0 from getInt.
        if (extras != null) {
            fileTo = (OutSideFileTo) extras.getSerializable("outside_file_to");
            orgId = extras.getInt("org_id");
            userId = extras.getInt("USER_ID");
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.deptSelectedSignal.observe(this, new Observer<Void>() {//选择完成
            @Override
            public void onChanged(@Nullable Void list) {
                // Set before finish so that onDestroy keeps the stored list.
                cleanFlag = true;
                Intent data = new Intent();
                data.putExtra("is_more", false);
                // The caller receives result 139 with is_more false; the intent carries nothing
                // else.
                setResult(139, data);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null data intent ends handling early, so request 301 triggers confirmCommand2 only
        // when the child returned an intent.
        if (data == null) {
            return;
        }
        if (requestCode == 301) {
            viewModel.confirmCommand2.execute();
        }
    }

    @Override
    protected void onDestroy() {
        // Leaving without a completed pick wipes the stored list by saving null; the shared
        // firstString is reset on every exit.
        if (!cleanFlag) {
            SelectionManager.getInstance().saveSelectDeptList(null);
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
    public SelectDeptsViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SelectDeptsViewModel.class);
    }

}
