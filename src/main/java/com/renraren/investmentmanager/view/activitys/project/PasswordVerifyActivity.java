/*
 * Confirms the user's password before leaving a project or handing it over, depending on the
 * project_is_delete extra. In exit mode it shows the exit layout, and once the view model reports
 * verified it asks for confirmation and then calls outProject. In handover mode it shows two
 * toggles, unlock and deliver-to, both starting selected; their states are forwarded to
 * ProjectUsersActivity when verifySuccessEvent fires. Each path that finishes the screen hides the
 * soft keyboard first, since it is opened on entry.
 */
package com.renraren.investmentmanager.view.activitys.project;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.PasswordVerifyViewModel;

import unnamed.PasswordVerifyActivityBinding;

public class PasswordVerifyActivity extends XBaseActivity<PasswordVerifyActivityBinding, PasswordVerifyViewModel> {
    /**
     * 项目名字
     */
    private String projectName;

    /**
     * true 是退出项目，false 是移交项目
     */
    private boolean mIsDelete;
    /**
     * 传给项目成员页面的解锁标志
     */
    private boolean isUnlock = true;
    /**
     * 传给项目成员页面的交还项目标志
     */
    private boolean isDeliverTo = true;

    @Override
    public void initData() {
        super.initData();
        // Opens the keyboard on entry so the password can be typed at once.
        KeyboardUtils.showSoftInput();
        // getExtras must not be null here. A missing id gives 0, and a missing name gives an empty
        // string.
        int projectId = getIntent().getExtras().getInt("project_id");
        mIsDelete = getIntent().getExtras().getBoolean("project_is_delete");
        projectName = getIntent().getExtras().getString("project_name", "");
        viewModel.setProjectId(projectId, mIsDelete, projectName);
        binding.etPassword.setFilters(new InputFilter[]{getInputFilter()});
        // Exit mode hides the view model's tip; handover mode shows it along with the two toggles.
        if (mIsDelete) {
            viewModel.setTitleText(ResourceUtils.getStringById(R.string.account_verification_for_project_exit_));
            binding.exitLayout.setVisibility(View.VISIBLE);
            binding.handoverLayout.setVisibility(View.GONE);
            viewModel.tipVisibility.set(View.GONE);
        } else {
            viewModel.setTitleText(ResourceUtils.getStringById(R.string.account_verification_for_project_handover));
            binding.handoverLayout.setVisibility(View.VISIBLE);
            binding.exitLayout.setVisibility(View.GONE);
            viewModel.tipVisibility.set(View.VISIBLE);
            // Both toggles start selected because both flags default to true.
            binding.ivUnlock.setSelected(isUnlock);
            binding.ivDeliverTo.setSelected(isDeliverTo);
        }
        // The assignment inside setSelected flips the flag and applies the new value in one step.
        // Example: the first tap sets isUnlock to false and deselects the icon.
        binding.unlockLayout.setOnClickListener(view -> binding.ivUnlock.setSelected(isUnlock = !isUnlock));
        binding.deliverToLayout.setOnClickListener(view -> binding.ivDeliverTo.setSelected(isDeliverTo = !isDeliverTo));
        viewModel.resumeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                KeyboardUtils.hideSoftInput(binding.etPassword);
                finish();
            }
        });
        viewModel.verifySuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                Bundle bundle = new Bundle();
                bundle.putInt("project_id", projectId);
                // project_is_delete and transfer are passed as true whichever mode opened this
                // screen.
                bundle.putBoolean("project_is_delete", true);
                bundle.putBoolean("transfer", true);
                //是否解锁还是加锁的标志
                bundle.putBoolean("is_unlock", binding.ivUnlock.isSelected());
                //是否交还项目
                bundle.putBoolean("is_deliver_to", binding.ivDeliverTo.isSelected());
                KeyboardUtils.hideSoftInput(binding.etPassword);
                startActivity(ProjectUsersActivity.class, bundle);
                // Finishing after the start means Back from ProjectUsersActivity does not return
                // to this screen.
                finish();
            }
        });

    }


    @Override
    public int initVariableId() {
        return 32;
    }

    /**
     * 退出验证通过后弹出确认退出的对话框
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The confirmation dialog is shown on every emission, whatever the Boolean value.
        viewModel.verified.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                LikeIOSDialog likeIOSDialog = new LikeIOSDialog(PasswordVerifyActivity.this, R.layout.dialog_two_new_button);
                likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string.do_you_confirm_that_you_want_to_exit_the_project_));
                likeIOSDialog.setHintText(ResourceUtils.getStringById(R.string.after_confirmation__you_will_automatically_exit_the_current_project));
                likeIOSDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Only tv_no and tv_yes act. tv_yes calls outProject before dismissing,
                        // and any other view's click leaves the dialog open.
                        switch (view.getId()) {
                            case R.id.tv_no: {
                                dialog.dismiss();
                            }
                            break;
                            case R.id.tv_yes: {
                                viewModel.outProject();
                                dialog.dismiss();
                            }
                            break;
                            default:
                        }
                    }
                });
                likeIOSDialog.show(Gravity.CENTER);

            }
        });
    }

    //初始化ViewModel
    @Override
    public PasswordVerifyViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(PasswordVerifyViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_project_out;
    }

}
