/*
 * A blocking notice shown when device storage is low. The back key is swallowed so the screen
 * can't be dismissed that way, and each time the activity resumes it checks the free space and
 * closes itself once more than 2 GB is available.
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
import unnamed.RemainingSpaceGbBinding;

/**
 * DESC:剩余空间太小提示
 */
public class RemainingSpaceGBActivity extends XBaseActivity<RemainingSpaceGbBinding, RemainingSpaceViewModel> implements ActivityContract {
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.remaining_space_gb;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back-key event is consumed. Auto-repeat events from a held key, and all
        // other keys, go to the default handling.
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
        super.onResume();
        // The available byte count is converted to gigabytes and must be strictly above 2.0.
        // Exactly 2.0 GB keeps the screen open until a later resume sees more space.
        if(FileUtils.byte2Gb(FileUtils.getAvailableSize()) > 2.0){
            finish();
        }
    }
}
