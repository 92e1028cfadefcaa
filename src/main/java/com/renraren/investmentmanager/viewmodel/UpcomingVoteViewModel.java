/*
 * Backs a paged list of votes shown in a RecyclerView with date section titles. getVoteList
 * fetches one page, flattens each group's voteList into the votes list and a parallel voteTitles
 * list, then notifies the adapter and the title decoration. Each title is the date part of
 * startTimeMin before its first space, two spaces, and the weekday text from DateUtils.dateToWeek.
 * setAdapter must be called before results arrive, since the callbacks use what it stores. Every
 * RefFlagSyncEvent on the bus raises voteRefreshRequested so the view can reload.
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
import com.renraren.investmentmanager.bean.UpVoteBean;
import com.renraren.investmentmanager.bean.VoteBean;
import com.renraren.investmentmanager.event.RefFlagSyncEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.UpcomingVoteParams;
import com.renraren.investmentmanager.ui.decoration.TitleDecoration;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.view.activitys.vote.VoteDescActivity;
import com.renraren.investmentmanager.view.adapter.UpVoteInfoAdapter;

import java.util.ArrayList;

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
public class UpcomingVoteViewModel extends XBaseViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Backing list passed to the adapter, so it is cleared and appended in place rather than
     * replaced.
     */
    private ArrayList<VoteBean> votes=new ArrayList<>();
    private UpVoteInfoAdapter voteAdapter;

    /**
     * Fired when a refresh ends, on success, empty result or error.
     */
    public SingleLiveEvent<Void> listRefreshed=new SingleLiveEvent<>();
    /**
     * Raised on every RefFlagSyncEvent; the event contents are not read.
     */
    public SingleLiveEvent<Void> voteRefreshRequested=new SingleLiveEvent<>();
    /**
     * Fired when a next-page load ends, and on any request error.
     */
    public SingleLiveEvent<Void> loadMoreFinished =new SingleLiveEvent<>();

    public SingleLiveEvent<Void> reloadRequested=new SingleLiveEvent<>();
    /**
     * Bound command that only raises reloadRequested for the view to handle.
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
        // position indexes votes directly; the vote id is passed under the key "vote_id".
        bundle.putInt("vote_id",votes.get(position).id);
        startActivity(VoteDescActivity.class,bundle);
    }

    /**
     * One title per row, aligned by index with votes.
     */
    private ArrayList<String> voteTitles=new ArrayList<>();


    private final DataRepository repository;
    public UpcomingVoteViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.repository = model;
    }


    /**
     * Null until setAdapter runs.
     */
    private TitleDecoration titleDecorator;
    public void setAdapter(RecyclerView rvList,TitleDecoration titleDecoration) {
        this.titleDecorator = titleDecoration;

        // The adapter shares the votes list, so later changes only need a notify.
        rvList.setAdapter(voteAdapter = new UpVoteInfoAdapter(R.layout.item_up_vote, votes));
        voteAdapter.setOnItemClickListener(this);

    }


    private Disposable voteRefreshSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //更新即将开始的投票数据
        voteRefreshSubscription = RxBus.getDefault().toObservable(RefFlagSyncEvent.class).subscribe(new Consumer<RefFlagSyncEvent>() {

            @Override
            public void accept(RefFlagSyncEvent voteDataEvent) throws Exception {
                voteRefreshRequested.call();
            }
        });

        // Recorded so removeRxBus can dispose of this same subscription.
        RxDisposables.add(voteRefreshSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(voteRefreshSubscription);
    }


    /**
     * isRefresh 是否刷新
     *
     * @param page
     * @param task_name
     */
    public void getVoteList(final int page, String task_name, final boolean isRefresh) {
        UpcomingVoteParams upComingTaskParams = new UpcomingVoteParams(page, task_name);
        // With isRefresh true the page replaces current rows, with false it is appended;
        // addSubscribe ties the request to the view model.
        addSubscribe(repository.getMyVoteList(upComingTaskParams).subscribeWith(new ResultObserver<BaseResponse<UpVoteBean>>() {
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
                // Rows and titles are wiped and the empty titles pushed so no stale headers stay
                // over the error state.
                votes.clear();
                voteTitles.clear();
                titleDecorator.setData(voteTitles);
                // 页面显示异常
                showStateError(voteAdapter);
            }

            @Override
            public void onResult(BaseResponse<UpVoteBean> response) {
                if (isRefresh) {
                    votes.clear();
                    voteTitles.clear();
                    // Empty refresh shows the empty state; listRefreshed fires here and again
                    // after the shared notify.
                    if (response.data.list.size() == 0) {
                        showStateDateNull(voteAdapter);
                        listRefreshed.call();
                        voteAdapter.notifyDataSetChanged();
                    } else {
                        // Groups are flattened in order: groups with 1 and 3 votes give rows 0 and
                        // 1–3 with matching titles.
                        for (int i = 0; i < response.data.list.size(); i++) {
                            for (int j = 0; j < response.data.list.get(i).voteList.size(); j++) {
                                voteTitles.add(response.data.list.get(i).voteList.get(j).startTimeMin.split(" ")[0]+"  "+DateUtils.dateToWeek(response.data.list.get(i).voteList.get(j).startTimeMin));
                                votes.add(response.data.list.get(i).voteList.get(j));
                            }
                        }
                    }
                    voteAdapter.notifyDataSetChanged();
                    listRefreshed.call();
                } else {
                    // Load-more appends; an empty page still ends load-more.
                    for (int i = 0; i < response.data.list.size(); i++) {
                        for (int j = 0; j < response.data.list.get(i).voteList.size(); j++) {
                            voteTitles.add(response.data.list.get(i).voteList.get(j).startTimeMin.split(" ")[0]+"  "+DateUtils.dateToWeek(response.data.list.get(i).voteList.get(j).startTimeMin));
                            votes.add(response.data.list.get(i).voteList.get(j));
                        }
                    }
                    voteAdapter.notifyDataSetChanged();
                    loadMoreFinished.call();
                }
                // The decoration always receives the full title list, not just the new page.
                titleDecorator.setData(voteTitles);
                return;
            }

            @Override
            public void showDataNullView() {
                super.showDataNullView();
                // Only page 1 clears rows and titles; later empty pages keep what is loaded, and
                // the decoration is not updated here.
                if (page == 1) {
                    votes.clear();
                    voteTitles.clear();
                    showStateDateNull(voteAdapter);
                }
            }
        }));
    }






}
