/*
 * Receives the end of a resumable OSS upload started by ResumableUploadStarter. A failure marks
 * any vouch PDF group as failed and goes through setFileUploadError. A success flags the bean as
 * stored in OSS and hands it to the register method chosen by uploadLocation.
 */
package com.renraren.investmentmanager.utils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.enums.DocumentUploadLocation;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;

class ResumableUploadCallback implements OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> {
    final ResumableUploadStarter starter;

    ResumableUploadCallback(ResumableUploadStarter resumableUploadStarter) {
        this.starter = resumableUploadStarter;
    }

    @Override
    public void onFailure(ResumableUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
        starter.transferManager.setErrorPdf(starter.file);
        // The upload id is kept on the bean on failure as well as on success.
        starter.file.setUploadId(request.getUploadId());
        // No throwable is passed, so the ApiException branch of setFileUploadError does not apply
        // here.
        starter.transferManager.setFileUploadError(starter.file, clientExcepion, serviceException, null);
        if (serviceException != null) {
            OSSLog.logError(serviceException.getRawMessage());
        }
    }

    @Override
    public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
        starter.file.setUploadId(request.getUploadId());
        LogUtils.e(starter.file.getUpload_file_name() + "文件oss上传成功");
        // Set before registering, so that if registration fails, uploadFile skips the OSS upload
        // on retry.
        starter.file.setOssStage(true);
        // Same dispatch order as the ossStage branch of uploadFile: water camera, vouch camera, my
        // disk, my disk wx, then insertFile chosen by getIsShow.
        if (starter.file.uploadLocation == DocumentUploadLocation.WATER_CAMERA.code) {
            starter.transferManager.uploadWaterCameraFile(starter.file, starter.file.getUpload_auditProjectId(), starter.file.getCrmType(), starter.file.interviewSubjectFolder);
        } else if (starter.file.uploadLocation == DocumentUploadLocation.VOUCH_CAMERA.code) {
            starter.transferManager.uploadVouchFile(starter.file);
        } else if (starter.file.uploadLocation == DocumentUploadLocation.MY_DISK.code) {
            starter.transferManager.uploadToMyDisk(starter.file);
        } else if (starter.file.uploadLocation == DocumentUploadLocation.MY_DISK_WX.code) {
            starter.transferManager.uploadToMyDiskWx(starter.file);
        } else if (starter.file.getIsShow()) {
            starter.transferManager.insertFile(starter.file);
        } else {
            starter.transferManager.insertFile(starter.file, true);
        }
        // 上传成功
        OSSLog.logInfo(result.getServerCallbackReturnBody());
    }
}
