/*
 * Handles the outcome of a profile-photo multipart upload. A failure goes straight to the
 * listener. A success registers the uploaded object with the backend through ossFileinsert and
 * leaves the final report to PhotoInsertCallback.
 */
package com.renraren.investmentmanager.utils;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.InsertOssFileBean;
import com.renraren.investmentmanager.bean.UploadPathBean;
import com.renraren.investmentmanager.enums.FileType;
import com.renraren.investmentmanager.params.InsertOssFileParams;

import io.reactivex.Observable;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;

class PhotoOssCallback implements OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult> {
    final PhotoUploadCallback uploadCallback;
    /**
     * Raw-typed response from the upload-path request; its data is cast to UploadPathBean when the
     * object is registered.
     */
    final BaseResponse stringBaseResponse;

    PhotoOssCallback(PhotoUploadCallback photoUploadCallback, BaseResponse stringBaseResponse) {
        this.uploadCallback = photoUploadCallback;
        this.stringBaseResponse = stringBaseResponse;
    }

    @Override
    public void onFailure(MultipartUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
        // A null clientException means the service failed, so serviceException is expected to be
        // non-null here.
        if (clientExcepion == null) {
            serviceException.printStackTrace();
            // InvalidAccessKeyId re-installs the manager's credential provider, so later requests
            // take credentials from it again.
            if (TextUtils.equals("InvalidAccessKeyId", serviceException.getErrorCode())) {
                uploadCallback.transferManager.ossClient.updateCredentialProvider(uploadCallback.transferManager.credentialProvider);
            }
            uploadCallback.listener.uploadError(serviceException);
        } else {
            clientExcepion.printStackTrace();
            uploadCallback.listener.uploadError(clientExcepion);
        }

        if (serviceException != null) {
            OSSLog.logError(serviceException.getRawMessage());
        }
    }

    @Override
    public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult multipartUploadResult) {
        // Registered with project and parent 0, no docId, the file name (or the fallback text when
        // it is empty), the on-disk size, and the uploaded path as key.
        Observable<BaseResponse<InsertOssFileBean>> baseResponseObservable = uploadCallback.transferManager.createApi().ossFileinsert(uploadCallback.userId, uploadCallback.orgId, new InsertOssFileParams(0, 0, null,
                TextUtils.isEmpty(uploadCallback.file.getName()) ? "头像" : uploadCallback.file.getName(),
                uploadCallback.file.length(),
                uploadCallback.userId,
                uploadCallback.userId, "上传新文件", ((UploadPathBean) stringBaseResponse.data).path, 0, true, FileType.common.id));
        // No scheduler is composed on this request, unlike the manager's own backend calls.
        baseResponseObservable.subscribeWith(new PhotoInsertCallback(this));
    }
}
