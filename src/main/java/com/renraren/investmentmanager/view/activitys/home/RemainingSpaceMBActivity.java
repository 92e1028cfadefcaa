/*
 * Blocking notice shown when free storage is nearly used up. The screen closes when the view
 * model's finishEvent fires. It also closes on any resume where at least 50 MB is available again.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.viewmodel.RemainingSpaceViewModel;

import unnamed.ActivityContract;
import unnamed.RemainingSpaceMbBinding;

/**
 * DESC:剩余空间不足 50MB 的提示
 */
public class RemainingSpaceMBActivity extends XBaseActivity<RemainingSpaceMbBinding, RemainingSpaceViewModel> implements ActivityContract {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.remaining_space_mb;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.finishEvent.observe(this, unused -> finish());
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first Back event is consumed. Repeat events from holding the key go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public RemainingSpaceViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(RemainingSpaceViewModel.class);
    }

    @Override
    protected void onResume() {
        // The check runs on every resume, so coming back after freeing space elsewhere closes the
        // notice at once. A byte2Mb result of 49 keeps it, and 50 or more closes it.
        super.onResume();
        // 清理后空间回到 50MB 以上则关闭
        if (FileUtils.byte2Mb(FileUtils.getAvailableSize()) >= 50) {
            finish();
        }
    }
}
