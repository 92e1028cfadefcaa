// Stand-in for Tencent COS (com.tencent.cos.xml): starts uploads and downloads on a COS client.
package com.tencent.cos.xml.transfer;

import android.content.Context;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.model.object.GetObjectRequest;

import java.util.Map;
import java.util.WeakHashMap;

public class TransferManager {
    /** A download request runs once; asking again for it gives the task already running. */
    private static final Map<GetObjectRequest, COSXMLDownloadTask> downloads = new WeakHashMap<>();

    private final CosXmlService service;
    private final TransferConfig config;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
        this.config = config;
    }

    /** uploadId continues an earlier multipart upload of the same object; null starts afresh. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, cosPath, srcPath, uploadId, config.divisionForUpload);
        task.start();
        return task;
    }

    public COSXMLDownloadTask download(Context context, GetObjectRequest request) {
        COSXMLDownloadTask task;
        synchronized (downloads) {
            task = downloads.get(request);
            if (task != null) return task;
            task = new COSXMLDownloadTask(service, request);
            downloads.put(request, task);
        }
        task.start();
        return task;
    }
}
