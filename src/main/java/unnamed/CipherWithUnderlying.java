package unnamed;

/**
 * Gives access to the raw BlockCipher that a wrapping cipher is built around.
 */
public interface CipherWithUnderlying extends WrappedCipherSource {
	org.bouncycastle.crypto.BlockCipher getUnderlyingCipher();
}
