// Stand-in for Tencent COS (com.tencent.cos.xml): told the id of a multipart upload once it starts.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.model.tag.InitiateMultipartUpload;

public interface InitMultipleUploadListener {
    void onSuccess(InitiateMultipartUpload initiateMultipartUpload);
}
