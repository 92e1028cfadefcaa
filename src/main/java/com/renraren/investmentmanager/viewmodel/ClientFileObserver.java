/*
 * Applies a paged file-list response to the financing file view model reached through the query
 * callback. On a refresh it replaces the list, and on a load-more it appends to it. Each path
 * fires its matching finish event so the view can stop the running indicator.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.network.ResultObserver;

class ClientFileObserver extends ResultObserver<BaseResponse<FileBean>> {
    final FinancingFileQueryCallback queryCallback;
    ClientFileObserver(final FinancingFileQueryCallback queryCallback) {
        this.queryCallback = queryCallback;
    }
    @Override
    public void onResult(BaseResponse<FileBean> response) {
        // On refresh the list is cleared first so old rows never survive; an empty first page
        // shows the empty-state view instead of rows.
        if (queryCallback.isRef) {
            queryCallback.viewModel.files.clear();
            if (response.data.content.size() == 0) {
                queryCallback.viewModel.loadFinishEvent.call();
                queryCallback.viewModel.showStateDateNull(queryCallback.viewModel.adapter);
                queryCallback.viewModel.adapter.notifyDataSetChanged();
            } else {
                queryCallback.viewModel.files.addAll(response.data.content);
                queryCallback.viewModel.adapter.notifyDataSetChanged();
                queryCallback.viewModel.loadFinishEvent.call();
            }
        } else {
            // Load-more appends without clearing; an empty page adds nothing but still ends the
            // load-more indicator.
            queryCallback.viewModel.files.addAll(response.data.content);
            queryCallback.viewModel.adapter.notifyDataSetChanged();
            queryCallback.viewModel.loadMoreFinishEvent.call();
        }
    }
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Both finish events fire whatever isRef was, so whichever indicator is running gets
        // stopped.
        queryCallback.viewModel.loadFinishEvent.call();
        queryCallback.viewModel.loadMoreFinishEvent.call();
    }
    @Override
    public void showNoPreView() {
        super.showNoPreView();
        queryCallback.viewModel.showNoPreNull(queryCallback.viewModel.adapter);
    }
    @Override
    public void showErrorView() {
        super.showErrorView();
        queryCallback.viewModel.showStateError(queryCallback.viewModel.adapter);
    }
}
