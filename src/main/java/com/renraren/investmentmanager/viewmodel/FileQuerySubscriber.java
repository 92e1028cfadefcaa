/*
 * Observes the folder file query started by SearchPermissionCallback and passes its content to the
 * view model's status lookup, with a FileListCallback to finish the list update.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.network.ResultObserver;

class FileQuerySubscriber extends ResultObserver<BaseResponse<FileBean>> {
    final SearchPermissionCallback permissionCallback;


    FileQuerySubscriber(SearchPermissionCallback searchPermissionCallback) {
        permissionCallback = searchPermissionCallback;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Both done events fire because the failed request may have been a search or a load-more.
        permissionCallback.viewModel.searchDoneEvent.call();
        permissionCallback.viewModel.loadDoneEvent.call();
    }

    @Override
    public void onResult(BaseResponse<FileBean> listBaseResponse) {
        permissionCallback.viewModel.setFileStatus(listBaseResponse.data.content, permissionCallback.search, new FileListCallback(this));
    }
}
