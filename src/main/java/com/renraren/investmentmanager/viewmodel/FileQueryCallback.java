/*
 * Observes the file-query response for one request, whose parameters sit in the
 * FileListCheckCallback reached through the permission callback. On success, a refresh that
 * returns no files clears the list, ends the refresh and shows the empty-data state. Every other
 * page goes to FileViewModel.setFileStatus, which fetches statuses before adding the rows. The
 * error and no-permission views run the base observer's handling first and then show the matching
 * state on the shared adapter.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.network.ResultObserver;

class FileQueryCallback extends ResultObserver<BaseResponse<FileBean>> {

    final PermissionCheckCallback permissionCallback;

    FileQueryCallback(final PermissionCheckCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onError(Throwable throwable) {

        super.onError(throwable);

        // Clears the list only when a refresh started the request, and fires both events to close
        // either indicator.
        if (permissionCallback.listCallback.isRefresh) {
            permissionCallback.listCallback.viewModel.fileList.clear();
        }

        //请求数据失败，直接关闭上拉和下拉
        permissionCallback.listCallback.viewModel.refreshEvent.call();
        permissionCallback.listCallback.viewModel.loadMoreEvent.call();
    }

    @Override
    public void showErrorView() {
        super.showErrorView();
        permissionCallback.listCallback.viewModel.showStateError(permissionCallback.listCallback.viewModel.adapter);
    }

    @Override
    public void showNoPreView() {
        super.showNoPreView();
        permissionCallback.listCallback.viewModel.showNoPreNull(permissionCallback.listCallback.viewModel.adapter);
    }

    @Override
    public void onResult(BaseResponse<FileBean> fileBeanBaseResponse) {

        if (permissionCallback.listCallback.isRefresh) {

            // Only checked on refresh: an empty later page falls through to setFileStatus, which
            // then ends the load-more instead.
            if (fileBeanBaseResponse.data.content.size() == 0) {

                permissionCallback.listCallback.viewModel.fileList.clear();
                permissionCallback.listCallback.viewModel.refreshEvent.call();

                permissionCallback.listCallback.viewModel.showStateDateNull(permissionCallback.listCallback.viewModel.adapter);

                // Returning here skips setFileStatus, which on an empty page would end the refresh
                // without clearing the list or showing the empty state.
                return;
            }

            permissionCallback.listCallback.viewModel.setFileStatus(fileBeanBaseResponse.data.content, permissionCallback.listCallback.isRefresh);

        } else {

            permissionCallback.listCallback.viewModel.setFileStatus(fileBeanBaseResponse.data.content, permissionCallback.listCallback.isRefresh);
        }
    }
}
