/*
 * Searches the members of one project and lets the user act on a member found. Typed text is
 * debounced and sent to the view model with the project id, and the view model's empty and error
 * events toggle the state view. A menu event opens a bottom dialog with two options, role editing
 * and removal. Each option runs only after a permission check in the view model, and removal then
 * asks for confirmation in a second dialog. A transfer request event asks for confirmation before
 * the view model's transfer is called with the unlock and deliver flags from the intent.
 */
package com.renraren.investmentmanager.view.activitys.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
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
import com.renraren.investmentmanager.view.activitys.project.ModifyUserRoleActivity;
import com.renraren.investmentmanager.viewmodel.SearchProjectUsersViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;
import unnamed.SearchProjectUsersBindingBase;

/**
 * @description 搜索项目成员
 */
public class SearchProjectUsersActivity extends XBaseActivity<SearchProjectUsersBindingBase, SearchProjectUsersViewModel> {
    /**
     * Defaults to -1 when the intent has no "project_id". It is used for searching, for opening
     * the role editor and for deleting a member.
     */
    private int mProjectId;
    /**
     * mIsShowDelete and mTransfer, together with taskProjectNumber, configure the adapter.
     * isUnlock and isDeliverTo are only passed on to the transfer request.
     */
    private boolean mIsShowDelete,mTransfer,isUnlock,isDeliverTo;
    private boolean  taskProjectNumber;

    @Override
    public void initData() {
        super.initData();
        // The adapter options come from flags filled in initParam, so this call depends on
        // initParam having run first.
        viewModel.setAdapter(binding.recyclerView, this, mIsShowDelete,mTransfer,taskProjectNumber);
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing boolean key reads as false.
        mProjectId = getIntent().getExtras().getInt("project_id", -1);
        mIsShowDelete = getIntent().getExtras().getBoolean("project_is_delete");
        mTransfer = getIntent().getExtras().getBoolean("transfer");
        taskProjectNumber = getIntent().getExtras().getBoolean("task_project_member");
        isUnlock = getIntent().getExtras().getBoolean("is_unlock");
      isDeliverTo = getIntent().getExtras().getBoolean("is_deliver_to");
      LogUtils.e(mIsShowDelete, mTransfer, taskProjectNumber,isUnlock,isDeliverTo);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A query is sent 400 ms after the last keystroke. Empty text, including the initial
        // emission, clears the results instead.
        RxTextView.textChanges(binding.searchEditText)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (!TextUtils.isEmpty(charSequence)) {
                            viewModel.searchResult(charSequence.toString(), mProjectId);
                        } else {
                            viewModel.cleanSearchResult();
                        }
                    }
                });
        // The empty and error events share binding.stateView, and the Boolean that is posted shows
        // or hides the matching layout.
        viewModel.emptyStateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShow) {
                showStateDateNull(isShow, binding.stateView);
            }
        });
        viewModel.errorStateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isShow) {
                showStateError(isShow, binding.stateView);

            }
        });

        //操作权限
        viewModel.menuClickEvent.observe(SearchProjectUsersActivity.this, new Observer<ProjectMemberRoleMemberBean>() {
            @Override
            public void onChanged(@Nullable ProjectMemberRoleMemberBean member) {
                // A new menu dialog is built for each event, and its click handler captures this
                // member for both options.
                LikeIOSDialog menuDialog = new LikeIOSDialog(SearchProjectUsersActivity.this, R.layout.dialog_user_menu);
                menuDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_edit_role:
                                // The role editor opens only after the view model confirms
                                // PROJECT_EDIT_USER permission.
                                viewModel.checkProjectPrem(ProjectPermission.PROJECT_EDIT_USER, new VoidCallback() {
                                    @Override
                                    public void onCall() {
                                        // Removes every creator role from the member's role list
                                        // before it is handed on. The creator role is matched by
                                        // its name in three language variants. The i-- after
                                        // remove keeps the index on the element that shifted into
                                        // the freed slot. For example, with [Creator, Creator,
                                        // Admin], i=0 removes the first entry, i drops to -1 and
                                        // then steps back to 0, so the second Creator is checked
                                        // and not skipped.
                                        if (member.memberRoleList.size() > 0) {
                                            for (int i = 0; i < member.memberRoleList.size(); i++) {
                                                String s = member.memberRoleList.get(i).roleName;
                                                if (TextUtils.equals(s, "创建人") || TextUtils.equals(s, "Creator") || TextUtils.equals(s, "創建人") ) {
                                                    member.memberRoleList.remove(i--);
                                                }
                                            }
                                        }

                                        // Passes the project id and the filtered member, as a
                                        // Serializable, to ModifyUserRoleActivity.
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("project_id", mProjectId);
                                        bundle.putSerializable("user_bean", member);
                                        startActivity(ModifyUserRoleActivity.class, bundle);
                                    }

                                });
                                break;
                            case R.id.tv_user_out:
                                // Removal requires PROJECT_DEL_USER; the confirmation is scheduled
                                // only after the check succeeds.
                                viewModel.checkProjectPrem(ProjectPermission.PROJECT_DEL_USER, () -> showRemoveUserDialog(member));
                                break;
                        }
                        // The menu is dismissed on any click, including a view id that matches
                        // neither case.
                        menuDialog.dismiss();
                    }

                    public void showRemoveUserDialog(ProjectMemberRoleMemberBean bean) {
                        scheduleRemoveUserDialog(bean);
                    }

                    // shows the removal confirmation after the menu dialog has closed
                    private void scheduleRemoveUserDialog(ProjectMemberRoleMemberBean projectMemberBean) {
                        RxHelper.timer(300, () -> {
                            LikeIOSDialog dialog = new LikeIOSDialog(SearchProjectUsersActivity.this, R.layout.dialog_two_new_button);
                            dialog.setTitle(ResourceUtils.getStringById(R.string.whether_to_remove_the_member_out_of_the_project_team));
                            dialog.setHintText(ResourceUtils.getStringById(R.string.after_moving_out_of_the_project__the_files_locked_by_the_person_moved_out_will_be_unlocked_automatically));
                            // Only tv_yes deletes the member; any clicked view dismisses the
                            // confirmation.
                            dialog.setOnClickListener((d, view) -> {
                                switch (view.getId()) {
                                    case R.id.tv_yes:
                                        viewModel.deleteUser(mProjectId, projectMemberBean);
                                        break;
                                }
                                d.dismiss();
                            });
                            dialog.show(Gravity.CENTER);
                        });

                    }
                });
                menuDialog.show(Gravity.BOTTOM);
            }

        });


        // A void event means only that a transfer was requested. Which member receives the project
        // is held by the view model, not by this observer.
        viewModel.transferRequestEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                LikeIOSDialog dialog = new LikeIOSDialog(SearchProjectUsersActivity.this, R.layout.dialog_two_button);
                dialog.setTitle(ResourceUtils.getStringById(R.string.confirm_that_you_want_to_hand_over_the_project__after_confirming_the_project_will_be_automatically_handed_over_to_the_currently_selected_member));
                // The listener's DialogPlus parameter shadows the outer dialog variable, so
                // dismiss is called on the dialog passed to the click.
                dialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Both buttons dismiss the dialog, and only tv_yes starts the transfer. A
                        // click on any other view leaves the dialog open.
                        switch (view.getId()) {
                            case R.id.tv_no:
                                dialog.dismiss();
                                break;
                            case R.id.tv_yes:
                                dialog.dismiss();
                                viewModel.tyansferProjectByNetWork(isUnlock,isDeliverTo);
                                break;
                        }
                    }
                });
                dialog.show(Gravity.CENTER);
            }
        });
    }

    @Override
    public SearchProjectUsersViewModel initViewModel() {
        // Obtains the view model through the app's shared factory. It is scoped to this activity,
        // so it survives configuration changes.
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(SearchProjectUsersViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_project_user;
    }

    @Override
    public int initVariableId() {
        return 32;
    }


}
