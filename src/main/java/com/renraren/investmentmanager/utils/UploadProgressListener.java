/*
 * Turns COS byte progress into a percentage, stores it on the upload record and forwards it to the
 * service's upload listener; 256,000 of 1,024,000 bytes gives 25.0.
 */
package com.renraren.investmentmanager.utils;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

class UploadProgressListener implements CosXmlProgressListener {
    final UploadStartCallback callback;

    UploadProgressListener(UploadStartCallback uploadCallback) {
        this.callback = uploadCallback;
    }

    @Override
    public void onProgress(long complete, long target) {
        float progress = (float) complete / target * 100.0f;
        callback.file.setUpload_progress(progress);
        callback.service.uploadResultListener.onProgressChange(callback.file, progress);
    }
}
