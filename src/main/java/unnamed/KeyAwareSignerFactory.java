/*
 * Fills in the two creation hooks of BaseContentSignerBuilder: createSigner resolves the algorithm
 * identifier through signerFinder, hands the result to ActivityTokenHolder.get and wraps that in a
 * BcContentSigner, while createPublicKey delegates to createKey.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.operator.OperatorCreationException;

public class KeyAwareSignerFactory extends BaseContentSignerBuilder {
    private org.bouncycastle.operator.n signerFinder;

    public KeyAwareSignerFactory(org.bouncycastle.operator.n signerFinder) {
        this.signerFinder = signerFinder;
    }

    @Override
    protected org.bouncycastle.crypto.e0 createSigner(org.bouncycastle.asn1.x509.b sigAlgId) throws OperatorCreationException {
        // ActivityTokenHolder receives the finder's result rather than sigAlgId, and each call
        // builds a new DefaultSignatureCalculator.
        org.bouncycastle.asn1.x509.b thekey = this.signerFinder.find(sigAlgId);
        org.bouncycastle.crypto.v activityTokenHolder = ActivityTokenHolder.get(thekey);
        return new BcContentSigner(new DefaultSignatureCalculator(), activityTokenHolder);
    }

    @Override
    protected PublicKeyParameter createPublicKey(org.bouncycastle.asn1.x509.c1 publicKeyInfo) throws IOException {
        return org.bouncycastle.crypto.util.n.createKey(publicKeyInfo);
    }


}
