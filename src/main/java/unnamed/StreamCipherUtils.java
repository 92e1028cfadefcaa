package unnamed;

/**
 * Applies the ChaCha stream cipher (20 rounds) in place to a range of a buffer.
 */
class StreamCipherUtils {
    static void applyStreamCipher(byte[] k, byte[] r, byte[] src, int srcOffset, int length) {
        // A fresh engine per call restarts the keystream, so reusing r with the same k repeats it.
        // Applying the call twice restores the data.
        org.bouncycastle.crypto.engines.Salsa20Engine stream = new org.bouncycastle.crypto.engines.ChaChaEngine(20);
        stream.init(true, new ParametersWithIv(new ByteKey(k), r));
        stream.processBytes(src, srcOffset, length, src, srcOffset);
    }
}
