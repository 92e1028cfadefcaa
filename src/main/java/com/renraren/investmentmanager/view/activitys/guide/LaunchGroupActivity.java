/*
 * Hosts the group-launch page. Its only logic beyond layout and view-model setup is page-duration
 * analytics, with onResume opening the page record and onPause closing it under the same string
 * resource.
 */
package com.renraren.investmentmanager.view.activitys.guide;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.LaunchGroupViewModel;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivityLaunchGroupBinding;

public class LaunchGroupActivity extends XBaseActivity<ActivityLaunchGroupBinding, LaunchGroupViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_launch_group;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    /**
     * No data is loaded beyond what the base class does.
     */
    @Override
    public void initData() {
        super.initData();

    }

    /**
     * The end event must use the same page name as onResume so the two calls pair up.
     */
    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_launch_group_ye));
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_launch_group_ye));
    }

    @Override
    public LaunchGroupViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LaunchGroupViewModel.class);
    }
}
