/*
 * Collects output in memory. Raw bytes are appended unchanged, strings are encoded with the
 * charset given at construction (ISO-8859-1 by default), and println ends a line with one '\n'
 * byte.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ByteArrayPrinter {

    private ByteArrayOutputStream buffer;

    private String charsetName = null;

    public ByteArrayPrinter()  {
        this("ISO-8859-1");
    }

    public ByteArrayPrinter(String charsetName) {
        buffer = new ByteArrayOutputStream();
        this.charsetName  = charsetName;
    }

    public byte[] getBytes() {
        return buffer.toByteArray();
    }

    public void write(int b) {
        buffer.write(b);
    }

    public void write(byte[] b) {
        buffer.write(b, 0, b.length);
    }

    public void write(byte[] b, int offset, int length) {
        buffer.write(b, offset, length);
    }

    public void print(String str) throws IOException {
        // An unknown charset name fails here, as an UnsupportedEncodingException, not in the
        // constructor.
        byte[] data = str.getBytes(charsetName);
        write(data);
    }

    public void println(String str) throws IOException {
        print(str);
        println();
    }

    public void println() {
        write('\n');
    }
}
