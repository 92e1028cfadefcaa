/*
 * Backs a screen that lists the votes available to an approval step, lets the user pick at most
 * one, and links that vote to the approval. The list lives in voteList, which is given to the
 * adapter in setAdapter and refilled by getVoteList; taps arrive in onItemClick, which keeps a
 * single selection and updates the chosen label and colour. The submit command then sends the link
 * request, posts a refresh event and closes the screen. setAdapter has to run before getVoteList's
 * result arrives, and getVoteList before submit, because submit reuses the ids that getVoteList
 * stores.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.VotesListBean;
import com.renraren.investmentmanager.event.RelatedVoteRefreshEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.RelateApprovalVoteParams;
import com.renraren.investmentmanager.params.VoteListParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.search.SearchVoteActivity;
import com.renraren.investmentmanager.view.adapter.RelevancVoteAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class RelevanceVoteViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {

    public VotesListBean selectedVote;
    public SingleLiveEvent<Boolean> emptyVisible = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> errorVisible = new SingleLiveEvent<>();
    /**
     * The same list object is handed to the adapter and to the search header's bundle, so it is
     * cleared and refilled in place rather than replaced.
     */
    private ArrayList<VotesListBean> voteList = new ArrayList();
    private RelevancVoteAdapter adapter;

    public ObservableField<String> chosenText = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen) + ":");
    public ObservableInt chosenColor = new ObservableInt(Color.parseColor("#CCCCCC"));
    public ObservableInt listVisibility = new ObservableInt(View.VISIBLE);
    /**
     * Both fields are filled by getVoteList and read back by relevenceVote, so linking a vote
     * depends on a list having been requested first.
     */
    private int approvalId;
    private String taskDefKey;

    public RelevanceVoteViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        setRightTextVisible(View.INVISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.choose_a_poll));
    }

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With nothing selected, the submit tap is silently ignored and no request is sent.
            if (selectedVote == null) {
                return;
            }
            relevenceVote();
        }
    });

    private void relevenceVote() {
        // The link request pairs the stored approval id and task key with the id of the vote
        // currently selected.
        addSubscribe(model.relateApprovalVote(new RelateApprovalVoteParams(approvalId,taskDefKey,selectedVote.id)).subscribeWith(new ResultObserver<BaseResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onResult(BaseResponse<String> responseData) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.poll_associated_successfully));
                //            通知事件
                RxBus.getDefault().post(new RelatedVoteRefreshEvent());
                // The screen closes only after success, after the event has been posted; on error
                // it stays open and only the base observer's handling runs.
                finish();
            }
        }));
    }


    public void getVoteList(int approvalId, String taskDefKey) {

        this.approvalId = approvalId;
        this.taskDefKey = taskDefKey;
        addSubscribe(model.getVoteList(new VoteListParams("", approvalId, taskDefKey)).subscribeWith(new ResultObserver<BaseResponse<List<VotesListBean>>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Error and empty states are exclusive: on failure the empty view is switched off
                // before the error view is shown.
                emptyVisible.setValue(false);
                errorVisible.setValue(true);
            }

            @Override
            public void onResult(BaseResponse<List<VotesListBean>> responseData) {
                // Old rows are dropped before the size check, so an empty response also leaves the
                // adapter with no stale items.
                voteList.clear();
                if (responseData.data.size() == 0) {
                    errorVisible.setValue(false);
                    emptyVisible.setValue(true);
                    listVisibility.set(View.GONE);
                } else {
                    emptyVisible.setValue(false);
                    errorVisible.setValue(false);
                    voteList.addAll(responseData.data);
                    listVisibility.set(View.VISIBLE);
                }
                // The adapter is refreshed in both branches so the list always matches voteList
                // after a load.
                adapter.notifyDataSetChanged();
            }
        }));
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Keeps at most one selected item by clearing every other row. For example, if row 0 is
        // selected and row 2 is tapped, row 0 is cleared and row 2 becomes the selectedVote;
        // tapping row 2 again clears it and sets selectedVote back to null.
        for (int i = 0; i < voteList.size(); i++) {
            if (position == i) {
                if (voteList.get(i).isSelect) {
                    voteList.get(i).isSelect = false;
                    selectedVote = null;
                    chosenText.set(ResourceUtils.getStringById(R.string.chosen) + "：");
                    chosenColor.set(Color.parseColor("#CCCCCC"));

                } else {
                    chosenColor.set(Color.parseColor("#0061A9"));
                    chosenText.set(ResourceUtils.getStringById(R.string.chosen) + "：" + voteList.get(position).name);
                    selectedVote = voteList.get(position);
                    voteList.get(i).isSelect = true;
                }

            } else {
                voteList.get(i).isSelect = false;
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    public void setAdapter(RecyclerView rvList) {
        // The adapter reads voteList, which this view model mutates and then notifies.
        adapter = new RelevancVoteAdapter(R.layout.item_relevance_meeting, voteList);
        View view = View.inflate(getApplication(), R.layout.item_header_search, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The search screen receives the current vote list under the "search_item" key and
                // is started with request code 301.
                bundle.putSerializable("search_item", voteList);
                startActivityForResult(SearchVoteActivity.class, 301, bundle);
            }
        });
        adapter.addHeaderView(view);
        rvList.setAdapter(adapter);
        // Registering this view model as the item listener is what routes row taps into
        // onItemClick.
        adapter.setOnItemClickListener(this);
    }
}
