/*
 * Opens the audit screen once the judeApprovalFileHaveNotComplete request started by
 * ApprovalCheckObserver succeeds. It reads the bean and view model held by that observer and picks
 * the screen by the same rule: categoryId 7 opens NewProjectAuditActivity, and every other value
 * opens AuditActivity.
 */
package com.renraren.investmentmanager.viewmodel;

import android.os.Bundle;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.view.activitys.audit.AuditActivity;
import com.renraren.investmentmanager.view.activitys.audit.NewProjectAuditActivity;

class AuditLaunchObserver extends ResultObserver<BaseResponse<String>> {
    private final ApprovalCheckObserver observer;

    AuditLaunchObserver(ApprovalCheckObserver approvalCheckObserver) {
        observer = approvalCheckObserver;
    }

    @Override
    public void onResult(BaseResponse<String> stringBaseResponse) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("audit_data", observer.bean);
        if (observer.bean.categoryId == 7) {
            observer.viewModel.startActivity(NewProjectAuditActivity.class, bundle);
        } else {
            observer.viewModel.startActivity(AuditActivity.class, bundle);
        }
    }
}
