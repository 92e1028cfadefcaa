/*
 * Shows the messages inside a merged forwarded chat record. It fetches the record's start and end
 * time, pulls its messages page by page into a list that the adapter wraps, and reacts to taps
 * inside a message. Paging is keyed by sequence id: a refresh replaces the list, and a load-more
 * passes the last loaded message's seqId so the next batch follows it. A tap either opens a file's
 * details or opens this same screen again for a merged forward nested inside this one, so records
 * can be browsed to any depth.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.ChatBaseViewModel;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.RelayRecordTimeBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.PullMergeRecordParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.view.activitys.chat.ForwardMoreActivity;
import com.renraren.investmentmanager.view.adapter.ChatHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ForwardMoreViewModel extends ChatBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener {
    public ChatHistoryAdapter chatHistoryAdapter;

    /**
     * Shared with chatHistoryAdapter, which setAdapter builds on this list, so positions from
     * adapter clicks index it directly.
     */
    private List<ChatMessageBean> messages = new ArrayList<>();

    /**
     * Delivers the record's time span to the view, once per request.
     */
    public SingleLiveEvent<RelayRecordTimeBean> relayRecordTimeEvent = new SingleLiveEvent<>();
    public ForwardMoreViewModel(@NonNull Application application, DataRepository repository){
        super(application, repository);
        setBackIconVisible(View.VISIBLE);
    }

    public void getForwardMoreTime(String relayId) {
        // The loading dialog shows when the request is subscribed and is dismissed only in
        // onResult.
        addSubscribe(model.getChatMergeRelayRecordStartAndEndTime(new PullMergeRecordParams(relayId))
        .doOnSubscribe(disposable -> showLoadingDialog())
        .subscribeWith(new ResultObserver<BaseResponse<RelayRecordTimeBean>>() {
            @Override
            public void onResult(BaseResponse<RelayRecordTimeBean> response) {
                dismissLoadingDialog();
                relayRecordTimeEvent.setValue(response.data);
            }
        }));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ChatMessageBean chatMessageBean = messages.get(position);
        // Each message keeps its payload as JSON in ext. It is parsed into a ChatBean to get the
        // file and relay fields, and the tapped view then decides which of them are used.
        ChatBean chatBean = GsonUtils.fromJson(chatMessageBean.getExt(), ChatBean.class);

        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_msg_info:
                // The numeric fileId becomes a string by concatenation with an empty string. The
                // message seqId and the org id are passed along with the file fields.
                openFileDesc(chatBean.fileId+"",chatBean.rfsId,chatBean.docName,chatBean.url,true,chatBean.docSize,chatMessageBean.seqId,getOrgId());
                break;
            case R.id.cl_msg:
            case R.id.rv_forward:
                // only merged-forward messages open a nested record view
                if (chatMessageBean.getMessageType() != CHAT_MESSAGE_TYPE.MORE_FORWARD_MSG.messageType) {
                    return;
                }
                // The nested record's relay id and the tapped message's text become the new
                // screen's record id and title.
                bundle.putString("relay_id", chatBean.relayId);
                bundle.putString("title", chatMessageBean.text);
                startActivity(ForwardMoreActivity.class, bundle);
                break;
        }


    }


    public void pullMergeRelayMessagesRecord(String relayId,String seqId, RefreshLayout refreshLayout,boolean isRefresh) {
        addSubscribe(model.pullMergeRelayMessagesRecord(new PullMergeRecordParams(relayId,seqId))
        .subscribeWith(new ResultObserver<BaseResponse<List<ChatMessageBean>>>() {
            @Override
            public void showDataNullView() {
                super.showDataNullView();

                // Both indicators are stopped, since one method serves both refresh and load-more
                // and either may have started the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Only a refresh that finds nothing empties the list and shows the empty state; an
                // empty load-more keeps what is already loaded.
                if (isRefresh) {
                    messages.clear();
                    chatHistoryAdapter.notifyDataSetChanged();
                    showStateDateNull(chatHistoryAdapter);
                }
            }

            @Override
            public void onResult(BaseResponse<List<ChatMessageBean>> listBaseResponse) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (isRefresh) {
                    messages.clear();
                }
                // On a refresh the list is already cleared, so a null or empty batch still needs a
                // notify to redraw the empty list.
                if (CollectionUtils.checkListIsNull(listBaseResponse.data)) {
                    chatHistoryAdapter.notifyDataSetChanged();
                    return;
                }
                messages.addAll(listBaseResponse.data);
                chatHistoryAdapter.notifyDataSetChanged();
            }
        }));
    }

    // loads the next page after the last message's sequence id
    public void pullMergeRelayMessagesRecordLast(String relayId, RefreshLayout refreshLayout) {
        // Needs at least one loaded message. If the last loaded message has seqId 57, the next
        // pull starts from 57 with isRefresh false, so its results are appended.
        pullMergeRelayMessagesRecord(relayId, messages.get(messages.size() - 1).seqId, refreshLayout,false);
    }

    public void setAdapter(RecyclerView rvList, long startDate){
        // startDate is handed to the adapter together with the shared messages list.
        chatHistoryAdapter = new ChatHistoryAdapter(messages,startDate);
        rvList.setAdapter(chatHistoryAdapter);
        chatHistoryAdapter.setOnItemChildClickListener(this);
    }
}
