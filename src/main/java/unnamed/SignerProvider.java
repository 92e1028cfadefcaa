/*
 * Builds content signers by looking up a digest for the given digest algorithm identifier and
 * pairing it with a new SignatureCalculator inside a BcContentSigner.
 */
package unnamed;

import org.bouncycastle.operator.OperatorCreationException;

public class SignerProvider extends ContentSignerBuilderBase
{
    public SignerProvider(org.bouncycastle.asn1.x509.AlgorithmIdentifier sigAlgId, org.bouncycastle.asn1.x509.AlgorithmIdentifier digAlgId)
    {
        super(sigAlgId, digAlgId);
    }

    @Override
    protected org.bouncycastle.crypto.Signer createSigner(org.bouncycastle.asn1.x509.AlgorithmIdentifier sigAlgId, org.bouncycastle.asn1.x509.AlgorithmIdentifier digAlgId) throws OperatorCreationException
    {
        // Resolves the digest through the inherited digestProvider using only digAlgId.
        org.bouncycastle.crypto.v digAlg = digestProvider.get(digAlgId);
        return new BcContentSigner(
                new SignatureCalculator(), digAlg);
    }
}
