/*
 * Blocking notice shown while free storage is below the cache limit the user picked. The screen
 * closes when the view model's finishEvent fires. It also closes on any resume where the available
 * space, in gigabytes, has reached the chosen limit. That limit is read from the
 * FlutterSharedPreferences store and falls back to FLUTTER_SPACE_SET.space_auto.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.enums.FLUTTER_SPACE_SET;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.viewmodel.RemainingSpaceViewModel;

import unnamed.ActivityContract;
import unnamed.RemainingSpaceAutoBinding;

/**
 * DESC:剩余空间低于用户设置的缓存上限时的提示
 */
public class RemainingSpaceAutoActivity extends XBaseActivity<RemainingSpaceAutoBinding, RemainingSpaceViewModel> implements ActivityContract {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.remaining_space_auto;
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
        // notice at once.
        super.onResume();
        // 清理后空间已高于所选上限则关闭
        long cacheLimit = SPUtils.getInstance("FlutterSharedPreferences").getLong("flutter.select_cacheLimit", FLUTTER_SPACE_SET.space_auto.value);
        // The stored long is mapped back to its enum through valueOf, and that enum's value is
        // compared directly with the byte2Gb result. A result equal to the limit counts as enough
        // and closes the screen.
        if (FileUtils.byte2Gb(FileUtils.getAvailableSize()) >= FLUTTER_SPACE_SET.valueOf(Long.valueOf(cacheLimit)).value) {
            finish();
        }
    }
}
