/*
 * Backs a paged list of meetings shown in a RecyclerView with date section titles. getMeetingList
 * fetches one page from the repository, flattens each group's voteList entries into the meetings
 * list and a parallel meetingTitles list, then notifies the adapter and the title decoration. Each
 * title is the part of startTimeMin before its first space, two spaces, and DateUtils.dateToWeek
 * of the same value. setAdapter must run first, because the adapter and decoration it stores are
 * used by every callback. A bus subscription raises refDataChanged when a meeting refresh is
 * announced.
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
import com.renraren.investmentmanager.bean.MeetingListBean;
import com.renraren.investmentmanager.bean.RefEnum;
import com.renraren.investmentmanager.bean.UpcommingMeetingBean;
import com.renraren.investmentmanager.event.RefFlagNotifyEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.UpMeetingParams;
import com.renraren.investmentmanager.ui.decoration.TitleDecoration;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.view.activitys.meeting.MettingDescActivity;
import com.renraren.investmentmanager.view.adapter.UpcomingMeetingInfoAdapter;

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

/**
 * <pre>
 *     des  :   即将到期的会议投票
 * </pre>
 */
public class UpcomingMeetingViewModel extends XBaseViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Backing list passed to the adapter, so it is only cleared and appended in place.
     */
    private ArrayList<MeetingListBean> meetings=new ArrayList<>();
    private UpcomingMeetingInfoAdapter meetingAdapter;
    /**
     * One title per row, aligned by index with meetings.
     */
    private List<String> meetingTitles=new ArrayList<>();

    /**
     * Fired when a refresh ends, on success, empty result or error.
     */
    public SingleLiveEvent<Void> listRefreshed=new SingleLiveEvent<>();
    /**
     * Raised for each RefFlagNotifyEvent of type REF_MEETING so the view can reload.
     */
    public SingleLiveEvent<Void> refDataChanged=new SingleLiveEvent<>();
    /**
     * Fired when a next-page load ends, and on any request error.
     */
    public SingleLiveEvent<Void> loadMoreFinished =new SingleLiveEvent<>();

    public SingleLiveEvent<Void> reloadRequested=new SingleLiveEvent<>();
    /**
     * Bound command that only raises reloadRequested for the view to act on.
     */
    public BindingCommand reloadCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            reloadRequested.call();
        }
    });


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle=new Bundle();
        // position indexes meetings directly; the meeting id is sent under the key "meeting_id".
        bundle.putInt("meeting_id",meetings.get(position).id);
        startActivity(MettingDescActivity.class,bundle);
    }


    /**
     * Same repository given to the base class, kept here for the list request.
     */
    private final DataRepository repository;
    public UpcomingMeetingViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.repository = model;
    }


    private Disposable refDataSubscription;
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //更新即将开始的会议数据
        refDataSubscription=RxBus.getDefault().toObservable(RefFlagNotifyEvent.class).subscribe(new Consumer<RefFlagNotifyEvent>() {

            @Override
            public void accept(RefFlagNotifyEvent refDataEvent) throws Exception {
                // Other refresh types on the shared event are ignored by this list.
                if(refDataEvent.refType== RefEnum.REF_MEETING) {
                    refDataChanged.call();
                }
            }
        });
        // Recorded so removeRxBus can dispose of this same subscription.
        RxDisposables.add(refDataSubscription);
    }
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(refDataSubscription);
    }


    /**
     * isRefresh 是否刷新
     * @param page
     * @param task_name
     */
    public void getMeetingList(final int page, String task_name, final boolean isRefresh){
        UpMeetingParams upMeetingParams=new UpMeetingParams(page,task_name);
        // With isRefresh true the page replaces current rows; with false it is appended. The
        // request is tied to the view model via addSubscribe.
        addSubscribe(repository.getMyMeetingList(upMeetingParams).subscribeWith(new ResultObserver<BaseResponse<UpcommingMeetingBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The mode is not checked on error, so both indicators are ended.
                listRefreshed.call();
                loadMoreFinished.call();
            }

            @Override
            public void showErrorView() {
                super.showErrorView();
                // Clears rows and titles and pushes the empty titles so the decoration drops its
                // headers over the error state.
                meetingTitles.clear();
                meetings.clear();
                titleDecorator.setData(meetingTitles);
                // 页面显示异常
                showStateError(meetingAdapter);
            }

            @Override
            public void onResult(BaseResponse<UpcommingMeetingBean> response) {
                if(isRefresh){
                    meetings.clear();
                    meetingTitles.clear();
                    // Empty refresh shows the empty state; listRefreshed fires here and again
                    // after the notify below.
                    if(response.data.list.size()==0){
                        showStateDateNull(meetingAdapter);
                        listRefreshed.call();
                        meetingAdapter.notifyDataSetChanged();
                    }else {
                        for(int i=0;i<response.data.list.size();i++){
                            UpcommingMeetingBean.ListBean listBean_i=response.data.list.get(i);
                            for(int j=0;j<listBean_i.voteList.size();j++){
                                // Title example: a startTimeMin holding a date part, a space and a
                                // time part yields the date part, two spaces and the weekday text
                                // DateUtils derives from the full value.
                                meetingTitles.add(response.data.list.get(i).voteList.get(j).startTimeMin.split(" ")[0]+"  "+ DateUtils.dateToWeek(response.data.list.get(i).voteList.get(j).startTimeMin));
                                meetings.add(response.data.list.get(i).voteList.get(j));
                            }
                        }
                    }
                    meetingAdapter.notifyDataSetChanged();
                    listRefreshed.call();
                }else {
                    // Load-more appends; an empty page still ends load-more without changing rows.
                    for(int i=0;i<response.data.list.size();i++){
                        UpcommingMeetingBean.ListBean listBean_i=response.data.list.get(i);
                        for(int j=0;j<listBean_i.voteList.size();j++){
                            meetingTitles.add(response.data.list.get(i).voteList.get(j).startTimeMin.split(" ")[0]+"  "+DateUtils.dateToWeek(response.data.list.get(i).voteList.get(j).startTimeMin));
                            meetings.add(response.data.list.get(i).voteList.get(j));
                        }
                    }
                    meetingAdapter.notifyDataSetChanged();
                    loadMoreFinished.call();
                }
                // The decoration gets the full title list, then the adapter is notified again so
                // rows redraw with the new headers.
                titleDecorator.setData(meetingTitles);
                meetingAdapter.notifyDataSetChanged();
                return;
            }

            @Override
            public void showDataNullView() {
                super.showDataNullView();
                // Only page 1 clears meetings and titles. Later empty pages keep what is already loaded.
                if(page==1) {
                    meetingTitles.clear();
                    meetings.clear();
                    titleDecorator.setData(meetingTitles);
                    showStateDateNull(meetingAdapter);
                }
            }
        }));
    }



    private TitleDecoration titleDecorator;
    /**
     * Builds the adapter over the shared meetings list and registers this view model as click
     * listener; titleDecorator stays null until this runs.
     */
    public void setAdapter(RecyclerView srlLayout,TitleDecoration titleDecoration) {
        this.titleDecorator = titleDecoration;

        srlLayout.setAdapter(meetingAdapter = new UpcomingMeetingInfoAdapter(R.layout.item_up_meeting, meetings));
        meetingAdapter.setOnItemClickListener(this);

    }

}
