/*
 * Pairs a byte array with the count of its bytes in use.
 */
package unnamed;

class ByteSlice {
    final byte[] data;
    final int length;
    ByteSlice(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }
}
