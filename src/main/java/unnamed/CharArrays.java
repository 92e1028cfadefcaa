/*
 * Static helpers for char arrays: copying, element-by-element comparison, and conversion to bytes,
 * either one byte per char or two bytes per char plus a zero terminator for PBE.
 */
package unnamed;

public final class CharArrays {

    private CharArrays() {

    }

    public static char[] clone(char[] data) {
        char[] clonedData = new char[data.length];
        System.arraycopy(data, 0, clonedData, 0, data.length);
        return clonedData;
    }

    public static boolean equals(char[] a1, char[] a2)
    {
        if (a1.length != a2.length)
        {
            return false;
        }

        // Every index is compared even after a mismatch, so the loop always runs the full length;
        // null arrays throw NullPointerException.
        boolean result = true;
        for (int i = a1.length - 1; i >= 0; i--)
        {
            result &= (a1[i] == a2[i]);
        }

        return result;
    }


    public static byte[] toByteArray(char[] chars)
    {
        byte[] bytes = new byte[chars.length];

        for (int i = chars.length - 1; i >= 0; i--)
        {
            // The cast keeps only the low 8 bits, so 0x00E9 stays E9 but 0x4E2D becomes 2D.
            bytes[i] = (byte)chars[i];
        }

        return bytes;
    }

    /**
     * Gives two bytes per char, high byte first, plus two zero terminator bytes. "ab" becomes 00 61
     * 00 62 00 00.
     */
    public static byte[] toByteArrayForPBE(char[] chars)
    {
        int size = chars.length;

        byte[] bytes = new byte[size];

        for (int i=0; i< chars.length;i++){
            bytes[i] = (byte)chars[i];
        }

        // Two bytes per char plus two terminator bytes; an empty array yields just 00 00.
        byte[] fullBytes = new byte[2*size + 2];

        for (int i = 0; i < size; i++) {
            // The high byte comes from the shift, and the low byte comes from the char cast to
            // byte above, so 0x4E2D gives 4E then 2D.
            fullBytes[2 * i] = (byte)(chars[i] >>> 8);
            fullBytes[2 * i + 1] = bytes[i];
        }

        fullBytes[2 * size] = 0;
        fullBytes[2 * size + 1] = 0;

        return fullBytes;
    }

}
