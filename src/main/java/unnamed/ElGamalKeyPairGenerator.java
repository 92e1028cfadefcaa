/*
 * Generates ElGamal key pairs: init stores the parameters, and generateKeyPair reads them, so init
 * must come first. Each pair draws a private value x using the parameters' random source and
 * derives the public value y, both through the shared Diffie-Hellman helper.
 */
package unnamed;

import java.math.BigInteger;

public class ElGamalKeyPairGenerator
    implements org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator
{
    private ElGamalKeyGenerationParameters params;

    @Override
    public void init(
        org.bouncycastle.crypto.KeyGenerationParameters param)
    {
        // Any other parameter type throws ClassCastException here.
        this.params = (ElGamalKeyGenerationParameters)param;
    }

    @Override
    public org.bouncycastle.crypto.AsymmetricCipherKeyPair generateKeyPair()
    {
        DHKeyGeneratorHelper        helper = DHKeyGeneratorHelper.INSTANCE;
        ElGamalParameters        elParams = params.getParameters();

        // Maps p, g and l into Diffie-Hellman form, with null for q.
        DHParameters        dhp = new DHParameters(elParams.getP(), elParams.getG(), null, elParams.getL());
        BigInteger     x = helper.calculatePrivate(dhp, params.getRandom());
        BigInteger     y = helper.calculatePublic(dhp, x);

        return new org.bouncycastle.crypto.AsymmetricCipherKeyPair(new ElGamalPublicKeyParameters(y, elParams), new ElGamalPrivateKeyParameters(x, elParams));
    }
}
