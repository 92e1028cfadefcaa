/*
 * Handles the login that follows registration. It stores the returned name, token, CRM id and
 * phone, inserts the user record, marks the app as logged in, opens MainActivity and finishes the
 * register screen.
 */
package com.renraren.investmentmanager.viewmodel;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;

import unnamed.DataRepository;

/**
 * 注册后的登录：与密码登录一样保存用户与令牌，进入首页并关闭注册页
 */
final class RegisterLoginObserver extends ResultObserver<BaseResponse<LoginBean>> {
    private final RegisterViewModel viewModel;

    RegisterLoginObserver(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs first, and only then is the dialog dismissed. No navigation
        // happens on error.
        super.onError(e);
        viewModel.dismissLoadingDialog();
    }

    @Override
    public void onResult(BaseResponse<LoginBean> response) {
        DataRepository model = viewModel.model();
        // response.data and its userInfo are read without null checks, so a successful response
        // must carry both.
        model.saveUserName(response.data.userInfo.name);
        model.saveUserToken(response.data.token);
        model.saveCrmId(response.data.userInfo.crmId);
        model.savePhone(response.data.userInfo.mobile);
        model.insertUser(response.data.userInfo);
        viewModel.dismissLoadingDialog();
        // Sets this preference flag to true on every successful login here.
        SPUtils.getInstance().put("space_not_enough_ignore", true);
        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.login_successful));
        // The app state is updated before MainActivity starts.
        AppManager.getInstance().updateAppState(true, null);
        viewModel.startActivity(MainActivity.class);
        viewModel.finish();
    }
}
