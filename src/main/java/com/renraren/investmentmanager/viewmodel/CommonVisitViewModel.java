/*
 * Loads one client's visit records page by page and feeds them to a RecyclerView. setAdapter has
 * to run first: it builds a VisitInfoAdapter over the shared visits list and registers this object
 * as its click listener, and every getData callback later calls methods on that adapter field
 * without a null check. getData picks one of three repository queries by the type code. Each
 * observer then replaces visits on a refresh, appends to it on a load more, or clears it for an
 * error or empty state, and signals the view through refreshEvent or loadMoreEvent. A tap on a row
 * opens VisitInfoActivity with that row's record.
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
import com.renraren.investmentmanager.bean.VisitBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CompanyVisitListParams;
import com.renraren.investmentmanager.params.IndividualVisitListParams;
import com.renraren.investmentmanager.params.IntermediaryVisitListParams;
import com.renraren.investmentmanager.view.activitys.work.VisitInfoActivity;
import com.renraren.investmentmanager.view.adapter.VisitInfoAdapter;

import java.util.ArrayList;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CommonVisitViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {


    /**
     * One-shot signals for the view: refreshEvent ends a pull-to-refresh and loadMoreEvent ends a
     * page append, and both also fire after a failed request.
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> completeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreEvent = new SingleLiveEvent<>();

    /**
     * Backing list for the adapter built in setAdapter; getData's callbacks change it and then
     * call notifyDataSetChanged, so a row position in onItemClick indexes this list directly.
     */
    public ArrayList<VisitBean.ListBean> visits = new ArrayList<>();

    private BaseQuickAdapter adapter;
    private int mode;

    public CommonVisitViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }

    /**
     * isRefresh decides replace versus append in onResult, while showDataNullView decides by page
     * alone, so the two agree only when a refresh uses page 1. Any type other than 7010, 7011 or
     * 7012 sends no request and leaves the list unchanged.
     */
    public void getData(int page, int clientId, boolean isRefresh, int type) {

        switch (type) {

            // 企业拜访记录
            case 7010:

                // The 7011 and 7012 cases repeat this observer line for line, and only the
                // repository method and params class change, so an edit to one callback has to be
                // copied to all three.
                addSubscribe(model.companyVisit(new CompanyVisitListParams(page, "", clientId))
                        .subscribeWith(new ResultObserver<BaseResponse<VisitBean>>() {

                            // Fires both completion events regardless of isRefresh, so whichever
                            // indicator the view started is stopped after a failed request.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                refreshEvent.call();
                                loadMoreEvent.call();
                            }

                            // Empties the list before the error state is shown so no stale rows
                            // remain under it; the adapter must already exist at this point.
                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                visits.clear();
                                showStateError(adapter);
                            }

                            // Also clears visits before the adapter's showNoPreNull state is
                            // shown, for the same reason as the error case.
                            @Override
                            public void showNoPreView() {
                                super.showNoPreView();
                                visits.clear();
                                showNoPreNull(adapter);
                            }

                            // Example: with visits holding 20 rows, a refresh returning 0 items
                            // clears them and shows the empty state, while a load more returning
                            // 10 items grows the list to 30. refreshEvent fires even when the
                            // refreshed page is empty. data and data.list are read without checks,
                            // so both must be non-null here.
                            @Override
                            public void onResult(BaseResponse<VisitBean> stringBaseResponse) {
                                if (isRefresh) {
                                    visits.clear();
                                    if (stringBaseResponse.data.list.size() == 0) {
                                        showStateDateNull(adapter);
                                    } else {
                                        visits.addAll(stringBaseResponse.data.list);
                                    }
                                    refreshEvent.call();
                                } else {
                                    visits.addAll(stringBaseResponse.data.list);
                                    loadMoreEvent.call();
                                }

                                // Runs after both branches so the adapter redraws after either the
                                // clear or the append.
                                adapter.notifyDataSetChanged();
                            }

                            // Chooses by page, not isRefresh: an empty page 1 wipes the list and
                            // shows the empty state, while an empty page 3 keeps the rows from
                            // pages 1 and 2 and only ends the load-more indicator.
                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                if (page == 1) {
                                    visits.clear();
                                    showStateDateNull(adapter);
                                } else {
                                    loadMoreEvent.call();
                                }
                            }

                        }));
                break;

            // 个人拜访记录
            case 7011:
                // Same observer as the 7010 case; only the repository method and params class
                // differ.
                addSubscribe(model.individualVisit(new IndividualVisitListParams(page, "", clientId))
                        .subscribeWith(new ResultObserver<BaseResponse<VisitBean>>() {

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                refreshEvent.call();
                                loadMoreEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                visits.clear();
                                showStateError(adapter);
                            }

                            @Override
                            public void showNoPreView() {
                                super.showNoPreView();
                                visits.clear();
                                showNoPreNull(adapter);
                            }

                            @Override
                            public void onResult(BaseResponse<VisitBean> stringBaseResponse) {
                                if (isRefresh) {
                                    visits.clear();
                                    if (stringBaseResponse.data.list.size() == 0) {
                                        showStateDateNull(adapter);
                                    } else {
                                        visits.addAll(stringBaseResponse.data.list);
                                    }
                                    refreshEvent.call();
                                } else {
                                    visits.addAll(stringBaseResponse.data.list);
                                    loadMoreEvent.call();
                                }

                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                if (page == 1) {
                                    visits.clear();
                                    showStateDateNull(adapter);
                                } else {
                                    loadMoreEvent.call();
                                }
                            }

                        }));
                break;

            // 中介机构拜访记录
            case 7012:
                // Same observer as the 7010 case; only the repository method and params class
                // differ.
                addSubscribe(model.intermediaryVisit(new IntermediaryVisitListParams(page, "", clientId))
                        .subscribeWith(new ResultObserver<BaseResponse<VisitBean>>() {

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                refreshEvent.call();
                                loadMoreEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();

                                visits.clear();
                                showStateError(adapter);
                            }

                            @Override
                            public void showNoPreView() {
                                super.showNoPreView();
                                visits.clear();
                                showNoPreNull(adapter);
                            }

                            @Override
                            public void onResult(BaseResponse<VisitBean> stringBaseResponse) {
                                if (isRefresh) {
                                    visits.clear();
                                    if (stringBaseResponse.data.list.size() == 0) {
                                        showStateDateNull(adapter);
                                    } else {
                                        visits.addAll(stringBaseResponse.data.list);
                                    }
                                    refreshEvent.call();
                                } else {
                                    visits.addAll(stringBaseResponse.data.list);
                                    loadMoreEvent.call();
                                }

                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                if (page == 1) {
                                    visits.clear();
                                    showStateDateNull(adapter);
                                } else {
                                    loadMoreEvent.call();
                                }
                            }

                        }));
                break;
        }

    }

    /**
     * position indexes visits directly, which holds because the adapter was built over this list;
     * the record goes in the bundle under "visit_desc", so the opened screen has to look it up
     * under that key.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("visit_desc", visits.get(position));
        startActivity(VisitInfoActivity.class,bundle);
    }

    /**
     * Each call replaces the adapter field, so only the RecyclerView passed last is redrawn by
     * later getData results.
     */
    public void setAdapter(RecyclerView rvList, int type) {
        adapter = new VisitInfoAdapter(R.layout.item_visit, visits);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }
}
