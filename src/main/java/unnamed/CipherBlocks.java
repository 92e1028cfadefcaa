package unnamed;

/**
 * Chains of 32-byte blocks, {@link #BLOCK_COUNT} to a state, where every block is run through
 * a number of rounds taken from the 4-bit digits of a message and their checksum.
 */
class CipherBlocks {

    static final int ROUND_BITS = 4;
    static final int ROUND_LIMIT = 16;
    static final int KEY_BYTES = 64;
    /**
     * 64 message digits plus 3 checksum digits. The checksum of 64 digits is at most 64 * 15 =
     * 960, which fits in three 4-bit digits.
     */
    static final int BLOCK_COUNT = 67;
    static final int SEED_LENGTH = 7;

    // One 32-byte block for each of the BLOCK_COUNT blocks.
    static final int STATE_BYTES = 67 * 32;

    /**
     * Zeroes the state and fills it from the seed.
     */
    static void prepareState(byte[] state, int outPos, byte[] iv, int ivPos) {
        // Zeroing first keeps whatever the range held before out of the filled state.
        clear(state, outPos, STATE_BYTES);

        ChaCha20Poly1305Helper.chaChaEncrypt(state, outPos, STATE_BYTES, iv, ivPos);
    }

    /**
     * Copies one 32-byte block from the source and runs it through a number of rounds.
     *
     * @param blockBuf The buffer receiving the 32-byte block
     * @param blockPos The current starting position
     * @param source   The source content
     * @param sourcePos  The start position of the source content
     * @param roundKey The round keys, 32 bytes per round
     * @param roundKeyPos The pos of the first round key
     * @param numRounds The number of rounds, at most {@link #ROUND_LIMIT}
     */
    static void applyRounds(XSalsaKeyDerivation xSalsaKeyDerivation, byte[] blockBuf, int blockPos, byte[] source, int sourcePos, byte[] roundKey, int roundKeyPos, int numRounds) {
        for (int idx = 0; idx < 32; idx++) {
            // When source and blockBuf are the same range, this copy changes nothing and the
            // rounds run in place.
            blockBuf[idx + blockPos] = source[idx + sourcePos];
        }

        // Clamping caps the keys read at 16 (512 bytes) past roundKeyPos. A zero or negative count
        // leaves the copied block as it is.
        numRounds = numRounds < ROUND_LIMIT ? numRounds : ROUND_LIMIT;

        for (int idx = 0; idx < numRounds; idx++) {
            // Round idx always uses the key at roundKeyPos + idx * 32, so keys are consumed in
            // order from the given position.
            xSalsaKeyDerivation.deriveHalfBlockXor
                    (
                            blockBuf, blockPos,    // Output
                            blockBuf, blockPos,    // 32 byte Input
                            roundKey, roundKeyPos + idx * 32  // 32 byte Round Key
                    );
        }
    }

    /**
     * Fills the state from the seed and runs every block through 15 rounds.
     * <br>
     * <em>After calling this method, the new data will be in the memory
     * space of the state variable.</em>
     *
     * @param inState The seed, which will be read
     */
    void chainBlocks(XSalsaKeyDerivation xSalsaKeyDerivation, byte[] state, int outPos, byte[] inState, int inPos, byte[] roundKeys, int keysPos) {
        prepareState(state, outPos, inState, inPos);
        // Each 32 byte block is processed in place with the same round keys.
        for (int blockCount = 0; blockCount < BLOCK_COUNT; blockCount++) {
            // Every block gets keys 0 to 14 from keysPos, so roundKeys needs 480 bytes there.
            applyRounds(xSalsaKeyDerivation, state, outPos + blockCount * 32, state, outPos + blockCount * 32, roundKeys, keysPos, 15);
        }
    }

    void deriveStream(final XSalsaKeyDerivation xSalsaKeyDerivation, byte[] out, int outPos, final byte[] nonce, byte[] iv, byte[] roundKeys) {
        int[] numberSet = new int[BLOCK_COUNT];
        int highestUnit = 0;

        // We use a nonce to get 64 4-bit numbers -- each can range from 0 - 15.
        // We store these in an int array
        //
        for (int ndx = 0, ndx2 = 0; ndx2 < KEY_BYTES; ndx++, ndx2 += 2) {
            // Only 32 nonce bytes are read, low nibble first; byte 0xA7 gives digits 7, then 10.
            numberSet[ndx2] = nonce[ndx] & 0xF;
            numberSet[ndx2 + 1] = ((int) nonce[ndx] & 0xFF) >>> 4;
            // Each digit adds 15 minus itself, so raising any digit lowers the checksum, which
            // ranges from 0 to 960.
            highestUnit += (15 - numberSet[ndx2]) + (15 - numberSet[ndx2 + 1]);
        }

        // Distribute the checksum from above among the remaining positions,
        // 4 bits each, in the last 3 positions.
        //
        for (int ndx2 = KEY_BYTES; ndx2 < BLOCK_COUNT; ndx2++) {
            // The checksum goes in low nibble first. With all message digits 0 it is 960 = 0x3C0,
            // giving digits 0, 12, 3.
            numberSet[ndx2] = highestUnit & 0xF;
            highestUnit = highestUnit >>> 4;
        }

        prepareState(out, outPos, iv, 0);

        for (int ndx = 0; ndx < BLOCK_COUNT; ndx++) {
            // Block i gets numberSet[i] rounds with keys 0 to numberSet[i]-1, at most 15 since no
            // digit exceeds 15.
            applyRounds
                    (
                            xSalsaKeyDerivation,
                            out, outPos + ndx * 32, // An output block
                            out, outPos + ndx * 32, // Read last 32 bytes from here
                            roundKeys, 0,           // This is the round key vector
                            numberSet[ndx]
                    );
        }
    }

    void reverseStream(XSalsaKeyDerivation xSalsaKeyDerivation, byte[] stateIv, byte[] plaintext, int ptextPos, byte[] roundKeyPositions, byte[] roundKeys) {
        int[] numberSet = new int[BLOCK_COUNT];
        int sum = 0;
        int val1, val;
        // Same digits and checksum as deriveStream, read from roundKeyPositions.
        for (int idx1 = 0, idx2 = 0; idx2 < KEY_BYTES; idx1++, idx2 += 2) {
            val1 = (int) roundKeyPositions[idx1] & 0xFF;
            val = val1 & 0xF;
            numberSet[idx2] = val;
            val = val1 >>> 4;
            numberSet[idx2 + 1] = val;
            sum += (15 - numberSet[idx2]) + (15 - numberSet[idx2 + 1]);
        }
        for (int idx2 = KEY_BYTES; idx2 < BLOCK_COUNT; idx2++) {
            numberSet[idx2] = sum & 0xF;
            sum = sum >>> 4;
        }

        for (int ndx = 0; ndx < BLOCK_COUNT; ndx++) {
            int stateStart = ndx * 32;

            // Starts at key d, where deriveStream stopped, and runs the remaining 15 - d rounds,
            // so each block sees keys 0 to 14. Output goes to stateIv from offset 0.
            applyRounds(
                    xSalsaKeyDerivation,
                    stateIv, stateStart,
                    plaintext, ptextPos + stateStart,
                    roundKeys, numberSet[ndx] * 32,
                    15 - numberSet[ndx]);
        }
    }

    private static void clear(byte[] buf, int pos, int len) {
        for (int i = 0; i != len; i++) {
            buf[i + pos] = 0;
        }
    }
}
