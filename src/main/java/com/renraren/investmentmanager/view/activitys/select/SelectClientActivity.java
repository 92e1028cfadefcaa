/*
 * Shows a paged client list with pull-to-refresh. Tapping a client makes the view model fetch that
 * client's contacts, and the contact event then returns the client. A search result with result
 * code 301 returns the indexed client instead. Either way the client goes back under
 * select_company with result code 110. When outside_file_to was passed, every page request also
 * carries the given organization and user ids.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.CompanyUser110Bean;
import com.renraren.investmentmanager.bean.SearchResultBean;
import com.renraren.investmentmanager.enums.OutSideFileTo;
import com.renraren.investmentmanager.viewmodel.SelectClientViewModel;

import unnamed.ActivitySelectClientBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SelectClientActivity extends XBaseActivity<ActivitySelectClientBinding, SelectClientViewModel> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Non-null only when the launching intent carried outside_file_to. It selects which
     * getCompanyUser overload each page request uses.
     */
    private OutSideFileTo fileTo;
    private int orgId;
    /**
     * Counts pages from 1. Refresh resets it and load-more increments it before requesting. It is
     * public, so outside code can read or change it.
     */
    public int page = 1;
    private int userId;

    private void initSmartLayout() {
        this.binding.refreshLayout.setEnableRefresh(true);
        this.binding.refreshLayout.setEnableLoadMore(true);
        this.binding.refreshLayout.setDragRate(0.5f);
        this.binding.refreshLayout.setReboundDuration(300);
        this.binding.refreshLayout.setEnableAutoLoadMore(true);
        this.binding.refreshLayout.setEnableOverScrollBounce(true);
        this.binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        this.binding.refreshLayout.setEnableOverScrollDrag(false);
        this.binding.refreshLayout.setOnLoadMoreListener(this);
        this.binding.refreshLayout.setOnRefreshListener(this);
        // Listeners are set first, so this refresh runs onRefresh for page 1.
        this.binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is attached before initSmartLayout starts the first refresh.
        this.viewModel.setAdapter(this.binding.recyclerView);
        initSmartLayout();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.fileTo = (OutSideFileTo) extras.getSerializable("outside_file_to");
            // Bundle.getInt returns 0 for a missing key, so orgId and userId are 0 when
            // outside_file_to is passed without them.
            this.orgId = extras.getInt("org_id");
            this.userId = extras.getInt("USER_ID");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Raw observers receive an Object, cast here to a client ListBean. A client whose contacts
        // have loaded ends the screen with that client.
        this.viewModel.clientWithContactEvent.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                SelectClientActivity.this.setResultData((CompanyUser110Bean.ListBean) obj);
            }
        });
        // Selecting a client does not return it at once. It first goes through onClientSelected to
        // load the client's contacts.
        this.viewModel.selectedClientEvent.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                SelectClientActivity.this.onClientSelected((CompanyUser110Bean.ListBean) obj);
            }
        });
        this.viewModel.firstPageLoadedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                SelectClientActivity.this.binding.refreshLayout.finishRefresh();
            }
        });
        this.viewModel.nextPageLoadedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                SelectClientActivity.this.binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * A null selection is ignored, so no contact request is made.
     */
    private void onClientSelected(CompanyUser110Bean.ListBean listBean) {
        if (listBean != null) {
            this.viewModel.getContacts(listBean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is keyed on result code 301, not the request code. The returned
        // searchPosition indexes the loaded clients list, so position 1 returns the second client.
        if (resultCode == 301) {
            setResultData(this.viewModel.clients.get(((SearchResultBean) data.getSerializableExtra("select_result")).searchPosition));
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With fileTo set, the same page number goes to the organization-and-user overload. For
        // example, the second load-more after a refresh asks for page 3 of that organization's
        // clients.
        int i = this.page + 1;
        this.page = i;
        if (this.fileTo != null) {
            this.viewModel.getCompanyUser(this.orgId, this.userId, i, false);
        } else {
            this.viewModel.getCompanyUser(i, false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 1 and passes true to mark a refresh. The same fileTo check as load-more
        // picks the overload.
        this.page = 1;
        if (this.fileTo != null) {
            this.viewModel.getCompanyUser(this.orgId, this.userId, 1, true);
        } else {
            this.viewModel.getCompanyUser(1, true);
        }
    }

    /**
     * The exit path for both the contact event and search results. It sets result code 110 and
     * closes the screen.
     */
    public void setResultData(CompanyUser110Bean.ListBean listBean) {
        Intent intent = new Intent();
        intent.putExtra("select_company", listBean);
        setResult(110, intent);
        finish();
    }

    @Override
    public int initVariableId() {
        return 20;
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_select_client;
    }

    @Override
    public SelectClientViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SelectClientViewModel.class);
    }
}
