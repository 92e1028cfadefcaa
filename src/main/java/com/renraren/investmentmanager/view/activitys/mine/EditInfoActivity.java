/*
 * Edits one profile field, chosen by the input_title extra, for the user info passed in user_info.
 * The field defaults to 5000 when the extra is absent. The view model sets the title and hint from
 * these values. submitEvent carries the text to submit together with the field code and the
 * original info, and saveEvent runs confirmCommand.
 */
package com.renraren.investmentmanager.view.activitys.mine;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.viewmodel.EditInfoViewModel;

import unnamed.ActivityEditInfoBinding;

/**
 * 编辑个人资料的一项：姓名(5000)、手机号(5001)、邮箱(5002)，由 "input_title" 指定，
 * "user_info" 为当前资料
 */
public class EditInfoActivity extends XBaseActivity<ActivityEditInfoBinding, EditInfoViewModel> {

    private int inputTitle;
    private UserInfoBean userInfo;

    @Override
    public void initParam() {
        super.initParam();
        inputTitle = getIntent().getIntExtra("input_title", 5000);
        userInfo = (UserInfoBean) getIntent().getSerializableExtra("user_info");
        // finish does not stop the lifecycle setup that follows, which is why initData checks
        // userInfo again.
        if (userInfo == null) {
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (userInfo == null) {
            return;
        }
        viewModel.setTitleText(inputTitle, userInfo);
        binding.etInput.setHint(viewModel.hintText);
        binding.etInput.requestFocus();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 校验通过后提交；软键盘的保存与工具栏的保存一致
        viewModel.submitEvent.observe(this, text -> {
            // The keyboard is hidden before submitting so it does not stay over whatever the
            // submission shows next.
            KeyboardUtils.hideSoftInput(this);
            viewModel.submitUserInfo(inputTitle, text, userInfo);
        });
        // Saving from the keyboard runs the same confirmCommand as the toolbar save, so both go
        // through the same checks.
        viewModel.saveEvent.observe(this, unused -> viewModel.confirmCommand.execute());
    }

    @Override
    public EditInfoViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(EditInfoViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_info;
    }

    @Override
    public int initVariableId() {
        return 32;
    }
}
