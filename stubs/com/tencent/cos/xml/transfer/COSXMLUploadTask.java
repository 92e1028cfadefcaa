// Stand-in for Tencent COS (com.tencent.cos.xml): uploads a local file into the local object store, in parts when it is large.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.tag.InitiateMultipartUpload;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.UUID;

/**
 * A file smaller than the configured division goes up in one piece. A larger one is a multipart
 * upload: its parts collect under an upload id, reported to the init listener, and an upload given
 * that id again continues after the parts already stored.
 */
public class COSXMLUploadTask extends COSXMLTask {
    private static final int CHUNK = 64 * 1024;

    private final String srcPath;
    private final long division;
    private String uploadId;
    private InitMultipleUploadListener initListener;
    private InitiateMultipartUpload initiated;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath, String uploadId, long division) {
        super(service, new CosXmlRequest(bucket, cosPath));
        this.srcPath = srcPath;
        this.uploadId = uploadId;
        this.division = division;
    }

    public void setInitMultipleUploadListener(InitMultipleUploadListener listener) {
        InitiateMultipartUpload known;
        synchronized (this) {
            initListener = listener;
            known = initiated;
        }
        if (known != null && listener != null) listener.onSuccess(known);
    }

    @Override
    CosXmlResult run() throws CosXmlClientException, IOException {
        service.checkCredentials();
        File src = new File(srcPath);
        if (!src.isFile()) throw new CosXmlClientException(new FileNotFoundException(srcPath + " (No such file)"));
        File object = service.getObjectFile(request.getBucket(), request.getCosPath());
        File parts;
        long offset = 0;
        if (src.length() >= division && division > 0) {
            if (uploadId == null) uploadId = UUID.randomUUID().toString();
            parts = service.getObjectFile(request.getBucket(), ".uploads/" + uploadId);
            if (parts.isFile() && parts.length() <= src.length()) offset = parts.length() / division * division;
            InitiateMultipartUpload init = new InitiateMultipartUpload(request.getBucket(), request.getCosPath(), uploadId);
            InitMultipleUploadListener listener;
            synchronized (this) {
                initiated = init;
                listener = initListener;
            }
            if (listener != null) listener.onSuccess(init);
        } else {
            parts = service.getObjectFile(request.getBucket(), ".uploads/" + UUID.randomUUID());
        }
        int chunk = division > 0 && src.length() >= division ? (int) Math.min(division, Integer.MAX_VALUE) : CHUNK;
        if (!copy(src, parts, offset, chunk)) return null;
        File parent = object.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        if (object.exists()) object.delete();
        if (!parts.renameTo(object)) throw new IOException("cannot store " + request.getCosPath());
        return new CosXmlResult(service.getAccessUrl(request.getBucket(), request.getCosPath()));
    }
}
