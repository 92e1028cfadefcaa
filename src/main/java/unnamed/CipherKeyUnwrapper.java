/*
 * Unwraps an encrypted key by running a Wrapper cipher in unwrap mode with the key parameters
 * given at construction. The unwrapped bytes are returned together with the caller's algorithm
 * identifier. Cipher failures are rethrown as OperatorException, with the cause kept.
 */
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.operator.OperatorException;

public class CipherKeyUnwrapper
        extends org.bouncycastle.operator.h0 {
    private org.bouncycastle.crypto.Wrapper cipher;
    private ByteKey parameters;
    private SecureRandom random;

    public CipherKeyUnwrapper(org.bouncycastle.asn1.x509.b encryptionAlg,
                       org.bouncycastle.crypto.Wrapper cipher,
                       ByteKey parameters) {
        super(encryptionAlg);

        this.cipher = cipher;
        this.parameters = parameters;
    }

    @Override
    public org.bouncycastle.operator.q generateUnwrappedKey(org.bouncycastle.asn1.x509.b encryptedKeyAlgorithm, byte[] encryptedKey)
            throws OperatorException {
        // Initialised again on every call, with false selecting unwrap mode, so each key starts
        // from a freshly set-up cipher.
        cipher.init(false, parameters);

        try {
            return new org.bouncycastle.operator.q(encryptedKeyAlgorithm, cipher.unwrap(encryptedKey, 0, encryptedKey.length));
        } catch (InvalidCipherTextException e) {
            // The message carries the cipher's own text, and the original exception stays attached
            // as the cause.
            throw new OperatorException("unable to unwrap key: " + e.getMessage(), e);
        }
    }

    public CipherKeyUnwrapper setSecureRandom(SecureRandom random) {
        this.random = random;

        return this;
    }
}
