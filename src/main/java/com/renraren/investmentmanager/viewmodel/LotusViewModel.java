/*
 * Drives a paged list of pending approvals in a RecyclerView and the buttons each row offers.
 * lotusList is the backing list: getApproveList fills or extends it, setAdapter hands it to the
 * adapter, and row clicks read it by position to build Bundles for follow-up screens. Opening an
 * audit goes through checkApproval and AuditCheckObserver, while undo is handed to the view
 * through undoEvent and carried out by undoApproval. setAdapter must run before any list or undo
 * result arrives, because those callbacks use the adapter directly. While registered, each
 * FinishEvent on RxBus fires reloadEvent.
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
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.event.FinishEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CheckApprovalParams;
import com.renraren.investmentmanager.params.TaskIdParams;
import com.renraren.investmentmanager.params.UpcomingLotusParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.audit.ApprovalHistoryActivity;
import com.renraren.investmentmanager.view.activitys.audit.ApprovalUrgentActivity;
import com.renraren.investmentmanager.view.activitys.audit.CancelRelevanceAditActivity;
import com.renraren.investmentmanager.view.activitys.audit.RelevanceAditAuditActivity;
import com.renraren.investmentmanager.view.activitys.meeting.RelevanceMeetingActivity;
import com.renraren.investmentmanager.view.activitys.vote.RelevanceAditVoteActivity;
import com.renraren.investmentmanager.view.adapter.UpcomingLotusAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class LotusViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Changed only in place (clear, addAll) in this class, each time followed by
     * notifyDataSetChanged; setAdapter gives this same object to the adapter.
     */
    public ArrayList<UpcomingLotusBean.ListBean> lotusList = new ArrayList<>();
    public SingleLiveEvent<Void> refreshFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreFinishEvent = new SingleLiveEvent<>();
    /**
     * Carries the row the user chose to undo; the view decides when to call undoApproval.
     */
    public SingleLiveEvent<UpcomingLotusBean.ListBean> undoEvent = new SingleLiveEvent<>();

    /**
     * Stays null until setAdapter runs.
     */
    UpcomingLotusAdapter adapter;

    public LotusViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Shows the loading dialog on subscription; AuditCheckObserver closes it and may chain the
     * file-completion check before navigating.
     */
    private void checkApproval(UpcomingLotusBean.ListBean item) {
        addSubscribe(model.checkApproval(new CheckApprovalParams(item.taskId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new AuditCheckObserver(this, item)));
    }

    /**
     * 审批列表
     */
    public void getApproveList(final int pageIndex, final boolean isClear) {
        // isClear chooses between a refresh (replace the rows, then refreshFinishEvent) and a
        // load-more (append, then loadMoreFinishEvent). Example: with 10 rows loaded, a load-more
        // returning 10 gives 20, and a refresh returning 5 gives 5.
        addSubscribe(model.getApproveList(new UpcomingLotusParams(pageIndex)).subscribeWith(new ResultObserver<BaseResponse<UpcomingLotusBean>>() {
            @Override
            public void onError(Throwable e) {
                // Both finish events fire, because an error can end either a refresh or a
                // load-more.
                super.onError(e);
                //关闭刷新
                refreshFinishEvent.call();
                //关闭加载更多
                loadMoreFinishEvent.call();
            }

            @Override
            public void onResult(BaseResponse<UpcomingLotusBean> upcomingLotusBeanBaseResponse) {
                if (isClear) {
                    lotusList.clear();
                    // An empty refresh also switches the adapter to its empty-data state.
                    if (upcomingLotusBeanBaseResponse.data.list.size() == 0) {
                        showStateDateNull(adapter);
                        refreshFinishEvent.call();
                        adapter.notifyDataSetChanged();
                    } else {
                        lotusList.addAll(upcomingLotusBeanBaseResponse.data.list);
                    }
                    adapter.notifyDataSetChanged();
                    refreshFinishEvent.call();
                } else {
                    // Rows are appended as received, with no de-duplication against rows already
                    // in the list.
                    lotusList.addAll(upcomingLotusBeanBaseResponse.data.list);
                    adapter.notifyDataSetChanged();
                    loadMoreFinishEvent.call();
                }
            }

            @Override
            public void showDataNullView() {
                super.showDataNullView();
                // Only page 1 clears the list, so an empty later page keeps the rows already
                // loaded.
                if (pageIndex == 1) {
                    lotusList.clear();
                    showStateDateNull(adapter);
                }
            }

            @Override
            public void showErrorView() {
                super.showErrorView();
                // The error view clears every row, even when a later page was the one that failed.
                lotusList.clear();
                showStateError(adapter);
            }
        }));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter,final View view, int position) {
        // Common extras for the row; some branches below add keys or overwrite these before
        // starting a screen.
        Bundle bundle = new Bundle();
        bundle.putInt("approval_id", lotusList.get(position).id);
        bundle.putInt("project_id", lotusList.get(position).projectId);
        bundle.putString("task_id", lotusList.get(position).taskId);
        switch (view.getId()) {
            case R.id.tvAudit:
                checkApproval(lotusList.get(position));
                break;
            case R.id.tvCancel:
                // Rows with only relatedMeeting go to the meeting screen and rows with only
                // relatedVote go to the vote screen. Rows with both or neither fall to the last
                // branch; for example, both true opens CancelRelevanceAditActivity.
                if (lotusList.get(position).relatedMeeting && !lotusList.get(position).relatedVote) {
                    bundle.putString("task_defkey", lotusList.get(position).taskDefKey);
                    // false here and true in the tvRelevance branch, so one screen serves both
                    // cancelling and linking.
                    bundle.putBoolean("relevnce_meeting_type", false);
                    startActivity(RelevanceMeetingActivity.class, bundle);
                } else if (!lotusList.get(position).relatedMeeting && lotusList.get(position).relatedVote) {
                    bundle.putString("task_defkey", lotusList.get(position).taskDefKey);
                    bundle.putBoolean("relevnce_vote_type", false);
                    startActivity(RelevanceAditVoteActivity.class, bundle);
                } else {
                    bundle.putString("task_defkey", lotusList.get(position).taskDefKey);
                    // Replaces the int approval_id with a String under the same key, because a
                    // Bundle keeps one value per key; reading it with getInt would give 0.
                    bundle.putString("approval_id", "" + lotusList.get(position).id);
                    startActivity(CancelRelevanceAditActivity.class, bundle);
                }
                break;
            case R.id.tvRelevance:
                if (lotusList.get(position).relatedMeeting && !lotusList.get(position).relatedVote) {
                    bundle.putString("task_defkey", lotusList.get(position).taskDefKey);
                    bundle.putBoolean("relevnce_meeting_type", true);
                    bundle.putString("project_name", lotusList.get(position).projectName);
                    bundle.putInt("project_id", lotusList.get(position).projectId);
                    startActivity(RelevanceMeetingActivity.class, bundle);
                } else if (!lotusList.get(position).relatedMeeting && lotusList.get(position).relatedVote) {
                    bundle.putString("task_defkey", lotusList.get(position).taskDefKey);
                    bundle.putBoolean("relevnce_vote_type", true);
                    bundle.putString("project_name", lotusList.get(position).projectName);
                    bundle.putInt("project_id", lotusList.get(position).projectId);
                    startActivity(RelevanceAditVoteActivity.class, bundle);
                } else {
                    bundle.putString("task_defkey", lotusList.get(position).taskDefKey);
                    bundle.putString("approval_id", "" + lotusList.get(position).id);
                    startActivity(RelevanceAditAuditActivity.class, bundle);
                }
                break;
            case R.id.tvUrgent:
                // The text is the requester's username, then a localized phrase, then the category
                // name, joined with no separator added here.
                bundle.putString("approvalurgent_content", lotusList.get(position).username + ResourceUtils.getStringById(R.string.remind_you_to_approve_his__approval_type_)
                        + lotusList.get(position).categoryName);
                startActivity(ApprovalUrgentActivity.class, bundle);
                break;
            case R.id.tvUndo:
                // setValue must run on the main thread, which is where adapter click callbacks are
                // delivered.
                undoEvent.setValue(lotusList.get(position));
                break;
            case R.id.tvAuditHistory:
                // The same category set that AuditCheckObserver sends through the file-completion
                // check.
                if (lotusList.get(position).categoryId == 2 || lotusList.get(position).categoryId == 10 || lotusList.get(position).categoryId == 3
                        || lotusList.get(position).categoryId == 11) {
                    bundle.putBoolean("audit_type_activity", true);
                }
                startActivity(ApprovalHistoryActivity.class, bundle);
                break;
        }
    }

    /**
     * Kept so that removeRxBus can pass the same subscription to RxDisposables.remove.
     */
    private Disposable rxBusDisposable;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each FinishEvent asks the view to reload through reloadEvent instead of reloading here.
        rxBusDisposable = RxBus.getDefault().toObservable(FinishEvent.class).subscribe(new Consumer<FinishEvent>() {
            @Override
            public void accept(FinishEvent finishEvent) throws Exception {
                reloadEvent.call();
            }
        });
        RxDisposables.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxBusDisposable);
    }

    public void setAdapter(RecyclerView rlList) {
        adapter = new UpcomingLotusAdapter(R.layout.item_latus_layout, lotusList, true);
        adapter.setType(0);
        rlList.setAdapter(adapter);
        // Registering this view model as the child-click listener sends every row button to
        // onItemChildClick.
        adapter.setOnItemChildClickListener(this);
    }

    public void undoApproval(final UpcomingLotusBean.ListBean item) {
        addSubscribe(model.cancel_instance(new TaskIdParams(item.taskId + "")).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResponse<String> stringBaseResponse) {
                dismissLoadingDialog();
                // On success the row is updated locally instead of being reloaded: its status
                // becomes 已撤销 and the whole list is redrawn.
                item.approvalStatus = "已撤销";
                adapter.notifyDataSetChanged();
            }
        }));
    }
}
