/*
 * Buffers input into 4-byte words for a subclass that handles words, the message bit length and
 * the final block. update() fills the word buffer and hands each full word to processWord().
 * finish() pads, then calls processLength() and processBlock() in that order. The encodedState
 * constructor reads the layout encodeState() writes: buffered bytes at offset 0, buffer offset at
 * 4 and byte count at 8.
 */
package unnamed;

import org.bouncycastle.util.Pack;

public abstract class BlockDigest implements org.bouncycastle.crypto.ExtendedDigest, org.bouncycastle.util.Memoable {

    private final byte[] xBuf;
    private int xBufOff;
    private long byteCount;
    private static final int BYTE_LENGTH = 64;

    protected BlockDigest() {
        this.xBuf = new byte[4];
        xBufOff = 0;
    }

    /**
     * The buffer is sized from the source before copyFrom fills it.
     */
    protected BlockDigest(BlockDigest t) {
        this.xBuf = new byte[t.xBuf.length];
        this.copyFrom(t);
    }

    protected void copyFrom(BlockDigest t) {
        System.arraycopy(t.xBuf, 0, xBuf, 0, t.xBuf.length);
        xBufOff = t.xBufOff;
        byteCount = t.byteCount;
    }

    protected BlockDigest(byte[] encodedState) {
        xBuf = new byte[4];
        System.arraycopy(encodedState, 0, xBuf, 0, xBuf.length);
        xBufOff = Pack.bigEndianToInt(encodedState, 4);
        byteCount = Pack.bigEndianToLong(encodedState, 8);
    }

    protected void encodeState(byte[] state) {
        System.arraycopy(xBuf, 0, state, 0, xBufOff);
        Pack.intToBigEndian(xBufOff, state, 4);
        Pack.longToBigEndian(byteCount, state, 8);
    }

    @Override
    public int getByteLength() {
        return BYTE_LENGTH;
    }

    @Override
    public void update(byte in) {
        xBuf[xBufOff++] = in;
        if (xBufOff == xBuf.length) {
            processWord(xBuf, 0);
            xBufOff = 0;
        }
        byteCount++;
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        // A negative length is treated as zero, so nothing is consumed or counted.
        len = Math.max(0, len);
        int i = 0;
        if (xBufOff != 0) {
            while (i < len) {
                xBuf[xBufOff++] = in[i + inOff];
                ++i;
                if (xBufOff == 4) {
                    processWord(xBuf, 0);
                    xBufOff = 0;
                    break;
                }
            }
        }

        // Rounds the remaining bytes down to whole words: with xBufOff 1 and len 10, topping up
        // takes 3 bytes (i = 3), limit = (7 & ~3) + 3 = 7, one word is processed straight from in,
        // and 3 bytes are buffered.
        int limit = ((len - i) & ~3) + i;
        for (; i < limit; i += 4) {
            processWord(in, inOff + i);
        }

        while (i < len) {
            xBuf[xBufOff++] = in[i + inOff];
            ++i;
        }

        byteCount += len;
    }

    @Override
    public void reset() {
        byteCount = 0;
        xBufOff = 0;
        for (int i = 0; i < xBuf.length; i++) {
            xBuf[i] = 0;
        }
    }

    public void finish() {
        // The length is captured before padding so the padding bytes are not counted.
        long bitLength = (byteCount << 3);
        // Appends a byte of 128 and then zeros until the word buffer empties, so the padding
        // always ends on a word boundary.
        update(Integer.valueOf(128).byteValue());
        while (xBufOff != 0) {
            update(Integer.valueOf(0).byteValue());
        }
        processLength(bitLength);
        processBlock();
    }

    protected abstract void processWord(byte[] in, int inOff);
    protected abstract void processLength(long bitLength);
    protected abstract void processBlock();
}
