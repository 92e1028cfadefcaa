/*
 * Settings page that chooses whether document upload and download may use mobile data or only
 * Wi-Fi. The two selector views always show opposite states. The starting state comes from
 * viewModel.getCurrentSet(), where true selects mobile data. Each item click reports an analytics
 * event, updates both selectors and saves the choice through setMobileNetWordCanStartTask.
 * Page-view analytics start in onResume and end in onPause under the same page name.
 */
package com.renraren.investmentmanager.view.activitys.mine;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.enums.ClickSetBehavior;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.SettingViewModel;
import com.umeng.analytics.MobclickAgent;

import unnamed.NetworkStatusBinding;

public class NetworkSetActivity extends XBaseActivity<NetworkStatusBinding, SettingViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText(ResourceUtils.getStringById(R.string.network_settings));
        // true means mobile data is allowed, so the Wi-Fi-only selector shows the inverse.
        boolean is = viewModel.getCurrentSet();
        binding.wifiOnlySelector.setSelected(!is);
        binding.mobileNetworkSelector.setSelected(is);
        binding.wifiOnlyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //文档上传、下载 wifi下进行
                BuriedPointReporter.clickSet(ClickSetBehavior.CLICK_NET_SET_ONLYWIFI_DOWNUP_DOCUMENT_OPEN.index);
                // Both selectors are set explicitly, keeping exactly one selected. false stores
                // the Wi-Fi-only choice.
                binding.wifiOnlySelector.setSelected(true);
                binding.mobileNetworkSelector.setSelected(false);
                viewModel.setMobileNetWordCanStartTask(false);
            }
        });
        binding.mobileNetworkItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //文档上传、下载 手机流量、wifi都可进行
                BuriedPointReporter.clickSet(ClickSetBehavior.CLICK_NET_SET_ONLYWIFI_DOWNUP_DOCUMENT_CLOSE.index);
                // Selecting mobile data stores true, which permits document tasks on mobile data
                // as well as Wi-Fi.
                binding.wifiOnlySelector.setSelected(false);
                binding.mobileNetworkSelector.setSelected(true);
                viewModel.setMobileNetWordCanStartTask(true);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must use the same name as onPageStart so analytics pairs the start and end of the page
        // view.
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_wang_luo_she_zhi_ye));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_wang_luo_she_zhi_ye));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_network;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public SettingViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SettingViewModel.class);
    }
}
