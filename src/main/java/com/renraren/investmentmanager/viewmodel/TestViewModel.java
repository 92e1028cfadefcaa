/*
 * Uploads a local file to an Alibaba Cloud OSS bucket in parts and logs the progress and the
 * outcome. uploadFile builds a multipart request, attaches a progress logger and hands the request
 * to the client's asynchronous upload. The result arrives later in callbacks, not as a return
 * value.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import unnamed.DataRepository;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

public class TestViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Client that every upload goes through. It must be non-null when uploadFile runs, because
     * asyncMultipartUpload is called on it directly.
     */
    private OSS ossClient;

    public TestViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void getSTS() {
    }

    //在bucket中按照objectKey的路径分片上传file文件
    public void uploadFile(String bucket, String objectKey, File file) {

        LogUtils.e("文件上传", bucket, objectKey, file.getPath());
        MultipartUploadRequest put = new MultipartUploadRequest<>(bucket, objectKey, file.getPath());
        // Each part is 1024 * 100 = 102,400 bytes. A 1 MB file of 1,048,576 bytes would be cut
        // into ten full parts and one partial part.
        put.setPartSize(1024 * 100);
        put.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
            @Override
            public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                LogUtils.e(currentSize, totalSize);
            }
        });
        // The call returns at once, and onFailure or onSuccess runs later, so uploadFile cannot
        // report the result to its caller.
        ossClient.asyncMultipartUpload(put, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
            @Override
            public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                // Only service-side errors carry a raw message. A client-side failure arrives with
                // serviceException null and is logged only as a generic failure.
                if (serviceException != null) {
                    OSSLog.logError(serviceException.getRawMessage());
                }
                LogUtils.e("上传失败");
            }

            @Override
            public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                OSSLog.logInfo(result.getServerCallbackReturnBody());
                LogUtils.e("上传成功");
            }
        });
    }
}
