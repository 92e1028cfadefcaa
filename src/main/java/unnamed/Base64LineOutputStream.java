package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.util.encoders.Base64Encoder;

/**
 * Base64编码
 * Stream that writes Base64 Encoder Output
 */
public class Base64LineOutputStream extends FilterOutputStream {
    /**
     * 54 is a multiple of 3, so a full block always encodes to exactly 72 characters with no
     * padding, e.g. 54 / 3 * 4 = 72.
     */
    private static final int INPUT_BLOCK_SIZE = 54;
    /**
     * 72 encoded characters plus CR LF gives 74.
     */
    private static final int OUTPUT_LINE_SIZE = 74;

    private static final Base64Encoder encoder = new Base64Encoder();

    /**
     * Buffer for incoming bytes
     */
    private final byte[] inputBuffer = new byte[INPUT_BLOCK_SIZE];

    /**
     * Buffer for output bytes
     */
    private final byte[] outputBuffer = new byte[OUTPUT_LINE_SIZE];

    /**
     * Number of bytes currently in inputBuffer.
     */
    private int bufferCount = 0;

    /**
     * Create a Base64LineOutputStream over a base stream.
     *
     * @param out base stream
     */
    public Base64LineOutputStream(OutputStream out) {
        super(out);
        // CR LF is set once here and never overwritten, because a full block only fills positions
        // 0 to 71.
        outputBuffer[OUTPUT_LINE_SIZE - 2] = '\r';
        outputBuffer[OUTPUT_LINE_SIZE - 1] = '\n';
    }

    /**
     * Encode and write a block of bytes.
     *
     * @exception IOException if the base stream throws an IOException.
     */
    private void encodeBlock(byte[] buf, int offset)
            throws IOException {
        // The encoder fills positions 0 to 71. The preset CR LF at 72 and 73 completes the line.
        encoder.encode(buf, offset, INPUT_BLOCK_SIZE, outputBuffer, 0);
        out.write(outputBuffer, 0, OUTPUT_LINE_SIZE);
    }

    /**
     * Close, terminating output with a short line.
     *
     * @exception IOException if the base stream throws an IOException.
     */
    @Override
    public void close() throws IOException {
        if (bufferCount > 0) { // If have a partial block
            // At most 53 bytes remain, which encode to at most 72 padded characters, so valid + 2
            // never exceeds the buffer.
            int valid = encoder.encode(inputBuffer, 0, bufferCount, outputBuffer, 0);
            // Cleared so that a second close writes no duplicate line.
            bufferCount = 0;
            outputBuffer[valid++] = '\r';
            outputBuffer[valid++] = '\n';
            out.write(outputBuffer, 0, valid);
        }
        // The base stream is closed even when nothing was buffered.
        out.close();
    }

    /**
     * Buffers the byte; a line is written only when a full block is ready.
     * A short block is written by <code>close</code>
     */
    @Override
    public void write(int oneByte) throws IOException {
        // bufferCount is always below 54 on entry, because a full buffer is flushed straight away.
        inputBuffer[bufferCount++] = (byte) oneByte;
        if (bufferCount == INPUT_BLOCK_SIZE) {
            encodeBlock(inputBuffer, 0);
            bufferCount = 0;
        }
    }

    /**
     * Buffers the bytes; lines are written only for full blocks.
     * A short block is written by <code>close</code>
     */
    @Override
    public void write(byte[] buf) throws IOException {
        write(buf, 0, buf.length);
    }

    /**
     * Buffers the bytes; lines are written only for full blocks.
     * A short block is written by <code>close</code>
     */
    @Override
    public void write(byte[] buf, int offset, int length)
            throws IOException {
        // This is between 1 and 54, because bufferCount never stays at 54.
        int available = INPUT_BLOCK_SIZE - bufferCount;
        // Handle case where not yet possible to encode a complete block of input
        if (length < available) {
            System.arraycopy(buf, offset, inputBuffer, bufferCount, length);
            bufferCount += length;
            return;
        }
        //segOffset表示已处理数据相对offset的偏移量
        int segOffset = 0;
        // The buffered bytes are topped up and written first so output keeps input order. Example:
        // 10 buffered, 100 written gives 44 used here, 54 encoded from buf, 2 left buffered.
        if (bufferCount > 0) {
            // Can do this segment, as a full block
            System.arraycopy(buf, offset, inputBuffer,
                    bufferCount, available);
            // 这里segOffset需要加上数据了。
            segOffset = available;
            // bufferCount is not reset here. It is overwritten below once the remainder is copied.
            encodeBlock(inputBuffer, 0);
        }

        //处理中间的数据,segOffset表示偏移量
        while ((length - segOffset) >= INPUT_BLOCK_SIZE) {
            // Encode a segment of buf
            encodeBlock(buf, segOffset + offset);
            // Full blocks are encoded straight from the caller's array without copying into
            // inputBuffer.
            segOffset += INPUT_BLOCK_SIZE;
        }
        //处理最后一段数据
        System.arraycopy(buf, segOffset + offset, inputBuffer,
                0, length - segOffset);
        // The remainder is always below 54, so the class invariant holds.
        bufferCount = length - segOffset;
    }
}
