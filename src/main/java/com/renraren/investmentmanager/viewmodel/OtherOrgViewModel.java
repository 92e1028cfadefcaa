/*
 * Shows an org list where each row can be toggled, and an optional first row selects or clears
 * every org at once. Each tap keeps the org's isSelect flag, the adapter's user lists and the
 * shared SelectionManager store in step, then posts SelectionChangedEvent. orgList backs both the
 * adapter and the click handlers, so adapter positions are used as orgList indexes. Bus
 * subscriptions turn GoToHomeEvent into goHomeEvent and, on SeeSelectEvent, rebuild every flag
 * from the store; registerRxBus and removeRxBus add and remove these subscriptions as a pair.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseDeptViewModel;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.event.GoToHomeEvent;
import com.renraren.investmentmanager.event.SeeSelectEvent;
import com.renraren.investmentmanager.event.SelectionChangedEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.adapter.OrgListAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class OtherOrgViewModel extends BaseDeptViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Read only when the load response arrives, so setAddUserType must be called before then for
     * the select-all row to be inserted.
     */
    private boolean showAllItem;
    public List<OrgBean> orgList = new ArrayList<>();
    public SingleLiveEvent<String> tabTitleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<OrgBean> goDownEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> goHomeEvent = new SingleLiveEvent<>();
    private OrgListAdapter orgAdapter;
    private Disposable goHomeSubscription;
    private Disposable refreshSubscription;
    private final SelectionManager selectedOrgStore = SelectionManager.getInstance();

    public OtherOrgViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Each call builds a new adapter over orgList and reattaches both listeners to it.
     */
    private void setOrgAdapter(RecyclerView rvDept, List<OrgBean> data) {
        rvDept.setAdapter(orgAdapter = new OrgListAdapter(data));
        orgAdapter.setOnItemClickListener(this);
        orgAdapter.setOnItemChildClickListener(this);
    }

    /**
     * With isLoadData false, the list already held is shown without a request. With true, the
     * response is appended to orgList rather than replacing it, so each load adds to what is
     * there. The dialog is closed only in onResult.
     */
    public void getUserOrgAllUser(RecyclerView rvDept, boolean isLoadData) {
        if (isLoadData) {
            addSubscribe(model.getOrgInfosByUserId(new OrgIdParams(model.getOrgId()))
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .subscribeWith(new ResultObserver<BaseResponse<List<OrgBean>>>() {
                        @Override
                        public void onResult(BaseResponse<List<OrgBean>> listBaseResponse) {
                            dismissLoadingDialog();
                            tabTitleEvent.setValue(ResourceUtils.getStringById(R.string.all));
                            orgList.addAll(listBaseResponse.data);
                            if (showAllItem) {
                                // Inserted at index 0 because onItemClick reads the select-all row
                                // by that index.
                                orgList.add(0, new OrgBean(0));
                            }
                            setOrgAdapter(rvDept, orgList);
                        }
                    }));
        } else {
            setOrgAdapter(rvDept, orgList);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes orgList directly, so it counts the select-all row when that row is
        // present.
        if (view.getId() == R.id.iv_go_down) {
            goDownEvent.setValue(orgList.get(position));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // View type 0 is handled as the select-all row and 1 as a single org; any other type only
        // posts the event and refreshes.
        switch (adapter.getItemViewType(position)) {
            case 0:
                //全选行：切换所有机构的选中状态
                boolean isSelect = orgList.get(0).isSelect;
                // Starts at 1 so the select-all row is not toggled as an org.
                for (int i = 1; i < orgList.size(); i++) {
                    OrgBean item = orgList.get(i);
                    if (isSelect) {
                        item.isSelect = false;
                        orgAdapter.cleanAllUser();
                        selectedOrgStore.removeSelectOrgs(item);
                    } else {
                        orgAdapter.addAllUsers(item);
                        item.isSelect = true;
                        selectedOrgStore.addSelectOrgs(item);
                    }

                }
                orgList.get(0).isSelect = !orgList.get(0).isSelect;
                orgAdapter.notifyDataSetChanged();
                break;
            case 1:
                //单个机构：切换该机构的选中状态
                for (int i = 0; i < orgList.size(); i++) {
                    OrgBean item = orgList.get(i);
                    if (i == position) {
                        if (item.isSelect) {
                            item.isSelect = false;
                            orgAdapter.removeUsers(item);
                            selectedOrgStore.removeSelectOrgs(item);
                        } else {
                            item.isSelect = true;
                            orgAdapter.addAllUsers(item);
                            selectedOrgStore.addSelectOrgs(item);
                        }

                    }
                }
                adapter.notifyDataSetChanged();
                break;
        }

        // Posted after every tap, whatever the row type, so other subscribers learn the selection
        // changed.
        RxBus.getDefault().post(new SelectionChangedEvent());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        goHomeSubscription = RxBus.getDefault().toObservable(GoToHomeEvent.class)
                .subscribe(new Consumer<GoToHomeEvent>() {
                    @Override
                    public void accept(GoToHomeEvent goToHomeEvent) throws Exception {
                        goHomeEvent.call();
                    }
                });
        refreshSubscription = RxBus.getDefault().toObservable(SeeSelectEvent.class)
                .subscribe(new Consumer<SeeSelectEvent>() {

                    @Override
                    public void accept(SeeSelectEvent seeSelectSelectEvent) throws Exception {
                        LogUtils.e("中间页刷新了数据");
                        // Clears every flag first, then marks only rows whose id is in the store
                        // and whose itemType is 1, so after this event the store alone decides the
                        // selection. orgAdapter must already exist, since only getUserOrgAllUser
                        // creates it.
                        for (int i = 0; i < orgList.size(); i++) {
                            orgList.get(i).isSelect = false;
                        }
                        if (selectedOrgStore.getSelectOrgs() != null && !selectedOrgStore.getSelectOrgs().isEmpty()) {
                            for (OrgBean orgBean : selectedOrgStore.getSelectOrgs()) {
                                for (OrgBean org : orgList) {
                                    if (org.id == orgBean.id && org.itemType == 1) {
                                        org.isSelect = true;
                                    }
                                }
                            }
                        }
                        RxBus.getDefault().post(new SelectionChangedEvent());
                        orgAdapter.notifyDataSetChanged();
                    }
                });
        // Both subscriptions are tracked in RxDisposables so removeRxBus can drop the same two.
        RxDisposables.add(goHomeSubscription);
        RxDisposables.add(refreshSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(goHomeSubscription);
        RxDisposables.remove(refreshSubscription);
    }

    /**
     * Must run before the load response in getUserOrgAllUser to take effect.
     */
    public void setAddUserType(boolean showAll) {
        this.showAllItem = showAll;
    }
}
