/*
 * Forwards resumable-upload progress to the manager's upload listener and keeps the SDK upload id
 * on the bean at each tick.
 */
package com.renraren.investmentmanager.utils;

import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

class ResumableProgressCallback implements OSSProgressCallback<ResumableUploadRequest> {
    final ResumableUploadStarter starter;

    ResumableProgressCallback(ResumableUploadStarter resumableUploadStarter) {
        this.starter = resumableUploadStarter;
    }

    @Override
    public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
        // Stored on every call, so the bean carries the id even if the upload stops midway.
        starter.file.setUploadId(request.getUploadId());
        // Percent as a float, e.g. 3,072,000 of 10,240,000 bytes gives 30.0.
        float progress = (float) currentSize / totalSize * 100;
        starter.file.setUpload_progress(progress);
        starter.transferManager.uploadListener.onProgressChange(starter.file, progress);
    }

}
