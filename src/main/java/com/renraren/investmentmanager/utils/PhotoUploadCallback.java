/*
 * First stage of uploadUserPhoto: it holds the file, ids and listener for the later stages and,
 * once the backend returns a path, uploads the photo there in parts.
 */
package com.renraren.investmentmanager.utils;

import java.io.File;

import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.UploadPathBean;
import com.renraren.investmentmanager.network.ResultObserver;

import unnamed.UploadPhotoListener;

class PhotoUploadCallback extends ResultObserver<BaseResponse<UploadPathBean>> {
    final OssTransferManager transferManager;
    final File file;
    final int userId;
    final int orgId;
    final UploadPhotoListener listener;

    PhotoUploadCallback(OssTransferManager ossTransferManager, File file, int userId, int orgId, UploadPhotoListener uploadPhotoListener) {
        this.transferManager = ossTransferManager;
        this.file = file;
        this.userId = userId;
        this.orgId = orgId;
        this.listener = uploadPhotoListener;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        e.printStackTrace();
        // Without a path nothing is uploaded; the listener just receives the error.
        listener.uploadError(e);
    }

    @Override
    public void onResult(final BaseResponse<UploadPathBean> stringBaseResponse) {
        MultipartUploadRequest upload =
                new MultipartUploadRequest(transferManager.bucketName, stringBaseResponse.data.path, file.getAbsolutePath());
        // Parts of 1,024,000 bytes, so a smaller photo goes up as a single part.
        upload.setPartSize(1024 * 1000);
        transferManager.ossClient.asyncMultipartUpload(upload, new PhotoOssCallback(this, stringBaseResponse));
    }
}
