/*
 * Searches organizations and returns the one the user taps. The selected item's id, name and user
 * id are put into this screen's own launch intent, which is returned with result code 1 before
 * finishing. OrganizePickActivity reads that code and those extras as an organization selection.
 * Cancel hides the keyboard and closes without setting a result.
 */
package com.renraren.investmentmanager.view.activitys.pick.org;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.view.activitys.pick.search.AbstractSearchActivity;
import com.renraren.investmentmanager.viewmodel.PickSearchOrgViewModel;

public class OrganizeSearchActivity extends AbstractSearchActivity<PickSearchOrgViewModel> {

    @Override
    public void finish() {
        super.finish();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.itemSelected.observe(this, bean -> {
            // Hides the keyboard before finishing, so it does not stay over the screen that
            // becomes visible.
            hideSoftKeyboard();
            Intent intent = getIntent();
            intent.putExtra("org_id", bean.id);
            intent.putExtra("org_name", bean.orgName);
            intent.putExtra("org_user_id", bean.getUserId());
            // Result code 1 is the value OrganizePickActivity matches, together with request code
            // 204800, to accept a searched organization.
            setResult(1, intent);
            finish();

        });
        binding.textViewCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides input for the activity AppManager reports as current. Finishing without
                // setResult gives the caller the platform's default canceled result.
                KeyboardUtils.hideSoftInput(me.goldze.mvvmhabit.base.AppManager.getAppManager().currentActivity());
                OrganizeSearchActivity.this.finish();
            }
        });
    }

    @Override
    public PickSearchOrgViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PickSearchOrgViewModel.class);
    }
}
