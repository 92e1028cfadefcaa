/*
 * Starts a PKCS#10 request builder from a subject name and a low-level public key.
 */
package unnamed;

import java.io.IOException;

public class SubjectKeyPkcsHolder
        extends org.bouncycastle.pkcs.PKCS10CertificationRequestBuilder {
    public SubjectKeyPkcsHolder(org.bouncycastle.asn1.x500.X500Name name, org.bouncycastle.crypto.params.AsymmetricKeyParameter publicKey) throws IOException {
        // The key is first converted into SubjectPublicKeyInfo, the form the parent builder takes.
        super(name, org.bouncycastle.crypto.util.SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(publicKey));
    }
}
