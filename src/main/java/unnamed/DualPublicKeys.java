package unnamed;

import java.util.Objects;

/**
 * Pairs a static and an ephemeral public key. Both are required, and they must share the same
 * domain parameters.
 */
public class DualPublicKeys implements org.bouncycastle.crypto.k {
  private PrivateKeyParams2 staticPublicKey;
  private PrivateKeyParams2 ephemeralPublicKey;

  public DualPublicKeys(
        PrivateKeyParams2 staticPublicKey,
        PrivateKeyParams2 ephemeralPublicKey) {
    Objects.requireNonNull(staticPublicKey, "staticPublicKey cannot be null");
    Objects.requireNonNull(ephemeralPublicKey, "ephemeralPublicKey cannot be null");
    // Mismatched parameters are rejected here, so the getters only ever return a matching pair.
    if (!staticPublicKey.getParameters().equals(ephemeralPublicKey.getParameters())) {
      throw new IllegalArgumentException(
          "Static and ephemeral public keys have different domain parameters");
    }

    this.staticPublicKey = staticPublicKey;
    this.ephemeralPublicKey = ephemeralPublicKey;
  }

  public PrivateKeyParams2 getEphemeralPublicKey() {
    return ephemeralPublicKey;
  }

  public PrivateKeyParams2 getStaticPublicKey() {
    return staticPublicKey;
  }
}
