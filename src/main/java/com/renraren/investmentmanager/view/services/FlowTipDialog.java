/*
 * Activity shown as a confirm/cancel popup over the flow-tip layout. initData sends four views to
 * one click handler. Confirming returns result code 301 with extra is_more set to true, a click on
 * the content view is swallowed, and any other wired view closes the screen with no result data.
 */
package com.renraren.investmentmanager.view.services;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.base.XBaseViewModel;

import unnamed.FlowTipBinding;

/**
 * 流量弹窗
 */
public class FlowTipDialog extends XBaseActivity<FlowTipBinding, XBaseViewModel> implements View.OnClickListener{


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_flow_tip;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        binding.rootLayout.setOnClickListener(this);
        binding.view58.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_ok:
                Intent resultIntent = new Intent();
                resultIntent.putExtra("is_more",true);
                // The caller's onActivityResult must match 301 exactly to see the confirmation.
                setResult(301,resultIntent);
                finish();
                return;
            case R.id.view58:
                // 点击弹窗内容区域不关闭
                return;
            default:
                finish();
                return;
        }
    }
}
