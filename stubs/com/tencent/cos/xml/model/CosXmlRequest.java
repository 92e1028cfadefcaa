// Stand-in for Tencent COS (com.tencent.cos.xml): a request on one object of a bucket.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
    final String bucket;
    final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCosPath() {
        return cosPath;
    }
}
