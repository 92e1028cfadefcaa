/*
 * Bundles BouncyCastle cipher parameters with a SecureRandom so both can be passed as a single
 * CipherParameters object.
 */
package unnamed;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoServicesRegistrar;

import java.security.SecureRandom;

/**
 * parameters wrapper for parameterized and randomized objects
 */
public class RandomizedParameters
    implements CipherParameters {
    private CipherParameters parameters;
    private SecureRandom random;
    
    public RandomizedParameters(CipherParameters parameters) {
        // Passes null so the registrar supplies the random source.
        this(parameters, null);
    }
    
    public RandomizedParameters(CipherParameters parameters, SecureRandom random) {
        // CryptoServicesRegistrar returns the given SecureRandom, or its default one when the
        // argument is null, so getRandom never yields null.
        this.random = CryptoServicesRegistrar.getSecureRandom(random);
        this.parameters = parameters;
    }
    
    public CipherParameters getParameters() {
        return parameters;
    }
    
    public SecureRandom getRandom() {
        return random;
    }
}
