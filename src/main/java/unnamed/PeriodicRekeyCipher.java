/*
 * A byte-stream cipher that wraps the given block cipher in a FeedbackCipher, built with the block
 * size in bits, and changes its key every 1024 bytes. The new key is the EMPTY constant decrypted
 * under the current key. The current IV is then encrypted under the new key, and the feedback
 * cipher restarts with both. init records the direction and unwraps the parameters down to the
 * SymmetricKey that the rekey step needs. blockCounter counts bytes, because calculateByte
 * increments it once per byte.
 */
package unnamed;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.StreamBlockCipher;

public class PeriodicRekeyCipher extends StreamBlockCipher
{
    /*
     * the key meshing constant of RFC 4357: decrypted under the current key, it gives the next key
     */
    private static final byte[] EMPTY =
        {
            0x69, 0x00, 0x72, 0x22, 0x64, (byte)0xC9, 0x04, 0x23,
            (byte)0x8D, 0x3A, (byte)0xDB, (byte)0x96, 0x46, (byte)0xE9, 0x2A, (byte)0xC4,
            0x18, (byte)0xFE, (byte)0xAC, (byte)0x94, 0x00, (byte)0xED, 0x07, 0x12,
            (byte)0xC0, (byte)0x86, (byte)0xDC, (byte)0xC2, (byte)0xEF, 0x4C, (byte)0xA9, 0x2B
        };

    private final FeedbackCipher   cipher;

    /**
     * Reset to 0 by init and reset; processBlock also advances it, since it goes through
     * processBytes and so through calculateByte.
     */
    private long                    blockCounter = 0;
    private boolean                 forEncryption;
    private SymmetricKey            keyParameters;

    public PeriodicRekeyCipher(
            BlockCipher cipher)
    {
        super(cipher);
        this.cipher = new FeedbackCipher(cipher, cipher.getBlockSize() * 8);
    }

    /**
     * The check runs before the increment, so bytes 0 to 1023 use the initial key and the first
     * rekey happens as byte 1024 arrives, then again at 2048 and so on. Byte 0 never triggers it
     * because of the greater-than-zero test.
     */
    @Override
    protected byte calculateByte(byte in)
    {
        /*
         * rekey first, if we need to
         */
        if (blockCounter > 0 && blockCounter % 1024 == 0)
        {
            BlockCipher cipher = this.cipher.getUnderlyingCipher();
            // The underlying cipher decrypts under the current key. Four calls, at offsets 0, 8,
            // 16 and 24, fill the 32-byte newKey from EMPTY.
            cipher.init(false, keyParameters);

            byte[] newKey = new byte[32];
            cipher.processBlock(EMPTY, 0, newKey, 0);
            cipher.processBlock(EMPTY, 8, newKey, 8);
            cipher.processBlock(EMPTY, 16, newKey, 16);
            cipher.processBlock(EMPTY, 24, newKey, 24);

            keyParameters = new SymmetricKey(newKey);
            // Switched to encryption under the new key whatever the stream's direction, because
            // the IV step below always encrypts.
            cipher.init(true, keyParameters);

            /*
             * update the current IV
             */
            byte[] iv = this.cipher.getCurrentIV();

            byte[] newIv = iv;
            // The IV is encrypted in place, and the feedback cipher is then restarted in the
            // recorded direction with the new key and that IV.
            cipher.processBlock(iv, 0, newIv, 0);
            this.cipher.init(forEncryption, new ParametersWithIv(keyParameters, newIv));
        }

        blockCounter++;

        return this.cipher.calculateByte(in);
    }

    @Override
    public String getAlgorithmName()
    {
        String name = cipher.getAlgorithmName();

        // Removes the first '/' from the wrapped name; for example, "X/Y" becomes "XY".
        return name.substring(0, name.indexOf('/')) + "" + name.substring(name.indexOf('/') + 1);
    }

    @Override
    public int getBlockSize()
    {
        return cipher.getBlockSize();
    }

    @Override
    public void init(
            boolean forEncryption,
            CipherParameters parameters)
            throws IllegalArgumentException
    {
        // Resetting the counter here means the 1024-byte rekey schedule starts over after every
        // init.
        blockCounter = 0;
        cipher.init(forEncryption, parameters);
        this.forEncryption = forEncryption;

        // The parameters are unwrapped in a fixed order: IV wrapper, then randomized, then S-box.
        // Whatever remains must be a SymmetricKey, or the cast throws, after the feedback cipher
        // has already been initialized.
        if (parameters instanceof ParametersWithIv)
        {
            parameters = ((ParametersWithIv)parameters).getParameters();
        }

        if (parameters instanceof RandomizedParameters)
        {
            parameters = ((RandomizedParameters)parameters).getParameters();
        }

        if (parameters instanceof SBoxParameters)
        {
            parameters = ((SBoxParameters)parameters).getParameters();
        }

        keyParameters = (SymmetricKey)parameters;
    }

    @Override
    public int processBlock(
            byte[] in,
            int inOff,
            byte[] out,
            int outOff)
            throws DataLengthException, IllegalStateException
    {

        // Pushes exactly one block of bytes through the byte path, so a rekey can happen in the
        // middle of a block.
        processBytes(in, inOff, cipher.getBlockSize(), out, outOff);
        return cipher.getBlockSize();
    }

    @Override
    public void reset()
    {
        // Clears the counter along with the cipher state, but keyParameters keeps any key reached
        // by rekeying.
        blockCounter = 0;

        cipher.reset();
    }
}
