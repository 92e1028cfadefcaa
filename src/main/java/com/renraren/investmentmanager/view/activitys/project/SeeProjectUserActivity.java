/*
 * Lists a project's members and, on a member-menu event from the view model, offers a bottom menu
 * to edit the member's role or remove the member, each behind a project permission check. Removal
 * goes through a second, centered confirmation dialog that is scheduled 300 ms after the
 * permission callback, and only its yes button calls deleteUser. A separate event shows the
 * member's service personnel type in a bottom dialog. The list is reloaded at start, on every
 * onResume and on returning results.
 */
package com.renraren.investmentmanager.view.activitys.project;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ProjectMemberRoleMemberBean;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.viewmodel.SeeProjectUserViewModel;

import unnamed.ActivitySeeProjectUserBinding;

public class SeeProjectUserActivity extends XBaseActivity<ActivitySeeProjectUserBinding, SeeProjectUserViewModel> {

    private int mProjectId;
    private boolean mProjectIsEnd;
    private String mProjectName;

    @Override
    public void initData() {
        super.initData();
        // The ended flag and project name are set before setAdapter. Like the id, they come from
        // initParam, which therefore has to run before this method.
        viewModel.setProjectStage(mProjectIsEnd, mProjectName);
        viewModel.setAdapter(binding.recyclerView);
        viewModel.getProjectUsers(mProjectId + "");
    }

    @Override
    public void initParam() {
        super.initParam();
        mProjectId = getIntent().getExtras().getInt("project_id");
        // The ended flag defaults to false when absent, and the project name is null when absent.
        mProjectIsEnd = getIntent().getExtras().getBoolean("project_is_end", false);
        mProjectName = getIntent().getStringExtra("project_name");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each event carries the tapped member and opens a new bottom menu. The menu's listener
        // also holds the delete-flow helpers below.
        viewModel.menuClickEvent.observe(this, new Observer<ProjectMemberRoleMemberBean>() {
            @Override
            public void onChanged(@Nullable ProjectMemberRoleMemberBean memberBean) {
                LikeIOSDialog likeIOSDialog = new LikeIOSDialog(SeeProjectUserActivity.this, R.layout.dialog_user_menu);
                likeIOSDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_edit_role:
                                viewModel.checkProjectPrem(ProjectPermission.PROJECT_EDIT_USER, new VoidCallback() {
                                    @Override
                                    public void onCall() {
                                        //移除创建人角色
                                        if (memberBean.memberRoleList.size() > 0) {
                                            // Removes creator roles, matched in simplified
                                            // Chinese, English or traditional Chinese, from the
                                            // event's bean in place before it goes to
                                            // ModifyUserRoleActivity. remove(i--) re-checks the
                                            // slot that shifted down. For example, [Admin,
                                            // Creator, Creator] ends as [Admin], since i returns
                                            // to 1 after each removal.
                                            for (int i = 0; i < memberBean.memberRoleList.size(); i++) {
                                                String roleName = memberBean.memberRoleList.get(i).roleName;
                                                if (TextUtils.equals(roleName, "创建人") || TextUtils.equals(roleName, "Creator") || TextUtils.equals(roleName, "創建人")) {
                                                    memberBean.memberRoleList.remove(i--);
                                                }
                                            }
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("project_id", mProjectId);
                                        bundle.putSerializable("user_bean", memberBean);
                                        startActivity(com.renraren.investmentmanager.view.activitys.project.ModifyUserRoleActivity.class, bundle);
                                    }
                                });
                                break;

                            case R.id.tv_user_out:
                                viewModel.checkProjectPrem(ProjectPermission.PROJECT_DEL_USER
                                        , () -> scheduleDeleteDialog(memberBean));
                                break;
                            default:
                                break;
                        }
                        // The bottom menu is dismissed after every tap in it, handled or not.
                        likeIOSDialog.dismiss();
                    }

                    public void scheduleDeleteDialog(ProjectMemberRoleMemberBean bean) {
                        postDeleteDialog(bean);
                    }


                    private void showDeleteDialog(ProjectMemberRoleMemberBean bean) {
                        // This local dialog is separate from the menu of the same name in the
                        // enclosing method.
                        LikeIOSDialog likeIOSDialog = new LikeIOSDialog(SeeProjectUserActivity.this, R.layout.dialog_two_new_button);
                        likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string.whether_to_remove_the_member_out_of_the_project_team));
                        likeIOSDialog.setHintText(ResourceUtils.getStringById(R.string.after_moving_out_of_the_project__the_files_locked_by_the_person_moved_out_will_be_unlocked_automatically));
                        likeIOSDialog.setOnClickListener((dialog, view) -> handleDialogChoice(bean, dialog, view));
                        likeIOSDialog.show(Gravity.CENTER);
                    }

                    private void postDeleteDialog(ProjectMemberRoleMemberBean bean) {
                        // The confirmation is deferred by 300 ms through RxHelper.timer instead of
                        // being shown inside the permission callback.
                        RxHelper.timer(300L, () -> showDeleteDialog(bean));
                    }

                    private void handleDialogChoice(ProjectMemberRoleMemberBean bean, DialogPlus dialog, View view) {
                        // Only the yes button deletes, and every click dismisses the confirmation.
                        if (view.getId() == R.id.tv_yes) {
                            viewModel.deleteUser(mProjectId, bean);
                        }
                        dialog.dismiss();
                    }
                });
                likeIOSDialog.show(Gravity.BOTTOM);
            }
        });

        //显示服务人员类型
        viewModel.userTypeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                LikeIOSDialog likeIOSDialog = new LikeIOSDialog(SeeProjectUserActivity.this, R.layout.dialog_show_type);
                // The title is the localized label, a colon, then the event's type string; a null
                // value is concatenated as the text "null".
                likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string.service_personnel_type) + ":" + s);
                likeIOSDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_i_know:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
                likeIOSDialog.show(Gravity.BOTTOM);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Members are reloaded when the result carries data and, separately, for request code
        // 0x74, whatever the result code.
        if (data != null) {
            viewModel.getProjectUsers(mProjectId + "");
        }

        switch (requestCode) {
            case 0x74:

                viewModel.getProjectUsers(mProjectId + "");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads members on every return to the foreground, so role changes made in
        // ModifyUserRoleActivity appear even when no result is delivered.
        viewModel.getProjectUsers(mProjectId + "");
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_see_project_user;
    }

    /**
     * ViewModelProviders.of(this, ...) scopes the view model to this activity, so the same
     * instance survives configuration changes.
     */
    @Override
    public SeeProjectUserViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SeeProjectUserViewModel.class);
    }
}
