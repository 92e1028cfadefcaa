/*
 * Handles the server's answer to a directory-path check. When the answer is true, it asks the view
 * model for the user id of the item's org and passes the result to a UserIdCallback, which keeps
 * this observer to reach the item and the view model.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.VouchPathList;

class CheckDirPathObserver extends ResultObserver<BaseResponse<Boolean>> {
    final VouchPathList item;
    final InCommonUsePathViewModel viewModel;

    CheckDirPathObserver(final InCommonUsePathViewModel viewModel,final VouchPathList item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
        // Only a true answer goes on; on false nothing is sent or saved, and errors get just the
        // base handling.
        if (booleanBaseResponse.data) {
            viewModel.getUserIdByOrgId(item.orgId, new UserIdCallback(this));
        }
    }
}
