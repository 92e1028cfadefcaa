/*
 * Screen for sync file settings, run in one of two modes chosen by the is_auto intent extra.
 * initParam reads the extras first, and initData then configures the view model from them. The
 * automatic mode hides the switch, back icon and title and fills usage from the passed bean, while
 * the manual mode fetches the settings through the view model. initViewObservable turns each
 * formatTipMessage value into a centred dialog that closes from its confirm button.
 */
package com.renraren.investmentmanager.view.activitys.file;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.SyncFileSettingBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.WxFileViewModel;

import unnamed.ActivityWxFileBinding;

/**
 * 文件同步设置
 */
public class WxFileActivity extends XBaseActivity<ActivityWxFileBinding, WxFileViewModel>{

    //传过来的是否是自动同步，自动同步不能显示返回键和切换开关
    private boolean mIsAuto;

    /**
     * Bean passed under the "my_disk_size" extra; initData reads it only in the automatic branch.
     */
    private SyncFileSettingBean syncFileSettingBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wx_file;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 32;
    }

    @Override
    public void initParam() {
        super.initParam();
        mIsAuto = getIntent().getBooleanExtra("is_auto", false);
        // Yields null when the extra is missing, and that null then reaches setUseSpace in the
        // automatic mode.
        syncFileSettingBean = (SyncFileSettingBean) getIntent().getSerializableExtra("my_disk_size");

    }

    @Override
    public void initData() {
        super.initData();
        getWindow().setStatusBarColor(Color.parseColor("#D6D2E9FF"));
        // INVISIBLE hides the switch but keeps its layout space, whereas GONE on the back icon
        // removes its space as well.
        viewModel.setSwitchVisible(mIsAuto ? View.INVISIBLE : View.VISIBLE);
        viewModel.setBackIconVisible(mIsAuto ? View.GONE : View.VISIBLE);
        viewModel.setTitleText(mIsAuto ? "" : ResourceUtils.getStringById(R.string.sync_settings));
        viewModel.openGuideFlag.set(mIsAuto);
        if (!mIsAuto) {
            viewModel.getSyncSetting();
            viewModel.setLocalSetting(true);
        } else {
            viewModel.setUseSpace(syncFileSettingBean);
            viewModel.setLocalSetting(false);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.formatTipMessage.observe(
                this,
                s -> {
                    LikeIOSDialog dialog = new LikeIOSDialog(WxFileActivity.this, R.layout.dialog_i_know);
                    dialog.setTitle(s);
                    dialog.setOnClickListener(
                            (dialog1, view) -> {
                                // Taps on other views leave the dialog open; only the tv_yes view
                                // dismisses it.
                                if (view.getId() == R.id.tv_yes) {
                                    dialog1.dismiss();
                                }
                            });
                    dialog.show(Gravity.CENTER);
                });
    }

    @Override
    public WxFileViewModel initViewModel() {
        // ViewModelProviders returns the WxFileViewModel already held for this activity, or builds
        // one with the factory on first request.
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(WxFileViewModel.class);
    }

}
