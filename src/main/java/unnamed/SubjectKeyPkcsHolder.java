package unnamed;

import java.io.IOException;

public class SubjectKeyPkcsHolder
        extends org.bouncycastle.pkcs.PKCS10CertificationRequestBuilder {
    /**
     * The public key is converted to SubjectPublicKeyInfo; a failed encoding raises IOException.
     */
    public SubjectKeyPkcsHolder(IssuerName name, PublicKeyParameter publicKey) throws IOException {
        super(name, org.bouncycastle.crypto.util.SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(publicKey));
    }
}
