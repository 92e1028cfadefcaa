/*
 * Dialog-style screen that records in shared preferences that the limit notice was shown and
 * cannot be dismissed with the back key. Its content and actions come from the layout and
 * HereLimitViewModel.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.HereLimitViewModel;

import unnamed.ActivityContract;
import unnamed.HereLimitDialogBinding;

public class HereLimitDialogActivity extends XBaseActivity<HereLimitDialogBinding, HereLimitViewModel> implements ActivityContract {
    @Override
    public void initData() {
        super.initData();
        // Sets HERE_LIMIT_SHOW to true each time the screen's data is initialised.
        SPUtils.getInstance().put("HERE_LIMIT_SHOW", true);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.dialog_limit_here;
    }

    @Override
    public int initVariableId() {
        // data binding 变量 id
        return 32;
    }

    @Override
    public HereLimitViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(HereLimitViewModel.class);
    }
}
