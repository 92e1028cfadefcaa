/*
 * Feeds a 40-byte block into a MAC and runs an in-place stream cipher keyed from a 32-byte slice,
 * as static helpers with no shared state.
 */
package unnamed;

import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.util.Pack;

class ChaCha20Poly1305Helper
{
    static void updateMac(XSalsaKeyDerivation poly1305, byte[] buf, int mac, byte[] input, AeadParams.Header adHeader)
    {
        // Holds the 32 input bytes followed by one 8-byte packed header word, so input must have
        // at least 32 bytes.
        byte[] block = new byte[40];
        for (int i = 0; i < 32; ++i)
        {
            block[i] = input[i];
        }

        // the three header fields are packed into one little-endian word after the 32 input bytes
        long x = adHeader.low | (adHeader.mid << 4);
        x |= adHeader.high << 59;
        Pack.longToLittleEndian(x, block, 32);
        poly1305.digestBlock(buf, mac, block, block.length);
    }

    static void chaChaEncrypt(final byte[] m, int mOff, long mc, final byte[] k, int kOff)
    {
        byte[] zero = new byte[8];
        StreamCipher engine = new org.bouncycastle.crypto.engines.p(12);
        // Eight zero bytes serve as the IV; the mc bytes of m from mOff are overwritten in place.
        engine.init(true, new ParametersWithIv(new ByteKey(k, kOff, 32), zero));
        engine.processBytes(m, mOff, (int)mc, m, mOff);
    }
}
