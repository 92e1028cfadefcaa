// Stand-in for Tencent COS (com.tencent.cos.xml): the answer to starting a multipart upload.
package com.tencent.cos.xml.model.tag;

public class InitiateMultipartUpload {
    public String bucket;
    public String key;
    /** Passing it to a later upload of the same object continues this one. */
    public String uploadId;

    public InitiateMultipartUpload(String bucket, String key, String uploadId) {
        this.bucket = bucket;
        this.key = key;
        this.uploadId = uploadId;
    }
}
