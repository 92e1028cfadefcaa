/*
 * Backs a chat search screen. Search text arrives as a SearchTextEvent on the RxBus and is sent to
 * a contact, group, notification or organisation-member search, chosen by searchType. Results
 * build up in resultList, which is the same list the SearchIMAdapter shows. Each row's isSelect
 * flag is kept in line with the users or sessions held by the SelectionManager singleton. Row
 * clicks act by selectType: they toggle selected users, open a chat session, or toggle forward
 * targets, with either one target or a capped number. setSearchType must run before any search or
 * click, because it creates the adapter that the result and click handlers use.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.SearchIMBean;
import com.renraren.investmentmanager.bean.SearchMembersBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.enums.GROUP_TYPE;
import com.renraren.investmentmanager.enums.SEARCH_CHAT_TYPE;
import com.renraren.investmentmanager.enums.SEARCH_STATE;
import com.renraren.investmentmanager.event.SearchTextEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetSessionParams;
import com.renraren.investmentmanager.params.SearchIMParams;
import com.renraren.investmentmanager.params.SearchMemberParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.FormValidator;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.chat.DefaultChatActivity;
import com.renraren.investmentmanager.view.activitys.chat.UserInfoActivity;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.adapter.SearchIMAdapter;
import com.renraren.investmentmanager.view.fragment.home.ApprovalMessageFragment;
import com.renraren.investmentmanager.view.fragment.home.ProjectMessageFragment;
import com.renraren.investmentmanager.view.fragment.home.SysMessageFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Acts as both the row click listener and the child-view click listener of its own adapter;
 * setSearchType registers it for both.
 */
public class SearchChatViewModel extends XBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Starts as GONE. Only cleanSearchResult sets it to VISIBLE; a result arriving or the error
     * view hides it again.
     */
    public ObservableInt emptyViewVisibility = new ObservableInt(View.GONE);
    /**
     * Refresh searches set SEARCHING, a refresh that returns an empty list sets SEARCH_NO_RESULT,
     * and a blank search key sets SEARCH_REDAY.
     */
    public SingleLiveEvent<SEARCH_STATE> searchState = new SingleLiveEvent<>();
    //    查询关键字
    public String searchText;
    //    加载第几页
    public SingleLiveEvent<Integer> pageIndex = new SingleLiveEvent<>();
    //加载结束事件
    public SingleLiveEvent<Void> loadCompleteEvent = new SingleLiveEvent<>();
    //选中状态更新广播
    public SingleLiveEvent<Void> selectChangedEvent = new SingleLiveEvent<>();
    //    用于保存最大选择项
    private int maxSelectChat;
    //    拨打电话回调事件
    public SingleLiveEvent<String> callPhoneEvent = new SingleLiveEvent<>();
    //    搜索的使用场景，对应SEARCH_CHAT_TYPE
    private int selectType;
    /**
     * Stays null until setSearchType runs. Click handlers and result handlers call it with no null
     * check; only onResume guards against null.
     */
    private SearchIMAdapter searchAdapter;
    /**
     * Only read in forward mode, where it makes each click replace the single selected session.
     */
    private boolean isSingleSelect;//是否单选
    //搜索类型：8为联系人，9为群组，其余为通知
    private int searchType;
    /**
     * This list instance is handed to the adapter and is never reassigned, so clearing or
     * appending here and then notifying the adapter updates the rows on screen.
     */
    public List<SearchIMBean.ListBean> resultList = new ArrayList<>();

    /**
     * Holds the selected users and sessions that outlive this screen. The select-state sync in
     * searchResult, onResume and the click handlers all read and write it.
     */
    private final SelectionManager selectionManager;

    /**
     * Kept so that removeRxBus can remove exactly the subscription that registerRxBus added.
     */
    private Disposable rxSubscription;


    public SearchChatViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
        // The selection store comes from the singleton accessor, not from the repository.
        selectionManager = SelectionManager.getInstance();
    }

    /**
     * 根据已选用户或会话同步结果列表的选中状态
     */
    public void checkUserSelect() {
        // This local variable shadows the field for the rest of the method.
        SelectionManager selectionManager = SelectionManager.getInstance();
        // User-select mode matches rows to selected users by crmId and also copies each user's
        // isCanSelect onto the row.
        if (selectType == SEARCH_CHAT_TYPE.SELECT_SEARCH.type) {
            ArrayList<UserInfoBean> userList = selectionManager.getSelectUser();
            // With nothing selected it returns early, so rows keep the isSelect flags they arrived
            // with.
            if (userList.isEmpty()) return;
            for (SearchIMBean.ListBean list : resultList) {
                // Each row is reset first and then set again on its first match, so a row whose
                // user was deselected elsewhere turns off.
                list.isSelect = false;
                for (UserInfoBean select : userList) {
                    if (TextUtils.equals(select.crmId, list.crmId)) {
                        list.isSelect = true;
                        list.isCanSelect = select.isCanSelect;
                        break;
                    }
                }
            }
        } else if (selectType == SEARCH_CHAT_TYPE.FORWARD_SARCH.type) {
            ArrayList<ChatSessionsBean> sessionList = selectionManager.getSelectSession();
            if (sessionList.isEmpty()) return;
            // Contact results (8) compare the session target with crmId, group results (9) compare
            // it with groupId, and any other search type marks nothing but still refreshes the
            // adapter below.
            if (searchType == 8) {
                for (SearchIMBean.ListBean list : resultList) {
                    list.isSelect = false;
                    for (ChatSessionsBean select : sessionList) {
                        if (TextUtils.equals(select.to, list.crmId)) {
                            list.isSelect = true;
                            break;
                        }
                    }
                }
            } else if (searchType == 9) {
                for (SearchIMBean.ListBean list : resultList) {
                    list.isSelect = false;
                    for (ChatSessionsBean select : sessionList) {
                        if (TextUtils.equals(select.to, list.groupId)) {
                            list.isSelect = true;
                            // Unlike contact rows, a group row that matches is also forced to be
                            // selectable.
                            list.isCanSelect = true;
                            break;
                        }
                    }
                }
            }
            // Only the forward branch notifies the adapter here; the user-select branch relies on
            // the caller's refresh.
            searchAdapter.notifyDataSetChanged();
        }

    }

       /**
     * 子项点击事件
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
        // The adapter position is used directly as an index into resultList.
        SearchIMBean.ListBean list = resultList.get(i);
        switch (view.getId()) {
            case R.id.iv_call://拨打电话
                // An empty phone shows a toast instead of firing callPhoneEvent, so observers only
                // ever receive a non-empty number.
                if (!TextUtils.isEmpty(list.phone)) {
                    callPhoneEvent.setValue(list.phone);
                } else {
                    toast("用户未填写联系电话");
                }
                break;
            case R.id.iv_info://进入用户详情
                Bundle data = new Bundle();
                // The detail screen receives the row's crmId under the key "crm_id".
                data.putString("crm_id", list.crmId);
                startActivity(UserInfoActivity.class, data);
                break;
        }
    }

    /**
     * 添加或删除点击的用户
     */
    private void addOrRemoveUser(SearchIMBean.ListBean list) {
        // The flag flips first, and the branch then adds or removes the user so the store matches
        // the new state.
        list.isSelect = !list.isSelect;
        if (list.isSelect) {
            UserInfoBean userBean = new UserInfoBean();
            userBean.itemType = 0;
            // Highlight markup is removed from the name before it is stored, so selected users
            // carry a plain name.
            userBean.setName(FormValidator.getInstance().cleanHighLight(list.userName));
            userBean.setUserImg(list.image);
            userBean.setCrmId(list.crmId);
            userBean.setUserId(list.userId);
            userBean.isSelect = true;
            selectionManager.addSelectUser(userBean);
        } else {
            // Removal is keyed by crmId, the same key checkUserSelect matches on.
            selectionManager.removeUser(list.crmId);
        }
        // Observers learn that the selection changed, for example to refresh a count or a chip
        // list.
        selectChangedEvent.call();
    }


    /**
     * 子项点击事件
     */
    @SuppressLint("CheckResult")
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
//        空对象数据不允许点击
        if (CollectionUtils.checkListIsNull(resultList)) return;
        SearchIMBean.ListBean list = resultList.get(i);
//        不可选的项不予处理
        if (!list.isCanSelect) return;
        if (selectType == SEARCH_CHAT_TYPE.SELECT_SEARCH.type) {//选择用户
            addOrRemoveUser(list);
            searchAdapter.notifyItemChanged(i);
        } else if (selectType == SEARCH_CHAT_TYPE.TOP_SEARCH.type) {//顶部搜索，点击进入会话
            Bundle data = new Bundle();
            if (searchType == 8) {
                // The loading dialog appears when the request is subscribed and is dismissed on
                // both error and result. The session is stored locally before ChatActivity opens
                // with its session_id.
                addSubscribe(model.getChatSession(new GetSessionParams(list.crmId, CHAT_TYPE.C2C_CHAT.chatType)).doOnSubscribe(disposable -> showLoadingDialog()).subscribeWith(new ResultObserver<BaseResponse<ChatSessionsBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<ChatSessionsBean> chatSessions) {
                        dismissLoadingDialog();
                        // A null session body is reported with the link-timeout toast, and no
                        // screen opens.
                        if (chatSessions.data != null) {
                            model.insertOrUpdateChatSession(chatSessions.data);
                            data.putString("session_id", chatSessions.data.sessionId);
                            startActivity(ChatActivity.class, data);
                        } else {
                            toast(ResourceUtils.getStringById(R.string.link_timeout_please_try_again));
                        }
                    }
                }));
            } else if (searchType == 10) {
                // Type 10 fetches the same single-chat session but picks the screen from the
                // session target. Checks run in order and the first substring that matches wins:
                // "approval_msg", then "org_msg", then "sys_msg", and anything else opens
                // DefaultChatActivity.
                addSubscribe(model.getChatSession(new GetSessionParams(list.crmId, CHAT_TYPE.C2C_CHAT.chatType)).doOnSubscribe(disposable -> showLoadingDialog()).subscribeWith(new ResultObserver<BaseResponse<ChatSessionsBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<ChatSessionsBean> chatSessions) {
                        dismissLoadingDialog();
                        ChatSessionsBean chatSessionsBean = chatSessions.data;
                        if (chatSessionsBean == null) {
                            toast(ResourceUtils.getStringById(R.string.link_timeout_please_try_again));
                            return;
                        }
                        LogUtils.e(chatSessionsBean.sessionId, chatSessionsBean.name, chatSessionsBean.show,
                                chatSessionsBean.updateTime, chatSessionsBean.lastModifyTime);
                        model.insertOrUpdateChatSession(chatSessionsBean);
                        data.putString("session_id", chatSessionsBean.sessionId);
                        if (chatSessionsBean.getTo().contains("approval_msg")) {
                            startContainerActivity(ApprovalMessageFragment.class.getCanonicalName(), data);
                        } else if (chatSessionsBean.getTo().contains("org_msg")) {
                            startContainerActivity(ProjectMessageFragment.class.getCanonicalName(), data);
                        } else if (chatSessionsBean.getTo().contains("sys_msg")) {
                            // The system message screen is opened without the session bundle.
                            startContainerActivity(SysMessageFragment.class.getCanonicalName());
                        } else {
                            startActivity(DefaultChatActivity.class, data);
                        }
                    }
                }));
            } else {
                // Groups need two requests. getChatSessionForGroup runs first, and only on its
                // success is the group session fetched and opened.
                addSubscribe(model.getChatSessionForGroup(new GetSessionParams(list.groupId, CHAT_TYPE.GROUP_CHAT.chatType)).doOnSubscribe(disposable -> showLoadingDialog()).subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        super.onError(e);
                    }

                    @Override
                    protected void groupNoFind() {
                        super.groupNoFind();
                    }

                    @Override
                    public void onResult(BaseResponse<Object> object) {
                        // The dialog is dismissed after the first request, so the second one runs
                        // with no loading indicator.
                        dismissLoadingDialog();
                        addSubscribe(model.getChatSession(new GetSessionParams(list.groupId, CHAT_TYPE.GROUP_CHAT.chatType)).subscribeWith(new ResultObserver<BaseResponse<ChatSessionsBean>>() {
                            @Override
                            public void onResult(BaseResponse<ChatSessionsBean> chatSessions) {
                                if (chatSessions.data != null) {
                                    model.insertOrUpdateChatSession(chatSessions.data);
                                    // A fresh bundle, shadowing the outer one, carries the group
                                    // session id.
                                    Bundle data = new Bundle();
                                    data.putString("session_id", chatSessions.data.sessionId);
                                    startActivity(ChatActivity.class, data);
                                } else {
                                    toast(ResourceUtils.getStringById(R.string.link_timeout_please_try_again));
                                }
                            }
                        }));
                    }
                }));
            }
        } else if (selectType == SEARCH_CHAT_TYPE.FORWARD_SARCH.type) {
            if (isSingleSelect) {
//                单选时只保留一项
                selectionManager.getSelectSession().clear();
                if (list.isSelect) {
                    list.isSelect = false;
                } else {
                    // Every visible row is cleared so that only the clicked row shows as checked.
                    for (SearchIMBean.ListBean listBean : resultList) {
                        listBean.isSelect = false;
                    }
                    list.isSelect = true;
                    ChatSessionsBean bean = new ChatSessionsBean();
                    // groupType 0 means a single chat keyed by crmId; any other value is a group
                    // keyed by groupId. The same rule sets the chat type below.
                    bean.setTo(list.groupType == 0 ? list.crmId : list.groupId);
                    bean.setName(list.groupType == 0 ? list.userName : list.groupName);
                    bean.setFrom(getCrmId());
                    bean.setType((list.groupType == 0 ? CHAT_TYPE.C2C_CHAT : CHAT_TYPE.GROUP_CHAT).chatType);
                    bean.setImage(list.image);
                    // This path stores the raw name and the raw groupType, while
                    // addOrRemoveSession strips highlight tags and derives the group type from
                    // isProjectGroup.
                    bean.setGroupType(list.groupType + "");
                    selectionManager.addSelectSession(bean);
                }
                selectChangedEvent.call();
                // A full refresh is needed because other rows may have been unchecked, not only
                // the clicked one.
                searchAdapter.notifyDataSetChanged();
                return;
            }
            if (!list.isSelect) {
                // The cap applies only when adding; deselecting is always allowed. With
                // maxSelectChat 9 and 9 sessions stored, a tenth click only shows the toast. If
                // setMaxSelectChat was never called the cap is 0, so every add is refused.
                if (selectionManager.getSelectSession().size() >= maxSelectChat) {
                    toast(ResourceUtils.getStringById(R.string.up_to___conversations_can_be_selected, maxSelectChat));
                    return;
                }
            }
            addOrRemoveSession(list);
            searchAdapter.notifyItemChanged(i);
        }

    }

    /**
     * 添加或移除已经点击的会话
     */
    private void addOrRemoveSession(SearchIMBean.ListBean list) {
        // The flag flips first, and the branch then makes the store match it.
        list.isSelect = !list.isSelect;
        if (list.isSelect) {
            ChatSessionsBean bean = new ChatSessionsBean();
            bean.setTo(list.groupType == 0 ? list.crmId : list.groupId);
            // Names go through replaceHTMLToString so the stored session name has no highlight
            // tags.
            bean.setName(list.groupType == 0 ? replaceHTMLToString(list.userName) : replaceHTMLToString(list.groupName));
            bean.setFrom(getCrmId());
            bean.setType((list.groupType == 0 ? CHAT_TYPE.C2C_CHAT : CHAT_TYPE.GROUP_CHAT).chatType);
            bean.setImage(list.image);
            // isProjectGroup 0 maps to a common group, and any other value maps to a project
            // group.
            if (list.isProjectGroup == 0) {
                bean.setGroupType(GROUP_TYPE.COMMON_GROUP.index + "");
            } else {
                bean.setGroupType(GROUP_TYPE.PROJECT_GROUP.index + "");
            }
            selectionManager.addSelectSession(bean);
        } else {
            // Removal uses the same chat type and target id that the add branch stored, so it
            // finds the entry created on add.
            selectionManager.removeSelectSession((list.groupType == 0 ? CHAT_TYPE.C2C_CHAT : CHAT_TYPE.GROUP_CHAT).chatType, list.groupType == 0 ? list.crmId : list.groupId);
        }
        selectChangedEvent.call();
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        // With no rows there is nothing to sync, and the selection store is not read at all.
        if (resultList.isEmpty()) return;
        // Selected sessions are keyed by their target id, and selected users (in user-select mode)
        // by crmId. Only presence matters, so duplicate keys collapse harmlessly. Rows look up
        // crmId for users and single chats (groupType 0) and groupId otherwise, the same key
        // addOrRemoveSession stores in setTo.
        Map<String, Object> dataMap = new HashMap<>();
        // Only user-select mode reads selected users; top search and forward mode both compare
        // against selected sessions.
        boolean isUserSelect = selectType == SEARCH_CHAT_TYPE.SELECT_SEARCH.type;
        if (isUserSelect) {
            for (UserInfoBean user : selectionManager.getSelectUser()) {
                dataMap.put(user.crmId, user);
            }
        } else {
            for (ChatSessionsBean bean : selectionManager.getSelectSession()) {
                dataMap.put(bean.getTo(), bean);
            }
        }
        // isUpdate turns true only when some row's flag actually flips, so returning with an
        // unchanged selection causes no adapter refresh.
        boolean isUpdate = false;
        for (SearchIMBean.ListBean item : resultList) {
            if (dataMap.get(isUserSelect || item.groupType == 0 ? item.crmId : item.groupId) != null) {
                if (item.isSelect) continue;
                item.isSelect = true;
            } else {
                if (!item.isSelect) continue;
                item.isSelect = false;
            }
            isUpdate = true;
        }
        if (isUpdate) {
            if (searchAdapter != null) {
                searchAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each event starts a fresh refresh search from page 0. logSearch is passed on only when
        // it equals 1; any other value becomes 0, which means a normal search.
        rxSubscription = RxBus.getDefault().toObservable(SearchTextEvent.class).subscribe(textEvent -> {
            int value = textEvent.logSearch;
            if (value == 1) {//1表示搜索日志人员
                searchResult(textEvent.searchText, 0, true, textEvent.logSearch);
            } else {
                searchResult(textEvent.searchText, 0, true, 0);
            }
        });
        // The subscription is added to RxDisposables, and removeRxBus removes the same reference.
        RxDisposables.add(rxSubscription);
    }


    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxSubscription);
    }

    /**
     * 去掉文本内的高亮HTML标签
     */
    public String replaceHTMLToString(String input) {
        // Removes only these literal highlight pieces. For example, "<span style ='color:
        // #409EFF'>Li</span> Lei" loses the opening prefix, then "</span>", then "#409EFF'>",
        // leaving "Li Lei". Spans in other colours keep their colour text, and a null input
        // throws.
        return input.replaceAll("<span style ='color: ", "").
                replaceAll("</span>", "").
                replaceAll("#409EFF'>", "");
    }


    /**
     * 按当前搜索类型搜索，isRef为true时清空已有结果重新加载
     */
    public void searchResult(String searchKey, int index, boolean isRef, int logSearch) {
        // The key is trimmed only for this blank check, and a null key throws here. A blank key
        // resets the screen to its ready state without touching resultList.
        if (TextUtils.isEmpty(searchKey.trim())) {
            cleanSearchResult();
            return;
        }
        // The untrimmed key is kept and is also the text sent to the server.
        searchText = searchKey;
        // A refresh empties the list before the request is sent; a load-more (isRef false) appends
        // to what is already there.
        if (isRef) {
            resultList.clear();
            searchState.setValue(SEARCH_STATE.SEARCHING);
        }
        // One observer is shared by the contact, group and notification searches; the log-member
        // search builds its own with the same handling.
        ResultObserver apiDisposableObserver = new ResultObserver<BaseResponse<SearchIMBean>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Signals that loading finished so a paging footer can stop, even when the request
                // failed.
                loadCompleteEvent.call();
            }

            @Override
            public void showErrorView() {
                super.showErrorView();
                emptyViewVisibility.set(View.GONE);
                showStateDateNull(searchAdapter);
            }

            @Override
            public void onResult(BaseResponse<SearchIMBean> searchIMBeanBaseResponse) {
                // A refresh resets pageIndex to 0 and reports SEARCH_NO_RESULT when the page is
                // empty. A load-more appends and fires loadCompleteEvent. Both then sync selection
                // flags.
                List<SearchIMBean.ListBean> data = searchIMBeanBaseResponse.data.list;
                if (isRef) {
                    pageIndex.setValue(0);
                    if (CollectionUtils.checkListIsNull(searchIMBeanBaseResponse.data.list)) {
                        searchState.setValue(SEARCH_STATE.SEARCH_NO_RESULT);
                    } else {
                        emptyViewVisibility.set(View.GONE);
                        resultList.addAll(searchIMBeanBaseResponse.data.list);
                        searchAdapter.notifyDataSetChanged();
                    }
                } else {
                    emptyViewVisibility.set(View.GONE);
                    resultList.addAll(searchIMBeanBaseResponse.data.list);
                    searchAdapter.notifyDataSetChanged();
                    loadCompleteEvent.call();
                }
                checkUserSelect();
            }
        };
        // Dispatch is by searchType: 8 searches contacts, or organisation members when logSearch
        // is 1; 9 searches groups; every other value, including 10, searches notifications.
        if (this.searchType == 8) {
            if (logSearch == 1) {
//                传入1时搜索日志人员
                searchLogPeople(searchKey, index, isRef);
            } else {
                searchPeople(searchKey, index, isRef, apiDisposableObserver);
            }
        } else if (this.searchType == 9) {
            searchGroup(searchKey, index, isRef, apiDisposableObserver);
        } else {
            searchNotify(searchKey, index, isRef, apiDisposableObserver);
        }
    }

    /**
     * 清空搜索结果
     */
    private void cleanSearchResult() {
        // Only the empty view and the state change here; rows loaded earlier stay in resultList.
        emptyViewVisibility.set(View.VISIBLE);
        searchState.setValue(SEARCH_STATE.SEARCH_REDAY);
    }

    /**
     * 查找群组
     */
    private void searchGroup(String serachText, int index, boolean isRef, ResultObserver<BaseResponse<SearchIMBean>> apiDisposableObserver) {
        // The page index and keyword go into one parameter object; the observer passed in decides
        // whether the results replace or append.
        SearchIMParams searchParam = new SearchIMParams(index, serachText);
        addSubscribe(model.searchGroup(searchParam).subscribeWith(apiDisposableObserver));
    }


    /**
     * 汇报时查询机构内人员
     */
    private void searchLogPeople(String serachText, int index, boolean isRef) {
        // The search is limited to the current organisation id from the repository.
        SearchMemberParams searchParams = new SearchMemberParams(serachText, model.getOrgId());
        addSubscribe(model.searchMember(searchParams).subscribeWith(new ResultObserver<BaseResponse<List<SearchMembersBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadCompleteEvent.call();
            }

            @Override
            public void showErrorView() {
                super.showErrorView();
                emptyViewVisibility.set(View.GONE);
                showStateDateNull(searchAdapter);
            }

            @Override
            public void onResult(BaseResponse<List<SearchMembersBean>> searchIMBeanBaseResponse) {
//                将数据转为搜索数据结构，方便复用
                List<SearchMembersBean> memberList = searchIMBeanBaseResponse.data;
                // Members are turned into search rows that fill only name, crmId and userId (the
                // numeric id as a string); every other row field keeps its default.
                List<SearchIMBean.ListBean> listBeans = new ArrayList<>();
                for (int k = 0; k < memberList.size(); k++) {
                    SearchMembersBean membersBean = memberList.get(k);
                    SearchIMBean.ListBean listBean = new SearchIMBean.ListBean();
                    listBean.userName = membersBean.name;
                    listBean.crmId = membersBean.crmId;
                    listBean.userId = membersBean.id + "";
                    listBeans.add(listBean);
                }
                // From here on, handling mirrors the shared observer in searchResult, so both
                // paths update the list, state and selection flags the same way.
                if (isRef) {
                    pageIndex.setValue(0);
                    if (CollectionUtils.checkListIsNull(listBeans)) {
                        searchState.setValue(SEARCH_STATE.SEARCH_NO_RESULT);
                    } else {
                        emptyViewVisibility.set(View.GONE);
                        resultList.addAll(listBeans);
                        searchAdapter.notifyDataSetChanged();
                    }
                } else {
                    emptyViewVisibility.set(View.GONE);
                    resultList.addAll(listBeans);
                    searchAdapter.notifyDataSetChanged();
                    loadCompleteEvent.call();
                }
                checkUserSelect();
            }
        }));
    }

    /**
     * 获取通知
     */
    private void searchNotify(String keyWord, int index, boolean isRef, ResultObserver<BaseResponse<SearchIMBean>> apiDisposableObserver) {
        SearchIMParams searchParam = new SearchIMParams(index, keyWord);
        addSubscribe(model.searchNotify(searchParam).subscribeWith(apiDisposableObserver));
    }

    /**
     * 搜索联系人
     */
    private void searchPeople(String keyWord, int index, boolean isRef, ResultObserver<BaseResponse<SearchIMBean>> apiDisposableObserver) {
        SearchIMParams searchParam = new SearchIMParams(index, keyWord);
        addSubscribe(model.saerchContacts(searchParam).subscribeWith(apiDisposableObserver));
    }


    /**
     * 设置最大选择会话的数量
     */
    public void setMaxSelectChat(int maxSelectChat) {
        // This cap is read only by forward-mode multi-select in onItemClick.
        this.maxSelectChat = maxSelectChat;
    }

    /**
     * The isSelect argument becomes selectType, a SEARCH_CHAT_TYPE value. The adapter is bound to
     * resultList and receives true as its last argument for every mode except top search. It must
     * run before searches or clicks, since the handlers use the adapter.
     */
    public void setSearchType(int searchType, RecyclerView rv_list, int isSelect, boolean isSingleSelect) {
        this.searchType = searchType;
        selectType = isSelect;
        this.isSingleSelect = isSingleSelect;
        rv_list.setAdapter(searchAdapter = new SearchIMAdapter(R.layout.item_search_chat, resultList, searchType, !(isSelect == SEARCH_CHAT_TYPE.TOP_SEARCH.type)));
        searchAdapter.setOnItemClickListener(this);
        searchAdapter.setOnItemChildClickListener(this);
    }
}
