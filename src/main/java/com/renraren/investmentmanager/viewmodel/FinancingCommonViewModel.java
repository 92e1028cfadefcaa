/*
 * Loads paged contact lists of one of three kinds for a client into one shared list that backs a
 * RecyclerView adapter. setAdapter must run before getData, because each response callback calls
 * notifyDataSetChanged or a state-view helper on the adapter field, which stays null until then.
 * getData picks a repository request by type code. Its observer then either replaces the list
 * (refresh) or appends to it (load more), and signals the screen through refreshEvent or
 * loadMoreEvent so it can stop the matching indicator. Tapping a row opens a detail screen with
 * that row's contact.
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
import com.renraren.investmentmanager.bean.CompanyContactBean;
import com.renraren.investmentmanager.bean.ContactBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CompanyContactParams;
import com.renraren.investmentmanager.params.IndividualContactParams;
import com.renraren.investmentmanager.params.IntermediaryContactParams;
import com.renraren.investmentmanager.view.activitys.work.ClientContactsInfoActivity;
import com.renraren.investmentmanager.view.adapter.FinnancingClientContantAdapter;

import java.util.ArrayList;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 通用viewModel
 */
public class FinancingCommonViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Fired after a refresh result and on any request error, so the screen can end its
     * pull-to-refresh state.
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> completeEvent = new SingleLiveEvent<>();
    /**
     * Fired after a page is appended, when a later page comes back empty, and on any request
     * error.
     */
    public SingleLiveEvent<Void> loadMoreEvent = new SingleLiveEvent<>();
    /**
     * The same list instance is handed to the adapter in setAdapter, so the adapter sees changes
     * here once it is notified. It is cleared on refresh, on the error view and on an empty first
     * page.
     */
    ArrayList<ContactBean.ListBean> contacts = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private int contactType;

    public FinancingCommonViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 请求数据
     */
    public void getData(int page, int clientId, boolean isRefresh, int type) {
        // Codes 7010, 7011 and 7012 choose the company, individual and intermediary contact
        // requests. Any other value sends no request and fires no event. All three observers
        // handle results the same way; only the request and its params differ.
        switch (type) {
            case 7010:
                //企业联系人
                addSubscribe(model.getCompanyContact(new CompanyContactParams(page, clientId))
                        .subscribeWith(new ResultObserver<BaseResponse<CompanyContactBean>>() {
                            @Override
                            public void onError(Throwable e) {
                                // Both events fire because the observer does not know whether the
                                // caller was refreshing or loading more, so either indicator gets
                                // stopped.
                                super.onError(e);
                                refreshEvent.call();
                                loadMoreEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                // The list is cleared even if the failed call was a load-more, so
                                // pages already shown are dropped along with the error state.
                                contacts.clear();
                                showStateError(adapter);
                            }

                            @Override
                            public void showNoPreView() {
                                super.showNoPreView();
                                showNoPreNull(adapter);
                            }

                            @Override
                            public void onResult(BaseResponse<CompanyContactBean> response) {
                                // isRefresh decides between replacing and appending. For example,
                                // with 20 rows shown, a refresh returning 5 leaves 5 rows, while a
                                // load-more returning 5 leaves 25.
                                if (isRefresh) {
                                    contacts.clear();
                                    // On an empty refresh the list stays cleared and the empty
                                    // state is shown. refreshEvent still fires below.
                                    if (response.data.list.size() == 0) {
                                        showStateDateNull(adapter);
                                    } else {
                                        contacts.addAll(response.data.list);
                                    }
                                    refreshEvent.call();
                                } else {
                                    contacts.addAll(response.data.list);
                                    loadMoreEvent.call();
                                }
                                // A single full notify covers both branches, since rows may have
                                // been removed as well as added.
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                // Only an empty first page clears the list and shows the empty
                                // state. An empty later page just ends load-more and keeps the
                                // rows already loaded.
                                if (page == 1) {
                                    contacts.clear();
                                    showStateDateNull(adapter);
                                } else {
                                    loadMoreEvent.call();
                                }
                            }
                        })
                );
                break;
            // Same result handling as the 7010 branch. The params take an empty string as their
            // third argument.
            case 7011:
                //个人联系人
                addSubscribe(model.getIndividualContact(new IndividualContactParams(page, clientId,""))
                        .subscribeWith(new ResultObserver<BaseResponse<CompanyContactBean>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                refreshEvent.call();
                                loadMoreEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                contacts.clear();
                                showStateError(adapter);
                            }

                            @Override
                            public void showNoPreView() {
                                super.showNoPreView();
                                showNoPreNull(adapter);
                            }

                            @Override
                            public void onResult(BaseResponse<CompanyContactBean> response) {
                                if (isRefresh) {
                                    contacts.clear();
                                    if (response.data.list.size() == 0) {
                                        showStateDateNull(adapter);
                                    } else {
                                        contacts.addAll(response.data.list);
                                    }
                                    refreshEvent.call();
                                } else {
                                    contacts.addAll(response.data.list);
                                    loadMoreEvent.call();
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                if (page == 1) {
                                    contacts.clear();
                                    showStateDateNull(adapter);
                                } else {
                                    loadMoreEvent.call();
                                }
                            }
                        })
                );
                break;
            // Same result handling as the 7010 branch, with an empty string as the third params
            // argument.
            case 7012:
                //中介联系人
                addSubscribe(model.getIntermediaryContact(new IntermediaryContactParams(page, clientId,""))
                        .subscribeWith(new ResultObserver<BaseResponse<CompanyContactBean>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                refreshEvent.call();
                                loadMoreEvent.call();
                            }

                            @Override
                            public void showErrorView() {
                                super.showErrorView();
                                contacts.clear();
                                showStateError(adapter);
                            }

                            @Override
                            public void showNoPreView() {
                                super.showNoPreView();
                                showNoPreNull(adapter);
                            }

                            @Override
                            public void onResult(BaseResponse<CompanyContactBean> response) {
                                if (isRefresh) {
                                    contacts.clear();
                                    if (response.data.list.size() == 0) {
                                        showStateDateNull(adapter);
                                    } else {
                                        contacts.addAll(response.data.list);
                                    }
                                    refreshEvent.call();
                                } else {
                                    contacts.addAll(response.data.list);
                                    loadMoreEvent.call();
                                }
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void showDataNullView() {
                                super.showDataNullView();
                                if (page == 1) {
                                    contacts.clear();
                                    showStateDateNull(adapter);
                                } else {
                                    loadMoreEvent.call();
                                }
                            }
                        })
                );
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes contacts directly, which matches the row because the adapter was built
        // on this same list.
        Bundle bundle = new Bundle();
        // putSerializable requires ContactBean.ListBean to be Serializable. The contact travels to
        // the detail screen under the key User_desc.
        bundle.putSerializable("User_desc",contacts.get(position));
        startActivity(ClientContactsInfoActivity.class,bundle);
    }

    /**
     * Must be called before getData so that the adapter exists when results arrive. The type
     * argument is stored in contactType.
     */
    public void setAdapter(RecyclerView rvList, int type) {
        contactType = type;
        // Assigning inside the call keeps the field and the RecyclerView pointing at the same
        // adapter, which is built over the shared contacts list with the item_contant_user row
        // layout.
        rvList.setAdapter(adapter = new FinnancingClientContantAdapter(R.layout.item_contant_user, contacts));
        // Registering this view model routes row taps to onItemClick above.
        adapter.setOnItemClickListener(this);
    }
}
