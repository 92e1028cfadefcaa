/*
 * Wraps Rainbow parameters as key-generation parameters whose strength is the last getVi() entry
 * minus the first, so a getVi() of {5, 12, 17} gives a strength of 12; getParameters returns the
 * wrapped object.
 */
package unnamed;

import java.security.SecureRandom;

public class ParamsRandomSource extends org.bouncycastle.crypto.KeyGenerationParameters
{
    private org.bouncycastle.pqc.legacy.crypto.rainbow.RainbowParameters params;

    public ParamsRandomSource(
            SecureRandom random,
            org.bouncycastle.pqc.legacy.crypto.rainbow.RainbowParameters params)
    {
        super(random, params.getVi()[params.getVi().length - 1] - params.getVi()[0]);

        this.params = params;
    }

    public org.bouncycastle.pqc.legacy.crypto.rainbow.RainbowParameters getParameters()
    {
        return params;
    }
}
