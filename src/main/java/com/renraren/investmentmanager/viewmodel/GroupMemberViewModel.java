/*
 * Holds the member list of a group @-picker and feeds it to a RecyclerView adapter. showUser loads
 * rows either from the urgent-message @ list or from the group member endpoint. The group path may
 * drop the current user and prepend an @all row marked by crmId "-1". Taps in single-select mode
 * emit one member through selectEvent, while multi-select mode flips isSelect and updates
 * selectedCountText and hasSelection. getSelect skips the @all row, and confirmCommand5 and
 * showCommand send the picks out. setAdapter has to run before results arrive, because the result
 * handlers call memberAdapter without a null check.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.GroupInfoBean;
import com.renraren.investmentmanager.bean.UrgentMessageBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GroupIdParam;
import com.renraren.investmentmanager.params.UrgentMsgDescParams;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.show.ShowDataActivity;
import com.renraren.investmentmanager.view.adapter.GroupMemberAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Des: 群成员列表
 */
public class GroupMemberViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {


    /**
     * selectType 1 loads the urgent-message @ list for seqId; any other value loads group members
     * for groupId, and both replace members in place. With deleteMySelf false, the member whose
     * crmId equals nowCrmId is removed.
     */
    public void showUser(String groupId, String nowCrmId, boolean deleteMySelf, int selectType, String seqId) {
        this.excludeSelf = deleteMySelf;
        this.selectType = selectType;
        if (selectType == 1) {
            //展示紧急消息专用群成员
            getUrgentAtList(seqId);
        } else {
            addSubscribe(model.selectGroupChatMembersWithAt(new GroupIdParam(groupId, "", nowCrmId))
                    .doOnSubscribe(disposable -> showLoadingDialog())
                    .subscribeWith(new ResultObserver<BaseResponse<GroupInfoBean.GroupMembers>>() {

                        @SuppressLint("NotifyDataSetChanged")
                        @Override
                        public void onResult(BaseResponse<GroupInfoBean.GroupMembers> groupMembersBaseResponse) {
                            dismissLoadingDialog();
                            // Clears and refills the same list the adapter was built with, so the
                            // adapter sees the new rows without being recreated.
                            members.clear();
                            members.addAll(groupMembersBaseResponse.data.list);
                            if (!deleteMySelf) {
                                Iterator<ChatUserInfoBean> iterator = members.iterator();
                                while (iterator.hasNext()) {
                                    if (Objects.equals(iterator.next().crmId, nowCrmId)) {
                                        iterator.remove();
                                        // Only the first match is removed; further rows with the
                                        // same crmId stay.
                                        break;
                                    }
                                }
                            }
                            // The @all row is added only outside multi-select mode. Its count is
                            // the server list size before self-removal: 10 members returned with
                            // self removed gives 9 rows plus "@…(10)".
                            if (!selectMode.get()) {
                                // 添加 @All
                                ChatUserInfoBean all = new ChatUserInfoBean();
                                all.crmId = "-1";
                                String allPerson = ResourceUtils.getStringById(R.string.all_people);
                                all.userName = "@" + allPerson + "(" + groupMembersBaseResponse.data.list.size() + ")";
                                all.userName = "@" + allPerson + "(" + groupMembersBaseResponse.data.list.size() + ")";
                                members.add(0, all);

                            }
                            // memberAdapter must already exist via setAdapter, or this throws
                            // NullPointerException.
                            memberAdapter.notifyDataSetChanged();
                        }
                    }));
        }
    }

    /**
     * 获取紧急消息专用进群成员列表
     *
     * @param seqId 消息序号
     */
    public void getUrgentAtList(String seqId) {

        addSubscribe(model.urgentMessageAtListDisable(new UrgentMsgDescParams(seqId))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<List<UrgentMessageBean.AITEBean>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onResult(BaseResponse<List<UrgentMessageBean.AITEBean>> groupMembersBaseResponse) {
                        dismissLoadingDialog();
                        members.clear();
                        // The urgent list gets no @all row, and the current user is not removed
                        // from it.
                        List<UrgentMessageBean.AITEBean> list1 = groupMembersBaseResponse.data;
                        members.addAll(toChatUserInfoBean(list1));
                        memberAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * @param mAITES 转换实体类
     * @return 进群成员
     */
    public List<ChatUserInfoBean> toChatUserInfoBean(List<UrgentMessageBean.AITEBean> mAITES) {
        // Returns an empty list when CollectionUtils.checkListIsNull reports the input as empty.
        if (CollectionUtils.checkListIsNull(mAITES)) {
            return new ArrayList<>();
        }
        ArrayList<ChatUserInfoBean> chatUserInfoBeans = new ArrayList<>();

        for (int i = 0; i < mAITES.size(); i++) {
            UrgentMessageBean.AITEBean aiteBean = mAITES.get(i);
            ChatUserInfoBean chatUserInfoBean = new ChatUserInfoBean();
            chatUserInfoBean.id = aiteBean.id;
            chatUserInfoBean.crmId = aiteBean.crmId;
            chatUserInfoBean.userName = aiteBean.userName;
            chatUserInfoBean.userImg = aiteBean.userImg;
            //已读状态
            chatUserInfoBean.isSelect = aiteBean.isRead;

            chatUserInfoBeans.add(chatUserInfoBean);
        }
        return chatUserInfoBeans;
    }


    /**
     * 已选描述文字
     */
    public ObservableField<String> selectedCountText = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen) + ":");
    /**
     * 选中样式
     */
    public ObservableBoolean selectMode = new ObservableBoolean(false);
    /**
     * 选中事件
     */
    public SingleLiveEvent<List<ChatUserInfoBean>> selectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();
    /**
     * 成员列表适配器
     */
    public GroupMemberAdapter memberAdapter;
    /**
     * 列表数据
     */
    public List<ChatUserInfoBean> members = new ArrayList<>();
    private int selectType;
    public final BindingCommand<Void> confirmCommand5 = new BindingCommand<>(() -> {
        selectEvent.setValue(getSelect());
    });

    public BindingCommand<Void> showCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            List<ChatUserInfoBean> select = getSelect();
            // The list travels as the int key returned by IntentDataRegistry rather than inside
            // the Bundle; 4096 serves as request and result code.
            bundle.putInt("select_result", IntentDataRegistry.register(select));
            bundle.putInt("request_code", 4096);
            bundle.putInt("result_code", 4096);
            startActivityForResult(ShowDataActivity.class, 4096, bundle);
        }
    });

    /**
     * Records the deleteMySelf flag of the last showUser call.
     */
    public boolean excludeSelf = false;

    public GroupMemberViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        setLeftText("关闭");
        setLeftTextVisible(View.VISIBLE);
        // The right text gets its label from setSelectModel.
        setRightTextVisible(View.VISIBLE);
    }

    @Override
    protected void onBackTextClick() {
        super.onBackTextClick();
        finish();
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // The confirm action toggles between single-select and multi-select.
        setSelectModel(!selectMode.get());
    }

    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 初始化 adapter
     */
    public void setAdapter(RecyclerView mRecyclerView) {
        // The adapter holds the members list itself and starts with the current selectMode, so
        // setSelectModel calls made earlier carry over.
        memberAdapter = new GroupMemberAdapter(R.layout.item_group_user, members, selectMode.get());
        mRecyclerView.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes members directly because the adapter shares that list, @all row
        // included.
        ChatUserInfoBean bean = members.get(position);
        if (selectMode.get()) {
            // In multi-select a tap only flips the flag and refreshes the count.
            bean.isSelect = !bean.isSelect;
            updateUI();
        } else {
            // In single-select the tapped row, @all included, is emitted at once as a one-item
            // list.
            selectEvent.setValue(Collections.singletonList(bean));
        }
    }

    /**
     * 获取已选中用户
     */
    public List<ChatUserInfoBean> getSelect() {
        List<ChatUserInfoBean> result = new ArrayList<>();
        for (ChatUserInfoBean bean : members) {
            // Skips the @all row by its "-1" crmId.
            if (!Objects.equals("-1", bean.crmId)) {
                if (bean.isSelect) {
                    result.add(bean);
                }
            }
        }
        return result;
    }

    /**
     * 切换选中状态
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setSelectModel(boolean more) {
        // Mode and right-text label are set before the adapter check, so a call before setAdapter
        // only records the mode.
        selectMode.set(more);
        setRightText(more ? "取消多选" : "多选");
        if (memberAdapter == null) {
            return;
        }
        memberAdapter.setSelectModel(more);
        if (more) {
            // remove @All entry
            if (!members.isEmpty() && Objects.equals(members.get(0).crmId, "-1")) {
                members.remove(0);
            }
            // Entering multi-select resets the count text and hasSelection but keeps existing
            // isSelect flags.
            hasSelection.set(false);
            String chosenStr = ResourceUtils.getStringById(R.string.chosen) + ":";
            selectedCountText.set(chosenStr);
        } else {
            if (!members.isEmpty()) {
                // chosenOK is true only when @all is already first and the list is not the urgent
                // one (selectType 1).
                boolean chosenOK = Objects.equals(members.get(0).crmId, "-1") && selectType != 1 ? true : false;
                boolean isPrivate = selectType != 1;
                // Re-adds @all for non-urgent lists when it is missing. Its count is
                // members.size() at this point, after self-removal. So 10 server members with self
                // removed show "(10)" from showUser but "(9)" after a multi-select round trip.
                if (!chosenOK && isPrivate) {
                    ChatUserInfoBean all = new ChatUserInfoBean();
                    all.crmId = "-1";
                    String allPerson = ResourceUtils.getStringById(R.string.all_people);
                    all.userName = "@" + allPerson + "(" + members.size() + ")";
                    members.add(0, all);
                }
            }
            // Leaving multi-select clears every isSelect flag, including the urgent read flags set
            // by toChatUserInfoBean.
            for (ChatUserInfoBean member : members) {
                member.isSelect = false;
            }
        }
        memberAdapter.notifyDataSetChanged();
    }

    public ObservableBoolean hasSelection = new ObservableBoolean(false);

    /**
     * 刷新数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateUI() {
        // Counts selected rows other than @all.
        int count = 0;
        for (ChatUserInfoBean bean : members) {
            if (!Objects.equals("-1", bean.crmId)) {
                if (bean.isSelect) {
                    count++;
                }
            }
        }
        memberAdapter.notifyDataSetChanged();
        hasSelection.set(count > 0);
        String chosen = ResourceUtils.getStringById(R.string.chosen) + ":";
        if (count > 0) {
            // With 3 picks, the chosen label followed by "3" is passed as the format argument to
            // R.string.people; with none the bare label stays.
            chosen = ResourceUtils.getStringById(R.string.people, chosen + count);
        }
        selectedCountText.set(chosen);
    }

    /**
     * 已选择中插入元素
     */
    public void addSelect(List<ChatUserInfoBean> select) {
        // Matches by crmId, so every member sharing a picked crmId is flagged. Neither the adapter
        // nor the count text is refreshed here; updateUI is needed to show the change.
        if (select.isEmpty()) {
            return;
        }
        List<String> list = new ArrayList<>(select.size());
        for (ChatUserInfoBean bean : select) {
            list.add(bean.crmId);
        }
        for (ChatUserInfoBean user : members) {
            if (list.contains(user.crmId)) {
                user.isSelect = true;
            }
        }
    }

    /**
     * 已选择中移除元素
     */
    public void removeSelect(List<ChatUserInfoBean> select) {
        // Mirror of addSelect: clears flags by crmId and likewise leaves the refresh to the
        // caller.
        if (select.isEmpty()) {
            return;
        }
        List<String> list = new ArrayList<>(select.size());
        for (ChatUserInfoBean bean : select) {
            list.add(bean.crmId);
        }
        for (ChatUserInfoBean user : members) {
            if (list.contains(user.crmId)) {
                user.isSelect = false;
            }
        }
    }
}
