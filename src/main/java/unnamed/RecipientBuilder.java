/*
 * Holds a signerInfoGenerator, a digestCalculatorProvider, a contentEncryptor and a
 * RecipientInfoFactory built from the key encryptor. Each build call creates a new f2 from those
 * shared parts plus the factory's output for one recipient. A recipient can be given as an
 * X509CertificateHolder or as a PublicKeyParameter, and the two overloads differ only in which
 * factory method they call.
 */
package unnamed;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.operator.OperatorCreationException;

public class RecipientBuilder {
    private org.bouncycastle.cms.j0 signerInfoGenerator;
    private org.bouncycastle.operator.g0 digestCalculatorProvider;
    private org.bouncycastle.operator.p contentEncryptor;
    private RecipientInfoFactory recipientInfoBuilder;

    public RecipientBuilder(org.bouncycastle.cms.j0 signerInfoGenerator, org.bouncycastle.operator.g0 digestCalculatorProvider,
                            org.bouncycastle.operator.n keyEncryptor, org.bouncycastle.operator.p contentEncryptor) {
        this.signerInfoGenerator = signerInfoGenerator;
        this.digestCalculatorProvider = digestCalculatorProvider;

        // Only the factory keeps the key encryptor; this class never uses it directly.
        this.recipientInfoBuilder = new RecipientInfoFactory(keyEncryptor);
        this.contentEncryptor = contentEncryptor;
    }

    /**
     * Each call returns a new f2, but the other three arguments are the same instances on every
     * call; OperatorCreationException is declared so construction failures reach the caller.
     */
    public org.bouncycastle.cms.f2 build(X509CertificateHolder recipientCert) throws OperatorCreationException {
        return new org.bouncycastle.cms.f2(signerInfoGenerator, digestCalculatorProvider, recipientInfoBuilder.build(recipientCert), contentEncryptor);
    }

    public org.bouncycastle.cms.f2 build(PublicKeyParameter pubKey) throws OperatorCreationException {
        return new org.bouncycastle.cms.f2(signerInfoGenerator, digestCalculatorProvider, recipientInfoBuilder.build(pubKey), contentEncryptor);
    }
}
