/*
 * Lists a project's members beside a pinyin index bar and lets the user edit a member's role or
 * remove the member from a right-swipe menu, each action behind a project permission check in the
 * view model. initParam reads the project id and four mode flags from the launching intent.
 * initData, which depends on those fields, installs the swipe menu only when the delete flag is
 * false, passes the flags to the view model's adapter and starts loading members.
 * initViewObservable maps empty and error events onto the state layout and turns a transfer event
 * into a confirmation dialog. Returning results reload the list.
 */
package com.renraren.investmentmanager.view.activitys.project;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SizeUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.ProjectPermission;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.VoidCallback;
import com.renraren.investmentmanager.viewmodel.ProjectUsersViewModel;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import unnamed.ActivityProjectUsersBinding;

public class ProjectUsersActivity extends XBaseActivity<ActivityProjectUsersBinding, ProjectUsersViewModel> {

    /**
     * Project id from the "project_id" extra. It is sent as a decimal string to getProjectUsers
     * and as an int to deleteUser and the role editor.
     */
    private int mProjectId;
    //是否展示删除按钮
    private boolean mIsShowDelete;

    //是否是转让进来
    private boolean mTransfer;
    /**
     * These two flags are forwarded unchanged to the adapter and, after confirmation, to
     * tyansferProjectByNetWork.
     */
    private boolean isUnlock;
    private boolean isDeliverTo;

    @Override
    public void initData() {
        super.initData();
        viewModel.setPinYinBar(binding.pinYinBar, this);

        // The edit and delete swipe menu is set up only when the delete-button mode is off. It is
        // installed before setAdapter, so the adapter is attached to a list that already has it.
        if (!mIsShowDelete) {
            initMenuList();
        }
        viewModel.setAdapter(binding.recyclerView, this, mIsShowDelete, mTransfer, isUnlock, isDeliverTo);

        viewModel.getProjectUsers(mProjectId + "");
    }

    private void initMenuList() {
        //增加删除和编辑按钮
        SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            // The edit item is 90 dp wide and the delete item 66 dp, both converted to pixels for
            // the device density. Both items fill the row height.
            int width = SizeUtils.dp2px(90);
            SwipeMenuItem editItem = new SwipeMenuItem(ProjectUsersActivity.this);
            editItem.setTextColor(Color.parseColor("#555555"));
            editItem.setText(ResourceUtils.getStringById(R.string.edit_the_role));
            editItem.setBackground(com.renraren.investmentmanager.R.color.background);
            editItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            editItem.setWidth(width);
            rightMenu.addMenuItem(editItem);

            SwipeMenuItem deleteItem = new SwipeMenuItem(ProjectUsersActivity.this);
            deleteItem.setTextColor(Color.WHITE);
            deleteItem.setText(ResourceUtils.getStringById(R.string.delete));
            deleteItem.setBackground(com.renraren.investmentmanager.R.color.red);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            deleteItem.setWidth(SizeUtils.dp2px(66));
            rightMenu.addMenuItem(deleteItem);
        };

        // Clears any existing adapter before the creator and listeners are set; the view model's
        // setAdapter in initData attaches the real one afterwards.
        binding.recyclerView.setAdapter(null);
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerView.setSwipeItemClickListener((itemView, position) -> {

        });
        binding.recyclerView.setSwipeMenuItemClickListener(menuBridge -> {
            // The menu is closed before acting, so the row returns to its normal state whatever
            // the permission check decides.
            menuBridge.closeMenu();
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。

            // Menu positions follow the order of addMenuItem in the creator: 0 is edit and 1 is
            // delete.
            switch (menuBridge.getPosition()) {
                case 0:


                    viewModel.checkProjectPrem(ProjectPermission.PROJECT_EDIT_USER, new VoidCallback() {
                        @Override
                        public void onCall() {
                            //移除创建人角色
                            if (viewModel.memberList.get(adapterPosition).roleList.size() > 0) {
                                // Removes the creator role, matched by its simplified Chinese,
                                // English or traditional Chinese name, from the entry held in
                                // viewModel.memberList, in place. remove(i--) steps the index back
                                // so the element shifted into slot i is still checked. For
                                // example, with roles [Creator, Admin], Creator is removed at i=0,
                                // i becomes -1 and then 0, and Admin is tested.
                                for (int i = 0; i < viewModel.memberList.get(adapterPosition).roleList.size(); i++) {
                                    String roleName = viewModel.memberList.get(adapterPosition).roleList.get(i).roleName;
                                    if (TextUtils.equals(roleName, "创建人") || TextUtils.equals(roleName, "Creator") || TextUtils.equals(roleName, "創建人")) {
                                        viewModel.memberList.get(adapterPosition).roleList.remove(i--);
                                    }
                                }
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("project_id", mProjectId);
                            // The member, now without creator roles, is passed as a Serializable
                            // together with the project id to ModifyUserRoleActivity.
                            bundle.putSerializable("user_bean", viewModel.memberList.get(adapterPosition));
                            startActivity(com.renraren.investmentmanager.view.activitys.project.ModifyUserRoleActivity.class, bundle);
                        }
                    });
                    break;

                case 1:

                    viewModel.checkProjectPrem(ProjectPermission.PROJECT_DEL_USER
                            , new VoidCallback() {
                                @Override
                                public void onCall() {
                                    // Uses the adapter position captured when the menu item was
                                    // tapped.
                                    viewModel.deleteUser(mProjectId, adapterPosition);
                                }
                            });
                    break;

                default:
                    break;
            }
        });

    }

    @Override
    public void initParam() {
        super.initParam();
        // getExtras() is dereferenced directly, so this screen expects an extras bundle. Missing
        // boolean keys read as false and a missing id reads as 0.
        mProjectId = getIntent().getExtras().getInt("project_id");
        //右侧是否弹出删除按钮
        mIsShowDelete = getIntent().getExtras().getBoolean("project_is_delete");
        //是否是转让
        mTransfer = getIntent().getExtras().getBoolean("transfer");
        isUnlock = getIntent().getExtras().getBoolean("is_unlock");
        isDeliverTo = getIntent().getExtras().getBoolean("is_deliver_to");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.emptyEvent.observe(this, isShow ->
                showStateDateNull(isShow, binding.stateLayout));


        //处理错误
        viewModel.errorEvent.observe(this, isShow ->
                showStateError(isShow, binding.stateLayout));


        // Each transfer event builds a new centered confirmation dialog. Both buttons dismiss it
        // first, and only the yes button starts the network transfer.
        viewModel.transferEvent.observe(this, unused -> {
            LikeIOSDialog likeIOSDialog = new LikeIOSDialog(ProjectUsersActivity.this, R.layout.dialog_two_new_button);
            likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string.do_you_confirm_that_you_want_to_transfer_the_project_));
            likeIOSDialog.setHintText(ResourceUtils.getStringById(R.string.after_confirmation__the_project_will_be_automatically_transferred_to_the_current_selected_members));
            likeIOSDialog.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    switch (view.getId()) {
                        case R.id.tv_no:
                            dialog.dismiss();
                            break;
                        case R.id.tv_yes:
                            dialog.dismiss();
                            viewModel.tyansferProjectByNetWork(isUnlock, isDeliverTo);
                            break;
                        default:
                            break;
                    }
                }
            });
            likeIOSDialog.show(Gravity.CENTER);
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
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_project_users;
    }

    /**
     * ViewModelProviders.of(this, ...) scopes the view model to this activity, so the same
     * instance survives configuration changes.
     */
    @Override
    public ProjectUsersViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ProjectUsersViewModel.class);
    }
}
