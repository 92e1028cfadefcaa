/*
 * Drives the account cancellation screen: doCancelAccount asks the server to cancel the account
 * and, on success, clears the local session and returns to the login screen. The last two methods
 * pass the mobile-network task setting straight through to the repository.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.MessageManager;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.home.LoginHolderActivity;
import com.umeng.analytics.MobclickAgent;

import me.leolin.shortcutbadger.ShortcutBadger;

import unnamed.DataRepository;

/**
 * 申请注销账号
 */
public class CancelAccountViewModel extends ToolbarViewModel<DataRepository> {

    public CancelAccountViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.account_cancellation));
        setBackIconVisible(View.VISIBLE);
    }

    /**
     * The loading dialog opens on subscribe and is dismissed in onResult.
     */
    public void doCancelAccount() {

        addSubscribe(model.doCancel()
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> res) {
                        dismissLoadingDialog();
                        // Local sign-out runs in this order: the message session, the analytics
                        // profile, the stored token, user id, user name and org id in the
                        // "RD_SP_NAME" preferences, and then the launcher badge count.
                        MessageManager.getInstance().loginOut();
                        MobclickAgent.onProfileSignOff();
                        SPUtils.getInstance("RD_SP_NAME").remove("USER_TOKEN");
                        SPUtils.getInstance("RD_SP_NAME").remove("USER_ID");
                        SPUtils.getInstance("RD_SP_NAME").remove("USER_NAME");
                        SPUtils.getInstance("RD_SP_NAME").remove("org_id");
                        ShortcutBadger.removeCount(getApplication());
                        // The login screen is started before the other activities are finished, so
                        // LoginHolderActivity is the only activity class kept.
                        startActivity(LoginHolderActivity.class);
                        ActivityUtils.finishOtherActivities(LoginHolderActivity.class);
                        ToastAndDialogUtils.toast("注销成功");
                        finish();
                    }
                }));

    }

    /**
     * Returns the stored flag for whether tasks may start on mobile data.
     */
    public boolean getCurrentSet(){
        return model.getMobileNetworkCanStartTask();
    }

    public void setMobileNetWordCanStartTask(boolean isOpen){
        model.setMobileNetworkCanStartTask(isOpen);
    }
}
