/*
 * Handles the result of the approval pre-check for one list row and opens the matching audit
 * screen. Rows in categories 2, 3, 10 and 11 trigger a second request: LoadingDialogConsumer shows
 * its loading dialog and AuditNavigationObserver navigates when it succeeds. Other categories
 * navigate at once. Both helper classes read the view model and the row through this observer's
 * package-private fields.
 */
package com.renraren.investmentmanager.viewmodel;

import android.os.Bundle;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ApprovalFileHaveNotCompleteParams;
import com.renraren.investmentmanager.view.activitys.audit.AuditActivity;
import com.renraren.investmentmanager.view.activitys.audit.NewProjectAuditActivity;

class AuditCheckObserver extends ResultObserver<BaseResponse<String>> {
    /**
     * Supplies the repository, addSubscribe, the dialog methods and startActivity to this observer
     * and its two helpers.
     */
    final LotusViewModel viewModel;
    final UpcomingLotusBean.ListBean listBean;

    AuditCheckObserver(final LotusViewModel viewModel, final UpcomingLotusBean.ListBean listBean) {
        this.viewModel = viewModel;
        this.listBean = listBean;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.dismissLoadingDialog();
    }

    @Override
    public void onResult(BaseResponse<String> stringBaseResponse) {
        // Closes the pre-check's dialog first, so a follow-up request can open its own dialog.
        viewModel.dismissLoadingDialog();
        if (listBean.categoryId == 2 || listBean.categoryId == 10 || listBean.categoryId == 3 || listBean.categoryId == 11) {
            // 这几类审批需要先确认审批文件是否已完成
            viewModel.addSubscribe(viewModel.model.judeApprovalFileHaveNotComplete(new ApprovalFileHaveNotCompleteParams(listBean.taskId)).doOnSubscribe(new LoadingDialogConsumer(this))
                    .subscribeWith(new AuditNavigationObserver(this)));
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("audit_data", listBean);
            // Category 7 opens NewProjectAuditActivity and every other category opens
            // AuditActivity, with the row serialized under audit_data in both cases.
            if (listBean.categoryId == 7) {
                viewModel.startActivity(NewProjectAuditActivity.class, bundle);
            } else {
                viewModel.startActivity(AuditActivity.class, bundle);
            }
        }
    }
}
