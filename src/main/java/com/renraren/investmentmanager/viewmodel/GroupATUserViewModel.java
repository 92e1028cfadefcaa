/*
 * Lets the user pick a group member, either to mention in the current group chat or to choose a
 * new group owner, with the mode set by initTitle. showUser loads the members into allMembers, the
 * full set, and into displayMembers, the list the adapter shows; in mention mode both also get an
 * "@all" entry at the top. searchResult filters allMembers by keyword into displayMembers and
 * reports progress through searchState. A tap fires ownerSelectedEvent or memberSelectedEvent for
 * the view to act on. setAdapter has to run before showUser or searchResult deliver results,
 * because both notify the adapter.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.ChatBaseViewModel;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.GroupInfoBean;
import com.renraren.investmentmanager.enums.ActionModel;
import com.renraren.investmentmanager.enums.SEARCH_STATE;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GroupIdParam;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.search.SearchGroupUserActivity;
import com.renraren.investmentmanager.view.adapter.GroupUserAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import static com.renraren.investmentmanager.enums.SEARCH_STATE.SEARCHING;
import static com.renraren.investmentmanager.enums.SEARCH_STATE.SEARCH_END;
import static com.renraren.investmentmanager.enums.SEARCH_STATE.SEARCH_NO_RESULT;
import static com.renraren.investmentmanager.enums.SEARCH_STATE.SEARCH_REDAY;

public class GroupATUserViewModel extends ChatBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener{

    public List<ChatUserInfoBean> allMembers = new ArrayList<>();
    public List<ChatUserInfoBean> displayMembers = new ArrayList<>();
    public SingleLiveEvent<ChatUserInfoBean> memberSelectedEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ChatUserInfoBean> ownerSelectedEvent = new SingleLiveEvent<>();
    public GroupUserAdapter groupUserAdapter;
    private boolean isMoreMode;
    public ObservableInt clearVisibility = new ObservableInt(View.GONE);
    public SingleLiveEvent<SEARCH_STATE> searchState = new SingleLiveEvent<>();
    public String searchKeyword;
    public String selfUserId;

    public GroupATUserViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Opens the member search screen for a result under request code 9003. It passes the group id,
     * the user's own id, the Remind action and the current mode so the search screen matches this
     * one.
     */
    public BindingCommand remindCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("group_id",groupId);
            bundle.putString("self_user",selfUserId);
            bundle.putSerializable("ACTION_MODEL", ActionModel.Remind);
            bundle.putBoolean("is_more",isMoreMode);
            startActivityForResult(SearchGroupUserActivity.class, 9003, bundle);
        }
    });

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Only the shown list is emptied; allMembers stays intact so a later search still has every
     * member to filter.
     */
    public void cleanSearchResult() {
        searchState.setValue(SEARCH_REDAY);
        displayMembers.clear();
        groupUserAdapter.notifyDataSetChanged();
    }

    // isMoreMode: picking a new group owner instead of a member to mention
    public void initTitle(String roomName, boolean isMoreMode) {
        // The left text reads as cancel, and onBackTextClick closes the screen when it is tapped.
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        this.isMoreMode = isMoreMode;
        setLeftTextVisible(View.VISIBLE);
        if (isMoreMode) {
            setTitleText("选择新群主");
        } else {
            setTitleText(roomName);
        }
    }

    @Override
    protected void onBackTextClick() {
        super.onBackTextClick();
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexes displayMembers because the adapter wraps that list; in mention mode after
        // showUser, position 0 is the "@all" entry.
        ChatUserInfoBean chatUserInfoBean = displayMembers.get(position);
        if (isMoreMode) {
            ownerSelectedEvent.setValue(chatUserInfoBean);
        } else {
            memberSelectedEvent.setValue(chatUserInfoBean);

        }
    }

    public void searchResult(String keyWord) {
        searchKeyword = keyWord;
        // No scheduler is set, so the filter runs on the calling thread and searchState moves
        // through SEARCHING to its final value before this method returns.
        Observable.create(new ObservableOnSubscribe<ArrayList<ChatUserInfoBean>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ArrayList<ChatUserInfoBean>> emitter) throws Exception {
                ArrayList<ChatUserInfoBean> chatMembers = new ArrayList<>();
                for (ChatUserInfoBean chatUserInfoBean : allMembers) {
                    // Matching is a plain case-sensitive substring test on userName. Each hit gets
                    // its highlighted name written onto the member object itself, so the same
                    // object in allMembers carries it too.
                    if (chatUserInfoBean.userName.contains(keyWord)) {
                        chatUserInfoBean.highLigthName = formatHighLightWord(keyWord, chatUserInfoBean.userName);
                        chatMembers.add(chatUserInfoBean);
                    }
                }
                emitter.onNext(chatMembers);
            }
        }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                searchState.setValue(SEARCHING);
            }
        })
                .subscribe(new Consumer<ArrayList<ChatUserInfoBean>>() {
                    @Override
                    public void accept(ArrayList<ChatUserInfoBean> chatMembers) throws Exception {
                        LogUtils.e(chatMembers);
                        // A search with no match changes only the state; displayMembers keeps
                        // whatever it showed before.
                        if (chatMembers.isEmpty()) {
                            searchState.setValue(SEARCH_NO_RESULT);
                        } else {
                            searchState.setValue(SEARCH_END);
                            displayMembers.clear();
                            displayMembers.addAll(chatMembers);
                            groupUserAdapter.notifyDataSetChanged();

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An exception thrown while filtering, for example by a null userName,
                        // reaches this consumer and is only printed, so the state stays SEARCHING.
                        throwable.printStackTrace();
                    }
                });
    }

    public void setAdapter(RecyclerView rvList){
        groupUserAdapter = new GroupUserAdapter(R.layout.item_group_user,displayMembers);
        rvList.setAdapter(groupUserAdapter);
        groupUserAdapter.setOnItemClickListener(this);

        // The search state starts at ready once the adapter exists.
        searchState.setValue(SEARCH_REDAY);
    }

    public void showUser(String selfUserId) {
        this.selfUserId = selfUserId;
        // Members are requested for the current chat's target, with an empty string and the user's
        // own id as the other parameters. The loading dialog is dismissed only in onResult.
        addSubscribe(model.selectGroupChatMembersWithAt(new GroupIdParam(chatConfig.getCurrentChat().to, "", selfUserId))
        .doOnSubscribe(dispoable -> showLoadingDialog())
        .subscribeWith(new ResultObserver<BaseResponse<GroupInfoBean.GroupMembers>>() {

            @Override
            public void onResult(BaseResponse<GroupInfoBean.GroupMembers> groupMembersBaseResponse) {
                dismissLoadingDialog();
                // Both lists are cleared before loading, so a second call replaces the members.
                displayMembers.clear();
                allMembers.clear();
                displayMembers.addAll(groupMembersBaseResponse.data.list);
                allMembers.addAll(groupMembersBaseResponse.data.list);
                // prepend an "@all" entry when mentioning members
                if (!isMoreMode) {
                    // The added entry uses crmId "-1" and counts only the real members: 12
                    // returned members give "@" plus the all_people text plus "(12)". Because it
                    // is also put in allMembers, a search can match it.
                    ChatUserInfoBean chatUserInfoBean = new ChatUserInfoBean();
                    chatUserInfoBean.crmId = "-1";
                    chatUserInfoBean.userName = "@" + ResourceUtils.getStringById(R.string.all_people) + "(" + groupMembersBaseResponse.data.list.size() + ")";
                    displayMembers.add(0, chatUserInfoBean);
                    allMembers.add(0,chatUserInfoBean);
                }
                groupUserAdapter.notifyDataSetChanged();
            }
        }));
    }
}
