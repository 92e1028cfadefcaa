/*
 * Searches the chat records of one conversation, shows the hits in a paged RecyclerView, and
 * routes taps on a hit to the matching chat, file, forwarded-message or image view.
 * searchLocalHistory sends the keyword, an optional day range and an optional comma-separated
 * range to the repository; a refresh replaces the messages list, while a load-more passes the last
 * message's seqId and appends. Search progress reaches the view through searchStateEvent and the
 * refresh and load-more finish events. setAdapter must run before any search or clear, because
 * results are shown through the adapter bound to the shared messages list.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.ChatBaseViewModel;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.ActionModel;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.enums.SEARCH_STATE;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SearchChatHistoryParams;
import com.renraren.investmentmanager.utils.DividerDecoration;
import com.renraren.investmentmanager.utils.ChatMessageFormatter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.chat.ForwardMoreActivity;
import com.renraren.investmentmanager.view.activitys.chat.GroupUsersActivity;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.adapter.ChatHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SearchChatAllViewModel extends ChatBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Set by each searchLocalHistory call and passed on when a result opens the chat.
     */
    private String sessionId;
    public ObservableInt searchBarVisibility = new ObservableInt(View.GONE);
    public SingleLiveEvent<Boolean> expandEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<SEARCH_STATE> searchStateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ArrayList<ChatUserInfoBean>> wantOutUsersEvent = new SingleLiveEvent<>();
    /**
     * Flipped by toggleExpandCommand, which sends each new value through expandEvent.
     */
    private boolean expanded = false;
    private ChatHistoryAdapter chatHistoryAdapter;
    /**
     * Shared with ChatHistoryAdapter; it is filled only by search results and emptied by
     * cleanSearchResult or by a refresh.
     */
    private List<ChatMessageBean> messages = new ArrayList<>();
    public SingleLiveEvent<ChatMessageBean> openMessageEvent = new SingleLiveEvent<>();

    public SearchChatAllViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    //返回
    public BindingCommand backCommand = new BindingCommand<>(() -> finish());
    //标题展开
    public BindingCommand toggleExpandCommand = new BindingCommand<>(() -> {
        expanded = !expanded;
        expandEvent.setValue(expanded);
    });

    /**
     * 调用adapter清空数据方法
     */
    public void cleanSearchResult() {
        messages.clear();
        chatHistoryAdapter.notifyDataSetChanged();
        // After clearing, the view is put back into its ready state.
        searchStateEvent.setValue(SEARCH_STATE.SEARCH_REDAY);
    }

    public ChatBean getChatBean(String ext) {
        // Each message's ext field holds JSON that is parsed into a ChatBean to reach file and
        // forward details.
        return GsonUtils.fromJson(ext, ChatBean.class);
    }

    public void gotoGroupUsers() {
        // The group id comes from the current chat session and request code 9007 is matched in
        // onActivityResult.
        ChatSessionsBean chat = chatConfig.getCurrentChat();
        Bundle bundle = new Bundle();
        bundle.putString("group_id", chat.to);
        bundle.putSerializable("ACTION_MODEL", ActionModel.Select);
        bundle.putInt("is_more_limit", 3);
        startActivityForResult(GroupUsersActivity.class,9007,bundle);
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if(requestCode==9007&&resultCode==Activity.RESULT_OK){
            // The chosen users are read from the ChatMessageFormatter singleton rather than from
            // the returned Intent, and only for request 9007 with RESULT_OK.
            ArrayList<ChatUserInfoBean> list = ChatMessageFormatter.getInstance().getWantOutUsers();
            wantOutUsersEvent.setValue(list);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ChatMessageBean chatMessageBean = messages.get(position);
        ChatBean chatBean = getChatBean(chatMessageBean.getExt());
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // The message info view opens the file details using the file fields parsed from ext
            // and the message's seqId.
            case R.id.tv_msg_info:
                openFileDesc(chatBean.fileId + "", chatBean.rfsId, chatBean.docName, chatBean.url, true,
                        chatBean.docSize, chatMessageBean.seqId,getOrgId());
                break;
            case R.id.cl_msg:
            case R.id.rv_forward:
                // The bubble and the forward list open ForwardMoreActivity only for messages that
                // bundle forwarded messages; other message types do nothing here.
                if (chatMessageBean.getMessageType() != CHAT_MESSAGE_TYPE.MORE_FORWARD_MSG.messageType) {
                    break;
                }
                bundle.putString("relay_id", chatBean.relayId);
                bundle.putString("title", chatMessageBean.text);
                startActivity(ForwardMoreActivity.class, bundle);
                break;
            case R.id.iv_my_pic:
            case R.id.iv_pic:
                // Image taps reload the message from the repository by seqId and pass it to the
                // view.
                openMessageEvent.setValue(model.getChatMessageById(chatMessageBean.seqId));
                break;
            default:
                break;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Hides the keyboard of the foreground activity, then opens the chat at the tapped message
        // with source_type 0.
        KeyboardUtils.hideSoftInput(me.goldze.mvvmhabit.base.AppManager.getAppManager().currentActivity());
        ChatMessageBean chatMessage = messages.get(position);
        LogUtils.e(chatMessage, sessionId, chatMessage.seqId,chatConfig.getCurrentChat().type);
        Bundle bundle = new Bundle();
        bundle.putString("seq_id", chatMessage.seqId);
        bundle.putString("session_id", sessionId);
        bundle.putInt("session_type", chatConfig.getCurrentChat().type);
        bundle.putInt("source_type", 0);
        startActivity(ChatActivity.class, bundle);
    }

    /**
     * 搜索会话中的聊天记录
     */
    public void searchLocalHistory(String conversationId, String word, String search_range, String time, int searchRangType,
                                   boolean isRefreshing) {
        // A refresh sets the state to searching; a load-more leaves the shown state as it is.
        sessionId=conversationId;
        if(isRefreshing)
        searchStateEvent.setValue(SEARCH_STATE.SEARCHING);

        //目前搜索的时间是本地的时间，将string转化为long
        Long startTime = null, endTime = null;
        // The range string is split on the localized "to" text; the first part gets " 00:00:00"
        // and the second " 23:59:59", so whole days at both ends are covered, and both stay null
        // when no range is given.
        if(!TextUtils.isEmpty(time)){
            String[] split = time.split(ResourceUtils.getStringById(R.string.to));
            startTime = TimeUtils.string2Millis(split[0] + " 00:00:00");
            endTime = TimeUtils.string2Millis(split[1] + " 23:59:59");
        }

        String[] searchRange = null;
        if(!TextUtils.isEmpty(search_range)){
            // A range such as "a,b" becomes the array ["a", "b"]; an empty range stays null.
            searchRange = search_range.split(",");
        }

        LogUtils.e(search_range);

        // A refresh always starts with an empty cursor; a load-more sends the seqId of the last
        // message held so the next page follows it.
        String seq_id = "";
        if (!CollectionUtils.isEmpty(messages)&&!isRefreshing) {
            seq_id = messages.get(messages.size() - 1).seqId;
        }

        SearchChatHistoryParams params = new SearchChatHistoryParams(conversationId, word, startTime, endTime, searchRange, seq_id);
        Observable<BaseResponse<List<ChatMessageBean>>> observable = model.searchForChatRecords(params);
        ResultObserver<BaseResponse<List<ChatMessageBean>>> responseResultObserver = new ResultObserver<BaseResponse<List<ChatMessageBean>>>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                refreshFinishEvent.call();
                loadMoreFinishEvent.call();
                // Both finish events are fired on any failure so the view stops its indicators;
                // the no-result state is shown only for a refresh, so a failed load-more keeps the
                // current list.
                if(isRefreshing)
                searchStateEvent.setValue(SEARCH_STATE.SEARCH_NO_RESULT);
            }

            @Override
            public void onResult(BaseResponse<List<ChatMessageBean>> listBaseResponse) {
                // An empty page is treated as an error, so a refresh with no hits shows the
                // no-result state and a load-more past the end only stops loading.
                if(CollectionUtils.isEmpty(listBaseResponse.data)){
                    onError(new NullPointerException("空"));
                    return;
                }
                // A refresh replaces the old hits, while a load-more appends to them.
                if(isRefreshing){
                    messages.clear();
                    refreshFinishEvent.call();
                }else{
                    loadMoreFinishEvent.call();
                }
                messages.addAll(listBaseResponse.data);
                searchStateEvent.setValue(SEARCH_STATE.SEARCH_END);
                // The keyword is handed to the adapter so it can mark the matches before
                // redrawing.
                chatHistoryAdapter.setKeyWord(word);
                chatHistoryAdapter.notifyDataSetChanged();



            }
        };
        // The subscription is registered with the base view model through addSubscribe.
        addSubscribe(observable.subscribeWith(responseResultObserver));
    }

    public void setAdapter(RecyclerView recyclerView) {
        chatHistoryAdapter = new ChatHistoryAdapter(messages);
        recyclerView.setAdapter(chatHistoryAdapter);
        recyclerView.setHasFixedSize(true);
        // Rows are separated by dividers with a 20 dp margin, and taps on rows and their child
        // views come back to this class.
        recyclerView.addItemDecoration(new DividerDecoration().setMargin(com.blankj.utilcode.util.SizeUtils.dp2px(20)));
        chatHistoryAdapter.setOnItemClickListener(this);
        chatHistoryAdapter.setOnItemChildClickListener(this);
    }

    public void updateMsg(ChatMessageBean msg) {
        // Writes the changed message back through the repository.
        model.updateChatMessage(msg);
    }
}
