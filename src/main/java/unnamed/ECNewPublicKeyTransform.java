/*
 * Re-randomizes an elliptic-curve ciphertext under a stored public key. init keeps the key and a
 * SecureRandom, and transform must follow it. Each transform draws a fresh scalar s from n and
 * returns the pair (G·s, Q·s + Y), where Y is the input's second point; the input's first point is
 * not used.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoServicesRegistrar;

public class ECNewPublicKeyTransform
    implements PublicKeyTransform
{
    private ECPublicKeyParams publicKeyParams;
    private SecureRandom random;

    /**
     * Overridable hook for the base-point multiplication; transform creates a new multiplier on
     * each call.
     */
    protected ECMultiplier createMultiplier()
    {
        return new DefaultMultiplier();
    }

    @Override
    public void init(CipherParameters params)
    {
        // A wrapper brings its own random source, while a bare key falls back to the registrar's
        // default SecureRandom; any other parameter type is rejected.
        if (params instanceof RandomizedParameters)
        {
            RandomizedParameters rParams = (RandomizedParameters)params;
            if (!(rParams.getParameters() instanceof ECPublicKeyParams))
            {
                throw new IllegalArgumentException("ECPublicKeyParameters are required for new public key transform.");
            }

            this.publicKeyParams = (ECPublicKeyParams)rParams.getParameters();
            this.random = rParams.getRandom();
        }
        else if (params instanceof ECPublicKeyParams)
        {
            this.publicKeyParams = (ECPublicKeyParams)params;
            this.random = CryptoServicesRegistrar.getSecureRandom();
        }
        else
        {
            throw new IllegalArgumentException("ECPublicKeyParameters are required for new public key transform.");
        }
    }

    @Override
    public ECCiphertext transform(ECCiphertext cipherText)
    {
        // Calling transform before init fails here, because both the key and the random source
        // come from init.
        if (publicKeyParams == null)
        {
            throw new IllegalStateException("ECNewPublicKeyTransform not initialised");
        }

        KeyGenerationParameters parameters = publicKeyParams.getParameters();

        BigInteger n = parameters.getN();


        ECMultiplier basePointMultiplier = createMultiplier();

        BigInteger s = ScalarGenerator.generate(n, random);


        // The second point adds Q·s to the input's Y, after cleanPoint has checked Y against this
        // key's curve.
        ECPoint[] newCipherText = new ECPoint[]{
            basePointMultiplier.multiply(parameters.getG(), s),
            publicKeyParams.getQ().multiply(s).add(MultiplierUtil.cleanPoint(parameters.getCurve(), cipherText.getY()))
        };

        // Both points are normalized in one call before they are packed into the result.
        parameters.getCurve().normalizeAll(newCipherText);

        return new ECCiphertext(newCipherText[0], newCipherText[1]);
    }
}
