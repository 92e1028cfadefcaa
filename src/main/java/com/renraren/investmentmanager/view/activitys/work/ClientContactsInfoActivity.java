/*
 * Shows one client contact passed in through the launching Intent. initParam reads the serialized
 * contact from the extras under the key "User_desc", and initData later hands it to the view
 * model, so the base activity must call initParam before initData. The view model is fetched from
 * the app's own factory, built with the application instance.
 */
package com.renraren.investmentmanager.view.activitys.work;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ContactBean;
import com.renraren.investmentmanager.viewmodel.ClientContactsInfoViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ClientContactsInfoBinding;

public class ClientContactsInfoActivity extends XBaseActivity<ClientContactsInfoBinding, ClientContactsInfoViewModel> {

    ContactBean.ListBean mContacts;

    @Override
    public void initData() {
        super.initData();
        viewModel.setData(mContacts);
    }

    @Override
    public ClientContactsInfoViewModel initViewModel() {
        ClientContactsInfoViewModel viewmodel = ViewModelProviders.of(this,
                RenrarenViewModelFactory.getInstance(BaseApplication.getInstance())).get(ClientContactsInfoViewModel.class);
        return viewmodel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_client_contant_info;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initParam() {
        super.initParam();
        // getExtras() is used directly, so the launching Intent must carry extras, and the stored
        // value must be a ContactBean.ListBean for the cast to succeed.
        mContacts = (ContactBean.ListBean) getIntent().getExtras().getSerializable("User_desc");
    }

}
