/*
 * Receives the download-link response requested when a file cannot be previewed. It stores the
 * returned link on the view model, then switches the view model to the no-preview panel for the
 * file.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.DownLoadFileBean;
import com.renraren.investmentmanager.network.ResultObserver;

class DownLoadUrlCallback extends ResultObserver<BaseResponse<DownLoadFileBean>> {
    final PreViewCallback preViewCallback;

    DownLoadUrlCallback(PreViewCallback callback0) {
        preViewCallback = callback0;
    }

    @Override
    public void onResult(BaseResponse<DownLoadFileBean> downLoadFileBeanBaseResponse) {
        //显示无法预览的界面
        preViewCallback.viewModel.dismissLoadingDialog();
        // The link must be stored first, because both download paths later load from this url
        // field.
        preViewCallback.viewModel.url = downLoadFileBeanBaseResponse.data.url;
        preViewCallback.viewModel.showNoPreState(preViewCallback.fileName, preViewCallback.rfsId);
    }
}
