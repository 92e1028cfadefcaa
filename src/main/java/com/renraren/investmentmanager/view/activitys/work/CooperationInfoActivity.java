/*
 * Displays one cooperation record and copies a code string to the clipboard on request. initParam
 * pulls the record from the Intent extra "cooperation_data", and initData passes it to the view
 * model. initViewObservable subscribes to the view model's codeEvent, so each emitted string goes
 * onto the system clipboard and a success toast confirms the copy.
 */
package com.renraren.investmentmanager.view.activitys.work;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.CooperationBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.CooperationInfoViewModel;

import unnamed.CooperationInfoBinding;

public class CooperationInfoActivity extends XBaseActivity<CooperationInfoBinding, CooperationInfoViewModel> {
    private CooperationBean.ListBean mCooperationBean;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cooperation_info;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initParam() {
        super.initParam();
        mCooperationBean= (CooperationBean.ListBean) getIntent().getSerializableExtra("cooperation_data");

    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setCooperationInfo(mCooperationBean);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.codeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The clip is given a null label, so it carries only the emitted text, and it
                // replaces whatever primary clip was there before.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, s));
                // Confirms the copy with the replicated string resource and the success icon.
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.replicated), 2000,R.mipmap.ic_all_success);
            }
        });
    }
}
