/*
 * Produces key pairs from parameters stored by init. generateKeyPair has KeyMathHelper draw a
 * value d from the domain parameters and the supplied randomness, then derive a second value from
 * d, and puts both into an AsymmetricCipherKeyPair together with the domain parameters.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator;
import org.bouncycastle.crypto.KeyGenerationParameters;

public class ParameterKeyPairGenerator implements AsymmetricCipherKeyPairGenerator {
    private KeyGenerationParams keyParams;

    @Override
    public AsymmetricCipherKeyPair generateKeyPair() {
        KeyMathHelper keyMathHelper = KeyMathHelper.INSTANCE;
        DomainParams domainParams = keyParams.getParameters();

        BigInteger d = keyMathHelper.generatePrivateValue(domainParams, keyParams.getRandom());
        BigInteger pointQ = keyMathHelper.computePublicValue(domainParams, d);

        return new AsymmetricCipherKeyPair(new PrivateKeyParams2(pointQ, domainParams), new PublicKeyParams3(d, domainParams));
    }

    @Override
    public void init(KeyGenerationParameters parameters) {
        // The cast throws ClassCastException for any other parameter type; until init runs
        // keyParams is null and generateKeyPair fails.
        keyParams = (KeyGenerationParams)parameters;
    }
}
