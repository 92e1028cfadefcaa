/*
 * Handles the server reply for one paper page, reaching the view model, adapter and request
 * parameters through callback.loader. An error ends loading by firing both events. A result hands
 * its entries to setFileStatus, which fetches per-file statuses and then fills fileList.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.network.ResultObserver;

class PagerResultObserver extends ResultObserver<BaseResponse<FileBean>> {
    final PermissionResultCallback callback;

    PagerResultObserver(PermissionResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        callback.loader.viewModel.loadEmptyEvent.call();
        callback.loader.viewModel.loadFinishedEvent.call();
    }

    @Override
    public void showErrorView() {
        super.showErrorView();
        callback.loader.viewModel.emptyState.setValue(false);
        callback.loader.viewModel.errorState.setValue(true);
    }

    @Override
    public void showNoPreView() {
        super.showNoPreView();
        //无预览权限
        callback.loader.viewModel.showNoPreNull(callback.loader.viewModel.adapter);
    }

    @Override
    public void onResult(BaseResponse<FileBean> fileBeanBaseResponse) {
        // On a refresh, an empty page sets the empty state and fires loadEmptyEvent without
        // calling setFileStatus, while a non-empty one clears both state flags first. Later pages
        // go straight to setFileStatus, which fires loadFinishedEvent even when the page is empty.
        if (callback.loader.isRef) {
            if (fileBeanBaseResponse.data.content.size() == 0) {
                callback.loader.viewModel.loadEmptyEvent.call();
                callback.loader.viewModel.errorState.setValue(false);
                callback.loader.viewModel.emptyState.setValue(true);
            } else {
                callback.loader.viewModel.emptyState.setValue(false);
                callback.loader.viewModel.errorState.setValue(false);
                callback.loader.viewModel.setFileStatus(fileBeanBaseResponse.data.content,
                        callback.loader.isRef);
            }
        } else {
            callback.loader.viewModel.setFileStatus(fileBeanBaseResponse.data.content,
                    callback.loader.isRef);
        }
        // This runs at once, before the status request in setFileStatus answers, and that callback
        // notifies the adapter again after fileList changes.
        callback.loader.viewModel.adapter.notifyDataSetChanged();
    }
}
