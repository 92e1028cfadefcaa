/*
 * Drives the project team-member screen. getProjectUsers loads every member of a project into
 * memberList, which SeeProjectUserAdapter displays with a placeholder item of type 1 on top. Taps
 * on a row's menu icon or user type reach the screen through menuClickEvent and userTypeEvent,
 * while the search entry opens member search. The toolbar's right text adds members once the
 * project is running and permission is granted, and deleteUser removes one member and reloads the
 * list. projectId is stored only by getProjectUsers, so that call must come before anything that
 * parses it.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.OutUserBean;
import com.renraren.investmentmanager.bean.ProjectMemberRoleMemberBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.event.SharedInstanceEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DeleteMemberParams;
import com.renraren.investmentmanager.params.GetProjectMemberParams;
import com.renraren.investmentmanager.utils.BooleanCallback;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.view.activitys.guide.InviteMembersActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchProjectUsersActivity;
import com.renraren.investmentmanager.view.adapter.SeeProjectUserAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SeeProjectUserViewModel extends ToolbarViewModel<DataRepository> implements android.view.View.OnClickListener {
    //适配器
    private SeeProjectUserAdapter memberAdapter;
    //用于传递projectId
    private String projectId;
    //项目结束标记
    private boolean projectEnded;
    //项目名称
    private String projectName;
    //项目成员
    public List<ProjectMemberRoleMemberBean> memberList = new ArrayList<>();
    //菜单按钮点击事件
    public SingleLiveEvent<ProjectMemberRoleMemberBean> menuClickEvent = new SingleLiveEvent<>();
    //用户类型事件
    public SingleLiveEvent<String> userTypeEvent = new SingleLiveEvent<>();
    /**
     * Subscription made in registerRxBus and removed from RxDisposables in removeRxBus.
     */
    private Disposable rxBusDisposable;
    /**
     * Inflated once in the constructor without a parent, with this view model as its click
     * listener.
     */
    private final View headerView;

    public SeeProjectUserViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);

        //显示返回按钮
        setBackIconVisible(View.VISIBLE);
        headerView = View.inflate(getApplication(), R.layout.item_header_search, null);
        headerView.setOnClickListener(this);
    }

    /**
     * 校验项目权限
     */
    public void checkProjectPrem(ProjectPermission projectPermission, VoidCallback callback) {
        // projectId is parsed as an int here, so getProjectUsers must already have stored a
        // numeric id. Only the one permission passed in is checked.
        PermissionUtils.checkProjectPermissionsToast(this, getOrgId(), Integer.parseInt(projectId), getUserId(), new ProjectPermission[]{
                projectPermission
        }, new BooleanCallback() {
            @Override
            public void call(Boolean aBoolean) {
                // Only a true result runs the callback; false or null does nothing here.
                if (aBoolean != null && aBoolean) {
                    callback.onCall();
                }
            }
        });
    }

    public void deleteUser(final int projectId, ProjectMemberRoleMemberBean bean) {
        List<OutUserBean> outUserBeanList;
        outUserBeanList = new ArrayList<>();
        // Builds a one-element list, so the batch delete call carries only this member.
        OutUserBean outUserBean = new OutUserBean(bean.userId, bean.id, bean.roleName, projectId);
        outUserBeanList.add(outUserBean);
        //发送请求
        addSubscribe(model.batchDelMember(new DeleteMemberParams(outUserBeanList))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<String>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<String> model) {
                        dismissLoadingDialog();
                        // Records the removal in the operation log before any screen change.
                        OperationLogHelper.addRemoveProject(model().getOrgId(), projectId, bean.usName, bean.userId, bean.projectName);
                        //退出当前用户
                        if (bean.userId == SeeProjectUserViewModel.this.model.getUserId()) {
                            RxBus.getDefault().post(new SharedInstanceEvent());
                            finish();
                        }
                        //刷新项目下用户
                        toast(ResourceUtils.getStringById(R.string.exit_successful));
                        // Reloads the full member list so that the removed row disappears.
                        getProjectUsers(projectId + "");
                    }
                }));
    }


    public void getProjectUsers(String projectId) {
        // Stores the id for later permission checks and bundles.
        this.projectId = projectId;
        addSubscribe(model.getProjectMemberAll(new GetProjectMemberParams(projectId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<List<ProjectMemberRoleMemberBean>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        showStateError(memberAdapter);
                    }

                    @Override
                    public void onResult(BaseResponse<List<ProjectMemberRoleMemberBean>> listBaseResponse) {
                        // The list is cleared before the size check, so an empty reply leaves no
                        // old rows behind the empty-state view.
                        memberList.clear();
                        if (listBaseResponse.data.size() == 0) {
                            showStateDateNull(memberAdapter);
                        } else {
                            memberList.addAll(listBaseResponse.data);
                            // A blank bean with itemType 1 is inserted at index 0 as the top row,
                            // so adapter positions equal memberList indexes. For example, 3
                            // members give 4 items, and reply member k sits at index k+1.
                            ProjectMemberRoleMemberBean projectMemberRoleMemberBean = new ProjectMemberRoleMemberBean();
                            projectMemberRoleMemberBean.itemType = 1;
                            memberList.add(0, projectMemberRoleMemberBean);
                            memberAdapter.notifyDataSetChanged();
                        }
                        dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any SharedInstanceEvent, including the one that deleteUser posts, finishes this screen.
        rxBusDisposable = RxBus.getDefault().toObservable(SharedInstanceEvent.class)
                .subscribe(new Consumer<SharedInstanceEvent>() {
                    @Override
                    public void accept(SharedInstanceEvent finishEvent) throws Exception {
                        finish();
                    }
                });
        // Kept in RxDisposables so that removeRxBus can drop this same subscription.
        RxDisposables.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxBusDisposable);
    }

    public void setAdapter(RecyclerView smrUserList) {
        // The adapter is built on memberList itself, so the in-place updates in getProjectUsers
        // show after notifyDataSetChanged.
        memberAdapter = new SeeProjectUserAdapter(memberList);
        smrUserList.setAdapter(memberAdapter);
        // Also sets the toolbar title to the member label and shows the add text on the right.
        setTitleText(ResourceUtils.getStringById(R.string.team_member));
        setRightText(ResourceUtils.getStringById(R.string.add_to));
        setRightTextVisible(android.view.View.VISIBLE);
        memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                // Positions index memberList directly, including the type-1 row at index 0.
                switch (view.getId()) {
                    case R.id.iv_menu:
                        menuClickEvent.setValue(memberList.get(position));
                        break;
                    case R.id.search:
                        // Opens member search for this project with every mode flag set to false;
                        // projectId must already hold a numeric string.
                        Bundle bundle = new Bundle();
                        bundle.putInt("project_id", Integer.parseInt(projectId));
                        bundle.putBoolean("project_is_delete", false);
                        bundle.putBoolean("transfer", false);
                        bundle.putBoolean("is_unlock", false);
                        bundle.putBoolean("is_deliver_to", false);
                        startActivity(SearchProjectUsersActivity.class, bundle);
                        break;
                    case R.id.tv_user_type:
                        userTypeEvent.setValue(memberList.get(position).serviceType);
                        break;
                }
            }
        });
    }

    /**
     * Has to be called before onConfirmClick reads these fields. Until then the project counts as
     * running and the name is null.
     */
    public void setProjectStage(boolean projectIsEnd, String mProjectName) {
        this.projectEnded = projectIsEnd;
        this.projectName = mProjectName;
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // An ended project blocks adding members before any permission check is made.
        if (projectEnded) {
            toast(ResourceUtils.getStringById(R.string.the_current_project_has_been_terminated_and_this_operation_is_not_available));
            return;
        }
        // The invite screen opens only once PROJECT_ADD_USER is granted, with the project id, the
        // project name and the org id from the repository.
        checkProjectPrem(ProjectPermission.PROJECT_ADD_USER, new VoidCallback() {
            @Override
            public void onCall() {
                Bundle bundle = new Bundle();
                bundle.putInt("project_id", Integer.parseInt(projectId));
                bundle.putString("project_name", projectName);
                bundle.putInt("org_id", model.getOrgId());
                startActivity(InviteMembersActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}
