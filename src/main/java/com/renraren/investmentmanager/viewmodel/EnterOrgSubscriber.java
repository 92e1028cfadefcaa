/*
 * Receives the boolean project check, then enters the chat bean's organization. Navigation happens
 * in EnterOrgListener.enterOrgOk, which reads this subscriber's fields and the response.
 */
package com.renraren.investmentmanager.viewmodel;

import android.os.Bundle;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.OrgEnterUtils;

class EnterOrgSubscriber extends ResultObserver<BaseResponse<Boolean>> {
    /**
     * 宿主
     */
    final ChatViewModel chatViewModel;
    final ChatBean chatBean;
    /**
     * Filled by EnterOrgListener and handed to the next activity; putting the same keys again
     * overwrites them.
     */
    final Bundle bundle;

    EnterOrgSubscriber(final ChatViewModel chatViewModel, final ChatBean chatBean, final Bundle bundle) {
        this.chatViewModel = chatViewModel;
        this.chatBean = chatBean;
        this.bundle = bundle;
    }

    @Override
    public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
        // 进入组织
        OrgEnterUtils.enterOrg(chatBean.orgId, new EnterOrgListener(this, booleanBaseResponse));
    }
}
