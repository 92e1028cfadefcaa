/*
 * Handles the answer to a project-file permission check for the folder picker, then either loads
 * one page of folder entries or resets the list. It holds the request values from
 * SelectDirFragmentViewModel.getDirList and is passed to QueryFileSubscriber. The subscriber reads
 * isRef from here to choose between replacing the list and appending to it.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.RxHelper;

class PermissionLoadCallback implements ActionCallback<Boolean> {
    final SelectDirFragmentViewModel viewModel;
    final int projectId;
    final int orgId;
    final int userId;
    final int parentId;
    final int page;
    final boolean isRef;

    PermissionLoadCallback(SelectDirFragmentViewModel viewModel, int orgId, int projectId, int userId, int parentId, int page, boolean isRef) {
        this.viewModel = viewModel;
        this.projectId = projectId;
        this.orgId = orgId;
        this.userId = userId;
        this.parentId = parentId;
        this.page = page;
        this.isRef = isRef;
    }

    @Override
    public void call(Boolean granted) {
        // A null answer counts as denied. The list is then cleared, the no-permission state is
        // shown, and both the refresh and the load-more spinners are ended.
        if (granted != null && granted) {
            // The page size is fixed at 20. isRef is not sent to the server; only the subscriber
            // uses it.
            viewModel.addSubscribe(viewModel.dataRepository.queryFile(new QueryFileParams(orgId, projectId, userId, parentId,page,20))
                    .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new QueryFileSubscriber(this)));
        } else {
            viewModel.emptyListEvent.call();
            viewModel.dirs.clear();
            viewModel.showNoPreNull(viewModel.adapter);
            viewModel.finishLoadMoreEvent.call();
            viewModel.finishRefreshEvent.call();
        }
    }

    @Override
    public void call(Boolean result, Throwable t) {
        CallbackUtil.invokeCallback(this, result, t);
    }
}
