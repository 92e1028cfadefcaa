package unnamed;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

/**
 * STS credentials for the OSS client: access key id and secret, security token, and the expiry
 * in seconds since the epoch.
 */
public class FederationToken extends OSSFederationToken {

    public FederationToken(String accessKeyId, String accessKeySecret, String securityToken, long expiration) {
        super(accessKeyId, accessKeySecret, securityToken, expiration);
    }
}
