/*
 * Acts as an intermediate screen for adding a member to a project. initParam reads the project id
 * and name from the intent, and the stored user name from the RD_SP_NAME preferences. initData
 * passes the id to the view model, and two view-model events go to observers that hold this
 * activity. A result returned for request code 116 closes the screen.
 */
package com.renraren.investmentmanager.view.activitys.project;

import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.viewmodel.AddMemberMiddleViewModel;

import unnamed.AddMemberMiddleBinding;

public class AddMemberMiddleActivity extends XBaseActivity<AddMemberMiddleBinding, AddMemberMiddleViewModel> {


    int mProjectId;
    String mProjectName;
    String mUserName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_addmember_middle;
    }

    @Override
    public AddMemberMiddleViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AddMemberMiddleViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();

        // Defaults to 0 when the intent has no project_id, and that 0 is still passed on to the
        // view model.
        mProjectId = getIntent().getIntExtra("project_id", 0);
        mProjectName = getIntent().getStringExtra("project_name");
        SPUtils spUtils = SPUtils.getInstance("RD_SP_NAME");
        mUserName = spUtils.getString("USER_NAME");
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setProjectId(mProjectId);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.voidEvent.observe(this, new AddMemberNameObserver(this));
        viewModel.stringEvent.observe(this, new AddMemberResultObserver(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result delivered without an Intent is ignored, even for request code 116, so the
        // screen stays open.
        if (data == null)
            return;
        LogUtils.e(requestCode, resultCode);

        switch (requestCode) {
            // For this request code, any result code closes the screen, including a cancel, as
            // long as data is present.
            case 116:
                finish();
                break;
            default:
                break;
        }
    }
}
