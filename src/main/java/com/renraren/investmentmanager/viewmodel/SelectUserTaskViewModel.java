/*
 * Lists a project's members so the user can pick whose tasks to open. getUsers loads them, turns
 * each into a MembersPinYinBean carrying the first pinyin letters of the name, and puts a header
 * row in front of them. The adapter works on the shared members list, so setAdapter has to run
 * before a result arrives. Tapping a member opens TaskCategoryActivity for that user, and tapping
 * the search view inside the header opens SearchProjectUsersActivity; both use the projectId
 * remembered by getUsers. emptyState and errorState are set together so that at most one of the
 * two views shows.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.MembersPinYinBean;
import com.renraren.investmentmanager.bean.ProjectMemberRoleMemberBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetProjectMemberParams;
import com.renraren.investmentmanager.utils.PinyinUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.project.TaskCategoryActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchProjectUsersActivity;
import com.renraren.investmentmanager.view.adapter.ProjectMembersAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectUserTaskViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * 空界面
     */
    public SingleLiveEvent<Boolean> emptyState = new SingleLiveEvent<>();
    /**
     * 错误界面
     */
    public SingleLiveEvent<Boolean> errorState = new SingleLiveEvent<>();

    public SelectUserTaskViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        setTitleText(ResourceUtils.getStringById(R.string.select_project_team_members));
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
    }

    /**
     * Once data is loaded, index 0 holds the header row and members follow in server order from
     * index 1.
     */
    public List<MembersPinYinBean> members = new ArrayList<>();
    private ProjectMembersAdapter memberAdapter;
    /**
     * Set by getUsers and read by both click handlers, so a click before getUsers sends the
     * default 0.
     */
    private int projectId;

    public void getUsers(int projectId){
        this.projectId = projectId;
        addSubscribe(model.getProjectMembers(new GetProjectMemberParams(projectId + "")).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<List<ProjectMemberRoleMemberBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            // Hides the empty view while showing the error view, so the two never overlap.
            @Override
            public void showErrorView() {
                super.showErrorView();
                emptyState.setValue(false);
                errorState.setValue(true);
            }

            @Override
            public void onResult(BaseResponse<List<ProjectMemberRoleMemberBean>> listBaseResponse) {
                dismissLoadingDialog();
                // Cleared first so that a reload replaces the previous list rather than appending
                // to it.
                members.clear();
                // An empty list still refreshes the adapter, so rows from a previous load
                // disappear.
                if (listBaseResponse.data.size() == 0) {
                    errorState.setValue(false);
                    emptyState.setValue(true);
                    memberAdapter.notifyDataSetChanged();
                } else {
                    emptyState.setValue(false);
                    errorState.setValue(false);
                    for (int i = 0; i < listBaseResponse.data.size(); i++) {
                        ProjectMemberRoleMemberBean bean = listBaseResponse.data.get(i);
                        String pinyin = PinyinUtils.getPinYinFirstLetter(bean.usName);
                        // Type 2 marks a member row, while the header added next uses type 1 with
                        // userId 0.
                        members.add(new MembersPinYinBean(pinyin, bean.usName, bean.userImg, bean.memberRoleList, "", 2, bean.userId));
                    }
                    // Inserted after the loop, so with three returned members the list holds four
                    // rows and position 2 is the second returned member.
                    members.add(0, new MembersPinYinBean("", "", "", null, "", 1,0));
                    memberAdapter.notifyDataSetChanged();
                }
            }
        }));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the search view in a row is handled, and other child clicks are ignored.
        if (view.getId() == R.id.search){
            Bundle bundle = new Bundle();
            bundle.putInt("project_id",projectId);
            bundle.putBoolean("task_project_member",true);
            bundle.putBoolean("is_unlock",false);
            bundle.putBoolean("is_deliver_to",false);
            startActivity(SearchProjectUsersActivity.class,bundle);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes members directly; the search row at index 0 is ignored.
        if (position == 0) {
            return;
        }
        MembersPinYinBean membersPinYinBean = members.get(position);
        Bundle bundle = new Bundle();
        // The task type is fixed at 3 here, and the title joins the member's name with a
        // string-resource suffix.
        bundle.putInt("task_type",3);
        bundle.putInt("project_id", projectId);
        bundle.putString("project_title", membersPinYinBean.userName + ResourceUtils.getStringById(R.string.task_of_));
        bundle.putInt("USER_ID", membersPinYinBean.userId);
        startActivity(TaskCategoryActivity.class,bundle);
    }

    public void setAdapter(RecyclerView smrUserList) {
        memberAdapter = new ProjectMembersAdapter(members,false);
        smrUserList.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener(this);
        memberAdapter.setOnItemChildClickListener(this);
    }
}
