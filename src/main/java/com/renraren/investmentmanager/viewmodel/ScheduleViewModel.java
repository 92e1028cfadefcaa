/*
 * Loads paged upcoming schedules from the repository into a flat list, schedules, and a parallel
 * list of date labels, titles, which the TitleDecoration uses to draw headers. setAdapter must run
 * before getScheduleList, because every result callback uses adapter and titleDecoration. A
 * refresh replaces both lists and a load-more appends to them; the outcome is reported through
 * refreshEvent or loadCompleteEvent. Tapping an item opens the detail screen with that schedule's
 * id, and any RefFlagEvent posted on RxBus raises dataChangedEvent.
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
import com.renraren.investmentmanager.bean.SchedulListBean;
import com.renraren.investmentmanager.bean.UpcomingScheduleBean;
import com.renraren.investmentmanager.event.RefFlagEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.UpComingScheduleParams;
import com.renraren.investmentmanager.ui.decoration.TitleDecoration;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.view.activitys.schedule.ScheduleDescActivity;
import com.renraren.investmentmanager.view.adapter.UpcomingScheduleInfoAdapter;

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

public class ScheduleViewModel extends XBaseViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemClickListener {
    private UpcomingScheduleInfoAdapter adapter;
    private Disposable eventDisposable;
    /**
     * The same list instance is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the screen.
     */
    public List<SchedulListBean> schedules = new ArrayList<>();
    /**
     * Holds one label per schedule at the same index. Each label is the part of startDateStr
     * before its first space, then a space, then DateUtils.dateToWeek of the whole string.
     */
    public List<String> titles = new ArrayList<>();
    private TitleDecoration titleDecoration;
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dataChangedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadCompleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> addEvent = new SingleLiveEvent<>();

    public ScheduleViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * page and type go into the request; isRefresh decides whether the result replaces the lists
     * or is appended to them.
     */
    public void getScheduleList(int page, String type, boolean isRefresh) {
        UpComingScheduleParams params = new UpComingScheduleParams(page, type);
        addSubscribe(model.scheduleList(params)
                .subscribeWith(new ResultObserver<BaseResponse<UpcomingScheduleBean>>() {

                    @Override
                    public void onError(Throwable throwable) {
                        // Both events are raised, so whichever indicator is running, refresh or
                        // load-more, is stopped.
                        super.onError(throwable);
                        refreshEvent.call();
                        loadCompleteEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        titles.clear();
                        schedules.clear();
                        titleDecoration.setData(titles);
                        showStateError(adapter);
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        // Only an empty first page clears the lists; an empty later page leaves
                        // the loaded items in place.
                        if (page == 1) {
                            schedules.clear();
                            titles.clear();
                            titleDecoration.setData(titles);
                            showStateDateNull(adapter);
                        }
                    }

                    @Override
                    public void onResult(BaseResponse<UpcomingScheduleBean> baseResponse) {
                        if (isRefresh) {
                            schedules.clear();
                            titles.clear();
                            // The lists were cleared just above, so an empty refresh leaves the
                            // empty state showing.
                            if (baseResponse.data.list.size() == 0) {
                                refreshEvent.call();
                                showStateDateNull(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                // Flattens the groups in order, adding a title and a schedule
                                // together so their indexes stay aligned. Example: two groups
                                // holding 3 and 1 entries give 4 schedules and 4 titles.
                                for (int i = 0; i < baseResponse.data.list.size(); i++) {
                                    UpcomingScheduleBean.ListBean listBean = baseResponse.data.list.get(i);
                                    for (int k = 0; k < listBean.schedulList.size(); k++) {
                                        titles.add(listBean.schedulList.get(k).startDateStr.split(" ")[0] + " " + DateUtils.dateToWeek(listBean.schedulList.get(k).startDateStr));
                                        schedules.add(listBean.schedulList.get(k));
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                            refreshEvent.call();
                        } else {
                            // Load-more appends the same way without clearing, so the indexes stay
                            // aligned across pages.
                            for (int j = 0; j < baseResponse.data.list.size(); j++) {
                                UpcomingScheduleBean.ListBean listBean = baseResponse.data.list.get(j);
                                for (int k = 0; k < listBean.schedulList.size(); k++) {
                                    titles.add(listBean.schedulList.get(k).startDateStr.split(" ")[0] + " " + DateUtils.dateToWeek(listBean.schedulList.get(k).startDateStr));
                                    schedules.add(listBean.schedulList.get(k));
                                }
                            }
                            adapter.notifyDataSetChanged();
                            loadCompleteEvent.call();
                        }

                        // Runs after both branches, so the decoration always gets the whole titles
                        // list.
                        titleDecoration.setData(titles);
                    }
                }));
    }

    /**
     * Must be called before getScheduleList, because the result callbacks use both the adapter and
     * the decoration set here.
     */
    public void setAdapter(RecyclerView rvSchedulelist, TitleDecoration titleDecoration) {
        this.titleDecoration = titleDecoration;
        adapter = new UpcomingScheduleInfoAdapter(R.layout.item_upcoming_schedule_info, schedules);
        rvSchedulelist.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        Bundle bundle = new Bundle();
        // Position i indexes schedules directly, since the adapter is backed by that same list.
        bundle.putInt("schedule_id", schedules.get(i).id);
        startActivity(ScheduleDescActivity.class, bundle);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription is kept so removeRxBus can hand the same disposable to
        // RxDisposables.remove.
        eventDisposable = RxBus.getDefault()
                .toObservable(RefFlagEvent.class)
                .subscribe(new Consumer<RefFlagEvent>() {
                    @Override
                    public void accept(RefFlagEvent refDataEvent) throws Exception {
                        dataChangedEvent.call();
                    }
                });
        RxDisposables.add(eventDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(eventDisposable);
    }
    public BindingCommand addCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            addEvent.call();
        }
    });
}
