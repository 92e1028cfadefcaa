/*
 * Lets the user pick an international area code from a list and returns it to the caller. initData
 * attaches the list adapter and asks the view model to load the codes. When the view model
 * publishes a selection through selectedAreaCode, the code goes back as the "area_code" extra with
 * result code 117 and the screen closes. SendGetPassWordCodeActivity in this document reads that
 * extra.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.InternationalAreaCode;
import com.renraren.investmentmanager.viewmodel.SelectAreacodeViewModel;

import unnamed.ActivitySelectAreacodeBinding;

public class SelectAreaCodeActivity extends XBaseActivity<ActivitySelectAreacodeBinding, SelectAreacodeViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_areacode;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is attached before loading so the fetched codes have a list to fill.
        viewModel.setAdapter(binding.rvAreaCode);
        viewModel.getInternationalAreaCode();

    }

    @Override
    public SelectAreacodeViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SelectAreacodeViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.selectedAreaCode.observe(this, new Observer<InternationalAreaCode>() {
            @Override
            public void onChanged(InternationalAreaCode internationalAreaCode) {
                // Each selection ends the screen, so at most one code is returned.
                Intent intent = new Intent();
                intent.putExtra("area_code", internationalAreaCode.areaCode);
                setResult(117, intent);
                finish();
            }
        });
    }

}
