/*
 * A pass-through screen that immediately reopens MainActivity with this intent's extras and closes
 * itself.
 */
package com.renraren.investmentmanager.view.activitys.event;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.investmentmanager.viewmodel.EventViewModel;

import unnamed.LayoutBindingBase;

/**
 * 组织事件（组织被删除、被移出、退出组织、切换到该组织）的落点：回到首页并带上原有参数，
 * 首页刷新组织后再按参数跳转
 */
public class EventActivity extends XBaseActivity<LayoutBindingBase, EventViewModel> {

    @Override
    public void initData() {
        super.initData();
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP closes activities above an existing MainActivity and delivers
        // the intent to it via onNewIntent instead of creating a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle extras = getIntent().getExtras();
        // Extras are copied as a whole; an intent without extras opens MainActivity with none.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        // Finishing here keeps this screen out of the back stack.
        finish();
    }

    @Override
    public EventViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(EventViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_event;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
