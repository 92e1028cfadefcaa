// Stand-in for Tencent COS (com.tencent.cos.xml): downloads one object from the local object store to its save path.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.GetObjectRequest;

import java.io.File;
import java.io.IOException;

public class COSXMLDownloadTask extends COSXMLTask {
    private static final int CHUNK = 64 * 1024;

    COSXMLDownloadTask(CosXmlService service, GetObjectRequest request) {
        super(service, request);
    }

    @Override
    CosXmlResult run() throws CosXmlClientException, CosXmlServiceException, IOException {
        service.checkCredentials();
        // The object comes from a file under the app's cache folder, not from the COS service over
        // the network.
        File object = service.getObjectFile(request.getBucket(), request.getCosPath());
        if (!object.isFile()) {
            throw new CosXmlServiceException("NoSuchKey", "The specified key does not exist: " + request.getCosPath());
        }
        File target = new File(((GetObjectRequest) request).getSavePath());
        if (!copy(object, target, 0, CHUNK)) return null;
        return new CosXmlResult(service.getAccessUrl(request.getBucket(), request.getCosPath()));
    }

    @Override
    void onProgress(long complete, long target) {
        super.onProgress(complete, target);
        CosXmlProgressListener listener = ((GetObjectRequest) request).getProgressListener();
        if (listener != null) listener.onProgress(complete, target);
    }
}
