/*
 * Extends the block cipher contract with an accessor for a second, underlying block cipher.
 */
package unnamed;

public interface CipherWithUnderlying extends org.bouncycastle.crypto.BlockCipher {
	org.bouncycastle.crypto.BlockCipher getUnderlyingCipher();
}
