/*
 * Continues the approval flow after the check request sent by
 * SearchApprovalViewModel.checkApproval succeeds. Items with categoryId 2, 3, 10 or 11 need a
 * second request, judeApprovalFileHaveNotComplete, whose loading dialog comes from
 * LoadingDisplayConsumer and whose success is handled by AuditLaunchObserver. Other items open the
 * audit screen at once.
 */
package com.renraren.investmentmanager.viewmodel;

import android.os.Bundle;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ApprovalFileHaveNotCompleteParams;
import com.renraren.investmentmanager.view.activitys.audit.AuditActivity;
import com.renraren.investmentmanager.view.activitys.audit.NewProjectAuditActivity;

class ApprovalCheckObserver extends ResultObserver<BaseResponse<String>> {
    /**
     * Both helpers read this and viewModel, so the fields stay package-visible.
     */
    final UpcomingLotusBean.ListBean bean;
    final SearchApprovalViewModel viewModel;

    ApprovalCheckObserver(SearchApprovalViewModel searchApprovalViewModel, UpcomingLotusBean.ListBean listBean) {
        viewModel = searchApprovalViewModel;
        bean = listBean;
    }

    @Override
    public void onError(Throwable e) {
        // Closes the dialog that was shown when the check request was subscribed.
        super.onError(e);
        viewModel.dismissLoadingDialog();
    }

    @Override
    public void onResult(BaseResponse<String> stringBaseResponse) {
        // The response body is not read; reaching onResult is enough to go on.
        viewModel.dismissLoadingDialog();
        if (bean.categoryId == 2 ||
                bean.categoryId == 10 ||
                bean.categoryId == 3 ||
                bean.categoryId == 11) {
            viewModel.addSubscribe(viewModel.model.judeApprovalFileHaveNotComplete(
                    new ApprovalFileHaveNotCompleteParams(bean.taskId))
                    .doOnSubscribe(new LoadingDisplayConsumer(this))
                    .subscribeWith(new AuditLaunchObserver(this)));
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("audit_data", bean);
            // categoryId 7 opens NewProjectAuditActivity; any other value, e.g. 5, opens
            // AuditActivity.
            if (bean.categoryId == 7) {
                viewModel.startActivity(NewProjectAuditActivity.class, bundle);
            } else {
                viewModel.startActivity(AuditActivity.class, bundle);
            }
        }
    }
}
