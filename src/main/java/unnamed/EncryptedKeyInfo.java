/*
 * Pairs a symmetric algorithm with a public encryption key and converts to and from an ASN.1
 * sequence of those two elements, algorithm first.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

public class EncryptedKeyInfo
        extends ASN1Object
{
    private final SymmetricAlgorithm supportedSymmAlg;
    private final PublicEncryptionKey basePublicEncryptionKey;
    public EncryptedKeyInfo(SymmetricAlgorithm supportedSymmAlg, PublicEncryptionKey basePublicEncryptionKey) {
        this.supportedSymmAlg = supportedSymmAlg;
        this.basePublicEncryptionKey = basePublicEncryptionKey;
    }

    /**
     * An existing instance is returned as is; otherwise element 0 is read as the algorithm and
     * element 1 as the key, and any later elements are ignored.
     */
    public static EncryptedKeyInfo getInstance(Object obj)
    {
        if (obj instanceof EncryptedKeyInfo)
        {
            return (EncryptedKeyInfo)obj;
        }
        ASN1Sequence seq = ASN1Sequence.getInstance(obj);
        return new EncryptedKeyInfo(
                SymmetricAlgorithm.getInstance(seq.getObjectAt(0)),
                PublicEncryptionKey.getInstance(seq.getObjectAt(1))
        );
    }

    public PublicEncryptionKey getBasePublicEncryptionKey() {
        return basePublicEncryptionKey;
    }

    public SymmetricAlgorithm getSupportedSymmAlg() {
        return supportedSymmAlg;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        // Keeps the element order that getInstance reads back.
        return Asn1Utils.toSequence(supportedSymmAlg, basePublicEncryptionKey);
    }

}
