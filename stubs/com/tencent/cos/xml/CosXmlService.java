// Stand-in for Tencent COS (com.tencent.cos.xml): a COS client whose object store is a folder of the app (cache dir/cos/REGION/BUCKET/KEY).
package com.tencent.cos.xml;

import android.content.Context;
import android.net.Uri;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.object.GetObjectRequest;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;

/**
 * Object storage is a vendor service that can't be had here, so objects are kept as files under
 * the app's cache folder. Every request first asks the credential provider for credentials, as the
 * real service requires, and fails as a client error without them.
 */
public class CosXmlService {
    private final File root;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        String region = config.region == null ? "default" : config.region;
        this.root = new File(new File(context.getCacheDir(), "cos"), region);
        this.credentialProvider = credentialProvider;
    }

    /** Downloads the object to the request's save path, reporting through the listener. */
    public void getObjectAsync(GetObjectRequest request, CosXmlResultListener listener) {
        new TransferManager(this, new TransferConfig.Builder().build()).download(null, request)
                .setCosXmlResultListener(listener);
    }

    /** Stand-in internals: the file that holds an object. */
    public File getObjectFile(String bucket, String cosPath) {
        String key = cosPath == null ? "" : cosPath.replaceFirst("^/+", "");
        return new File(new File(root, bucket == null ? "" : bucket), key);
    }

    /** Stand-in internals: where an object can be read. */
    public String getAccessUrl(String bucket, String cosPath) {
        return Uri.fromFile(getObjectFile(bucket, cosPath)).toString();
    }

    /** Stand-in internals: fails unless the provider gives credentials. */
    public void checkCredentials() throws CosXmlClientException {
        if (credentialProvider == null) throw new CosXmlClientException("no credential provider");
        try {
            credentialProvider.getCredentials();
        } catch (Exception e) {
            throw new CosXmlClientException(e);
        }
    }
}
