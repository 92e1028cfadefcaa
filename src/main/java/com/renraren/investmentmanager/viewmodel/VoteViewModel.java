/*
 * Pages through votes in one of two modes, chosen by the type string passed to setAdapter. With no
 * type, requests are scoped to a project and first pass a project check and a vote-permission
 * check. With a type, requests go out without a project id and without checks, and a
 * TitleDecoration receives the start dates. Results go into voteList, plus dateList in step with
 * it. loadFinishEvent and loadMoreFinishEvent tell the view to stop its refresh or load-more
 * indicator. A RefFlagSyncEvent from RxBus is turned into refreshEvent. setAdapter must be called
 * before getVoteList, because it sets type and creates the adapter the callbacks use.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.VoteListBean;
import com.renraren.investmentmanager.event.RefFlagSyncEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetVoteParams;
import com.renraren.investmentmanager.ui.decoration.TitleDecoration;
import com.renraren.investmentmanager.view.activitys.vote.VoteDescActivity;
import com.renraren.investmentmanager.view.adapter.VoteAdapter;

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

public class VoteViewModel extends ProjectBaseViewModel {

    private VoteAdapter adapter;
    public List<VoteListBean.ListBean> voteList = new ArrayList<>();
    /**
     * 日期集合
     */
    public List<String> dateList = new ArrayList<>();
    public SingleLiveEvent<Void> loadFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    private TitleDecoration titleDecoration;
    /**
     * Kept so that removeRxBus can remove the same subscription it added.
     */
    private Disposable rxDisposable;

    public SingleLiveEvent<Void> loadMoreFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> retryEvent = new SingleLiveEvent<>();

    /**
     * Only forwards to retryEvent. The observing view decides what to reload.
     */
    public BindingCommand retryCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            retryEvent.call();
        }
    });


    public VoteViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Set by setAdapter. When null or empty, the project-scoped mode with permission checks is
     * used.
     */
    private String type;

    public void getVoteList(int page, int projectId, String voteStatus, boolean isRefresh){
        if (TextUtils.isEmpty(type)){

            GetVoteParams voteParams = new GetVoteParams(page, projectId, voteStatus);

            checkHasProjectPre(new CheckCallback() {
                @Override
                public void checkError() {
                    // Both finish events fire because the caller may be in either a refresh or a
                    // load-more.
                    voteList.clear();
                    showStateError(adapter);
                    loadFinishEvent.call();
                    loadMoreFinishEvent.call();
                }

                @Override
                public void checkNo() {
                    voteList.clear();
                    showNoPreNull(adapter);
                    loadFinishEvent.call();
                    loadMoreFinishEvent.call();
                }

                @Override
                public void checkOk() {
                    // A null or false permission result is treated like checkNo: the list is
                    // cleared and the no-permission view is shown.
                    PermissionUtils.checkProjectPermissionProjectVote(VoteViewModel.this, getOrgId(), projectId, getUserId(), false, result -> {
                        if (result != null && result) {
                            getVote(voteParams, isRefresh);
                            return;
                        }
                        checkNo();
                    });
                }
            });
        }else {
            // Typed mode builds its params without a project id and skips both checks.
            GetVoteParams voteParams = new GetVoteParams(page, voteStatus);
            getVote(voteParams, isRefresh);
        }
    }

    private void getVote(GetVoteParams voteParams, boolean isRefresh){

        addSubscribe(model.findMyProjectVote(voteParams)
        .subscribeWith(new ResultObserver<BaseResponse<VoteListBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // This override only stops the loading indicators. List contents are handled in
                // showErrorView.
                loadFinishEvent.call();
                loadMoreFinishEvent.call();
            }

            @Override
            public void showErrorView() {
                super.showErrorView();
                // titleDecoration is touched only in typed mode, the only mode in which it is fed
                // data.
                if (!TextUtils.isEmpty(type)) {
                    dateList.clear();
                    titleDecoration.setData(dateList);
                }
                voteList.clear();
                showStateError(adapter);
            }

            @Override
            public void onResult(BaseResponse<VoteListBean> voteBeanBaseResponse) {
                // A refresh replaces both lists; a load-more appends to them. For an empty refresh
                // the adapter shows its empty state, and in typed mode the decoration then gets
                // the now-empty dateList.
                if (isRefresh){
                    voteList.clear();
                    dateList.clear();
                    if (voteBeanBaseResponse.data.list.size() == 0){
                        loadFinishEvent.call();
                        showStateDateNull(adapter);
                    }else {
                        for(int i = 0; i < voteBeanBaseResponse.data.list.size(); i++){
                            // For startTimeMin "D T", the date stored is "D".
                            dateList.add(voteBeanBaseResponse.data.list.get(i).startTimeMin.split(" ")[0]);
                            voteList.add(voteBeanBaseResponse.data.list.get(i));
                        }
                        adapter.notifyDataSetChanged();
                        loadFinishEvent.call();
                    }

                }else {
                    // An empty page still notifies the adapter and ends the load-more indicator,
                    // with nothing added.
                    for(int i = 0; i < voteBeanBaseResponse.data.list.size(); i++){
                        dateList.add(voteBeanBaseResponse.data.list.get(i).startTimeMin.split(" ")[0]);
                        voteList.add(voteBeanBaseResponse.data.list.get(i));
                    }
                    adapter.notifyDataSetChanged();
                    loadMoreFinishEvent.call();
                }
                if (!TextUtils.isEmpty(type)) {
                    titleDecoration.setData(dateList);
                }
            }
        }));
    }

    public void setAdapter(RecyclerView rvFileList, String type, TitleDecoration titleDecoration){
        this.type = type;
        this.titleDecoration = titleDecoration;
        // The adapter's last argument is true only in project mode, when type is null or empty.
        rvFileList.setAdapter(adapter = new VoteAdapter(R.layout.item_vote, voteList, TextUtils.isEmpty(type)));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives only the vote's id, read from voteList at the tapped
                // position.
                bundle.putInt("vote_id", voteList.get(position).id);
                startActivity(VoteDescActivity.class, bundle);
            }
        });
    }
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every RefFlagSyncEvent emitted on the default bus fires refreshEvent. The view decides
        // how to reload.
        rxDisposable = RxBus.getDefault().toObservable(RefFlagSyncEvent.class)
        .subscribe(new Consumer<RefFlagSyncEvent>() {
            @Override
            public void accept(RefFlagSyncEvent voteDataEvent) throws Exception {
                refreshEvent.call();
            }
        });
        // The subscription is registered with RxDisposables and removed in removeRxBus using the
        // same stored reference.
        RxDisposables.add(rxDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxDisposable);
    }
}
