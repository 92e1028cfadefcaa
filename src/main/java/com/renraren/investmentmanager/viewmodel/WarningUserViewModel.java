/*
 * Drives a screen that lists early-warning users for one channel and send time, and a search over
 * that same request. setData formats the send time, requests the users through the repository,
 * converts them with toChatUserInfo into userList, and reports emptiness through emptyEvent.
 * searchResult sends the same request with a keyword, keeps the names that contain it, highlights
 * them and signals progress through searchState. setAdapter and setSearchAdapter must run before
 * their requests return, because the result handlers notify those adapters. Tapping an entry in
 * either list opens UserInfoActivity with the user's CRM id.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.ListMonitorUserBean;
import com.renraren.investmentmanager.enums.SEARCH_STATE;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ListMonitorUserParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.chat.UserInfoActivity;
import com.renraren.investmentmanager.view.adapter.GroupUserAdapter;
import com.renraren.investmentmanager.view.adapter.MessageReadAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class WarningUserViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Backing list of messageAdapter; it is cleared and refilled on each setData result and
     * indexed directly by onItemClick.
     */
    public List<ChatUserInfoBean> userList = new ArrayList<>();

    public MessageReadAdapter messageAdapter;

    /**
     * Backing list for search results; it is replaced only when a search returns matches.
     */
    public List<ChatUserInfoBean> searchUserList = new ArrayList<>();
    /**
     * Search state: READY after setup or clearing, END while a search runs and when it finds
     * matches, NO_RESULT on error or when nothing matches.
     */
    public  SingleLiveEvent<SEARCH_STATE> searchState = new SingleLiveEvent<>();
    public GroupUserAdapter searchAdapter;
    public ObservableInt emptyVisible = new ObservableInt(View.GONE);
    public ObservableInt searchVisible2 = new ObservableInt(View.GONE);


    /**
     * Set to true when the main request fails or returns no users.
     */
    public SingleLiveEvent<Boolean> emptyEvent = new SingleLiveEvent<>();

    /**
     * Raised by refreshCommand for the view to react to.
     */
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    public String searchKeyword;


    public WarningUserViewModel(Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.list_of_early_warning_personnel));
    }

    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            refreshEvent.call();
        }
    });

    public BindingCommand finishCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
           finish();
        }
    });

    public void setData(int channelId,long sendTime){
        // Formats the send time with the yyyy-MM-dd HH:mm:ss pattern for the request parameters.
        String timeStr = DateUtils.formatTimeToString(sendTime, "yyyy-MM-dd HH:mm:ss");

        // Uses the same parameters as searchResult except the keyword argument.
        ListMonitorUserParams params = new ListMonitorUserParams(0,channelId,timeStr,"");
        addSubscribe(model.listMonitorUser(params).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // The loading dialog is shown on subscribe and dismissed in both onError and
                // onResult.
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<List<ListMonitorUserBean>>>() {
            @Override
            public void onError(Throwable t) {
                dismissLoadingDialog();
                // A failed request is presented the same way as an empty list.
                emptyEvent.setValue(true);
            }

            @Override
            public void onResult(BaseResponse<List<ListMonitorUserBean>> data) {
                dismissLoadingDialog();
                List<ChatUserInfoBean>  result = toChatUserInfo(data.data);
                // Clearing and refilling keeps the same list instance that messageAdapter was
                // built with.
                userList.clear();
                userList.addAll(result);
                emptyEvent.setValue(CollectionUtils.checkListIsNull(userList));
                // setAdapter must have run before this, since messageAdapter is created there.
                messageAdapter.notifyDataSetChanged();
            }
        }));
    }

    public void setAdapter(RecyclerView recyclerView){
        messageAdapter = new MessageReadAdapter(R.layout.item_message_read,userList);
        recyclerView.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes userList directly, which works because the adapter was given this same
        // list.
        ChatUserInfoBean bean = userList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("crm_id",bean.crmId);
        startActivity(UserInfoActivity.class,bundle);
    }

    /**
     * Clears the results and returns the state to READY; setSearchAdapter must have run first.
     */
    public void cleanSearchResult() {
        searchUserList.clear();
        searchState.setValue(SEARCH_STATE.SEARCH_REDAY);
        searchAdapter.notifyDataSetChanged();
    }

    public void setSearchAdapter(RecyclerView userListView) {
        searchAdapter = new GroupUserAdapter(R.layout.item_group_user, searchUserList);
        userListView.setAdapter(searchAdapter);
        // The search starts in the READY state once its adapter exists.
        searchState.setValue(SEARCH_STATE.SEARCH_REDAY);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChatUserInfoBean bean = searchUserList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("crm_id",bean.crmId);
                startActivity(UserInfoActivity.class,bundle);
            }
        });
    }

    @SuppressLint("CheckResult")
    public void searchResult(String keyword,long sendTime,int channelId) {

        this.searchKeyword = keyword;

        // The state is set to END at once, before any response arrives; a later NO_RESULT replaces
        // it.
        searchState.setValue(SEARCH_STATE.SEARCH_END);
        String timeStr = DateUtils.formatTimeToString(sendTime, "yyyy-MM-dd HH:mm:ss");
        ListMonitorUserParams params = new ListMonitorUserParams(0,channelId, timeStr,keyword);

        // Unlike setData, a search shows no loading dialog on subscribe.
        addSubscribe(model.listMonitorUser(params).subscribeWith(new ResultObserver<BaseResponse<List<ListMonitorUserBean>>>() {
            @Override
            public void onError(Throwable t) {
                dismissLoadingDialog();
                searchState.setValue(SEARCH_STATE.SEARCH_NO_RESULT);
            }

            @Override
            public void onResult(BaseResponse<List<ListMonitorUserBean>> data) {
                List<ChatUserInfoBean>  result = toChatUserInfo(data.data);
                // The predicate accepts only names that contain the keyword, and String.contains
                // makes this match case-sensitive.
                com.blankj.utilcode.util.CollectionUtils.filter(result, new com.blankj.utilcode.util.CollectionUtils.Predicate<ChatUserInfoBean>() {
                    @Override
                    public boolean evaluate(ChatUserInfoBean chatUserInfoBean) {
                        if(chatUserInfoBean.userName.contains(keyword)){
                            return true;
                        }else{
                            return false;
                        }
                    }
                });

                // On no match the previous searchUserList is left unchanged; only the state
                // changes.
                if (result == null || result.isEmpty()) {
                    searchState.setValue(SEARCH_STATE.SEARCH_NO_RESULT);
                } else {
                    searchState.setValue(SEARCH_STATE.SEARCH_END);
                    searchUserList.clear();
                    searchUserList.addAll(result);
                    for (ChatUserInfoBean bean:searchUserList){
                        // highLigthName is built by formatHighLightWord from the keyword, the user
                        // name and the colour #0062FF.
                        bean.highLigthName = formatHighLightWord(keyword,bean.userName,"#0062FF");
                    }

                }
                // Both branches notify the adapter, which requires setSearchAdapter to have run.
                searchAdapter.notifyDataSetChanged();

            }
        }));
    }

    /**
     * Copies id, crmId, userImg and userName of each monitored user into a new ChatUserInfoBean.
     * When CollectionUtils.checkListIsNull flags the input, the result is an empty list rather
     * than null.
     */
    public List<ChatUserInfoBean> toChatUserInfo(List<ListMonitorUserBean> data){
        List<ChatUserInfoBean> result = new ArrayList<>();
        if(!CollectionUtils.checkListIsNull(data)){
            for (ListMonitorUserBean bean:data){
                ChatUserInfoBean rstBean = new ChatUserInfoBean();
                rstBean.id = bean.id;
                rstBean.crmId = bean.crmId;
                rstBean.userImg = bean.userImg;
                rstBean.userName = bean.userName;
                result.add(rstBean);
            }
        }
        return result;
    }
}
