package unnamed;

import com.alibaba.sdk.android.oss.ClientException;

/**
 * Supplies FederationToken credentials. Implementations report failure by throwing
 * ClientException.
 */
public interface FederationTokenProvider extends com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider {
    /**
     * Get FederationToken.
     *
     * @return the FederationToken.
     * @throws ClientException throw if gets FederationToken failed.
     */
    public FederationToken getFederationToken() throws ClientException;
}
