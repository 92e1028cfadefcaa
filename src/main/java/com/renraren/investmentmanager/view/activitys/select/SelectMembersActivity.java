/*
 * Hosts a MembersFragment in which the user picks members or departments, and drives the title,
 * confirm button and exit path from the launch extras. initParam stores the extras, and initData
 * passes ids and flags to SelectMembersViewModel before adding the fragment. View model events
 * then close the screen with a result, forward to SelectStencilActivity, or go back. Picks are
 * kept in the shared SelectionManager: onDestroy clears them unless the "next" event set cleanFlag
 * first. When taskType is 1 or 2 and the title matches one of two strings, onResume and onPause
 * send matching Umeng page start and end events.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.utils.StringConstants;
import com.renraren.investmentmanager.view.fragment.project.MembersFragment;
import com.renraren.investmentmanager.viewmodel.SelectMembersViewModel;
import com.umeng.analytics.MobclickAgent;

import unnamed.SelectOtherOrgBinding;

public class SelectMembersActivity extends XBaseActivity<SelectOtherOrgBinding, SelectMembersViewModel> {
    /**
     * 项目id 0
     */
    private int mProjectId;
    /**
     * 企业id ->-1
     */
    private int mOrgId;
    /**
     * 跳转请求码 0
     */
    private int mRequestCode;

    private Bundle mExtras;

    private boolean isTransfer;

    private String mTitle;
    private boolean mIsNew;

    private boolean mIsNewProjectAudit;

    private boolean mIsMore;
    private boolean cleanFlag = false;

    private int selectUserType;
    private int taskType;

    @Override
    public void initParam() {
        super.initParam();
        // The whole bundle is kept so newUserEvent can forward the same extras to
        // SelectStencilActivity.
        mExtras = getIntent().getExtras();
        mProjectId = mExtras.getInt("project_id", 0);
        // -1 marks "no organisation passed", and initDeptFragment then takes the id from
        // viewModel.loadOrgId().
        mOrgId = mExtras.getInt("org_id", -1);
        selectUserType = mExtras.getInt("select_user_type", 0);
        mRequestCode = mExtras.getInt("request_code", 0);
        mIsMore = mExtras.getBoolean("is_more", false);
        mIsNew = mExtras.getBoolean("is_new", false);
        isTransfer = mExtras.getBoolean("is_transfer", false);
        mIsNewProjectAudit = mExtras.getBoolean("is_new_project_audit", false);
        mTitle = mExtras.getString("input_title");
        // Only values 1 and 2 are checked by onResume and onPause, and any other value sends no
        // analytics.
        taskType = mExtras.getInt("new_task_remind", 0);
        taskType = mExtras.getInt("new_task_remind", 0);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setProjectId(mOrgId, mProjectId, selectUserType, mIsMore, mIsNew);
        // A null or empty title falls back to the add_member string.
        if (TextUtils.isEmpty(mTitle)) {
            viewModel.setTitleText(ResourceUtils.getStringById(R.string.add_member));
        } else {
            viewModel.setTitleText(mTitle);
        }
        // The button reads "next step" only when the module check passes, mIsNew is true and
        // mIsNewProjectAudit is false. For example, mIsNew true with the audit flag true still
        // gives "confirm", as does a failed module check.
        if (viewModel.checkHasModule()) {
            if (mIsNew && !mIsNewProjectAudit) {
                viewModel.confirmText.set(ResourceUtils.getStringById(R.string.next_step));
            } else {
                viewModel.confirmText.set(ResourceUtils.getStringById(R.string.confirm));
            }
        } else {
            viewModel.confirmText.set(ResourceUtils.getStringById(R.string.confirm));
        }
        LogUtils.e(mTitle);
        initDeptFragment(true);
    }

    /**
     * Builds a new MembersFragment from the current selection flags and replaces whatever is in
     * dept_content. commit() is asynchronous, so the fragment is not attached yet when this
     * returns.
     */
    private void initDeptFragment(boolean isRoot) {
        Fragment fragment = new MembersFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_root", isRoot);
        bundle.putInt("select_user_type", selectUserType);
        bundle.putBoolean("is_more", mIsMore);
        bundle.putBoolean("is_new", mIsNew);
        bundle.putBoolean("is_transfer", isTransfer);
        // For example, org_id 5 is passed through as 5, while the default -1 is swapped for the id
        // loaded by the view model.
        bundle.putInt("org_id", mOrgId == -1 ? viewModel.loadOrgId() : mOrgId);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.dept_content, fragment).commit();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.nextEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                //选好人点击下一步时，后退时不需要清除之前的选择会展示出来地数据
                cleanFlag = true;
                // Only is_more goes back in the result, and the picked people stay in
                // SelectionManager because cleanFlag stops onDestroy from clearing them.
                Intent intent = new Intent();
                intent.putExtra("is_more", mIsMore);
                setResult(mRequestCode, intent);
                finish();
            }
        });
        viewModel.newUserEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // If the module check passes and this is not a new project audit,
                // SelectStencilActivity opens with the original extras. Every path then finishes
                // this screen without setting a result.
                if (viewModel.checkHasModule()) {
                    if (!mIsNewProjectAudit) {
                        startActivity(SelectStencilActivity.class, mExtras);
                    }
                    finish();
                } else {
                    finish();
                }
            }
        });
        viewModel.backEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {//按下的如果是BACK
            // For new items the back key is consumed on both press and release, so the hardware
            // key cannot leave this screen.
            if (mIsNew) {
                return true;
            } else {
                return super.dispatchKeyEvent(event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that come without an intent are ignored, whatever their request code.
        if (data == null) {
            return;
        }
        LogUtils.e(requestCode, resultCode);
        // Only request code 301 reruns the view model's second confirm command, and other codes
        // are just logged.
        if (requestCode == 301) {
            viewModel.confirmCommand2.execute();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling or going back throws away the department and member picks. They are kept only
        // after nextEvent, where the caller reads them.
        if (!cleanFlag) {
            SelectionManager.getInstance().saveSelectDepts(null);
            SelectionManager.getInstance().saveSelectMembers(null);
        }
        StringConstants.firstString = "";
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // These branches must match onResume so that each page started there is ended here. A
        // custom title other than the executor or carbon-copy strings sends nothing.
        if (taskType == 1) {
            if (TextUtils.equals(mTitle, ResourceUtils.getStringById(R.string.choose_the_executor))) {
                MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_new_task_select_performer));
            } else if (TextUtils.equals(mTitle, ResourceUtils.getStringById(R.string.chose_to_cc))) {
                MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_new_task_carbon_copy));
            }
        } else if (taskType == 2) {
            if (TextUtils.equals(mTitle, ResourceUtils.getStringById(R.string.choose_the_executor))) {
                MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_task_desc_select_performer));
            } else if (TextUtils.equals(mTitle, ResourceUtils.getStringById(R.string.chose_to_cc))) {
                MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_task_desc_carbon_copy));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (taskType == 1) {
            if (TextUtils.equals(mTitle, ResourceUtils.getStringById(R.string.choose_the_executor))) {
                MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_new_task_select_performer));
            } else if (TextUtils.equals(mTitle, ResourceUtils.getStringById(R.string.chose_to_cc))) {
                MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_new_task_carbon_copy));
            }
        } else if (taskType == 2) {
            if (TextUtils.equals(mTitle, ResourceUtils.getStringById(R.string.choose_the_executor))) {
                MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_task_desc_select_performer));
            } else if (TextUtils.equals(mTitle, ResourceUtils.getStringById(R.string.chose_to_cc))) {
                MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_task_desc_carbon_copy));
            }
        }
    }

    /**
     * The same value sets the visibility of both the back icon and the back text, so they always
     * show or hide together.
     */
    public void setBackText(int isShow) {
        LogUtils.e(isShow);
        viewModel.setBackIconVisible(isShow);
        viewModel.setBackTextVisible(isShow);
    }

    public void setCloseText(int isShow) {
        viewModel.setCloseTextVisible(isShow);
    }

    @Override
    public SelectMembersViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(SelectMembersViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_financing;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
