/*
 * Wraps a SecureRandom into Bouncy Castle key-generation parameters with a fixed strength of 255.
 */
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.KeyGenerationParameters;

public class Strength255RandomGenerator extends KeyGenerationParameters {

	public Strength255RandomGenerator(SecureRandom rnd) {
		super(rnd, 255);
	}
}
