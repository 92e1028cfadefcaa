/*
 * Invitation dialog for joining a project. initParam reads the inviter's name, the project name,
 * the org id and an invite-code number from the intent. When that number is non-zero it also reads
 * the code string. initData shows the invitation text and the project name in 【】 brackets, then
 * hands the code, number and org id to the view model.
 */
package com.renraren.investmentmanager.view.activitys.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.JoinProjectDialogViewModel;

import unnamed.ActivityContract;
import unnamed.JoinProjectDialogBinding;

public class JoinProjectDialogActivity extends XBaseActivity<JoinProjectDialogBinding, JoinProjectDialogViewModel> implements ActivityContract {
    private int joinProjectCoding;
    private int mOrgId;
    /**
     * Holds the join_project_code extra; stays null when joinProjectCoding is 0.
     */
    private String string;
    private String createName;
    private String projectName;

    @Override
    public void initData() {
        super.initData();
        binding.inviteText.setText(createName + ResourceUtils.getStringById(R.string.invite_you_to_join_the_project));
        binding.projectNameText.setText("【" + projectName + "】");
        viewModel.setData(string, joinProjectCoding, mOrgId);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Both int extras default to 0 when absent.
        joinProjectCoding = getIntent().getIntExtra("join_project_coding", 0);
        mOrgId = getIntent().getIntExtra("org_id", 0);
        createName = getIntent().getExtras().getString("create_name");
        projectName = getIntent().getExtras().getString("project_name");
        if (joinProjectCoding != 0) {
            string = getIntent().getExtras().getString("join_project_code");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dialog_join_project;
    }

    @Override
    public int initVariableId() {
        // data binding 变量 id
        return 32;
    }

    @Override
    public JoinProjectDialogViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        JoinProjectDialogViewModel viewModel = ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(JoinProjectDialogViewModel.class);
        return viewModel;
    }
}
