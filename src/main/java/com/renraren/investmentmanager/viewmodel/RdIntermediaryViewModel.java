/*
 * Backs the intermediary-agency list screen by loading the project's intermediaries through the
 * repository into the intermediaries list, which the adapter built in setAdapter displays. The end
 * of each load is reported to the view through refreshEvent and loadMoreEvent, and empty or error
 * states are drawn on the adapter. A row click goes through a system permission check before
 * opening customer details. The contacts button starts a two-stage check through
 * ContactPermissionCallback and ContactsOpenCallback. setAdapter must run before a load result
 * arrives, because the callbacks call intermediaryAdapter directly.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.MyIntermediaryBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.IntermediaryParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.view.adapter.RdIntermediaryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class RdIntermediaryViewModel extends ToolbarViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Fired when a refresh finishes and also on any error, so the view can stop its refresh
     * indicator.
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();
    /**
     * Fired when a load-more finishes, on any error, and on an empty response when pageType is not
     * 1.
     */
    public SingleLiveEvent<Void> loadMoreEvent = new SingleLiveEvent<>();

    /**
     * Handed to the adapter in setAdapter, and only ever cleared and refilled here, never
     * reassigned.
     */
    public List<MyIntermediaryBean> intermediaries = new ArrayList<>();

    public RdIntermediaryAdapter intermediaryAdapter;


    /**
     * ContactsOpenCallback reads the project id through this package-visible field; it is the same
     * instance passed to the base class.
     */
    final DataRepository repository;
    public RdIntermediaryViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.repository = model;
        setBackIconVisible(View.VISIBLE);
        setTitleText("中介机构");
    }

    /**
     * Sends only the project id, so each call returns the whole list; isRefresh decides how an empty
     * result is shown and which event ends loading, and pageType matters only on an empty response.
     */
    public void getDataInfo(final int pageType, final boolean isRefresh) {
        addSubscribe(repository
                .listIntermediary(new IntermediaryParams(model().getProjectId()))
                .subscribeWith(new ResultObserver<BaseResponse<List<MyIntermediaryBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Ends both indicators whichever kind of load failed, since the error path
                        // does not look at isRefresh.
                        super.onError(e);
                        refreshEvent.call();
                        loadMoreEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        // Empties the rows so the adapter's error state is not shown next to stale
                        // items.
                        intermediaries.clear();
                        showStateError(intermediaryAdapter);
                    }

                    @Override
                    public void showNoPreView() {
                        super.showNoPreView();
                        showNoPreNull(intermediaryAdapter);
                    }

                    @Override
                    public void onResult(BaseResponse<List<MyIntermediaryBean>> listBaseResponse) {
                        // The response is always the whole list, so both a refresh and a load-more
                        // replace it; a load-more with no data keeps the rows already shown.
                        if (isRefresh) {
                            intermediaries.clear();
                            if (CollectionUtils.checkListIsNull(listBaseResponse.data)) {
                                showStateDateNull(intermediaryAdapter);
                            } else {
                                intermediaries.addAll(listBaseResponse.data);
                            }
                            refreshEvent.call();
                        } else {
                            if (!CollectionUtils.checkListIsNull(listBaseResponse.data)) {
                                intermediaries.clear();
                                intermediaries.addAll(listBaseResponse.data);
                            }
                            loadMoreEvent.call();
                        }
                        intermediaryAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        // With pageType 1 the rows are cleared and the empty state is shown; any
                        // other value, say 2, only ends the load-more and keeps the rows already
                        // listed.
                        if (pageType == 1) {
                            intermediaries.clear();
                            showStateDateNull(intermediaryAdapter);
                        } else {
                            loadMoreEvent.call();
                        }
                    }
                }));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the contacts button reacts, and the row position travels into the callback chain.
        if (view.getId() == R.id.tv_contacts_info) {
            PermissionUtils
                    .checkSystemPermissionsCrmConstWatch(this, getOrgId(), getUserId(),
                            new ContactPermissionCallback(this, position));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks are ignored while the list is empty.
        if (CollectionUtils.checkListIsNull(intermediaries)) {
            return;
        }
        PermissionUtils.checkSystemPermissionsCrmClientWatch(this, getOrgId(), getUserId(), action ->
        {
            // Closes the loading dialog before acting on the result, whether or not access was
            // granted.
            dismissLoadingDialog();
            if (action) {
                MyIntermediaryBean myIntermediaryBean = intermediaries.get(position);
                // Only the customer id is passed to the Flutter customer_details page, in a map
                // built by an anonymous HashMap subclass.
                startFlutterActivity("customer_details", new HashMap<String, Object>() {{
                    put("customerId", myIntermediaryBean.customerId);
                }});
            }
        });

    }

    public void setAdapter(RecyclerView rvList) {
        // Builds the adapter over the intermediaries list and registers this view model as its
        // click and child-click listener. Row taps then reach onItemClick and button taps reach
        // onItemChildClick.
        rvList.setAdapter(intermediaryAdapter = new RdIntermediaryAdapter(R.layout.item_rd_intermediary, intermediaries));
        intermediaryAdapter.setOnItemClickListener(this);
        intermediaryAdapter.setOnItemChildClickListener(this);
    }

}
