/*
 * Key-generation parameters fixed at strength 448, using the supplied random source.
 */
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.KeyGenerationParameters;

public class Key448Generator extends KeyGenerationParameters
{
    public Key448Generator(final SecureRandom secureRandom) {
        super(secureRandom, 448);
    }
}
