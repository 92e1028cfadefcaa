/*
 * Saves the multipart upload id COS assigns into the FileUpLoad, so UploadStartCallback can pass
 * it when the same record is uploaded again.
 */
package com.renraren.investmentmanager.utils;

import com.tencent.cos.xml.model.tag.InitiateMultipartUpload;
import com.tencent.cos.xml.transfer.InitMultipleUploadListener;

class InitMultipartListener implements InitMultipleUploadListener {
    final UploadStartCallback callback;

    InitMultipartListener(UploadStartCallback uploadCallback) {
        this.callback = uploadCallback;
    }

    @Override
    public void onSuccess(InitiateMultipartUpload initiateMultipartUpload) {
        String uploadId = initiateMultipartUpload.uploadId;
        callback.file.setUploadId(uploadId);
    }
}
