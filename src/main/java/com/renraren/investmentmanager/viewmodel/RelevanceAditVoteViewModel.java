/*
 * Lists the votes related to one approval and lets the user open a screen either to link an
 * existing vote or to create a new one. The view must call setAdapter first: it stores the
 * approval id, task key, mode flag and project, builds the adapter over voteList and starts the
 * load, and the commands, callbacks and refresh subscription all read those fields. When flag is
 * true the screen adds votes, with the associated_poll title and the add button. When false it
 * cancels links, with the cancel_associated_poll title, and noVoteEvent tells the view whether any
 * vote remains. A delete tap only emits deleteItemEvent, and canelReVote is the separate call that
 * cancels on the server and then drops the row.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.RelatedVoteListBean;
import com.renraren.investmentmanager.event.RelatedVoteRefreshEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CancelApprovalVoteParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.params.RelatedVoteListParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.vote.NewVoteActivity;
import com.renraren.investmentmanager.view.activitys.vote.RelevanceVoteActivity;
import com.renraren.investmentmanager.view.adapter.RelevanceVotesAdapter;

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

public class RelevanceAditVoteViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener {
    private int approvalId;
    private String taskDefKey;
    private RelevanceVotesAdapter adapter;
    /**
     * Rows handed to the adapter in setAdapter; it is never reassigned, only cleared, refilled or
     * shrunk, and each change is followed by notifyDataSetChanged. A non-empty list blocks both
     * linking and adding.
     */
    private List<RelatedVoteListBean> voteList = new ArrayList<>();
    /**
     * Posted only in cancel mode (flag false): true when no related vote remains, false when the
     * loaded list has votes.
     */
    public SingleLiveEvent<Boolean> noVoteEvent = new SingleLiveEvent<>();
    /**
     * Set VISIBLE when the loaded list has votes and GONE when it is empty or has been emptied by
     * a cancel.
     */
    public ObservableInt emptyViewVisible = new ObservableInt(View.GONE);
    /**
     * Shown only in add mode (flag true); set in setAdapter.
     */
    public ObservableInt addVoteButtonVisible = new ObservableInt(View.GONE);
    /**
     * Carries the row whose delete icon was tapped; nothing is removed until canelReVote succeeds.
     */
    public SingleLiveEvent<RelatedVoteListBean> deleteItemEvent = new SingleLiveEvent<>();
    public BindingCommand associatedPollCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Any existing related vote blocks picking another and shows a toast instead, until
            // that vote is cancelled.
            if (voteList.size() != 0) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_cancel_the_associated_poll_and_then_select));
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("approval_id", approvalId);
                bundle.putString("task_defkey", taskDefKey);
                startActivity(RelevanceVoteActivity.class, bundle);
            }
        }
    });
    public BindingCommand addPollCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (voteList.size() != 0) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_cancel_the_associated_poll_and_then_add_a_new_poll));
            } else {
                // Before opening the new-vote screen, asks the server whether the project has
                // ended; data true means terminated, and only a toast is shown.
                addSubscribe(model.queryProjectEnd(
                        new ProjectIdParams(projectId))
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showLoadingDialog();
                            }
                        })
                        .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                            @Override
                            public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                                dismissLoadingDialog();
                                if (booleanBaseResponse.data) {
                                    toast(ResourceUtils.getStringById(R.string.project_terminated__no_new_poll_can_be_added));
                                } else {
                                    // Besides the approval id and task key, NewVoteActivity also
                                    // receives the project name and id stored by setAdapter.
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("approval_id", approvalId);
                                    bundle.putString("task_defkey", taskDefKey);
                                    bundle.putString("project_name", projectName);
                                    bundle.putInt("project_id", projectId);
                                    startActivity(NewVoteActivity.class, bundle);
                                }
                            }
                        }));
            }
        }
    });
    /**
     * Boxed mode switch set by setAdapter; the list callbacks unbox it with !, so they must not
     * run before setAdapter has set it.
     */
    private Boolean flag;
    private int projectId;
    private String projectName;

    public RelevanceAditVoteViewModel(@NonNull Application application, DataRepository model) {
        super(application,model);
        setRightTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);
    }

    @Override
    protected void onConfirmClick() {
        // Nothing is saved here; the confirm action only closes the screen after the base
        // handling.
        super.onConfirmClick();
        finish();
    }

    /**
     * Reloads the related votes for approvalId, clearing the list first so a refresh never
     * duplicates rows. Example: a response with two votes in cancel mode posts noVoteEvent false,
     * sets emptyViewVisible VISIBLE and shows two rows; an empty response posts true and sets
     * GONE.
     */
    private void getRelevanceVote(int approvalId) {
        addSubscribe(model.getRelatedVoteList(
                new RelatedVoteListParams(approvalId))
                .subscribeWith(new ResultObserver<BaseResponse<List<RelatedVoteListBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<List<RelatedVoteListBean>> listBaseResponse) {
                        voteList.clear();
                        if (listBaseResponse.data.size() == 0) {
                            emptyViewVisible.set(View.GONE);
                            if (!flag) {
                                noVoteEvent.setValue(true);
                            }
                        } else {
                            if (!flag) {
                                noVoteEvent.setValue(false);
                            }
                            emptyViewVisible.set(View.VISIBLE);
                            voteList.addAll(listBaseResponse.data);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Cancels one vote's link using the approval id from setAdapter together with the row's own
     * taskDefKey and voteId. The row is removed locally only on success; if that empties the list
     * in cancel mode, the view is hidden and noVoteEvent(true) is posted, while add mode just
     * shows an empty list.
     */
    public void canelReVote(RelatedVoteListBean item) {
        addSubscribe(model.cancelApprovalVote(new CancelApprovalVoteParams(approvalId, item.taskDefKey,
                item.voteId))
                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<String> response) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.removal_of_associated_poll_successful));
                        voteList.remove(item);
                        adapter.notifyDataSetChanged();
                        if (voteList.isEmpty() && !flag) {
                            emptyViewVisible.set(View.GONE);
                            noVoteEvent.setValue(true);
                        }
                    }
                }));
    }

    private Disposable rxBusDisposable;

    /**
     * 注册RxBus
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any RelatedVoteRefreshEvent on the bus reloads the list with the approvalId current at
        // that moment.
        rxBusDisposable = RxBus.getDefault().toObservable(RelatedVoteRefreshEvent.class)
                .subscribe(new Consumer<RelatedVoteRefreshEvent>() {
                    @Override
                    public void accept(RelatedVoteRefreshEvent event) throws Exception {
                        getRelevanceVote(approvalId);
                    }
                });
        // Kept in a field so that removeRxBus can take this same disposable back out of
        // RxDisposables.
        RxDisposables.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxBusDisposable);
    }

    public void setAdapter(RecyclerView rvList, int approvalId, String taskDefKey, Boolean flag, int projectId, String projectName) {
        this.projectId = projectId;
        this.projectName = projectName;
        this.flag = flag;
        // true selects add mode with the add button; false selects cancel mode.
        if (flag) {
            setTitleText(ResourceUtils.getStringById(R.string.associated_poll));
            addVoteButtonVisible.set(View.VISIBLE);
        } else {
            setTitleText(ResourceUtils.getStringById(R.string.cancel_associated_poll));
            addVoteButtonVisible.set(View.GONE);
        }

        this.approvalId = approvalId;
        this.taskDefKey = taskDefKey;
        // The adapter must exist before getRelevanceVote runs, because its result callback calls
        // notifyDataSetChanged on it.
        adapter = new RelevanceVotesAdapter(R.layout.item_re_meeting, voteList);
        rvList.setAdapter(adapter);
        getRelevanceVote(approvalId);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int viewId = view.getId();
        // Only the delete icon is handled, and position indexes voteList directly.
        if (viewId == R.id.ivDel) {
            deleteItemEvent.setValue(voteList.get(position));
        }
    }
}
