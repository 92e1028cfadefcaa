/*
 * Takes the base generator's key pair and swaps the public point for its negation, keeping the
 * private parameters and the domain parameters unchanged.
 */
package unnamed;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;

public class NegatedKeyPairGenerator
    extends BaseKeyPairGenerator
{
  @Override
  public AsymmetricCipherKeyPair generateKeyPair()
  {
    AsymmetricCipherKeyPair original = super.generateKeyPair();

    ECPublicKeyParams pubParams = (ECPublicKeyParams)original.getPublic();
    ECPrivateKeyParams privParams = (ECPrivateKeyParams)original.getPrivate();

    // Builds a new public parameters object from the negated point instead of altering the
    // original one.
    pubParams = new ECPublicKeyParams(
        pubParams.getQ().negate(),
        pubParams.getParameters());

    return new AsymmetricCipherKeyPair(pubParams, privParams);
  }
}
