/*
 * Produces X448 key pairs. init must run first to supply the random source, and then each
 * generateKeyPair call draws a fresh private key and derives its public key from it.
 */
package unnamed;

import java.security.SecureRandom;

public class X448KeyPairGenerator implements org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator {
    private SecureRandom random;

    @Override
    public org.bouncycastle.crypto.AsymmetricCipherKeyPair generateKeyPair() {
        org.bouncycastle.crypto.params.X448PrivateKeyParameters privateKey = new org.bouncycastle.crypto.params.X448PrivateKeyParameters(this.random);
        org.bouncycastle.crypto.params.X448PublicKeyParameters publicKey = privateKey.generatePublicKey();
        return new org.bouncycastle.crypto.AsymmetricCipherKeyPair(publicKey, privateKey);
    }

    @Override
    public void init(org.bouncycastle.crypto.KeyGenerationParameters params) {
        // Keeps only the random source from params.
        this.random = params.getRandom();
    }
}
