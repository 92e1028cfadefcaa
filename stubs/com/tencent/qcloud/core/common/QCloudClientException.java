// Stand-in for Tencent Cloud foundation (com.tencent.qcloud.core): a failure on the client side of a cloud request.
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message) {
        super(message);
    }

    public QCloudClientException(Throwable cause) {
        super(cause);
    }
}
