/*
 * Supplies temporary session credentials to the Tencent Cloud COS SDK by asking the app's server
 * for an STS token. Each fetch reads the STS URL and user token from the data repository and posts
 * to that URL synchronously. It then saves the returned bucket name back into the repository and
 * wraps the keys and timestamps in SessionQCloudCredentials. The inherited lifecycle provider
 * decides when fetchNewCredentials runs.
 */
package com.renraren.investmentmanager.utils;

import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.STSBean;
import com.renraren.investmentmanager.bean.UploadConfig;
import com.renraren.investmentmanager.network.ApiClient;
import com.renraren.investmentmanager.params.BaseParams;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.IOException;

import unnamed.DataRepository;
import unnamed.InvestmentManagerApiService;

public class CosCredentialProvider extends BasicLifecycleCredentialProvider {
    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        DataRepository repository = RepositoryProvider.provideRenrarenRepository();
        UploadConfig config = repository.getCosConfig();
        BaseParams params = new BaseParams();
        params.data = repository.getUserToken();
        try {
            // execute() is synchronous, so the calling thread waits for the server's reply before
            // anything below runs.
            BaseResponse response = (BaseResponse) ApiClient.getInstance().create(InvestmentManagerApiService.class)
                    .initCos(config.stsUrl, params).execute().body();
            if (response == null) {
                throw new QCloudClientException("Empty response from credential server");
            }
            STSBean stsBean = (STSBean) response.data;
            // The bucket name is stored as a side effect of every refresh, before the credentials
            // are returned.
            repository.saveCosBucketName(stsBean.bucketName);
            String tmpSecretId = stsBean.accessKeyId; //"临时密钥 secretId";
            String tmpSecretKey = stsBean.accessKeySecret; // "临时密钥 secretKey";
            String sessionToken = stsBean.securityToken; // "临时密钥 token";
            // The server sends milliseconds, but the SDK takes seconds. For example, 3,600,000 ms
            // becomes 3,600 s.
            long expiredTime = stsBean.expirationTimeStamp / 1000; // 临时密钥有效截止时间，单位是秒
            // The start is not taken from the server; it is set 3000 s (50 minutes) before expiry.
            // The validity window is therefore always 50 minutes ending at the server's expiry
            // time.
            long startTime = expiredTime - 50 * 60;
            return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey,
                    sessionToken, startTime, expiredTime);
        } catch (IOException e) {
            // A network failure is reported as QCloudClientException.
            throw new QCloudClientException(e);
        }
    }

}
