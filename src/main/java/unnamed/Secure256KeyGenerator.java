package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.KeyGenerationParameters;

public class Secure256KeyGenerator
        extends KeyGenerationParameters {

    public Secure256KeyGenerator(SecureRandom random) {
        // The strength is fixed at 256. Randomness comes from the caller's SecureRandom.
        super(random, 256);
    }
}
