/*
 * Produces PEM encryptors for a named algorithm. build draws a fresh random IV, 16 bytes when the
 * name starts with "AES-" and 8 otherwise. It returns an encryptor that reports that algorithm and
 * IV and hands encryption to PemCipher.crypt along with the password. setSecureRandom only matters
 * if called before build, while the helper field is read each time encrypt runs.
 */
package unnamed;

import java.security.Provider;
import java.security.SecureRandom;

import org.bouncycastle.openssl.PEMException;

public class PemEncryptorBuilder
{
    private final String algorithm;
    private SecureRandom secureRandom;
    /**
     * Read when encrypt runs rather than captured, so a later setProvider call also changes the
     * provider used by encryptors already built.
     */
    private org.bouncycastle.jcajce.util.JcaJceHelper helper = new org.bouncycastle.jcajce.util.DefaultJcaJceHelper();

    public PemEncryptorBuilder(String algorithmName)
    {
        algorithm = algorithmName;
    }

    public org.bouncycastle.openssl.PEMEncryptor build(final char[] password)
    {
        if (secureRandom == null)
        {
            // Kept in the field, so later builds reuse this generator.
            secureRandom = new SecureRandom();
        }

        // AES algorithms use a 16-byte IV, all others an 8-byte one
        final byte[] iv = new byte[algorithm.startsWith("AES-") ? 16 : 8];

        secureRandom.nextBytes(iv);

        return new org.bouncycastle.openssl.PEMEncryptor()
        {
            @Override
            public String getAlgorithm()
            {
                return algorithm;
            }

            @Override
            public byte[] getIV()
            {
                return iv;
            }

            @Override
            public byte[] encrypt(byte[] data)
                throws PEMException
            {
                return PemCipher.crypt(true, helper, data, password, algorithm, iv);
            }
        };
    }

    public PemEncryptorBuilder setProvider(String providerName)
    {
        helper = new org.bouncycastle.jcajce.util.NamedJcaJceHelper(providerName);



        return this;
    }

    public PemEncryptorBuilder setProvider(Provider provider)
    {
        this.helper = new org.bouncycastle.jcajce.util.ProviderJcaJceHelper(provider);



        return this;
    }

    public PemEncryptorBuilder setSecureRandom(SecureRandom random)
    {
        this.secureRandom = random;

        return this;
    }
}
