/*
 * Continues a paper page query once the project permission answer arrives. Without permission, it
 * fires both completion signals, the no-preview signal and loading finished. It then maps specific
 * ApiException codes to the error view or another no-preview signal. With permission, it requests
 * the page and subscribes a PaperFileSubscriber, which reads this object's fields to run the
 * status merge and invoke the stored callback.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.network.ApiException;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ResultCallback;

import java.util.List;

class PaperQueryCallback implements ResultCallback<Boolean> {
    /**
     * Receives the status-merged page list from setPaperStatus, reached through
     * PaperFileSubscriber.
     */
    final ActionCallback callback;
    final int orgId;
    final PaperPickViewModel viewModel;
    final int projectId;
    final int page;
    final List highLightList;
    final int parentId;
    final int userId;

    @Override
    public void call(final Boolean isPrivilege, Throwable throwable) {
        if (!isPrivilege) {
            viewModel.listLoadedEvent.call();
            viewModel.moreLoadedEvent.call();
            viewModel.noPreviewEvent.call();
            viewModel.loadingFinishedEvent.setValue(true);
            if (throwable instanceof ApiException) {
                ApiException exception = (ApiException) throwable;
                if (exception.mErrorCode == -900001) {
                    viewModel.errorViewEvent.call();
                } else if (exception.mErrorCode == -900002) {
                    viewModel.noPreviewEvent.call();
                }
            }
            return;
        }

        // parentId is sent as a string, so 7 becomes "7"; userId is set on the params separately.
        QueryFileParams params = new QueryFileParams(page, projectId, parentId + "");
        params.userId = userId;
        viewModel.addSubscribe(viewModel.getOrgRClient().queryPager(orgId, userId, params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new PaperFileSubscriber(this)));
    }

    PaperQueryCallback(final PaperPickViewModel viewModel, final int page, final int projectId, final int parentId, final int userId, final int orgId, final List highLightList, final ActionCallback callback) {

        this.viewModel = viewModel;
        this.page = page;
        this.projectId = projectId;
        this.parentId = parentId;
        this.userId = userId;
        this.orgId = orgId;
        this.highLightList = highLightList;
        this.callback = callback;
    }
}
