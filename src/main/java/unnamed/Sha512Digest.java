/*
 * Computes SHA-512 hashes on top of LongDigestBase, which holds the eight 64-bit chaining words h1
 * to h8. reset loads the starting values, and doFinal completes the hash, writes the 64-byte
 * result and resets. copy, reset(Memoable) and getEncodedState let a running hash be cloned or
 * saved part way through.
 */
package unnamed;

import org.bouncycastle.util.Memoable;
import org.bouncycastle.util.Pack;

/**
 * implementation of SHA-512.
 */
public class Sha512Digest
        extends LongDigestBase
{
    private static final int DIGEST_LENGTH = 64;

    /**
     * Standard constructor
     */
    public Sha512Digest()
    {

    }

    /**
     * Copy constructor.
     */
    public Sha512Digest(Sha512Digest t)
    {
        super(t);
    }

    /**
     * Rebuilds a digest part way through a message from bytes produced by getEncodedState.
     */
    public Sha512Digest(byte[] encodedState)
    {
        restoreState(encodedState);
    }

    @Override
    public Memoable copy()
    {
        return new Sha512Digest(this);
    }

    @Override
    public void reset(Memoable other)
    {
        // Throws ClassCastException when other is not a Sha512Digest.
        Sha512Digest d = (Sha512Digest)other;

        copyIn(d);
    }

    @Override
    public int getDigestSize()
    {
        return 64;
    }

    @Override
    public int doFinal(byte[] out, int outOff)
    {
        finish();

        // Eight words of 8 bytes each fill 64 bytes from outOff in big-endian order, so out needs
        // at least outOff + 64 bytes.
        Pack.longToBigEndian(h1, out, outOff); outOff += 8;
        Pack.longToBigEndian(h2, out, outOff); outOff += 8;
        Pack.longToBigEndian(h3, out, outOff); outOff += 8;
        Pack.longToBigEndian(h4, out, outOff); outOff += 8;
        Pack.longToBigEndian(h5, out, outOff); outOff += 8;
        Pack.longToBigEndian(h6, out, outOff); outOff += 8;
        Pack.longToBigEndian(h7, out, outOff); outOff += 8;
        Pack.longToBigEndian(h8, out, outOff); outOff += 8;

        // Resetting after output leaves the instance ready for a new message.
        reset();

        return 64;
    }

    /**
     * reset the chaining variables
     */
    @Override
    public void reset()
    {
        super.reset();

        /*
         * SHA-512 Initial Hash Values
         */
        h1 = 0x6a09e667f3bcc908L;
        h2 = 0xbb67ae8584caa73bL;
        h3 = 0x3c6ef372fe94f82bL;
        h4 = 0xa54ff53a5f1d36f1L;
        h5 = 0x510e527fade682d1L;
        h6 = 0x9b05688c2b3e6c1fL;
        h7 = 0x1f83d9abfb41bd6bL;
        h8 = 0x5be0cd19137e2179L;
    }

    @Override
    public byte[] getEncodedState()
    {
        byte[] encoded = new byte[getEncodedStateSize()];

        super.populateState(encoded);

        return encoded;
    }

    @Override
    public String getAlgorithmName() {
        return "SHA-512";
    }
}
