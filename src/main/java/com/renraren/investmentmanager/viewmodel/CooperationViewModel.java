/*
 * Loads a client's cooperation records page by page into a RecyclerView and opens
 * CooperationInfoActivity for a tapped row. setAdapter builds a CooperationAdapter over the
 * cooperations list and has to run before any getData callback, since each callback calls methods
 * on the adapter field. getData sends a company or intermediary query by type code. Its observer
 * replaces the list on a refresh or appends on a load more, then fires refreshEvent or
 * loadMoreEvent so the view can stop its indicators.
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
import com.renraren.investmentmanager.bean.CooperationBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CooperationParams;
import com.renraren.investmentmanager.view.activitys.work.CooperationInfoActivity;
import com.renraren.investmentmanager.view.adapter.CooperationAdapter;

import java.util.ArrayList;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CooperationViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {


    /**
     * One-shot signals: refreshEvent closes a refresh and loadMoreEvent closes a page append, and
     * both also fire on error.
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> completeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreEvent = new SingleLiveEvent<>();

    /**
     * Backing list for the adapter; the callbacks change it and then call notifyDataSetChanged, so
     * positions in onItemClick index this list directly.
     */
    public ArrayList<CooperationBean.ListBean> cooperations = new ArrayList<>();

    private BaseQuickAdapter adapter;
    private int mode;

    public CooperationViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }

    /**
     * Only 7010 and 7012 are handled; 7011 or any other code sends nothing and leaves the list and
     * events untouched.
     */
    public void getData(int page, int clientId, boolean isRefresh, int type) {
        switch (type) {
            // 企业类型
            case 7010:
                addSubscribe(model.companyCoo(new CooperationParams(page, clientId, ""))
                        .subscribeWith(new ResultObserver<BaseResponse<CooperationBean>>() {

                            // Fires both completion events whatever isRefresh was, so the view
                            // ends whichever indicator it had started.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                refreshEvent.call();
                                loadMoreEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                cooperations.clear();
                                showStateError(adapter);
                            }

                            // Leaves existing cooperations in place, unlike showErrorView, which
                            // clears them first.
                            @Override
                            public void showNoPreView() {
                                super.showNoPreView();

                                showNoPreNull(adapter);
                            }

                            // data.list must be non-null here. On a refresh, an empty list shows
                            // the empty state after clearing, and refreshEvent still fires.
                            // Example: 10 rows plus a load-more page of 10 gives 20 rows and a
                            // loadMoreEvent.
                            @Override
                            public void onResult(BaseResponse<CooperationBean> stringBaseResponse) {
                                if (isRefresh) {
                                    cooperations.clear();
                                    if (stringBaseResponse.data.list.size() == 0) {
                                        showStateDateNull(adapter);
                                    } else {
                                        cooperations.addAll(stringBaseResponse.data.list);
                                    }
                                    refreshEvent.call();
                                } else {
                                    cooperations.addAll(stringBaseResponse.data.list);
                                    loadMoreEvent.call();
                                }

                                adapter.notifyDataSetChanged();
                            }

                            // Decided by page rather than isRefresh: an empty page 1 clears the
                            // list and shows the empty state, while an empty page 2 or later keeps
                            // the current rows and only signals loadMoreEvent.
                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                if (page == 1) {
                                    cooperations.clear();
                                    showStateDateNull(adapter);
                                } else {
                                    loadMoreEvent.call();
                                }
                            }

                        }));

                break;

            // 中介机构类型
            case 7012:
                // Same observer as the 7010 case, line for line; only the repository method
                // differs and the CooperationParams are built the same way, so callback changes
                // have to be made in both places.
                addSubscribe(model.intermediaryCoo(new CooperationParams(page, clientId, ""))
                        .subscribeWith(new ResultObserver<BaseResponse<CooperationBean>>() {

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                refreshEvent.call();
                                loadMoreEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                cooperations.clear();
                                showStateError(adapter);
                            }

                            @Override
                            public void showNoPreView() {
                                super.showNoPreView();

                                showNoPreNull(adapter);
                            }

                            @Override
                            public void onResult(BaseResponse<CooperationBean> stringBaseResponse) {
                                if (isRefresh) {
                                    cooperations.clear();
                                    if (stringBaseResponse.data.list.size() == 0) {
                                        showStateDateNull(adapter);
                                    } else {
                                        cooperations.addAll(stringBaseResponse.data.list);
                                    }
                                    refreshEvent.call();
                                } else {
                                    cooperations.addAll(stringBaseResponse.data.list);
                                    loadMoreEvent.call();
                                }

                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                if (page == 1) {
                                    cooperations.clear();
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
     * The record goes under "cooperation_data" and is a CooperationBean.ListBean, the same type
     * that CooperationInfoViewModel.setCooperationInfo accepts.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cooperation_data", cooperations.get(position));
        startActivity(CooperationInfoActivity.class,bundle);
    }

    /**
     * Each call replaces the adapter field, so only the RecyclerView passed last is redrawn by
     * later getData results.
     */
    public void setAdapter(RecyclerView rvList, int type) {
        adapter = new CooperationAdapter(R.layout.item_cooperation, cooperations);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }
}
