/*
 * Backs a monthly agenda list. For a given month it requests pending items between the month's
 * first and last day. It attaches each item to every day that DateUtils.isEffectiveDate accepts
 * for the item's start and end dates, then adds the month's days to the days list shown by the
 * adapter. A loading flag drops calls made while a request is running, so months are added one at
 * a time. Days carrying items are collected into effectiveDates and published through
 * effectiveDatesEvent. A RecentEvent on the RxBus triggers refreshEvent, and binding commands turn
 * month-select and expand taps into view events.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.DayRecentBean;
import com.renraren.investmentmanager.bean.RecentBean;
import com.renraren.investmentmanager.event.RecentEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.PendingItemListParams;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.view.adapter.RecentAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class RecentViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Created in registerRxBus and handed to RxDisposables; removeRxBus removes this same
     * instance.
     */
    private Disposable subscription;

    /**
     * Backing list of the adapter; months are appended or prepended, so it can hold several months
     * unless a refresh or an error clears it.
     */
    public List<DayRecentBean> days = new ArrayList<>();
    public SingleLiveEvent<Integer> positionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<String>> effectiveDatesEvent = new SingleLiveEvent<>();
    /**
     * Toggled by expandCommand, whose event carries the value held before the toggle.
     */
    public boolean expanded = true;
    /**
     * Guards pendingItemList against overlapping requests and is reset in both onError and
     * onResult.
     */
    public boolean loading = false;
    public ObservableField<String> dateText = new ObservableField<>();
    public SingleLiveEvent<String> monthSelectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> expandEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    /**
     * Days of the latest loaded month that have items. A day is added once per matching item, so
     * it can appear more than once.
     */
    public List<String> effectiveDates = new ArrayList<>();

    private final RecentAdapter adapter = new RecentAdapter(R.layout.item_recent_info, days);

    private final DataRepository repository;
    public RecentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.repository = model;

    }

    /**
     * isAdd prepends the month instead of appending it. isRefresh drops the days already listed.
     * scrollToPosition asks the view to scroll to position minus one.
     */
    public void pendingItemList(int year, int month, int position, boolean scrollToPosition, boolean isAdd, boolean isRefresh) {
        // A call made during a running request is dropped, not queued, so the caller has to call
        // again after it ends.
        if (loading)
            return;
        loading = true;
        addSubscribe(repository.pendingItemList(new PendingItemListParams(
                DateUtils.getCurrMothFirstDay(year, month),
                DateUtils.getCurrMothLastDay(year, month)))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shown on subscription, before the request is sent; onResult and onError
                        // dismiss it.
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<List<RecentBean>>>() {

                    @Override
                    public void onError(Throwable e) {
                        // On failure every loaded month is discarded, not only the one requested.
                        days.clear();
                        adapter.notifyDataSetChanged();
                        effectiveDates.clear();
                        // Resets the flag so the next call is not blocked.
                        loading = false;
                        dismissLoadingDialog();
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<List<RecentBean>> result) {
                        dismissLoadingDialog();
                        if (isRefresh) {
                            days.clear();
                        }
                        // Only this month's days end up here, even when earlier months stay in
                        // days.
                        effectiveDates.clear();

                        List<DayRecentBean> cunrrentMonthDays = DateUtils.getCunrrentMonthDays(year, month);
                        //每天包含那些事件
                        for (DayRecentBean dayBean : cunrrentMonthDays) {
                            // Every item is tested against every day, so a 30-day month with 4
                            // items makes 120 checks, and an item spanning three days lands in
                            // three day beans.
                            for (int i = 0; i < result.data.size(); i++) {
                                RecentBean recentBean = result.data.get(i);
                                if (DateUtils.isEffectiveDate(dayBean.day, recentBean.startDateStr, recentBean.endDateStr)) {
                                    effectiveDates.add(dayBean.day);
                                    dayBean.mRecentBeans.add(recentBean);
                                }
                            }
                        }

                        if (isAdd) {
                            // A range insert of this month's size: with 31 days, positions 0 to 30
                            // are reported as inserted and the older rows shift down by 31.
                            days.addAll(0, cunrrentMonthDays);
                            adapter.notifyItemRangeInserted(0, cunrrentMonthDays.size());
                        } else {
                            days.addAll(cunrrentMonthDays);
                            adapter.notifyDataSetChanged();
                        }

                        if (scrollToPosition) {
                            // The view receives position minus one; for position 5 it gets 4.
                            positionEvent.setValue(position - 1);
                        }

                        // The same list object is published each time, after being cleared and
                        // refilled in place.
                        effectiveDatesEvent.setValue(effectiveDates);

                        // Released only after the rows and events are updated.
                        loading = false;
                    }

                }));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The event's contents are not read; any RecentEvent just asks the view to refresh.
        subscription = RxBus.getDefault().toObservable(RecentEvent.class)
                .subscribe(new Consumer<RecentEvent>() {
                    @Override
                    public void accept(RecentEvent recentEvent) throws Exception {
                        refreshEvent.call();
                    }
                });
        RxDisposables.add(subscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(subscription);
    }

    public void setAdapter(RecyclerView mRecyclerView) {
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public BindingCommand monthSelectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            monthSelectEvent.call();
        }
    });
    public BindingCommand expandCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Sends the current state and then flips it, so the first tap sends true and the next
            // sends false.
            expandEvent.setValue(expanded);
            expanded = !expanded;
        }
    });

}
