/*
 * Second step of doUpload: it receives the object path from the backend and runs a resumable OSS
 * upload of the local file. It attaches ResumableProgressCallback and ResumableUploadCallback,
 * stores the task on the bean, and blocks its thread until the upload ends.
 */
package com.renraren.investmentmanager.utils;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.UploadPathBean;
import com.renraren.investmentmanager.enums.FileType;
import com.renraren.investmentmanager.network.ResultObserver;

import java.io.File;

class ResumableUploadStarter extends ResultObserver<BaseResponse<UploadPathBean>> {
    final OssTransferManager transferManager;
    final FileUpLoad file;
    final FileType fileType;

    ResumableUploadStarter(OssTransferManager ossTransferManager, FileUpLoad fileUpLoad, FileType fileType) {
        this.transferManager = ossTransferManager;
        this.file = fileUpLoad;
        this.fileType = fileType;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        transferManager.setErrorPdf(file);
        // The throwable goes along so that an ApiException message becomes the upload state.
        // setErrorPdf runs first for vouch uploads.
        transferManager.setFileUploadError(file, new ClientException(e.getMessage()), null, e);
    }

    @Override
    public void onResult(final BaseResponse<UploadPathBean> stringBaseResponse) {
        LogUtils.e("新文件开始上传", file.getUpload_file_name(), fileType);
        // A path saved by an earlier attempt is kept, so a retry targets the same object key as
        // its checkpoint record.
        if (TextUtils.isEmpty(file.getOss_path())) {
            file.setOss_path(stringBaseResponse.data.path);
        }
        File ossRecord = new File(transferManager.ossRecordDir);
        if (!ossRecord.exists()) {
            ossRecord.mkdirs();
        }
        ResumableUploadRequest resumableUpload = new ResumableUploadRequest(transferManager.bucketName, file.getOss_path(), file.getUpload_file_path(), transferManager.ossRecordDir);
        // 设置分片大小
        resumableUpload.setPartSize(1024 * 1000);
        // Uploaded parts are kept when the task is cancelled, so a later attempt can resume.
        resumableUpload.setDeleteUploadOnCancelling(false);
        resumableUpload.setProgressCallback(new ResumableProgressCallback(this));

        OSSAsyncTask<ResumableUploadResult> task = transferManager.ossClient.asyncResumableUpload(resumableUpload, new ResumableUploadCallback(this));

        file.task = task;
        // Blocks the current thread, which doUpload places on the io scheduler, until the upload
        // finishes or fails.
        task.waitUntilFinished();
    }
}
