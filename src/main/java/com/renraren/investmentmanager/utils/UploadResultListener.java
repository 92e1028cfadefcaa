/*
 * Runs when the COS transfer of a queued upload ends. On success it marks the OSS stage done and
 * picks the backend registration by upload location. On failure it marks a vouch PDF as failed and
 * records the upload error.
 */
package com.renraren.investmentmanager.utils;

import androidx.annotation.Nullable;

import com.renraren.investmentmanager.enums.DocumentUploadLocation;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

class UploadResultListener implements CosXmlResultListener {
    final UploadStartCallback callback;

    UploadResultListener(UploadStartCallback uploadCallback) {
        this.callback = uploadCallback;
    }

    @Override
    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
        // Set before registration starts, so the record shows the file reached storage even if
        // registration then fails.
        callback.file.setOssStage(true);
        // Checked in order; a record with none of the four locations is sent by its isShow flag to
        // one of the two insertFile overloads.
        if (callback.file.uploadLocation == DocumentUploadLocation.WATER_CAMERA.code) {
            //水印相机上传水印文件
            callback.service.uploadWaterCameraFile(callback.file, callback.file.getUpload_auditProjectId(), callback.file.getCrmType(), callback.file.interviewSubjectFolder);
        } else if (callback.file.uploadLocation == DocumentUploadLocation.VOUCH_CAMERA.code) {
            //智能模块上传pdf文件
            callback.service.uploadVouchFile(callback.file);
        } else if (callback.file.uploadLocation == DocumentUploadLocation.MY_DISK.code) {
            //我的文档
            callback.service.uploadToMyDisk(callback.file);
        } else if (callback.file.uploadLocation == DocumentUploadLocation.MY_DISK_WX.code) {
            //我的文档
            callback.service.uploadToMyDiskWx(callback.file);
        } else if (callback.file.getIsShow()) {
            //new 文件上传
            callback.service.insertFile(callback.file);
        } else {
            //旧 文件上传
            callback.service.insertFile(callback.file, true);
        }
    }

    @Override
    public void onFail(CosXmlRequest cosXmlRequest, @Nullable CosXmlClientException e, @Nullable CosXmlServiceException e1) {
        callback.service.setErrorPdf(callback.file);
        // The client exception is reported when present, otherwise the service exception.
        callback.service.setFileUploadError(callback.file, null == e ? e1 : e);
    }
}
