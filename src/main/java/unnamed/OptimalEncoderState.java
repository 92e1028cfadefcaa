/*
 * Immutable search state for choosing the cheapest encoding of a byte text. Each state holds a
 * backward-linked chain of EncodingNode tokens, a current mode, the length of an open byte run and
 * the total bit cost so far. nextState, transitionTo and addModeBits each return a new state and
 * leave the old one unchanged, so many candidate paths can share a chain. isBetterThan prunes
 * weaker candidates. buildBits closes the open run and writes the chosen path.
 */
package unnamed;

import com.google.zxing.common.BitArray;

import java.util.Deque;
import java.util.LinkedList;

final class OptimalEncoderState {

    static final OptimalEncoderState INITIAL_STATE =
            new OptimalEncoderState(EncodingNode.EMPTY, 0, 0, 0);

    private final EncodingNode previous;
    private final int mode;
    private final int byteCount;
    private final int bitCount;

    private OptimalEncoderState(EncodingNode previous, int mode, int byteCount, int bitCount) {
        this.previous = previous;
        this.mode = mode;
        this.byteCount = byteCount;
        this.bitCount = bitCount;
    }

    OptimalEncoderState nextState(int previousPos) {
        EncodingNode previous = this.previous;
        int mode = this.mode;
        int bitCount = this.bitCount;
        // In modes 4 and 2 a latch to mode 0 is emitted first; LATCH_TABLE packs the code in the
        // low 16 bits and its bit length above them.
        if (mode == 4 || mode == 2) {
            int latch = EncoderTables.LATCH_TABLE[mode][0];
            previous = previous.add(latch & 0xFFFF, latch >> 16);
            bitCount += latch >> 16;
            mode = 0;
        }
        // Cost of one more byte: 18 bits when opening a run (count 0) or when reaching 31, 9 at
        // count 62, otherwise 8.
        int newModeBitCount = byteCount == 0 || byteCount == 31 ? 18 : byteCount == 62 ? 9 : 8;
        OptimalEncoderState withB = new OptimalEncoderState(
                previous, mode, byteCount + 1, bitCount + newModeBitCount);
        // close the byte run once it reaches its maximum length
        if (withB.byteCount == 2078) {
            // Closing at previousPos + 1 makes the run end just after the byte that was just
            // counted.
            withB = withB.finishByteRun(previousPos + 1);
        }
        return withB;
    }

    OptimalEncoderState finishByteRun(int queueUpTo) {
        if (byteCount == 0) {
            return this;
        }
        // The run covers the last byteCount positions before queueUpTo; queueUpTo 10 with
        // byteCount 3 covers positions 7 to 9.
        EncodingNode previous = this.previous.addBinaryShift(queueUpTo - byteCount, byteCount);

        return new OptimalEncoderState(previous, mode, 0, bitCount);
    }

    int getByteCount() {
        return byteCount;
    }

    int getBitCount() {
        return bitCount;
    }

    int getMode() {
        return mode;
    }

    EncodingNode getPrevious() {
        return previous;
    }

    boolean isBetterThan(OptimalEncoderState that) {
        // Cost this state would reach after latching into the other state's mode.
        int mySize = bitCount + (EncoderTables.LATCH_TABLE[mode][that.mode] >> 16);
        if (that.byteCount > 0 && (byteCount == 0 || byteCount > that.byteCount)) {
            // A 10-bit penalty applies when the other state has an open byte run and this one has
            // none or a longer one.
            mySize += 10;
        }
        // Ties count as better, so of two equal-cost states either may prune the other.
        return mySize <= that.bitCount;
    }

    OptimalEncoderState transitionTo(int mode, int bits) {
        int bitCount = this.bitCount;
        EncodingNode previous = this.previous;
        if (mode != this.mode) {
            int latch = EncoderTables.LATCH_TABLE[this.mode][mode];
            previous = previous.add(latch & 0xFFFF, latch >> 16);
            bitCount += latch >> 16;
        }
        // The code word after a latch is 4 bits wide in mode 2 and 5 bits in every other mode.
        int latchModeBitCount = mode == 2 ? 4 : 5;
        previous = previous.add(bits, latchModeBitCount);
        bitCount += latchModeBitCount;
        return new OptimalEncoderState(previous, mode, 0, bitCount);
    }

    OptimalEncoderState addModeBits(int shiftMode, int bits) {
        // The shift code width follows the current mode, the shifted character is always 5 bits,
        // and the mode itself stays unchanged.
        int latchModeBitCount = mode == 2 ? 4 : 5;
        EncodingNode previous = this.previous.add(
                EncoderTables.SHIFT_TABLE[mode][shiftMode], latchModeBitCount);
        previous = previous.add(bits, 5);
        return new OptimalEncoderState(previous, mode, 0, bitCount + latchModeBitCount + 5);
    }

    BitArray buildBits(byte[] text) {
        Deque<EncodingNode> nodes = new LinkedList<>();
        // The trailing byte run is closed at text.length; addFirst reverses the backward chain
        // into emission order.
        for (EncodingNode entry = finishByteRun(text.length).previous; entry != null; entry = entry.getPrevious()) {
            nodes.addFirst(entry);
        }
        BitArray bits = new BitArray();
        for (EncodingNode node : nodes) {
            node.appendTo(bits, text);
        }
        return bits;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", EncoderTables.MODE_NAMES[mode], bitCount, byteCount);
    }

}
