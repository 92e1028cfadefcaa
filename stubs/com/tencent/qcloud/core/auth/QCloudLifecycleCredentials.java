// Stand-in for Tencent Cloud foundation (com.tencent.qcloud.core): credentials that are valid for a limited time.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    boolean isValid();
}
