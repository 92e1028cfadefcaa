/*
 * Drives a group-member search screen: searchResult asks the repository for members of a chat that
 * match a keyword, then filters and marks them and fills memberList, which the GroupMemberAdapter
 * made in setAdapter displays. A tap either emits one member at once or, in multi-select mode,
 * toggles the member in selectedMembers, a map keyed by crmId that lasts across searches and
 * drives the chosen label and confirm text through updateView. setAdapter must run before any
 * search, clear or update, because those call the adapter. setSelectModel and setSelectMembers
 * should run before searching so the limit and pre-selected marks apply. The selection leaves
 * through the confirm, selected-members and open-result commands.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.GroupInfoBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GroupIdParam;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.show.ShowDataActivity;
import com.renraren.investmentmanager.view.adapter.GroupMemberAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SearchGroupMemberViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The adapter uses this list as its backing list, so it is cleared and refilled in place and
     * never replaced.
     */
    public List<ChatUserInfoBean> memberList = new ArrayList<>();
    public GroupMemberAdapter adapter;
    public ObservableBoolean multiSelectMode = new ObservableBoolean(false);
    /**
     * Maximum number of picks in multi-select mode; 0 or less turns off both the limit check in
     * onItemClick and the count in the confirm text.
     */
    public ObservableInt selectLimit = new ObservableInt(200);
    // 0 = idle, 1 = loading, 2 = no results, 3 = results shown
    public ObservableInt loadState = new ObservableInt(0);
    public ObservableField<String> chosenLabel = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen) + ":");
    public ObservableField<String> confirmText = new ObservableField<>(ResourceUtils.getStringById(R.string.confirm_two));
    /**
     * True while at least one member is selected; only updateView sets it.
     */
    public ObservableBoolean hasSelection = new ObservableBoolean(false);
    public ObservableField<String> searchText = new ObservableField<>();
    /**
     * Carries picked members out: the single tapped member in single-select mode, or the whole
     * selection when confirmCommand fires.
     */
    public SingleLiveEvent<List<ChatUserInfoBean>> singleSelectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ChatUserInfoBean>> selectedMembersEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();

    /**
     * The current selection keyed by crmId, so a member found by several searches is held once;
     * the isSelect flags on shown beans are kept in step with it.
     */
    private final Map<String, ChatUserInfoBean> selectedMembers = new HashMap<>();
    public BindingCommand<Void> selectedMembersCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Sends a new list built from the map's values, so later changes to the map do not
            // alter what observers received.
            selectedMembersEvent.setValue(new ArrayList<>(selectedMembers.values()));
        }
    });

    public SearchGroupMemberViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Returns this so it can be chained with setSelectMembers while the screen sets the view model
     * up.
     */
    public SearchGroupMemberViewModel setSelectModel(boolean multiSelect, int selectLimit) {
        multiSelectMode.set(multiSelect);
        this.selectLimit.set(selectLimit);
        return this;
    }

    public SearchGroupMemberViewModel setSelectMembers(Map<String, ChatUserInfoBean> preSelectMap) {
        // Merges rather than replaces, so entries are added to any already chosen and a repeated
        // crmId is overwritten; the labels change only on the next updateView.
        selectedMembers.putAll(preSelectMap);
        return this;
    }

    public BindingCommand<Void> confirmCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            singleSelectEvent.setValue(new ArrayList<>(selectedMembers.values()));
        }
    });

    @SuppressLint("NotifyDataSetChanged")
    public void cleanSearchResult() {
        loadState.set(0);
        memberList.clear();
        adapter.notifyDataSetChanged();
    }

    public BindingCommand<Void> openResultCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The members go through IntentDataRegistry, which returns an int key, instead of
            // being put into the bundle; 4096 is sent as both request and result code and also
            // passed to startActivityForResult.
            bundle.putInt("select_result", IntentDataRegistry.register(new ArrayList<>(selectedMembers.values())));
            bundle.putInt("request_code", 4096);
            bundle.putInt("result_code", 4096);
            startActivityForResult(ShowDataActivity.class, 4096, bundle);
        }
    });

    // Turns the server's highlight spans into font tags
    public String formatHighLight(String path) {
        return "" + path.replaceAll("<span style ='color: ", "<font color='")
                .replaceAll("</span>", "</font>");
    }

    @SuppressLint("CheckResult")
    public void searchResult(String chatUuid, String keyWord, String crmId, boolean allowSelf) {
        GroupIdParam param = new GroupIdParam(chatUuid, keyWord, crmId);
        addSubscribe(model.selectGroupChatMembersWithAt(param)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on subscription, so the loading dialog and the loading state show
                        // before the request goes out.
                        showLoadingDialog();
                        loadState.set(1);
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<GroupInfoBean.GroupMembers>>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onResult(BaseResponse<GroupInfoBean.GroupMembers> groupMembersBaseResponse) {
                        dismissLoadingDialog();
                        List<ChatUserInfoBean> itemList = groupMembersBaseResponse.data.list;
                        // A null or empty server list only sets the no-results state; memberList
                        // is not cleared and the adapter is not notified.
                        if (itemList != null && !itemList.isEmpty()) {
                            memberList.clear();
                            Iterator<ChatUserInfoBean> iterator = itemList.iterator();
                            while (iterator.hasNext()) {
                                ChatUserInfoBean bean = iterator.next();
                                // Removing through the iterator keeps the loop valid while
                                // filtering; Objects.equals also counts two null ids as equal.
                                if (!allowSelf && Objects.equals(bean.crmId, crmId)) {
                                    iterator.remove();
                                    continue;
                                }

                                // Restores the selected mark for members chosen in an earlier
                                // search or passed in through setSelectMembers.
                                if (selectedMembers.containsKey(bean.crmId)) {
                                    bean.isSelect = true;
                                }
                                bean.highLigthName = formatHighLight(bean.userName);
                                LogUtils.e(bean.highLigthName);
                            }
                            memberList.addAll(itemList);
                            // If every returned member was filtered out, the list is empty and the
                            // state becomes no results rather than results shown.
                            loadState.set(memberList.isEmpty() ? 2 : 3);
                            updateView(true, -1);
                        } else {
                            loadState.set(2);
                        }
                    }
                }));
    }

    public void setAdapter(RecyclerView recyclerView, boolean needGroupName) {
        adapter = new GroupMemberAdapter(R.layout.item_group_user, memberList, needGroupName);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        loadState.set(0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatUserInfoBean itemBean = memberList.get(position);
        if (multiSelectMode.get()) {
            // The limit is checked only when adding: with a limit of 3 and 3 already chosen,
            // tapping an unselected member shows the toast and changes nothing, while tapping a
            // selected one still deselects it.
            if (selectLimit.get() > 0 && !itemBean.isSelect) {
                if (selectedMembers.size() >= selectLimit.get()) {
                    toast(ResourceUtils.getStringById(R.string.up_to___persons_can_be_selected, selectLimit.get()));
                    return;
                }
            }
            itemBean.isSelect = !itemBean.isSelect;
            if (itemBean.isSelect) {
                selectedMembers.put(itemBean.crmId, itemBean);
            } else {
                selectedMembers.remove(itemBean.crmId);
            }
            updateView(false, position);
        } else {
            // In single-select mode a tap emits just this member and leaves selectedMembers
            // unchanged.
            singleSelectEvent.setValue(Collections.singletonList(itemBean));
        }
    }

    public void removeSelect(List<ChatUserInfoBean> membersList) {
        // An empty list returns early, so the labels and the adapter are not refreshed.
        if (membersList.isEmpty()) {
            return;
        }
        for (ChatUserInfoBean bean : membersList) {
            selectedMembers.remove(bean.crmId);
        }
        // Recomputes every shown flag from the map instead of flipping only the removed members,
        // which also covers members that are not currently shown.
        for (ChatUserInfoBean bean : memberList) {
            bean.isSelect = selectedMembers.containsKey(bean.crmId);
        }
        updateView(true, -1);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateView(boolean allUpdate, int position) {
        // allUpdate refreshes the whole list, otherwise only position is rebound; either way the
        // fields that depend on the selection are recomputed after it.
        if (allUpdate) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemChanged(position);
        }
        hasSelection.set(selectedMembers.size() > 0);
        String chosenText = ResourceUtils.getStringById(R.string.chosen) + ":";
        if (selectedMembers.size() > 0) {
            chosenText += ResourceUtils.getStringById(R.string.people, selectedMembers.size());
        }
        chosenLabel.set(chosenText);

        String confirmText = ResourceUtils.getStringById(R.string.confirm);
        if (selectLimit.get() > 0) {
            // For example, with 2 chosen and the default limit of 200, (2/200) is appended to the
            // confirm string.
            confirmText += String.format("(%s/%s)", selectedMembers.size(), selectLimit.get());
        }
        this.confirmText.set(confirmText);
    }
}
