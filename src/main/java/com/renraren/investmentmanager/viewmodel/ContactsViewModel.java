/*
 * Loads the contacts of one customer or project page by page into a RecyclerView and opens a
 * Flutter contact details screen on a tap. setClientType sets the toolbar title and builds the
 * adapter over the contacts list. It has to run before any getDataInfo callback, because those
 * callbacks call methods on that adapter. getDataInfo chooses between two repository queries by
 * its type string and stores customerId for later taps. Each observer replaces or appends to
 * contacts and then fires refreshEvent or loadMoreEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.MyContactBean;
import com.renraren.investmentmanager.bean.MyContactListBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.IntermediaryProjectParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.RdMineContactsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ContactsViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {


    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> completeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreEvent = new SingleLiveEvent<>();
    private BaseQuickAdapter adapter;

    //联系人数据
    public ArrayList<MyContactListBean> contacts = new ArrayList<>();
    /**
     * Set by every getDataInfo call and read in onItemClick, so a tap uses the customerId of the
     * most recent request.
     */
    private int customerId;


    public ContactsViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
    }

    /**
     * Only the exact string "rd_my_contacts" selects the intermediary agency query, whose response
     * data is the list itself. Any other value, null included, takes the customer query, whose
     * list sits in data.list. Both queries build the same IntermediaryProjectParams from page,
     * projectId and customerId.
     */
    public void getDataInfo(int page, boolean isRefresh, String type, int projectId, int customerId) {
        this.customerId = customerId;
        if (TextUtils.equals(type, "rd_my_contacts")) {
            addSubscribe(model.queryIntermediaryAgencyContact(new IntermediaryProjectParams(page, projectId, customerId))
                    .subscribeWith(new ResultObserver<BaseResponse<List<MyContactListBean>>>() {
                        @Override
                        public void showErrorView() {
                            super.showErrorView();
                            contacts.clear();
                            showStateError(adapter);
                        }

                        // Unlike showErrorView, this leaves existing contacts in the list while
                        // the showNoPreNull state is shown.
                        @Override
                        public void showNoPreView() {
                            super.showNoPreView();

                            showNoPreNull(adapter);
                        }

                        // Fires both events so the view stops either the refresh or the load-more
                        // indicator, whichever was running.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshEvent.call();
                            loadMoreEvent.call();
                        }

                        // When checkListIsNull flags the returned list on a refresh, the contacts
                        // are cleared and the empty state is shown. On a load more, a flagged list
                        // is skipped, so the existing rows stay and only loadMoreEvent fires.
                        // Example: with 15 rows, a load more returning 5 gives 20.
                        @Override
                        public void onResult(BaseResponse<List<MyContactListBean>> mCooperationListBaseResponse) {
                            if (isRefresh) {
                                contacts.clear();
                                if (CollectionUtils.checkListIsNull(mCooperationListBaseResponse.data)) {
                                    showStateDateNull(adapter);
                                } else {
                                    contacts.addAll(mCooperationListBaseResponse.data);
                                }
                                refreshEvent.call();
                            } else {
                                if (!CollectionUtils.checkListIsNull(mCooperationListBaseResponse.data)) {
                                    contacts.addAll(mCooperationListBaseResponse.data);
                                }
                                loadMoreEvent.call();
                            }

                            adapter.notifyDataSetChanged();
                        }
                    }));
        } else {
            addSubscribe(model.queryCustomerContactPersonProjectInfos(new IntermediaryProjectParams(page, projectId, customerId))
                    .subscribeWith(new ResultObserver<BaseResponse<MyContactBean>>() {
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
                        public void onError(Throwable e) {
                            super.onError(e);
                            refreshEvent.call();
                            loadMoreEvent.call();
                        }

                        @Override
                        public void onResult(BaseResponse<MyContactBean> myContactListBeanBaseResponse) {
                            // Same rules as the other branch, applied to data.list; data itself is
                            // dereferenced before the check, so it must be non-null.
                            if (isRefresh) {
                                contacts.clear();
                                if (CollectionUtils.checkListIsNull(myContactListBeanBaseResponse.data.list)) {
                                    showStateDateNull(adapter);
                                } else {
                                    contacts.addAll(myContactListBeanBaseResponse.data.list);
                                }
                                refreshEvent.call();
                            } else {
                                if (!CollectionUtils.checkListIsNull(myContactListBeanBaseResponse.data.list)) {
                                    contacts.addAll(myContactListBeanBaseResponse.data.list);
                                }
                                loadMoreEvent.call();
                            }

                            adapter.notifyDataSetChanged();
                        }
                    }));
        }

    }

    /**
     * Must be called before getDataInfo's results arrive; calling it again replaces the adapter,
     * and the title comes from the rd_project_contacts string resource.
     */
    public void setClientType(RecyclerView rvList) {
        setTitleText(ResourceUtils.getStringById(R.string.rd_project_contacts));
        adapter = new RdMineContactsAdapter(R.layout.item_rd_mine_contacts, contacts);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * projectId here comes from getProjectId(), not from the projectId argument given to
     * getDataInfo, and type is always the constant 1. The double-brace initializer is an anonymous
     * HashMap subclass that reads myContactListBean and customerId when it is built.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyContactListBean myContactListBean = contacts.get(position);
        startFlutterActivity("contact_details", new HashMap<String, Object>() {
            {
                put("personId", myContactListBean.personId);
                put("projectId", getProjectId());
                put("customerId", customerId);
                put("type", 1);
            }
        });
    }
}
