/*
 * Binding action that opens InputPhoneOrEmailActivity for a result. It passes the view model's
 * projectId and the repository's current org id under the keys project_id and org_id.
 */
package com.renraren.investmentmanager.viewmodel;

import android.os.Bundle;

import com.renraren.investmentmanager.view.activitys.project.InputPhoneOrEmailActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;

/**
 * 输入手机号或邮箱邀请：结果以请求码 116 返回，本页随之关闭
 */
final class AddMemberInviteAction implements BindingAction {
    private final AddMemberMiddleViewModel viewModel;

    AddMemberInviteAction(AddMemberMiddleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void call() {
        Bundle bundle = new Bundle();
        bundle.putInt("project_id", viewModel.projectId);
        bundle.putInt("org_id", viewModel.model().getOrgId());
        viewModel.startActivityForResult(InputPhoneOrEmailActivity.class, 116, bundle);
    }
}
