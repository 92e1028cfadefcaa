/*
 * Produces Ed25519 key pairs through Bouncy Castle's generic generator interface: init keeps the
 * random source, and each generateKeyPair call draws a new private key and derives its public key
 * from it.
 */
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator;
import org.bouncycastle.crypto.KeyGenerationParameters;

public class Ed25519KeyPairGenerator
    implements AsymmetricCipherKeyPairGenerator
{
  private SecureRandom random;

  @Override
  public void init(KeyGenerationParameters cfg)
  {
      this.random =  cfg.getRandom();
  }

  @Override
  public AsymmetricCipherKeyPair generateKeyPair()
  {
      // Relies on init having run first, because random is only assigned there.
      org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters keyPairGen = new org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters(random);
      org.bouncycastle.crypto.params.Ed25519PublicKeyParameters publicKey = keyPairGen.generatePublicKey();

      return new AsymmetricCipherKeyPair(publicKey, keyPairGen);
  }
}
