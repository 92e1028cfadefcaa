package unnamed;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

/**
 * SPKAC structure whose public key is built through a JCA helper.
 */
public class SpkacPublicKey extends Spkac
{
    /**
     * The byte-array constructor keeps this default helper, while the private constructor replaces
     * it.
     */
    org.bouncycastle.jcajce.util.JcaJceHelper  keyFactoryHelper = new org.bouncycastle.jcajce.util.DefaultJcaJceHelper();

    private SpkacPublicKey(
        SpkacStructure                  structure,
        org.bouncycastle.jcajce.util.JcaJceHelper keyFactoryHelper)
    {
        super(structure);

        this.keyFactoryHelper = keyFactoryHelper;
    }

    /**
     * Creates a new instance from an encoded SPKAC structure.
     *
     * @param b The encoded structure.
     */
    public SpkacPublicKey(
        byte[] b)
    {
        super(b);
    }

    /**
     * Returns the PublicKey for this object.
     *
     * @return The PublicKey.
     */
    public PublicKey getPublicKey()
            throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException
    {
        // Rebuilds the X.509 encoding and picks the key factory by the algorithm's OID string.
        // Every failure, such as an unknown algorithm or a bad encoding, surfaces as
        // InvalidKeyException.
        try
        {
            org.bouncycastle.asn1.x509.SubjectPublicKeyInfo subjectPublicKeyInfo = spkacStructure.getPublicKeyAndChallenge().getSubjectPublicKeyInfo();
            X509EncodedKeySpec xspec = new X509EncodedKeySpec(subjectPublicKeyInfo.getEncoded());

            org.bouncycastle.asn1.x509.AlgorithmIdentifier algId = subjectPublicKeyInfo.getAlgorithm();
            KeyFactory fact = keyFactoryHelper.createKeyFactory(algId.getAlgorithm().getId());

            return fact.generatePublic(xspec);
        }
        catch (Exception e)
        {
            throw new InvalidKeyException("error encoding public key");
        }
    }

    /**
     * Returns a copy that creates key factories with the named provider.
     *
     * @param providerName The name of the provider to use.
     */
    public SpkacPublicKey setProvider(String providerName)
    {
        // Returns a new instance sharing the same structure, and this object stays unchanged.
        return new SpkacPublicKey(spkacStructure, new org.bouncycastle.jcajce.util.NamedJcaJceHelper(providerName));
    }

    /**
     * Returns a copy that creates key factories with the given provider.
     *
     * @param provider The provider to use.
     */
    public SpkacPublicKey setProvider(Provider provider)
    {
        return new SpkacPublicKey(spkacStructure, new org.bouncycastle.jcajce.util.ProviderJcaJceHelper(provider));
    }
}
