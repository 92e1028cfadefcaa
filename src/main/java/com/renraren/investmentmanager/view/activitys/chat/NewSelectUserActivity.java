/*
 * Hosts the root of a contact-picking tree: intent extras configure the view model and a root
 * NewSelectUserFragment placed in dept_content. The activity exposes hooks for refreshing the
 * selected count and the close icon, and re-counts when request 9002 returns; confirming ends with
 * RESULT_OK.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.StringConstants;
import com.renraren.investmentmanager.view.fragment.chat.NewSelectUserFragment;
import com.renraren.investmentmanager.viewmodel.NewSelectUserViewModel;

import unnamed.SelectBaseActivityBinding;

/**
 * 选择联系人：按组织、部门、分组逐级浏览（NewSelectUserFragment），选中的人放在 SelectionManager，
 * 确定后以 RESULT_OK 返回。参数："max_sum" 最多人数，"group_id" 分组，"org_id"，"source_type" 搜索来源
 */
public class NewSelectUserActivity extends XBaseActivity<SelectBaseActivityBinding, NewSelectUserViewModel> {

    private int maxSum;
    private int groupId;
    private int orgId;
    private int sourceType;

    @Override
    public void initParam() {
        super.initParam();
        // Each extra defaults to 0 when absent.
        maxSum = getIntent().getIntExtra("max_sum", 0);
        groupId = getIntent().getIntExtra("group_id", 0);
        orgId = getIntent().getIntExtra("org_id", 0);
        sourceType = getIntent().getIntExtra("source_type", 0);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.maxSelect = maxSum;
        // Multi-select only when more than one person is allowed: max_sum 1 or a missing extra
        // means single choice, 5 means multi-select with maxSelect 5.
        viewModel.setIsMore(maxSum > 1);
        viewModel.setLogSearch(sourceType);
        // Counts the current selection so the label is right before any change.
        viewModel.onSelect();
        NewSelectUserFragment fragment = new NewSelectUserFragment();
        Bundle args = new Bundle();
        // The root fragment gets is_root true plus the same org, group and multi-select flag.
        args.putBoolean("is_root", true);
        args.putInt("org_id", orgId);
        args.putInt("group_id", groupId);
        args.putBoolean("is_more", maxSum > 1);
        fragment.setArguments(args);
        // replace, so running this again swaps the root rather than stacking another.
        getSupportFragmentManager().beginTransaction().replace(R.id.dept_content, fragment).commit();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.confirmEvent.observe(this, unused -> {
            // 选择结果在 SelectionManager 中，调用方据此读取
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        });
    }

    /**
     * 选择有变化时刷新已选人数
     */
    public void postSelectEvent() {
        viewModel.onSelect();
    }

    /**
     * 进入下级时显示关闭图标
     */
    public void setCloseIcon(int visibility) {
        viewModel.setCloseIconVisible(visibility);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9002) {
            viewModel.onSelect();
        }
    }

    @Override
    protected void onDestroy() {
        // Resets the shared static string to empty as this screen goes away, before the base
        // teardown.
        StringConstants.firstString = "";
        super.onDestroy();
    }

    @Override
    public NewSelectUserViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(NewSelectUserViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_select;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
