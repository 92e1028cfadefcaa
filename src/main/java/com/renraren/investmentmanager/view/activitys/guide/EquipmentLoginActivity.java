/*
 * Shows the device login list. initData gives the list a vertical layout and the view model's
 * adapter, then asks the view model for login records. initViewObservable passes each non-null
 * link-state update from MessageManager's bus to the view model so the list can refresh.
 */
package com.renraren.investmentmanager.view.activitys.guide;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.OtherLinkStateBean;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.viewmodel.EquipmentLoginViewModel;

import unnamed.EquipmentLoginBinding;

public class EquipmentLoginActivity extends XBaseActivity<EquipmentLoginBinding, EquipmentLoginViewModel> {

    @Override
    public void initData() {
        super.initData();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvEquipment.setLayoutManager(manager);
        // The adapter is attached before loading, so the records have a list to appear in.
        viewModel.setAdapter(binding.rvEquipment);

        viewModel.getSysLogin();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The observer is tied to this activity's lifecycle, so updates stop when it is destroyed;
        // null states are ignored.
        MessageManager.getInstance().linkStateBus.observe(this, (OtherLinkStateBean linkStateBean) -> {
            if (linkStateBean == null){
                return;
            }
            viewModel.updateUI(linkStateBean);
        });
    }

    @Override
    public EquipmentLoginViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(
                getApplication());
        // Uses the shared factory so the view model gets the dependencies the factory supplies.
        return ViewModelProviders.of(this, factory).get(EquipmentLoginViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_equipment_login;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
