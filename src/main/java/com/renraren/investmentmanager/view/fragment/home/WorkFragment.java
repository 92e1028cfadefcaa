/*
 * The work tab, which decides on its lazy load what to show for the current org. For orgs accepted
 * by BuriedPointReporter.checkRDOrg, the custom view is turned off and two visibility fields are
 * shown. For other orgs those fields are hidden and a permission check later reports the
 * custom-view flag through onCustomViewShow. Either way it then asks for the current progress. It
 * calls refData when shown again after an org change, and reports the page's start and end to
 * Umeng as visibility changes.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseLazyFragment;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.WorkViewModel;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.WorkBindingBase;

public class WorkFragment extends XBaseLazyFragment<WorkBindingBase, WorkViewModel> {

    public int currentOrgId;

    @Override
    public WorkViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(WorkViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 34;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        return R.layout.fragment_work;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // currentOrgId is assigned only here, so it holds 0 until the first refresh after a lazy
        // load. After that, showing again with the same org does nothing.
        if (!hidden && currentOrgId != viewModel.getOrgId()&& mHasLoadedOnce) {
            currentOrgId = viewModel.getOrgId();
            refData();
        }
    }

    @Override
    protected void onLazyLoad() {



            if (BuriedPointReporter.checkRDOrg(viewModel.getOrgId())) {
                // For these orgs the flag is set directly to false, without a permission check.
                onCustomViewShow(false);
                viewModel.hiddenViewVisibility.set(View.VISIBLE);
                viewModel.nonPremiumViewVisibility.set(View.VISIBLE);
            } else {
                viewModel.hiddenViewVisibility.set(View.GONE);
                viewModel.nonPremiumViewVisibility.set(View.GONE);

                // The permission result arrives through the method reference, not as a return
                // value, so the custom-view flag is set only when that check calls back.
                PermissionUtils.checkSystemPermissionsCrmManage(viewModel, viewModel.getOrgId(), viewModel.getUserId(), this::onCustomViewShow);
            }

            // Requested for both kinds of org, after the visibility fields have been set.
            viewModel.getCurrentProgress();


    }

    private void applyCustomViewShow(Boolean customViewShow) {
        viewModel.setCustomViewShow(customViewShow);
    }

    /**
     * A public entry point used by the permission check and by WorkFragmentCallback; it stores the
     * flag in the view model.
     */
    public void onCustomViewShow(Boolean customViewShow) {
        applyCustomViewShow(customViewShow);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Paired with onPageEnd in onInvisible under the same page name, so each visible span is
        // timed as one page view.
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_work));
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_work));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

}
