/*
 * Observer for the password login request. Both callbacks clear isLogging, so LoginCommandAction
 * accepts the next tap, and both close the loading dialog. On success it stores the name, token,
 * crmId and mobile, inserts the user, sets the space_not_enough_ignore preference and signals
 * loginSuccessEvent. An error with code -555 only raises showDialogEvent; any other error gets the
 * default handling and also raises the dialog when its message contains the frozen-account text.
 */
package com.renraren.investmentmanager.viewmodel;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.network.ApiException;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import unnamed.DataRepository;

/**
 * 密码登录的结果：成功时与登录页一样保存用户与令牌；要求重置密码（-555）或账号冻结时弹出找回密码框
 */
final class LoginObserver extends ResultObserver<BaseResponse<LoginBean>> {
    private final LoginViewModel viewModel;

    LoginObserver(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        viewModel.isLogging = false;
        viewModel.dismissLoadingDialog();
        // Returns before super.onError, so the -555 case skips the default handling.
        if (e instanceof ApiException && ((ApiException) e).mErrorCode == -555) {
            viewModel.showDialogEvent.call();
            return;
        }
        super.onError(e);
        if (e.getMessage() != null && e.getMessage().contains("冻结")) {
            viewModel.showDialogEvent.call();
        }
    }

    @Override
    public void onResult(BaseResponse<LoginBean> response) {
        viewModel.isLogging = false;
        DataRepository model = viewModel.model();
        model.saveUserName(response.data.userInfo.name);
        model.saveUserToken(response.data.token);
        model.saveCrmId(response.data.userInfo.crmId);
        model.savePhone(response.data.userInfo.mobile);
        model.insertUser(response.data.userInfo);
        viewModel.dismissLoadingDialog();
        SPUtils.getInstance().put("space_not_enough_ignore", true);
        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.login_successful));
        viewModel.loginSuccessEvent.setValue(true);
    }
}
