/*
 * Gathers the criteria for filtering a log list: senders, project, progress state, sending
 * department, commenters, recipients, and title and content text. Each criterion lives in its own
 * observable field. The click handlers open a picker activity or dialog seeded with the current
 * value, and picker results come back through onActivityResult, which reads the shared
 * SelectionManager singleton and then clears it. For the three people filters, chosen departments
 * are expanded to their members by a network call before the selection is stored. initData loads
 * an existing FilterLog, resetCommand clears every field, and confirmCommand packs the fields into
 * a new FilterLog and finishes with it.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.bean.MemberListBean.DeptsBean;
import com.renraren.investmentmanager.bean.MemberListBean.MembersBean;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.bean.log.FilterLog;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AllDeptUserParams;
import com.renraren.investmentmanager.ui.dialog.LogStateDialog;
import com.renraren.investmentmanager.ui.dialog.SimpleSelectProjectDialog;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.IntentDataRegistry;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.select.SelectDeptsActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectUserMiddleActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import unnamed.SelectViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class LogFilterViewModel extends ToolbarViewModel<DataRepository> {

    // 发送人
    public final SingleLiveEvent<FilterLog.DeptAndMemberWrapper> senderSelection = new SingleLiveEvent<>();
    /**
     * Opens the member picker under request code 10001, which onActivityResult matches in order to
     * fill senderSelection. If there is no prior selection, or its merged member list is empty, it
     * goes straight to SelectMembersActivity. Otherwise it passes the previous merged members to
     * SelectUserMiddleActivity so the earlier pick can be adjusted. The commenter and recipient
     * handlers follow the same steps with their own request code and texts.
     */
    public final SelectViewModel senderClick = new SelectViewModel() {
        @Override
        public void invoke(View view) {
            Bundle bundle = new Bundle();
            bundle.putInt("request_code", 10001);
            bundle.putString("input_title", ResourceUtils.getStringById(R.string.choose_a_sender));
            bundle.putInt("select_user_type", 502);
            bundle.putBoolean("is_more", true);
            FilterLog.DeptAndMemberWrapper value = senderSelection.getValue();
            if (value == null || value.allMembers.isEmpty()) {
                // 重新开始选择
                startActivityForResult(SelectMembersActivity.class, 10001, bundle);
            } else {
                // 继续更新之前的选择
                bundle.putSerializable("select_members", value.allMembers);
                bundle.putString("select_user_description", ResourceUtils.getStringById(R.string.choose_a_new_sender));
                startActivityForResult(SelectUserMiddleActivity.class, 10001, bundle);
            }
        }
    };
    // 所属项目
    public final SingleLiveEvent<SearchProjectBean> projectSelection = new SingleLiveEvent<>();
    public final SelectViewModel projectClick = new SelectViewModel() {
        @Override
        public void invoke(View view) {
            // The current project is passed in, and the callback writes the chosen project
            // straight back into projectSelection; no activity result is involved.
            new SimpleSelectProjectDialog(getOrgId(), getProjectId(), getUserId(), projectSelection.getValue())
                    .show(view.getContext(), LogFilterViewModel.this, new ActionCallback<SearchProjectBean>() {
                        @Override
                        public void call(SearchProjectBean searchProjectBean) {
                            projectSelection.setValue(searchProjectBean);
                        }
                    });
        }
    };
    // 进度
    public final SingleLiveEvent<LogStateDialog.LogState> stateSelection = new SingleLiveEvent<>();
    public final SelectViewModel stateClick = new SelectViewModel() {
        @Override
        public void invoke(View view) {
            // The progress filter uses the same pattern: the dialog is seeded with the current
            // state, and its callback replaces stateSelection.
            new LogStateDialog(stateSelection.getValue())
                    .show(view.getContext(), state -> stateSelection.setValue(state));
        }
    };
    // 发件部门
    public final SingleLiveEvent<DeptListBean> departmentSelection = new SingleLiveEvent<>();
    public final SelectViewModel departmentClick = new SelectViewModel() {
        @Override
        public void invoke(View view) {
            Bundle bundle = new Bundle();
            bundle.putInt("org_id", getOrgId());
            bundle.putInt("USER_ID", getUserId());
            // Department results travel through SelectionManager rather than the bundle. The
            // current selection is handed to SelectionManager before the picker starts, and
            // onActivityResult reads it back and clears it.
            CallbackUtils.invoke(departmentSelection.getValue(), new ActionCallback<DeptListBean>() {
                @Override
                public void call(DeptListBean deptListBean) {
                    SelectionManager.getInstance().saveSelectDeptList(deptListBean);
                }
            });
            // Request code 139 must match the check in onActivityResult, which also requires the
            // picker to return result code 139.
            startActivityForResult(SelectDeptsActivity.class, 139, bundle);
        }
    };
    // 评论人
    public final SingleLiveEvent<FilterLog.DeptAndMemberWrapper> commenterSelection = new SingleLiveEvent<>();
    /**
     * Same flow as senderClick, with request code 10002 feeding commenterSelection.
     */
    public final SelectViewModel commenterClick = new SelectViewModel() {
        @Override
        public void invoke(View view) {
            Bundle bundle = new Bundle();
            bundle.putInt("request_code", 10002);
            bundle.putString("input_title", ResourceUtils.getStringById(R.string.choose_a_log_commentator));
            bundle.putInt("select_user_type", 502);
            bundle.putBoolean("is_more", true);
            FilterLog.DeptAndMemberWrapper value = commenterSelection.getValue();
            if (value == null || value.allMembers.isEmpty()) {
                // 重新开始选择
                startActivityForResult(SelectMembersActivity.class, 10002, bundle);
            } else {
                // 继续更新之前的选择
                bundle.putSerializable("select_members", value.allMembers);
                bundle.putString("select_user_description", ResourceUtils.getStringById(R.string.choose_a_new_log_commentator));
                startActivityForResult(SelectUserMiddleActivity.class, 10002, bundle);
            }
        }
    };
    // 接收人
    public final SingleLiveEvent<FilterLog.DeptAndMemberWrapper> recipientSelection = new SingleLiveEvent<>();
    /**
     * Same flow as senderClick, with request code 10003 feeding recipientSelection.
     */
    public final SelectViewModel recipientClick = new SelectViewModel() {
        @Override
        public void invoke(View view) {
            Bundle bundle = new Bundle();
            bundle.putInt("request_code", 10003);
            bundle.putString("input_title", ResourceUtils.getStringById(R.string.choose_a_log_recipient));
            bundle.putInt("select_user_type", 502);
            bundle.putBoolean("is_more", true);
            FilterLog.DeptAndMemberWrapper value = recipientSelection.getValue();
            if (value == null || value.allMembers.isEmpty()) {
                // 重新开始选择
                startActivityForResult(SelectMembersActivity.class, 10003, bundle);
            } else {
                // 继续更新之前的选择
                bundle.putSerializable("select_members", value.allMembers);
                bundle.putString("select_user_description", ResourceUtils.getStringById(R.string.choose_a_new_log_recipient));
                startActivityForResult(SelectUserMiddleActivity.class, 10003, bundle);
            }
        }
    };
    // 日志标题
    public final ObservableField<String> titleFilter = new ObservableField<>();
    /**
     * Together with titleFilter, these are free-text filters whose current strings are copied into
     * FilterLog as they are, null if never set.
     */
    public final ObservableField<String> contentFilter = new ObservableField<>();


    // 重置
    public final BindingCommand<Void> resetCommand = new BindingCommand<>(() -> {
        // Each setValue(null) notifies that field's observers. Only these eight fields are
        // cleared; SelectionManager is not touched.
        senderSelection.setValue(null);
        projectSelection.setValue(null);
        stateSelection.setValue(null);
        departmentSelection.setValue(null);
        commenterSelection.setValue(null);
        recipientSelection.setValue(null);
        titleFilter.set(null);
        contentFilter.set(null);
    });
    // 确定
    public final BindingCommand<Void> confirmCommand = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // The FilterLog is registered with IntentDataRegistry, and only the returned int key goes
        // into the bundle under select_result, so the object itself is not put in the Intent.
        bundle.putInt("select_result", IntentDataRegistry.register(new FilterLog(
                senderSelection.getValue(),
                projectSelection.getValue(),
                stateSelection.getValue(),
                departmentSelection.getValue(),
                commenterSelection.getValue(),
                recipientSelection.getValue(),
                titleFilter.get(),
                contentFilter.get()
        )));
        // The calling screen receives result code 11111 along with this bundle.
        finishForResult(11111, bundle);
    });


    public LogFilterViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.filter));
    }

    /**
     * Restores a previously built filter field by field, so retrieve must not be null. Note that
     * selectReceiverResult feeds recipientSelection.
     */
    public void initData(FilterLog retrieve) {
        senderSelection.setValue(retrieve.selectSenderResult);
        projectSelection.setValue(retrieve.selectProjectResult);
        stateSelection.setValue(retrieve.selectStateResult);
        departmentSelection.setValue(retrieve.selectDepartmentResult);
        commenterSelection.setValue(retrieve.selectCommenterResult);
        recipientSelection.setValue(retrieve.selectReceiverResult);
        titleFilter.set(retrieve.selectTitleResult);
        contentFilter.set(retrieve.selectContentResult);
    }

    /**
     * The department branch needs both the request code and the result code to be 139. The three
     * people branches check only the request code and read whatever SelectionManager holds at that
     * moment.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 139 && resultCode == 139) {
            departmentSelection.setValue(SelectionManager.getInstance().getSelectDeptList());
            SelectionManager.getInstance().saveSelectDeptList(null);
        }
        if (requestCode == 10001) {
            // 选取的发件人结果
            final ArrayList<MembersBean> selectedMembers = SelectionManager.getInstance().getSelectMembers();
            final ArrayList<DeptsBean> selectedDepts = SelectionManager.getInstance().getSelectDepts();
            getUserIdFromDepId(selectedDepts, new ActionCallback<List<MembersBean>>() {
                @Override
                public void call(List<MembersBean> membersBeansFromDep) {
                    // 取并集
                    ArrayList<MembersBean> list = new ArrayList<>(selectedMembers);
                    list.addAll(membersBeansFromDep);
                    Map<Long, MembersBean> map = CollectionUtils.toMap(list, it -> it.userId);
                    senderSelection.setValue(new FilterLog.DeptAndMemberWrapper(
                            new ArrayList<>(selectedMembers),
                            new ArrayList<>(selectedDepts),
                            new ArrayList<>(map.values())));
                    // SelectionManager is cleared only after the wrapper is built, so a later read
                    // does not pick up this result again.
                    SelectionManager.getInstance().saveSelectMembers(null);
                    SelectionManager.getInstance().saveSelectDepts(null);
                }
            });
        }
        if (requestCode == 10002) {
            // 选取的评论人结果
            final ArrayList<MembersBean> selectedMembers = SelectionManager.getInstance().getSelectMembers();
            final ArrayList<DeptsBean> selectedDepts = SelectionManager.getInstance().getSelectDepts();
            // Same merge as the sender branch, stored in commenterSelection.
            getUserIdFromDepId(selectedDepts, new ActionCallback<List<MembersBean>>() {
                @Override
                public void call(List<MembersBean> membersBeansFromDep) {
                    // 取并集
                    ArrayList<MembersBean> list = new ArrayList<>(selectedMembers);
                    list.addAll(membersBeansFromDep);
                    Map<Long, MembersBean> map = CollectionUtils.toMap(list, it -> it.userId);
                    commenterSelection.setValue(new FilterLog.DeptAndMemberWrapper(
                            new ArrayList<>(selectedMembers),
                            new ArrayList<>(selectedDepts),
                            new ArrayList<>(map.values())));
                    SelectionManager.getInstance().saveSelectMembers(null);
                    SelectionManager.getInstance().saveSelectDepts(null);
                }
            });
        }
        if (requestCode == 10003) {
            // 选取的接收人结果
            final ArrayList<MembersBean> selectedMembers = SelectionManager.getInstance().getSelectMembers();
            final ArrayList<DeptsBean> selectedDepts = SelectionManager.getInstance().getSelectDepts();
            // Same merge as the sender branch, stored in recipientSelection.
            getUserIdFromDepId(selectedDepts, new ActionCallback<List<MembersBean>>() {
                @Override
                public void call(List<MembersBean> membersBeansFromDep) {
                    // 取并集
                    ArrayList<MembersBean> list = new ArrayList<>(selectedMembers);
                    list.addAll(membersBeansFromDep);
                    Map<Long, MembersBean> map = CollectionUtils.toMap(list, it -> it.userId);
                    recipientSelection.setValue(new FilterLog.DeptAndMemberWrapper(
                            new ArrayList<>(selectedMembers),
                            new ArrayList<>(selectedDepts),
                            new ArrayList<>(map.values())));
                    SelectionManager.getInstance().saveSelectMembers(null);
                    SelectionManager.getInstance().saveSelectDepts(null);
                }
            });
        }
    }

    /**
     * Expands departments to their members and hands the result to a callback instead of returning
     * it, because the lookup may be asynchronous. The request goes through addSubscribe, which
     * ties its subscription to this view model.
     */
    private void getUserIdFromDepId(List<DeptsBean> selectDepts, ActionCallback<List<MembersBean>> callback) {
        List<Long> ids = new ArrayList<>();
        for (DeptsBean selectDept : selectDepts) {
            ids.add(selectDept.deptId);
        }
        // With no departments, the callback runs at once with an empty list and no request is
        // made.
        if (ids.isEmpty()) {
            callback.call(new ArrayList<>());
            return;
        }
        addSubscribe(model.selectAllDeptUser(new AllDeptUserParams(ids))
                .subscribeWith(new ResultObserver<BaseResponse<List<MembersBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the callback still receives an empty list, so the caller
                        // stores a selection built from the directly picked members alone.
                        callback.call(new ArrayList<>());
                    }

                    @Override
                    public void onResult(BaseResponse<List<MembersBean>> membersBeanBaseResponse) {
                        ArrayList<MembersBean> list = new ArrayList<>();
                        for (MembersBean membersBean : membersBeanBaseResponse.data) {
                            // Each returned member is rebuilt from its id, name, image and crmId,
                            // with true as the fourth argument, instead of being passed on as
                            // received.
                            MembersBean newMember = new MembersBean(
                                    membersBean.id,
                                    membersBean.name,
                                    membersBean.userImg,
                                    true,
                                    membersBean.crmId
                            );
                            list.add(newMember);
                        }
                        callback.call(list);
                    }
                }));
    }
}
