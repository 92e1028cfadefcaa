/*
 * Receives the result of the paged file query started by PermissionCallback and passes the page's
 * content through setFileStatus to the callback that PermissionCallback holds. Every failure path
 * it overrides fires the matching view-model event and sets loadingVisible to true.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.network.ResultObserver;

class FileSubscriber extends ResultObserver<BaseResponse<FileBean>> {
    final PermissionCallback permissionCallback;

    FileSubscriber(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }
    /**
     * Fires both finish events because it does not know whether a first load or a load-more was
     * running.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        permissionCallback.viewModel.loadFinishEvent.call();
        permissionCallback.viewModel.loadMoreFinishEvent.call();
        permissionCallback.viewModel.loadingVisible.setValue(true);
    }

    @Override
    public void showDataNullView() {
        super.showDataNullView();
        permissionCallback.viewModel.emptyEvent.call();
        permissionCallback.viewModel.loadingVisible.setValue(true);
    }

    @Override
    public void showErrorView() {
        super.showErrorView();
        permissionCallback.viewModel.errorEvent.call();
        permissionCallback.viewModel.loadingVisible.setValue(true);
    }

    @Override
    public void showNoPreView() {
        super.showNoPreView();
        permissionCallback.viewModel.noPreviewEvent.call();
        permissionCallback.viewModel.loadingVisible.setValue(true);
    }

    /**
     * Takes org, user, project and highlight list from PermissionCallback, so the status request
     * matches the original queryFile call.
     */
    @Override
    public void onResult(BaseResponse<FileBean> objectBaseResponse) {
        permissionCallback.viewModel.setFileStatus(permissionCallback.orgId, permissionCallback.userId, permissionCallback.projectId, permissionCallback.highLightList, objectBaseResponse.data.content, permissionCallback.callback);
    }
}
