/*
 * Backs a project's meeting list. getMeetingList sends each page request through
 * checkHasProjectPre with a MeetingListCallback, and its observer fills meetingList and notifies
 * the adapter that setAdapter built over that same list. Pull-to-refresh reaches observers through
 * refreshBinding firing refreshCommand, and a RefFlagNotifyEvent on the RxBus fires reloadEvent.
 * The callback and observer dereference the adapter field directly, so setAdapter must have run
 * before any result arrives.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MeetingBean;
import com.renraren.investmentmanager.event.RefFlagNotifyEvent;
import com.renraren.investmentmanager.view.activitys.meeting.MettingDescActivity;
import com.renraren.investmentmanager.view.adapter.MeetingAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MeetingViewModel extends ProjectBaseViewModel {
    public MeetingViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Shared by reference with the adapter. The callback and observer change it in place rather
     * than replacing it, which keeps the adapter's data current.
     */
    public List<MeetingBean.ListBean> meetingList = new ArrayList<>();

    MeetingAdapter adapter;

    public SingleLiveEvent<Void> refreshFinished = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreFinished = new SingleLiveEvent<>();
    //下拉刷新执行事件
    public SingleLiveEvent<Void> refreshCommand = new SingleLiveEvent<>();

    /**
     * Data-binding hook for pull-to-refresh. It only forwards to refreshCommand and leaves the
     * reload to whatever observes that event.
     */
    public BindingCommand refreshBinding = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            refreshCommand.call();
        }
    });

    public void getMeetingList(int page, int projectId, boolean isRef) {
        checkHasProjectPre(new MeetingListCallback(this,page, projectId, isRef));
    }

    /**
     * Kept so that removeRxBus can take this exact subscription out of RxDisposables.
     */
    private io.reactivex.disposables.Disposable busSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        busSubscription = RxBus.getDefault()
                .toObservable(RefFlagNotifyEvent.class)
                .subscribe(new Consumer<RefFlagNotifyEvent>() {
                    @Override
                    public void accept(RefFlagNotifyEvent data) throws Exception {
                        reloadEvent.call();
                    }
                });
        RxDisposables.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(busSubscription);
    }

    public void setAdapter(RecyclerView rvFileList) {
        adapter = new MeetingAdapter(R.layout.item_meeting, meetingList);
        rvFileList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes meetingList directly because the adapter was built over
                // that list.
                bundle.putInt("meeting_id", meetingList.get(position).id);
                startActivity(MettingDescActivity.class, bundle);
            }
        });
    }
}
