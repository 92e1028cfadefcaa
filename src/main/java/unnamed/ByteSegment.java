/*
 * Describes a slice of a byte array by offset and length. The setters let one instance be pointed
 * at another array or another range within the same array.
 */
package unnamed;

public class ByteSegment {

    private byte[] data;
    private int offset;
    private int length;

    /**
     * Stores the array reference itself, not a copy, and checks no bounds, so callers must keep
     * offset and length within data.
     */
    public ByteSegment(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    public byte[] getData() {
        return data;
    }

    public int getLength() {
        return length;
    }

    public int getOffset() {
        return offset;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

}
