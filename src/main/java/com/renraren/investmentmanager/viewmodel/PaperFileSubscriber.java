/*
 * Handles the response to one paper page request. On success, the content list goes to
 * PaperPickViewModel.setPaperStatus along with the query parameters held by the
 * PaperQueryCallback. That method merges file statuses into the list and then invokes the stored
 * callback. Each failure or empty-state hook fires its view-model signal and marks loading
 * finished.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.network.ResultObserver;

class PaperFileSubscriber extends ResultObserver<BaseResponse<FileBean>> {
    final PaperQueryCallback queryCallback;

    @Override
    public void onError(Throwable e) {
        // Both completion signals fire because the page number is not checked here, so a pending
        // first-page load or next-page load ends either way.
        super.onError(e);
        queryCallback.viewModel.listLoadedEvent.call();
        queryCallback.viewModel.moreLoadedEvent.call();
        queryCallback.viewModel.loadingFinishedEvent.setValue(true);
    }

    @Override
    public void showDataNullView() {
        super.showDataNullView();
        queryCallback.viewModel.emptyDataEvent.call();
        queryCallback.viewModel.loadingFinishedEvent.setValue(true);
    }

    @Override
    public void showErrorView() {
        super.showErrorView();
        queryCallback.viewModel.errorViewEvent.call();
        queryCallback.viewModel.loadingFinishedEvent.setValue(true);
    }

    @Override
    public void showNoPreView() {
        super.showNoPreView();
        queryCallback.viewModel.noPreviewEvent.call();
        queryCallback.viewModel.loadingFinishedEvent.setValue(true);
    }

    @Override
    public void onResult(BaseResponse<FileBean> fileBeanBaseResponse) {
        queryCallback.viewModel.setPaperStatus(queryCallback.orgId, queryCallback.userId,
                queryCallback.projectId, queryCallback.highLightList, fileBeanBaseResponse.data.content, queryCallback.callback);
    }

    PaperFileSubscriber(final PaperQueryCallback queryCallback) {

        this.queryCallback = queryCallback;
    }
}
