package unnamed;

import org.bouncycastle.crypto.KeyGenerationParameters;

import java.security.SecureRandom;

public class DsaKeyGenerationParameters
        extends KeyGenerationParameters
{
    private DsaParameters  parameters;

    public DsaKeyGenerationParameters(
            SecureRandom    random,
            DsaParameters   params)
    {
        // Strength is one less than the bit length of p, e.g. 1023 for a 1024-bit p.
        super(random, params.getP().bitLength() - 1);

        this.parameters = params;
    }

    public DsaParameters getParameters()
    {
        return parameters;
    }
}
