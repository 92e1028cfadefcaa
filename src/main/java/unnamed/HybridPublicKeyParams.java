/*
 * Pairs a static and an ephemeral elliptic-curve public key as one set of Bouncy Castle cipher
 * parameters. The constructor rejects null keys and keys with different domain parameters, so the
 * getters always return two non-null keys on the same curve.
 */
package unnamed;

import java.util.Objects;

import org.bouncycastle.crypto.CipherParameters;

public class HybridPublicKeyParams implements CipherParameters
{
    private org.bouncycastle.crypto.params.ECPublicKeyParameters ephemeralPublicKey;
    private org.bouncycastle.crypto.params.ECPublicKeyParameters staticPublicKey;

    public HybridPublicKeyParams(final org.bouncycastle.crypto.params.ECPublicKeyParameters staticKey, final org.bouncycastle.crypto.params.ECPublicKeyParameters ephemeralKey) {
        Objects.requireNonNull(staticKey, "staticPublicKey cannot be null");
        Objects.requireNonNull(ephemeralKey, "ephemeralPublicKey cannot be null");
        // Domain parameters are compared with equals. On a mismatch neither field is set and the
        // constructor throws.
        if (staticKey.getParameters().equals(ephemeralKey.getParameters())) {
            this.staticPublicKey = staticKey;
            this.ephemeralPublicKey = ephemeralKey;
            return;
        }
        throw new IllegalArgumentException("Static and ephemeral public keys have different domain parameters");
    }

    public org.bouncycastle.crypto.params.ECPublicKeyParameters getEphemeralPublicKey() {
        return this.ephemeralPublicKey;
    }

    public org.bouncycastle.crypto.params.ECPublicKeyParameters getStaticPublicKey() {
        return this.staticPublicKey;
    }
}
