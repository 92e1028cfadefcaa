/*
 * Toolbar view model for account management: it shows the back icon and the cancellation title,
 * and checkHasOwerOrg asks for the organizations the user owns before letting them reach
 * CancelAccountActivity.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.CollectionUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.home.CancelAccountActivity;

import java.util.List;

import unnamed.DataRepository;

/**
 * 账号管理：注销账号前先确认名下没有自己拥有的组织
 */
public class AccountManagerViewModel extends ToolbarViewModel<DataRepository> {
    public AccountManagerViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.account_cancellation));
    }

    /**
     * 拥有组织时须先转让组织，否则进入注销页
     */
    public void checkHasOwerOrg() {
        // The loading dialog opens on subscribe, and each of the three callbacks below closes it.
        addSubscribe(model.getOwnOrgListByCrmId()
                .doOnSubscribe(d -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<List<OrgBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<OrgBean>> response) {
                        dismissLoadingDialog();
                        // A non-empty list stops the flow with a prompt; an empty one falls
                        // through to the cancellation page.
                        if (!CollectionUtils.checkListIsNull(response.data)) {
                            toast(ResourceUtils.getStringById(R.string.transfer_org));
                            return;
                        }
                        startActivity(CancelAccountActivity.class);
                    }

                    @Override
                    public void showDataNullView() {
                        dismissLoadingDialog();
                        startActivity(CancelAccountActivity.class);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the dialog before the default error handling, and the page stays
                        // where it is.
                        dismissLoadingDialog();
                        super.onError(e);
                    }
                }));
    }
}
