/*
 * Last step of the profile-photo chain: it turns the backend's registration reply into a result
 * for the UploadPhotoListener held by the PhotoUploadCallback that began the upload.
 */
package com.renraren.investmentmanager.utils;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.InsertOssFileBean;
import com.renraren.investmentmanager.network.ResultObserver;

class PhotoInsertCallback extends ResultObserver<BaseResponse<InsertOssFileBean>> {
    final PhotoOssCallback photoOssCallback;

    PhotoInsertCallback(PhotoOssCallback photoOssCallback) {
        this.photoOssCallback = photoOssCallback;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        e.printStackTrace();
        photoOssCallback.uploadCallback.listener.uploadError(e);
    }

    @Override
    public void onResult(BaseResponse<InsertOssFileBean> insertOssFileBeanBaseResponse) {
        // The listener gets docPath from the registration reply.
        photoOssCallback.uploadCallback.listener.uploadSuccess(insertOssFileBeanBaseResponse.data.docPath);
    }
}
