/*
 * Passes the result of recording an uploaded photo to the listener reached through
 * resultListener.uploadCallback.listener: the stored document path on success, or the throwable on
 * failure.
 */
package com.renraren.investmentmanager.utils;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.InsertOssFileBean;
import com.renraren.investmentmanager.network.ResultObserver;

class UserPhotoInsertCallback extends ResultObserver<BaseResponse<InsertOssFileBean>> {
    final PhotoUploadResultListener resultListener;

    UserPhotoInsertCallback(PhotoUploadResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onError(Throwable e) {
        // The base observer's error handling runs first; the listener is told only afterwards.
        super.onError(e);
        e.printStackTrace();
        resultListener.uploadCallback.listener.uploadError(e);
    }

    @Override
    public void onResult(BaseResponse<InsertOssFileBean> documentBeanBaseResponse) {
        resultListener.uploadCallback.listener.uploadSuccess(documentBeanBaseResponse.data.docPath);
    }
}
