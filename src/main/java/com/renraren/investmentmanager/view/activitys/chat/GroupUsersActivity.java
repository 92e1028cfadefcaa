/*
 * Member screen for one group whose behaviour depends on the ActionModel passed in: browsing,
 * picking members, or deleting them. Intent extras are read in initParam and handed to the view
 * model in initData. The view model's events then decide how the screen ends: confirming, choosing
 * a user to remind, or going on to add members.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.ChatBaseActivity;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.enums.ActionModel;
import com.renraren.investmentmanager.viewmodel.GroupUserViewModel;

import java.util.ArrayList;
import java.util.Map;

import unnamed.ActivityGroupUserBinding;

/**
 * 群成员：浏览（可添加成员）、选择成员（结果留在 ChatMessageFormatter，RESULT_OK 返回）或删除成员。
 * 参数："group_id"、"ACTION_MODEL"、"is_more_limit"（可选人数上限）、"self_user"
 */
public class GroupUsersActivity extends ChatBaseActivity<ActivityGroupUserBinding, GroupUserViewModel> {

    private String groupId;
    private ActionModel actionModel;
    private int selectLimit;
    private String selfId;

    @Override
    public void initParam() {
        super.initParam();
        groupId = getIntent().getStringExtra("group_id");
        actionModel = (ActionModel) getIntent().getSerializableExtra("ACTION_MODEL");
        // A missing mode falls back to Default.
        if (actionModel == null) {
            actionModel = ActionModel.Default;
        }
        selectLimit = getIntent().getIntExtra("is_more_limit", 0);
        selfId = getIntent().getStringExtra("self_user");
    }

    @Override
    public void initData() {
        super.initData();
        // 每次进入都从空选择开始
        mConfigUtils.cleanSelectState();
        viewModel.setAdapter(binding.recyclerView);
        viewModel.initUtils(mConfigUtils, mInstance);
        viewModel.initGroupId(groupId);
        // The limit both switches on the flag and gives the cap: is_more_limit 9 passes true and
        // 9, while a missing extra passes false and 0.
        viewModel.setActionMode(actionModel, selectLimit > 0, selectLimit, selfId);
        viewModel.initTitle();
        viewModel.showUser(selfId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.confirmEvent.observe(this, unused -> {
            // In Delete mode confirming deletes and leaves the screen open; any other mode returns
            // RESULT_OK without data and closes.
            if (actionModel == ActionModel.Delete) {
                viewModel.deleteChatUser();
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        viewModel.remindUserEvent.observe(this, user -> {
            Intent intent = new Intent();
            intent.putExtra("select_result", user);
            // Picking a user to remind returns result code 9003 with the user in "select_result",
            // not RESULT_OK.
            setResult(9003, intent);
            finish();
        });
        // 浏览模式右上角"添加"：去选人加入群聊
        viewModel.refreshEvent.observe(this, unused -> gotoAddUsersActivity(viewModel.allMembers));
    }

    @Override
    public void addSelectDeptAndUser(Map<Integer, ArrayList<UserInfoBean>> deptUserMap, ArrayList<UserInfoBean> memberMap) {
        super.addSelectDeptAndUser(deptUserMap, memberMap);
        // The base implementation runs first, then the view model gets the same departments and
        // users.
        viewModel.addSelectDeptAndUser(deptUserMap, memberMap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 搜索页或已选页回来后刷新勾选状态
        if (requestCode == 9003 || requestCode == 9005) {
            // Both the confirm button state and the member list are rebuilt, with selfId passed
            // again as in initData.
            viewModel.setOkButtonState();
            viewModel.showUser(selfId);
        }
    }

    @Override
    public GroupUserViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(GroupUserViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_group_user;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
