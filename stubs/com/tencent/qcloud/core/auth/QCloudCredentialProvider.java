// Stand-in for Tencent Cloud foundation (com.tencent.qcloud.core): supplies the credentials that sign cloud requests.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {
    QCloudLifecycleCredentials getCredentials() throws QCloudClientException;
}
