/*
 * Starts the COS transfer for a queued upload once the backend returns a key. The key is stored as
 * oss_path, which every later registration call reads. It attaches listeners that save the
 * multipart id, report progress and hand off to registration.
 */
package com.renraren.investmentmanager.utils;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileUpLoad;
import com.renraren.investmentmanager.bean.UploadPathBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

class UploadStartCallback extends ResultObserver<BaseResponse<UploadPathBean>> {
    final CosFileTransferService service;
    final FileUpLoad file;
    UploadStartCallback(CosFileTransferService service, FileUpLoad file) {
        this.service = service;
        this.file = file;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The vouch group is marked failed before the error is recorded.
        service.setErrorPdf(file);
        service.setFileUploadError(file, e);
    }

    @Override
    public void onResult(BaseResponse<UploadPathBean> uploadPathGetUrlBeanBaseResponse) {
        // Must be set before the upload, since the registration step after success sends this path
        // to the backend.
        file.setOss_path(uploadPathGetUrlBeanBaseResponse.data.path);
        TransferConfig transferConfig = new TransferConfig.Builder()
                .setDivisionForUpload(1024 * 1000) // 设置分块上传的最小分块大小, 如果文件大小小于该值则会采用简单上传操作
                .build();
        TransferManager transferManager = new TransferManager(service.cosXmlService, transferConfig);
        // Passes the record's saved multipart id so a retried record can continue its earlier
        // upload; a null id starts a fresh one.
        COSXMLUploadTask uploadTask = transferManager.upload(service.repository.getCosBucketName(), file.getOss_path(), file.getUpload_file_path(), file.getUploadId());
        uploadTask.setInitMultipleUploadListener(new InitMultipartListener(this));
        uploadTask.setCosXmlProgressListener(new UploadProgressListener(this));
        uploadTask.setCosXmlResultListener(new UploadResultListener(this));
        // Stored on the record so the task can be reached after this callback returns.
        file.task = uploadTask;
    }
}
