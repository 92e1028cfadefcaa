/*
 * Bundles a static and an ephemeral elliptic-curve public key into one Bouncy Castle
 * CipherParameters, so both can be passed where a single parameters object is expected.
 */
package unnamed;

import java.util.Objects;

public class DualPublicKeys implements org.bouncycastle.crypto.CipherParameters {
  private org.bouncycastle.crypto.params.ECPublicKeyParameters staticPublicKey;
  private org.bouncycastle.crypto.params.ECPublicKeyParameters ephemeralPublicKey;

  public DualPublicKeys(
        org.bouncycastle.crypto.params.ECPublicKeyParameters staticPublicKey,
        org.bouncycastle.crypto.params.ECPublicKeyParameters ephemeralPublicKey) {
    // Null keys and keys with different domain parameters are rejected, so the two getters always
    // return a pair on the same curve.
    Objects.requireNonNull(staticPublicKey, "staticPublicKey cannot be null");
    Objects.requireNonNull(ephemeralPublicKey, "ephemeralPublicKey cannot be null");
    if (!staticPublicKey.getParameters().equals(ephemeralPublicKey.getParameters())) {
      throw new IllegalArgumentException(
          "Static and ephemeral public keys have different domain parameters");
    }

    this.staticPublicKey = staticPublicKey;
    this.ephemeralPublicKey = ephemeralPublicKey;
  }

  public org.bouncycastle.crypto.params.ECPublicKeyParameters getEphemeralPublicKey() {
    return ephemeralPublicKey;
  }

  public org.bouncycastle.crypto.params.ECPublicKeyParameters getStaticPublicKey() {
    return staticPublicKey;
  }
}
