/*
 * Supplies the signer for the inherited builder by pairing a digest, looked up by its algorithm
 * identifier, with a DefaultSignatureCalculator inside a BcContentSigner.
 */
package unnamed;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.Signer;
import org.bouncycastle.operator.OperatorCreationException;

public class ContentSignerBuilder extends ContentSignerBuilderBase
{
    public ContentSignerBuilder(AlgorithmIdentifier sigAlgId, AlgorithmIdentifier digAlgId)
    {
        super(sigAlgId, digAlgId);
    }

    @Override
    protected Signer createContentSigner(AlgorithmIdentifier sigAlgId, AlgorithmIdentifier digAlgId) throws OperatorCreationException
    {
        // The digest comes from the inherited digestProvider, keyed by digAlgId alone.
        Digest params = digestProvider.get(digAlgId);
        return new BcContentSigner(new DefaultSignatureCalculator(), params);
    }
}
