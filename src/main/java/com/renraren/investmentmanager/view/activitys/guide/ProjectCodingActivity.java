/*
 * Shows a project's code or share details: it reads the project id, name and org id from the
 * intent, has the view model fetch the description, and reacts to two view-model events. A copy
 * event puts the text on the clipboard and confirms it with a toast. A share event opens the share
 * dialog.
 */
package com.renraren.investmentmanager.view.activitys.guide;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ClipboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ShareUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.viewmodel.ProjectCodingViewModel;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ActivityProjectCodingBinding;
import unnamed.ActivityContract;

public class ProjectCodingActivity extends XBaseActivity<ActivityProjectCodingBinding, ProjectCodingViewModel> implements ActivityContract {
    private String mProjectName;
    private int mOrgId;
    private int projectId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_project_coding;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getProjectDesc(projectId, mProjectName, mOrgId);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Unlike the org id, a missing project id defaults to -1, and getProjectDesc receives it
        // unchanged.
        projectId = getIntent().getIntExtra("project_id", -1);
        mOrgId = getIntent().getIntExtra("org_id", 0);
        mProjectName = getIntent().getStringExtra("project_name");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emitted string replaces the clipboard content, then a "link copied" toast is shown
        // with a 2000 argument.
        viewModel.copyText.observe(this, s -> {
            ClipboardUtils.copyText(s);
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.link_copied), 2000);
        });
        //调用第三方分享
        viewModel.shareText.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The emitted text goes to the share dialog with an empty first string argument.
                ShareUtils.shareCodeDialog(ProjectCodingActivity.this, "", s);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_invitation_project_coding));
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_invitation_project_coding));
    }

    @Override
    public ProjectCodingViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(ProjectCodingViewModel.class);
    }
}
