/*
 * Hosts an OtherOrgFragment for choosing members of another organization for a project. initParam
 * reads the project id, selection type, request code and multi flag from the launch extras, and
 * initData passes them to the view model and installs the root fragment. When the view model posts
 * inviteSuccessEvent, the activity returns "is_more" using the stored request code as its result
 * code and sets cleanFlag so that onDestroy keeps the shared SelectionManager selections. On any
 * other exit, onDestroy clears them. Public setters forward title-bar visibility and the org id to
 * the view model.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.content.Intent;
import android.os.Bundle;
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
import com.renraren.investmentmanager.view.fragment.project.OtherOrgFragment;
import com.renraren.investmentmanager.viewmodel.SelectOtherOrgViewModel;

import unnamed.SelectOtherOrgBinding;

public class SelectOtherOrgActivity extends XBaseActivity<SelectOtherOrgBinding, SelectOtherOrgViewModel> {
    /**
     * Filled by initParam, which must run before initData because initData reads these values.
     */
    private int mProjectId;
    private Bundle mExtras;
    private int selectUserType;
    private int mRequestCode;
    private boolean mIsMore;

    /**
     * replace() swaps out whatever fragment is in dept_content, and nothing is added to the back
     * stack, so a single fragment occupies the container.
     */
    private void initDeptFragment(boolean isRoot) {
        Fragment fragment = new OtherOrgFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle args = new Bundle();
        args.putBoolean("is_root", isRoot);
        args.putInt("select_user_type", selectUserType);
        args.putBoolean("is_more", mIsMore);
        fragment.setArguments(args);
        fragmentManager.beginTransaction().replace(R.id.dept_content, fragment).commit();
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_financing;
    }

    @Override
    public SelectOtherOrgViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SelectOtherOrgViewModel.class);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(keyEvent);
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setProjectId(mProjectId, selectUserType, mIsMore);
        viewModel.setTitleText(ResourceUtils.getStringById(R.string.choose_other_organization_members));
        viewModel.confirmText.set(ResourceUtils.getStringById(R.string.confirm));
        initDeptFragment(true);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The extras are used without a null check; absent keys fall back to 0 or false.
        mExtras = getIntent().getExtras();
        mProjectId = mExtras.getInt("project_id", 0);
        selectUserType = mExtras.getInt("select_user_type", 0);
        // Used later as the result code in setResult, not as a request code.
        mRequestCode = mExtras.getInt("request_code", 0);
        mIsMore = mExtras.getBoolean("is_more", false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.inviteSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Set before finish so onDestroy leaves the chosen depts, members and orgs in
                // SelectionManager.
                cleanFlag = true;
                Intent intent = new Intent();
                intent.putExtra("is_more", mIsMore);
                setResult(mRequestCode, intent);
                finish();
            }
        });

        viewModel.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // finishEvent closes the screen through the normal back handling.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        LogUtils.e(requestCode, resultCode);
        // Only a non-null result for request 301 triggers confirmCommand2; other results are
        // logged and ignored.
        if (requestCode == 301) {
            viewModel.confirmCommand2.execute();
        }

    }

    /**
     * False unless inviteSuccessEvent has fired; it decides whether onDestroy clears the
     * selections.
     */
    private boolean cleanFlag = false;

    @Override
    protected void onDestroy() {
        // Any exit without a successful invite saves null for depts and members and adds null to
        // the orgs.
        if (!cleanFlag) {
            SelectionManager.getInstance().saveSelectDepts(null);
            SelectionManager.getInstance().saveSelectMembers(null);
            SelectionManager.getInstance().addSelectOrgs(null);
        }
        // The shared static string is reset on every destroy, whatever the outcome.
        StringConstants.firstString = "";
        super.onDestroy();
    }

    /**
     * 是否显示返回图标和文字
     */
    public void setBackText(int visibility) {
        LogUtils.e(visibility);
        // The same visibility value is applied to both the back icon and the back text.
        viewModel.setBackIconVisible(visibility);
        viewModel.setBackTextVisible(visibility);
    }

    /**
     * 是否显示取消文字
     */
    public void setCloseText(int visibility) {
        viewModel.setCloseTextVisible(visibility);
    }

    public void setOrgId(int orgId) {
        viewModel.setOrgId(orgId);
    }
}
