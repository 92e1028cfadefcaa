/*
 * Wraps DSA domain parameters together with a random source for key generation, passing the base
 * class a strength one less than the bit length of the prime P.
 */
package unnamed;

import org.bouncycastle.crypto.KeyGenerationParameters;

import java.security.SecureRandom;

public class DsaKeyGenerationParameters
        extends KeyGenerationParameters
{
    private org.bouncycastle.crypto.params.DSAParameters  parameters;

    public DsaKeyGenerationParameters(
            SecureRandom    random,
            org.bouncycastle.crypto.params.DSAParameters   params)
    {
        // A 1024-bit P gives a strength of 1023; a null params throws here, before the field is
        // set.
        super(random, params.getP().bitLength() - 1);

        this.parameters = params;
    }

    public org.bouncycastle.crypto.params.DSAParameters getParameters()
    {
        return parameters;
    }
}
