/*
 * Drives the screen that reviews already chosen departments and members. setAdapter fills two
 * lists, and a tap toggles isSelect only on items whose isCanDelete is set, showing a toast
 * otherwise. Outside task mode a select-all row is put first in the department list and flips
 * every deletable department and member together. getEnabledDelUserId asks the server which
 * members may be removed and reads userAdapter, so setAdapter must run first. saveData copies the
 * selected entries, or all of them with isReset, into the SelectionManager singleton, and the
 * toolbar texts raise confirmEvent or cancelEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.MemberListBean.DeptsBean;
import com.renraren.investmentmanager.bean.MemberListBean.MembersBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.TaskExecutorsParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.task.TaskPermissions;
import com.renraren.investmentmanager.view.adapter.DeptUsersAdapter;
import com.renraren.investmentmanager.view.adapter.DeptsAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectUserMiddleViewModel extends ToolbarViewModel<DataRepository> {
    public final SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> cancelEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> clickEvent = new SingleLiveEvent<>();

    public ObservableField<String> desc = new ObservableField<>("");
    public ObservableField<String> executorText = new ObservableField<>(ResourceUtils.getStringById(R.string.selected_executor));
    public ObservableField<Integer> bottomVisible = new ObservableField<>(View.VISIBLE);

    /**
     * Bound to a view, and a click only raises clickEvent for the observer to act on.
     */
    public BindingCommand chooseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            clickEvent.call();
        }
    });

    private DeptUsersAdapter userAdapter;

    public SelectUserMiddleViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.chosen));
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setRightText(ResourceUtils.getStringById(R.string.confirm));
        setLeftTextVisible(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
    }

    /**
     * Every member is made non-removable before the request. On result a member becomes removable
     * when its userId is in the returned list or the current user is the creator. For example,
     * with returned ids 4 and 9 and a non-creator, member 4 is removable and member 6 stays
     * locked. A null or empty list leaves all members locked, the creator included.
     */
    public void getEnabledDelUserId(int taskId,int projectId){
        List<MembersBean> users = userAdapter.getData();
        for (MembersBean membersBean : users) {
            membersBean.isCanDelete = false;
        }
        boolean isCreator = TaskPermissions.isCreator();
        addSubscribe(model.getTaskExecutors(new TaskExecutorsParams(taskId,projectId)).subscribeWith(new ResultObserver<BaseResponse<List<Integer>>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResult(BaseResponse<List<Integer>> listBaseResponse) {
                List<Integer> datas = listBaseResponse.data;
                if(datas != null && !datas.isEmpty()){
                    for (MembersBean membersBean : users) {
                        // The userId is taken as an int, so contains looks it up as an Integer in
                        // the returned List<Integer>.
                        if(datas.contains((int) membersBean.userId) || isCreator){
                            membersBean.isCanDelete = true;
                        }
                    }
                }
                userAdapter.notifyDataSetChanged();
            }
        }));
    }

    @Override
    protected void onBackTextClick() {
        // Replaces the parent's handling entirely, so this click only raises cancelEvent.
        cancelEvent.call();
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        confirmEvent.call();
    }


    /**
     *
     * @param members 成员列表
     * @param depts  部门列表
     * @param isReset true：不论是否选中都保存
     */
    public SelectionManager saveData(ArrayList<MembersBean> members,
                                     ArrayList<DeptsBean> depts,
                                     boolean isReset) {
        // Null entries and departments with deptId 0 are never saved. Each saved member has its
        // itemType set to 2 before it is stored, and the caller gets the same singleton back.
        SelectionManager selectionManager = SelectionManager.getInstance();
        for (int i = 0; i < depts.size(); i++) {
            DeptsBean deptsBean = depts.get(i);
            if (deptsBean != null) {
                if(deptsBean.deptId != 0){
                    if(deptsBean.isSelect || isReset){
                        selectionManager.saveSelectDepts(deptsBean);
                    }
                }
            }
        }
        for (int i = 0; i < members.size(); i++) {
            MembersBean membersBean = members.get(i);
            if (membersBean.isSelect || isReset) {
                membersBean.itemType = 2;
                selectionManager.saveSelectMembers(membersBean);
            }
        }
        return selectionManager;
    }

    /**
     * desc also acts as a mode switch. When it equals the choose-new-cc-recipient string, the
     * bottom bar and the confirm and cancel texts are hidden, the back controls are shown, the
     * header text changes, and desc itself is not displayed. The depts list passed in is changed
     * in place when the select-all row is added.
     */
    public void setAdapter(RecyclerView rvDept, RecyclerView rlList, ArrayList<DeptsBean> depts, ArrayList<MembersBean> members,boolean isMore,String desc,boolean isTask) {
        if (TextUtils.equals(ResourceUtils.getStringById(R.string.choose_a_new_cc_recipient_log),desc)){
            bottomVisible.set(View.GONE);
            executorText.set(ResourceUtils.getStringById(R.string.selected_cc_s));
            setRightTextVisible(View.GONE);
            setLeftTextVisible(View.GONE);
            setBackTextVisible(View.VISIBLE);
            setBackIconVisible(View.VISIBLE);
        }else {
            this.desc.set(desc);
        }
        // The added row goes to index 0, and the click handler's loops start at index 1 to step
        // over it.
        if(!isTask){
            // 非任务时在首位加入“全选”项
            depts.add(0,new DeptsBean(0));
        }
        DeptsAdapter deptsAdapter = new DeptsAdapter(depts, isMore,false);
        rvDept.setAdapter(deptsAdapter);
        deptsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // View type 0 is the select-all row, and its current flag decides the target for
                // everything. If it was unselected, every deletable department after index 0 and
                // every deletable member becomes selected, and then the row itself flips.
                // Non-deletable items keep their state.
                int itemType = adapter.getItemViewType(position);
                if (itemType == 0) {
                    boolean select = depts.get(position).isSelect;
                    for (int j = 1; j < depts.size(); j++) {
                        if(depts.get(j).isCanDelete){
                            depts.get(j).isSelect = !select;
                        }
                    }

                    for (int j = 0; j < members.size(); j++) {
                        if(members.get(j).isCanDelete){
                            members.get(j).isSelect = !select;
                        }
                    }

                    depts.get(position).isSelect = !depts.get(position).isSelect;
                } else {
                    DeptsBean deptsBean = depts.get(position);
                    if(deptsBean.isCanDelete){
                        deptsBean.isSelect = !deptsBean.isSelect;
                    }else {
                        // Item type 1 gets the department message, and any other type gets the
                        // project message.
                        toast(deptsBean.getItemType() == 1 ? ResourceUtils.getStringById(R.string.the_department_cannot_be_deleted) : ResourceUtils.getStringById(R.string.the_project_cannot_be_deleted));
                    }
                }
                adapter.notifyDataSetChanged();
                // Select-all also changes members, so the member list is redrawn on every
                // department tap.
                userAdapter.notifyDataSetChanged();
            }
        });


        userAdapter = new DeptUsersAdapter(R.layout.item_dept_users, members,isTask);
        rlList.setAdapter(userAdapter);
        userAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // members is the list userAdapter was built on, so position indexes it directly.
                MembersBean membersBean = members.get(position);
                if(membersBean.isCanDelete){
                    membersBean.isSelect = !membersBean.isSelect;
                }else {
                    toast(ResourceUtils.getStringById(R.string.the_member_cannot_be_deleted));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
