/*
 * Shows the guide layout with its view model and reports page start and end to Umeng analytics.
 * Both calls use the same string resource, so each onResume start is matched by an onPause end.
 */
package com.renraren.investmentmanager.view.activitys.guide;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.GuideViewModel;
import com.umeng.analytics.MobclickAgent;

import unnamed.GuideBinding;

public class GuideActivity extends XBaseActivity<GuideBinding, GuideViewModel> {

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics page opened in onResume, under the same name.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_create_project_group_home_page));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the analytics page whenever the activity comes to the front.
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_create_project_group_home_page));

    }

    @Override
    public GuideViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(
                getApplication());
        // Uses the shared factory so the view model gets the dependencies the factory supplies.
        return ViewModelProviders.of(this, factory).get(GuideViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
