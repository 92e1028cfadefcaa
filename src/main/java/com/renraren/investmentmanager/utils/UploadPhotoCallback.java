/*
 * Receives the storage key for an avatar and starts the COS upload with the service's shared
 * client and config, attaching PhotoUploadResultListener for the registration step. A key-request
 * error goes straight to the photo listener.
 */
package com.renraren.investmentmanager.utils;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.UploadPathBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferManager;

import java.io.File;

import unnamed.UploadPhotoListener;

class UploadPhotoCallback extends ResultObserver<BaseResponse<UploadPathBean>> {
    final CosFileTransferService service;
    final File file;
    final int userId;
    final int orgId;
    final UploadPhotoListener listener;

    UploadPhotoCallback(CosFileTransferService service, File file, int userId, int orgId, UploadPhotoListener uploadPhotoListner) {
        this.service = service;
        this.file = file;
        this.userId = userId;
        this.orgId = orgId;
        this.listener = uploadPhotoListner;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        e.printStackTrace();
        listener.uploadError(e);
    }

    @Override
    public void onResult(BaseResponse<UploadPathBean> uploadPathGetUrlBean) {
        // Uses service.transferConfig from init, with its 1,024,000-byte division, rather than
        // building a config.
        TransferManager transferManager = new TransferManager(service.cosXmlService, service.transferConfig);
        // The null upload id always starts a fresh upload for avatars.
        COSXMLUploadTask task = transferManager.upload(service.repository.getCosBucketName(), uploadPathGetUrlBean.data.path, file.toString(), null);
        task.setCosXmlResultListener(new PhotoUploadResultListener(this, uploadPathGetUrlBean));
    }
}
