/*
 * Base for a CMS recipient that recovers a content key. The unwrapper given to the constructor
 * decodes the encrypted key bytes, SecretKeyHelper converts the result, and operator failures
 * surface as CMSException.
 */
package unnamed;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.operator.OperatorException;

public abstract class AbstractKeyUnwrapRecipient
    implements org.bouncycastle.cms.y0
{
    private org.bouncycastle.operator.h0 unwrapper;

    public AbstractKeyUnwrapRecipient(CipherKeyUnwrapper unwrapper)
    {
        this.unwrapper = unwrapper;
    }

    protected org.bouncycastle.crypto.k unwrapKey(AlgorithmIdentifier keyEncryptionAlgorithm, AlgorithmIdentifier encryptedKeyAlgorithm, byte[] encryptedEncodedKey)
        throws CMSException
    {
        try
        {
            return SecretKeyHelper.toCipherKey(unwrapper.generateUnwrappedKey(encryptedKeyAlgorithm, encryptedEncodedKey));
        }
        catch (OperatorException e)
        {
            // Keeps the original message and cause, so callers deal only with CMSException.
            throw new CMSException("exception unwrapping key: " + e.getMessage(), e);
        }
    }
}
