/*
 * Drives a contact picker for inviting users into a project. It loads chat sessions and locks
 * those that belong to existing members so they can't be picked. The user toggles the rest up to a
 * limit, and the chosen users' crmIds go out in an invite request. Selections are kept in the
 * shared SelectionManager singleton, while selectedCount mirrors them locally, and
 * refSelectSession brings the two back in line. setAdapter must run before the getChatSessionsList
 * response arrives, because onResult notifies the adapter. A successful invite shows a toast,
 * posts InviteSuccessEvent on the bus and finishes the screen.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.InviterDataBean;
import com.renraren.investmentmanager.bean.ProjectMemberCrmIdsBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.SEARCH_CHAT_TYPE;
import com.renraren.investmentmanager.event.InviteSuccessEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ChatSessionsByTypeParams;
import com.renraren.investmentmanager.params.InviteUserJoinParams;
import com.renraren.investmentmanager.params.SelectDeptAllUser;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.ChatMessageTypeUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.chat.NewSelectUserActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchChatActivity;
import com.renraren.investmentmanager.view.activitys.select.SeeNewSelectUserActivity;
import com.renraren.investmentmanager.view.adapter.SelectContactsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectContactsViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    public SelectContactsAdapter adapter;
    /**
     * Cap on selectable sessions; getChatSessionsList lowers it by the existing member count, e.g.
     * 2000 - 5 members = 1995.
     */
    private int maxSelectCount = 2000; // 最多选择
    /**
     * Local count of sessions toggled on; it gates onItemClick against maxSelectCount and feeds
     * the confirm and chosen texts.
     */
    private int selectedCount = 0; // 已选的数量
    /**
     * Backing list of the adapter built in setAdapter, so changes here only show after an adapter
     * notify.
     */
    private ArrayList<ChatSessionsBean> chatSessions = new ArrayList<>();
    public ObservableField<String> confirmText = new ObservableField<>();
    public ObservableField<String> chosenText = new ObservableField<>();
    public ObservableInt chosenTextVisible = new ObservableInt(View.GONE);
    public SingleLiveEvent<Boolean> selectionEmpty = new SingleLiveEvent<>();
    /**
     * Reused buffer of invite entries; both invite paths clear it before refilling it.
     */
    ArrayList<InviterDataBean> inviterBeans = new ArrayList<>();  //回传的数据

    /**
     * Existing project members; used to lock matching sessions, to size the forward-user limit and
     * to seed the selection in saveSelectUser.
     */
    List<ProjectMemberCrmIdsBean> projectMembers = new ArrayList<>(); //已经选择成员
    public List<UserInfoBean> deptUsers = new ArrayList<>(); //所选部门用户
    private int orgId; //组织ID
    public final SelectionManager selectManager;

    public SelectContactsViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.select_contact_person));
        setBackIconVisible(View.VISIBLE);
        selectManager = SelectionManager.getInstance();
        // Renders the initial texts with 0 selected and the default limit of 2000.
        updateCurrentSelect();
    }

    public BindingCommand searchChatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("is_select", SEARCH_CHAT_TYPE.SELECT_SEARCH.type);
            // Passes the current limit, which excludes existing members once getChatSessionsList
            // has run.
            bundle.putInt("max_sum",maxSelectCount);
            startActivityForResult(SearchChatActivity.class, 9002, bundle);
        }
    });


    public BindingCommand forwardUserCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Limit worked out from the member count, the same rule getChatSessionsList applies to
            // maxSelectCount.
            bundle.putInt("max_sum",2000-projectMembers.size());
            bundle.putInt("is_select", SEARCH_CHAT_TYPE.FORWARD_USER_SEARCH.type);
            // Shares request code 9002 with the search and see-selected launches.
            startActivityForResult(NewSelectUserActivity.class, 9002, bundle);

        }
    });

    /**
     * 确定
     */
    public BindingCommand inviteConfirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Reads the shared SelectionManager rather than local state, so the invite covers
            // whatever is selected there; nothing is sent when CollectionUtils.checkListIsNull
            // flags the list.
            ArrayList<UserInfoBean> selectUser = selectManager.getSelectCanUser();
            if(!CollectionUtils.checkListIsNull(selectUser)){
                inviteUserJoinProject(selectUser);
            }
        }
    });

    /**
     * 查看已选
     */
    public BindingCommand seeSelectedUserCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivityForResult(SeeNewSelectUserActivity.class, 9002);

        }
    });

    /**
     * Sends the invite request for the given entries under the stored orgId. The loading dialog
     * opens on subscribe; on success it is dismissed before the toast, the InviteSuccessEvent post
     * and finish.
     */
    private void sendSMS(List<InviterDataBean> inviterDataBeans) {
        InviteUserJoinParams params = new InviteUserJoinParams(inviterDataBeans, orgId);
        addSubscribe(model.inviteUserJoin(params)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<List<Object>>>() {
                    @Override
                    public void onResult(BaseResponse<List<Object>> objectBaseResponse) {
                        dismissLoadingDialog();
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.invite_successfully));
                        RxBus.getDefault().post(new InviteSuccessEvent());
                        finish();
                    }
                }));
    }

    /**
     * 邀请用户入组
     */
    public void addUserToGroupList(List<UserInfoBean> list) {
        LogUtils.e(list);
        // Clearing first keeps a repeated call from resending entries from an earlier call.
        inviterBeans.clear();
        //转化数据
        for (int i = 0; i < list.size(); i++) {
            // Only crmId is filled; the other four fields stay empty strings.
            InviterDataBean dataBean = new InviterDataBean("", "", "", "", list.get(i).crmId);
            inviterBeans.add(dataBean);
        }

        //发短信
        sendSMS(inviterBeans);
    }

    /**
     * 获取列表数组
     */
    public void getChatSessionsList(List<ProjectMemberCrmIdsBean> projectMemberCrmIdsBeans, int mOrgId) {
        // orgId is stored before the null check, so it is set even when no list is given.
        this.orgId = mOrgId;
        if (projectMemberCrmIdsBeans == null) {
            return;
        }
        this.projectMembers = projectMemberCrmIdsBeans;
        maxSelectCount = 2000-projectMemberCrmIdsBeans.size();

        // Requests sessions of type 1; on success it locks every session whose to matches a member
        // crmId, then appends them.
        addSubscribe(model.getChatSessionsByType(new ChatSessionsByTypeParams(1))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<List<ChatSessionsBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<List<ChatSessionsBean>> listBaseResponse) {
                        //拿到数据处理逻辑
                        List<ChatSessionsBean> data = listBaseResponse.data;

                        // Compares every member with every session, so the cost grows with members
                        // × sessions; a session matching any member gets unSelect, and onItemClick
                        // then ignores it.
                        for (int i = 0; i < projectMemberCrmIdsBeans.size(); i++) {
                            for (int j = 0; j < data.size(); j++) {
                                if (TextUtils.equals(projectMemberCrmIdsBeans.get(i).crmId, data.get(j).to)) {
                                    LogUtils.e(projectMemberCrmIdsBeans.get(i).crmId, data.get(j).to, i, j);
                                    //已经选中的
                                    data.get(j).unSelect= true;
                                }
                            }
                        }
                        // Appends rather than replaces, and needs adapter to be non-null at this
                        // point.
                        chatSessions.addAll(data);
                        adapter.notifyDataSetChanged();
                        dismissLoadingDialog();
                    }
                }));
    }

    /**
     * 把用户移入邀请用户加入项目数组
     */

    public void inviteUserJoinProject(ArrayList<UserInfoBean> selectUsers) {
        // Same conversion as addUserToGroupList but reads crmId through getCrmId; the confirm
        // command feeds the SelectionManager's list here.
        inviterBeans.clear();
        for (int i = 0; i < selectUsers.size(); i++) {
            InviterDataBean dataBean = new InviterDataBean("", "", "", "", selectUsers.get(i).getCrmId());
            inviterBeans.add(dataBean);
        }
        sendSMS(inviterBeans);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes chatSessions directly, which holds because the adapter was built on
        // this same list.
        ChatSessionsBean chatSessionsBean = chatSessions.get(position);
        // Sessions locked as existing members can't be toggled in either direction.
        if(chatSessionsBean.unSelect){
            return;
        }
        if (!chatSessionsBean.isSelect) {
            // The limit only blocks adding; deselecting always goes ahead. E.g. with
            // maxSelectCount 1995 and 1995 already chosen, a new tap shows the toast and returns.
            if (selectedCount >= maxSelectCount) {
                toast(ResourceUtils.getStringById(R.string.up_to___conversations_can_be_selected, maxSelectCount));
                return;
            }
            selectedCount++;
            UserInfoBean userInfoBean = ChatMessageTypeUtils.sessionBean2UserInfo(chatSessionsBean);
            // The session is stored in the selection manager as a UserInfoBean; deselection
            // removes it by the session's to id.
            selectManager.addSelectUser(userInfoBean);
        } else {
            selectedCount--;
            selectManager.removeUser(chatSessionsBean.to);
        }
        // 反向选择
        chatSessionsBean.isSelect = !chatSessionsBean.isSelect;

        // The flag was flipped only after the count and the manager were updated; this redraws
        // just that row.
        this.adapter.notifyItemChanged(position);
        updateCurrentSelect();
    }

    public void refSelectSession() {
        // Brings local state back in line with the SelectionManager, e.g. after another screen
        // changed the selection.
        ArrayList<UserInfoBean> selectUsers = selectManager.getSelectCanUser();

        //先全部置为未选，在已选用户中找得到的则为已经选择
        selectedCount = selectUsers.size();
        // Each session is cleared and set again only if some selected user's crmId equals its to;
        // selectedCount counts every selected user, including ones not in this list.
        for (ChatSessionsBean session : chatSessions) {
            session.isSelect = false;
            for (UserInfoBean userInfoBean : selectUsers) {
                if (TextUtils.equals(userInfoBean.getCrmId(), session.to)) {
                    session.isSelect = true;
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
        updateCurrentSelect();
    }

    public void saveSelectUser() {
        // Copies each existing project member into the shared selection, converted to
        // UserInfoBean.
        for (ProjectMemberCrmIdsBean projectMember : projectMembers) {
            UserInfoBean userInfoBean = ChatMessageTypeUtils.projectMemberCrmIdsBeanInfo2UserInfo(projectMember);
            selectManager.addSelectUser(userInfoBean);
        }
    }

    /**
     * 选择 部门成员
     */
    public void  selectUserByDept(Map<Integer, ArrayList<UserInfoBean>> selectDept,ArrayList<UserInfoBean> selectUser){
        // deptUsers is rebuilt on each call: the individually selected users go first, then the
        // members of the chosen departments when any are given.
        deptUsers.clear();
        if(!selectDept.isEmpty()){
            deptUsers.addAll(selectUser);
            // Fetches members of the chosen departments, and the invite is sent only after they
            // have been appended.
            addSubscribe(model.getMemberByOrgIdAndDeptIdList(new SelectDeptAllUser(selectDept))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<List<ChatUserInfoBean>>>() {
                        @Override
                        public void onResult(BaseResponse<List<ChatUserInfoBean>> listBaseResponse) {
                            for (ChatUserInfoBean item : listBaseResponse.data) { //组赋值
                                UserInfoBean info = ChatMessageTypeUtils.chatUserInfo2UserInfo(item);
                                deptUsers.add(info);
                            }
                            addUserToGroupList(deptUsers);
                            dismissLoadingDialog();
                        }
                    }));
        }else {
            // With no department chosen, the invite goes out at once with just the individual
            // users.
            deptUsers.addAll(selectUser);
            addUserToGroupList(deptUsers);
        }

    }

    public void setAdapter(RecyclerView rvList) {
        // Binds the adapter to chatSessions itself and routes item clicks to onItemClick.
        adapter = new SelectContactsAdapter(R.layout.adapter_select_contacts, chatSessions);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    public void updateCurrentSelect() {
        // Example: 3 selected with a limit of 1995 gives the confirm label followed by (3/1995).
        this.confirmText.set(ResourceUtils.getStringById(R.string.confirm) + "(" + selectedCount + "/" + maxSelectCount + ")");
        if (selectedCount == 0) {
            this.chosenText.set(ResourceUtils.getStringById(R.string.chosen) + ":");
            this.chosenTextVisible.set(View.GONE);
        } else {
            // The count plus the suffix string are passed through Html.fromHtml and flattened to
            // plain text.
            this.chosenText.set(ResourceUtils.getStringById(R.string.chosen) + ":" + Html.fromHtml(selectedCount + ResourceUtils.getStringById(R.string.renraren_temp1)).toString());
            this.chosenTextVisible.set(View.VISIBLE);
        }
        // Emits true when nothing is selected and false otherwise, on every call.
        this.selectionEmpty.setValue(selectedCount != 0 ? false : true);
    }
}
