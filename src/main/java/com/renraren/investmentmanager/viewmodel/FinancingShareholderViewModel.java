/*
 * Loads a client's shareholders page by page through the repository and shows them in a list. The
 * list's adapter wraps the shared shareholders list directly, so any change to that list needs
 * only notifyDataSetChanged to appear. The view calls setAdapter first, then getData for page one
 * with isRefresh true and for later pages with isRefresh false. The view model answers through
 * dataLoadedEvent after a refresh and loadMoreEvent after an append. A tapped row opens
 * ShareholderInfoActivity with that row's data.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.IndividualBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ShareholderParams;
import com.renraren.investmentmanager.view.activitys.work.ShareholderInfoActivity;
import com.renraren.investmentmanager.view.adapter.PersonAdapter;

import java.util.ArrayList;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FinancingShareholderViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {

    public SingleLiveEvent<Void> dataLoadedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreEvent = new SingleLiveEvent<>();
    public ArrayList<IndividualBean.ListBean> shareholders = new ArrayList<>();
    private int currentPage;
    /**
     * Built by setAdapter and read by every getData callback, so setAdapter must run before the
     * first response arrives.
     */
    private BaseQuickAdapter adapter;

    public FinancingShareholderViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    // isRefresh replaces the list; otherwise the page is appended
    public void getData(int page, int clientId, boolean isRefresh) {
        // The request carries the page number, an empty string and the client id; each callback
        // below runs once the repository answers.
        addSubscribe(model.shareholder(new ShareholderParams(page, "", clientId))
                .subscribeWith(new ResultObserver<BaseResponse<IndividualBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failure fires both events because the view may be waiting on either a
                        // refresh or a load-more, and either indicator must stop.
                        dataLoadedEvent.call();
                        loadMoreEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        // An error empties the list so the error state is not drawn over stale
                        // rows.
                        shareholders.clear();
                        showStateError(adapter);
                    }

                    @Override
                    public void showNoPreView() {
                        super.showNoPreView();
                        showNoPreNull(adapter);
                    }

                    @Override
                    public void onResult(BaseResponse<IndividualBean> individualBeanBaseResponse) {
                        if (isRefresh) {
                            shareholders.clear();
                            // A refresh that returns no rows leaves the list empty and switches
                            // the adapter to its empty state instead of adding anything.
                            if (individualBeanBaseResponse.data.list.size() == 0) {
                                showStateDateNull(adapter);
                            } else {
                                shareholders.addAll(individualBeanBaseResponse.data.list);
                            }
                            dataLoadedEvent.call();
                        } else {
                            shareholders.addAll(individualBeanBaseResponse.data.list);
                            loadMoreEvent.call();
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        // Only the first page treats "no data" as an empty list. A later empty
                        // page just ends the load-more and keeps the rows already shown, so an
                        // empty page 3 keeps pages 1 and 2.
                        if (page == 1) {
                            shareholders.clear();
                            showStateDateNull(adapter);
                        } else {
                            loadMoreEvent.call();
                        }
                    }

                }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The position indexes shareholders directly, which works because the adapter was built on
        // that same list.
        bundle.putSerializable("shareholder_data", shareholders.get(position));
        startActivity(ShareholderInfoActivity.class, bundle);
    }

    public void setAdapter(RecyclerView rvList){
        adapter = new PersonAdapter(R.layout.item_individual_user, shareholders);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }
}
