/*
 * Opens the audit screen once the approval-file completion check succeeds, passing the row under
 * audit_data. It keeps no state of its own and reads the row and view model from the
 * AuditCheckObserver that created it.
 */
package com.renraren.investmentmanager.viewmodel;

import android.os.Bundle;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.view.activitys.audit.AuditActivity;
import com.renraren.investmentmanager.view.activitys.audit.NewProjectAuditActivity;

class AuditNavigationObserver extends ResultObserver<BaseResponse<String>> {
    final AuditCheckObserver checkObserver;

    AuditNavigationObserver(final AuditCheckObserver checkObserver) {
        this.checkObserver = checkObserver;
    }

    @Override
    public void onResult(BaseResponse<String> stringBaseResponse) {
        // The response body is not read, so reaching onResult is the only condition for
        // navigating.
        Bundle bundle = new Bundle();
        bundle.putSerializable("audit_data", checkObserver.listBean);
        if (checkObserver.listBean.categoryId == 7) {
            checkObserver.viewModel.startActivity(NewProjectAuditActivity.class, bundle);
        } else {
            checkObserver.viewModel.startActivity(AuditActivity.class, bundle);
        }
    }
}
