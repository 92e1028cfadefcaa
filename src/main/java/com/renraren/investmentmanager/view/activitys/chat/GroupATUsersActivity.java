/*
 * Lists the members of a chat group so one can be picked, and returns the pick to the activity
 * that started this one. initParam reads the group id, name, mode flag and own user id. initData
 * hands these and the inherited helpers to the view model, which fills the list. A pick arrives on
 * one of two events: the member event returns at once with result code 9003, while the owner event
 * first asks for confirmation and then returns with 9006. mIsMore chooses which event receives a
 * result passed back from a nested screen.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.content.Intent;
import android.os.Bundle;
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
import com.renraren.investmentmanager.base.ChatBaseActivity;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.GroupATUserViewModel;

import java.util.ArrayList;
import java.util.Map;

import unnamed.ActivityGroupAtUserBinding;

public class GroupATUsersActivity extends ChatBaseActivity<ActivityGroupAtUserBinding, GroupATUserViewModel> {

    private String mGroupId;
    private String mGroupName;
    /**
     * From "is_more", false when missing. When true, a pick passed back from a nested screen goes
     * through the owner confirmation.
     */
    private boolean mIsMore;
    private String selfId;

    @Override
    public void addSelectDeptAndUser(Map<Integer, ArrayList<UserInfoBean>> deptUserMap, ArrayList<UserInfoBean> memberMap) {
        super.addSelectDeptAndUser(deptUserMap, memberMap);
        viewModel.addSelectDeptAndUser(deptUserMap, memberMap);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(binding.recyclerView);
        // mConfigUtils and mInstance are inherited; the view model receives them before the title,
        // group id and users are set.
        viewModel.initUtils(mConfigUtils, mInstance);
        viewModel.initTitle(mGroupName, mIsMore);
        viewModel.initGroupId(mGroupId);
        // Called after initGroupId, so the group id is already set when users are shown.
        viewModel.showUser(selfId);
    }

    @Override
    public void initParam() {
        super.initParam();
        mGroupId = getIntent().getStringExtra("group_id");
        mGroupName = getIntent().getStringExtra("group_name");
        mIsMore = getIntent().getBooleanExtra("is_more", false);
        selfId = getIntent().getStringExtra("self_user");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.memberSelectedEvent.observe(this, new Observer<ChatUserInfoBean>() {
            @Override
            public void onChanged(@Nullable ChatUserInfoBean userInfo) {
                Intent intent = new Intent();
                // The chosen user goes back under "select_result" with result code 9003, and this
                // screen closes.
                intent.putExtra("select_result", userInfo);
                setResult(9003, intent);
                finish();
            }
        });

        viewModel.ownerSelectedEvent.observe(this, new Observer<ChatUserInfoBean>() {
            @Override
            public void onChanged(@Nullable final ChatUserInfoBean userInfo) {
                LikeIOSDialog dialog = new LikeIOSDialog(GroupATUsersActivity.this, R.layout.dialog_two_button);
                // Puts the chosen user's name on its own line under the transfer prompt.
                dialog.setTitle(ResourceUtils.getStringById(R.string.confirm_to_transfer_the_group_owner_to_) + "\n" + userInfo.userName);
                dialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Any button other than yes only closes the dialog and leaves the screen
                        // open.
                        if (view.getId() != R.id.tv_yes) {
                            dialog.dismiss();
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("select_result", userInfo);
                        // A confirmed transfer returns the user with result code 9006, then closes
                        // both the dialog and the screen.
                        setResult(9006, intent);
                        dialog.dismiss();
                        finish();
                    }
                });
                dialog.show(Gravity.CENTER);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(requestCode, resultCode);
        // Results without data are dropped.
        if (data == null) return;
        // Handled only when both the request and the result code are 9003. For example, with
        // mIsMore true the returned user goes to the owner event and the confirmation dialog
        // appears; with false it goes to the member event and is returned at once.
        if (requestCode == 9003 && resultCode == 9003) {
            ChatUserInfoBean userInfo = (ChatUserInfoBean) data.getSerializableExtra("select_result");
            LogUtils.e(userInfo);
            if (mIsMore) {
                viewModel.ownerSelectedEvent.setValue(userInfo);
            } else {
                viewModel.memberSelectedEvent.setValue(userInfo);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public GroupATUserViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(GroupATUserViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_group_at_user;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 32;
    }
}
