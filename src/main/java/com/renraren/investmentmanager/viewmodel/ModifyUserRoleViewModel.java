/*
 * Edits the roles of one project member. Calls must come in this order: setBundle stores the
 * member and seeds the count text and color from the roles the member already holds. setAdapter
 * then builds ProjectRoleAdapter over roleList. After that, getProjectRole fetches every role of
 * the project, marks the ones the member holds, appends them and refreshes the list. Each tap
 * toggles a role's isCheck flag and the adapter's selection, then recomputes the count text and
 * color. Confirm sends the selected roles, and on success posts ProjectRoleChangedEvent on RxBus
 * and closes the screen.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ProjectMemberRoleMemberBean;
import com.renraren.investmentmanager.bean.ProjectRoleBean;
import com.renraren.investmentmanager.bean.RoleListBean;
import com.renraren.investmentmanager.event.ProjectRoleChangedEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetProjectMemberParams;
import com.renraren.investmentmanager.params.UpdateProjectMemberRoleParams;
import com.renraren.investmentmanager.params.UpdateProjectMemberRoleParams.RoleList;
import com.renraren.investmentmanager.utils.OperationLogHelper;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.ProjectRoleAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ModifyUserRoleViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The text is the "chosen" string, a colon, the count, and then a second string; it reads 0
     * until setBundle or a tap updates it.
     */
    public ObservableField<String> selectedCountText = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen) + ":0" + ResourceUtils.getStringById(R.string.renraren_temp1));
    public ObservableInt selectedColor = new ObservableInt(Color.parseColor("#CCCCCC"));
    /**
     * Set to false when the role list loads and to true when showErrorView fires, so the view can
     * switch between the list and an error state.
     */
    public SingleLiveEvent<Boolean> errorState = new SingleLiveEvent<>();
    /**
     * The adapter shows this same list, so onItemClick can index it by adapter position.
     */
    public List<ProjectRoleBean> roleList = new ArrayList<>();
    private int projectId;
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Confirm does nothing while the adapter reports zero selected roles.
            if (roleAdapter.getSelectNum() == 0) {
                return;
            }
            modifyUserRoleByNetWork();
        }
    });
    private ProjectRoleAdapter roleAdapter;
    private ProjectMemberRoleMemberBean memberRoleBean;

    /**
     * Builds the request entries from the adapter's selected roles, not from roleList, and calls
     * the edit-role log helper once per selected role before the request is sent.
     */
    private void modifyUserRoleByNetWork() {
        List<RoleList> roleList = new ArrayList<>();
        List<ProjectRoleBean> roleListSelect = roleAdapter.getSelectUserRoles();
        ArrayList<String> roleNameList = new ArrayList<>();
        for (int i = 0; i < roleListSelect.size(); i++) {
            ProjectRoleBean bean = roleListSelect.get(i);
            // The numeric id becomes a string by concatenation, so id 12 is sent as "12".
            RoleList roleBean = new RoleList(bean.id + "", bean.name);
            roleList.add(roleBean);
            roleNameList.add(bean.name);
            OperationLogHelper.addEditProjectRoleLog(model().getOrgId(), model().getCrmId(), model().getUserName(), bean);
        }
        // The project id and the member's userId are also sent as strings.
        addSubscribe(model.updateProjectMemberRole(new UpdateProjectMemberRoleParams(projectId + "", memberRoleBean.userId + "", roleList))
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
                    public void onResult(BaseResponse<String> objectBaseResponse) {
                        dismissLoadingDialog();
                        // Subscribers on RxBus learn that the roles changed, and then finish
                        // closes this screen.
                        RxBus.getDefault().post(new ProjectRoleChangedEvent());
                        finish();
                    }

                }));
    }

    /**
     * setBundle and setAdapter must have run first, because onResult reads memberRoleBean and
     * roleAdapter.
     */
    public void getProjectRole(int projectId) {
        this.projectId = projectId;
        addSubscribe(model.getProjectRoleAll(new GetProjectMemberParams(projectId + ""))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<List<ProjectRoleBean>>>() {
                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        errorState.setValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<List<ProjectRoleBean>> projectRoleBeanBaseParams) {
                        dismissLoadingDialog();
                        errorState.setValue(false);
                        // A fetched role is checked when its id matches any roleId the member
                        // holds, and every fetched role is appended. For example, if the member
                        // holds 3 and 7 and the fetch returns 1, 3 and 7, then 3 and 7 come in
                        // checked and 1 unchecked.
                        for (int i = 0; i < projectRoleBeanBaseParams.data.size(); i++) {
                            ProjectRoleBean bean = projectRoleBeanBaseParams.data.get(i);
                            for (int j = 0; j < memberRoleBean.memberRoleList.size(); j++) {
                                RoleListBean roleListBean = memberRoleBean.memberRoleList.get(j);
                                if (bean.id == roleListBean.roleId) {
                                    bean.isCheck = true;
                                }
                            }
                            roleList.add(bean);
                        }
                        roleAdapter.notifyDataSetChanged();
                    }
                }));
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's selection is updated before isCheck flips, so the branch is chosen from
        // the role's old state.
        if (roleList.get(position).isCheck) {
            roleAdapter.removeSelectNum(roleList.get(position));
        } else {
            roleAdapter.addSelectNum(roleList.get(position));
        }
        roleList.get(position).isCheck = !roleList.get(position).isCheck;
        roleAdapter.notifyDataSetChanged();
        // The color and text are recomputed from the adapter's count after every tap, so they
        // follow the live selection rather than the member's original roles.
        if (roleAdapter.getSelectNum() > 0) {
            selectedColor.set(Color.parseColor("#0061A9"));
        } else {
            selectedColor.set(Color.parseColor("#CCCCCC"));
        }
        selectedCountText.set(ResourceUtils.getStringById(R.string.chosen) + ":" + roleAdapter.getSelectNum() + ResourceUtils.getStringById(R.string.renraren_temp1));
    }

    public void setAdapter(RecyclerView recyclerView) {
        roleAdapter = new ProjectRoleAdapter(R.layout.item_project_role, roleList);
        roleAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(roleAdapter);
    }

    public ModifyUserRoleViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.edit_the_role));
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
    }

    public void setBundle(ProjectMemberRoleMemberBean membersPinYinBean) {
        memberRoleBean = membersPinYinBean;
        // The initial color and count use the member's existing roles, before any role list has
        // loaded.
        if (membersPinYinBean.memberRoleList.size() > 0) {
            selectedColor.set(Color.parseColor("#0061A9"));
        } else {
            selectedColor.set(Color.parseColor("#CCCCCC"));
        }
        selectedCountText.set(ResourceUtils.getStringById(R.string.chosen) + ":" + membersPinYinBean.memberRoleList.size() + ResourceUtils.getStringById(R.string.renraren_temp1));
    }
}
