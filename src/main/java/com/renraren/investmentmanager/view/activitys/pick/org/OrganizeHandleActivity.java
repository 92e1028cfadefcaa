/*
 * Offers two ways forward when the user has no organization: create one or join one. It is
 * launched for a result with a request code and an expected result code. The create path forwards
 * those same codes to CreateOrgActivity. When a result comes back under the same request code with
 * the expected result code, this screen passes the data up unchanged and closes, so the caller
 * sees the created organization as its own result.
 */
package com.renraren.investmentmanager.view.activitys.pick.org;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.view.activitys.home.CreateOrgActivity;
import com.renraren.investmentmanager.view.activitys.home.JoinOrgActivity;
import com.renraren.investmentmanager.view.activitys.pick.XResultActivity;
import com.renraren.investmentmanager.viewmodel.OrganizeHandleViewModel;

import unnamed.ActivityOrganizeHandleBinding;

public class OrganizeHandleActivity extends XResultActivity<ActivityOrganizeHandleBinding, OrganizeHandleViewModel> {

    /**
     * Stores both codes in the launch bundle with addCode and starts this screen for a result
     * under requestCode. The caller's onActivityResult therefore receives whatever this screen
     * passes on.
     */
    public static void start(XBaseActivity<?, ?> activity, int requestCode, int resultCode) {
        Bundle bundle = new Bundle();
        addCode(bundle, requestCode, resultCode);
        activity.startActivityForResults(OrganizeHandleActivity.class, bundle, requestCode);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.createOrg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Reuses the inherited codes, so CreateOrgActivity reports back under the same
                // request code that onActivityResult checks below.
                OrganizeHandleActivity.this.addCode(bundle, OrganizeHandleActivity.this.mRequestCode, OrganizeHandleActivity.this.mResultCode);
                OrganizeHandleActivity.this.startActivityForResults(CreateOrgActivity.class, bundle, OrganizeHandleActivity.this.mRequestCode);
            }
        });
        binding.joinOrg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joining is started without a result, so finishing the join screen never closes
                // this one.
                OrganizeHandleActivity.this.startActivity(JoinOrgActivity.class);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored here, after the base class has seen them.
        if (requestCode != mRequestCode)
            return;
        if (resultCode == mResultCode) {
            // Any other result code, such as a cancel, keeps this screen open so the user can
            // choose again.
            setResult(mResultCode, data);
            finish();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_organize_handle;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public OrganizeHandleViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(OrganizeHandleViewModel.class);
    }
}
