// Stand-in for Tencent COS (com.tencent.cos.xml): bytes transferred so far of a total.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
