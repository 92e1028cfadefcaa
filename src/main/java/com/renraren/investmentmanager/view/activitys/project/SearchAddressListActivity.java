/*
 * Searches a list of contacts handed over by the launching screen, filtering as the user types.
 * initParam reads the contact list and ids from the intent. initData passes the list and org id to
 * the view model and lets it attach the adapter. initViewObservable subscribes to the search box,
 * so each settled input either runs a search or clears the results. The subscription is disposed
 * in onDestroy.
 */
package com.renraren.investmentmanager.view.activitys.project;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ContactsResultBean;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.viewmodel.SearchAddressListViewModel;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.ActivitySearchAddressBinding;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class SearchAddressListActivity extends XBaseActivity<ActivitySearchAddressBinding, SearchAddressListViewModel> {

    private ArrayList<ContactsResultBean> mAddressData;
    private int mProjectId;
    private int mOrgId;
    private Disposable mSearchDisposable;

    @Override
    public void initData() {
        super.initData();
        viewModel.setData(mAddressData, mOrgId);
        viewModel.setAdapter(binding.recyclerView, this);
    }

    @Override
    public void initParam() {
        super.initParam();
        // getSerializableExtra returns null when "address_data" is absent, and that null is what
        // setData then receives. Missing ids default to 0.
        mAddressData = (ArrayList<ContactsResultBean>) getIntent().getSerializableExtra("address_data");
        mProjectId = getIntent().getIntExtra("project_id", 0);
        mOrgId = getIntent().getIntExtra("org_id", 0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //监听输入框变化
        mSearchDisposable = RxTextView
                .textChanges(binding.searchEdit)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Input is debounced by 400 ms, so only text left unchanged that long
                        // reaches here. RxBinding's textChanges also emits the current text on
                        // subscribe, so an empty box leads to cleanSearchResult shortly after
                        // start.
                        if (!TextUtils.isEmpty(charSequence)) {
                            viewModel.searchResult(charSequence.toString());
                        } else {

                            viewModel.cleanSearchResult();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops the debounced text stream from calling into the
        // view model once the screen is gone.
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_address;
    }

    @Override
    public SearchAddressListViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SearchAddressListViewModel.class);
    }
}
