package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * A two-way table between single bytes and chars. BYTE_TO_CHAR decodes and CHAR_TO_BYTE encodes.
 */
final class PdfDocEncoding
{
    private static final char REPLACEMENT_CHAR = (char) 0xFFFD;

    private static final int[] BYTE_TO_CHAR = new int[256];
    private static final Map<Character, Integer> CHAR_TO_BYTE =
            new HashMap<Character, Integer>(256);

    static
    {
        for (int i = 0; i < 256; ++i)
        {
            // blank undefined numbers
            if ((i > 23 && i < 32) || (i > 126 && i < 161) || i == 173)
            {
                continue;
            }
            set(i, (char) i);
        }

        set(0x18, (char) 0x02D8);
        set(0x19, (char) 0x02C7);
        set(0x1a, (char) 0x02C6);
        set(0x1b, (char) 0x02D9);
        set(0x1c, (char) 0x02DD);
        set(0x1d, (char) 0x02DB);
        set(0x1e, (char) 0x02DA);
        set(0x1f, (char) 0x02DC);
        set(0x7f, REPLACEMENT_CHAR);
        set(0x80, (char) 0x2022);
        set(0x81, (char) 0x2020);
        set(0x82, (char) 0x2021);
        set(0x83, (char) 0x2026);
        set(0x84, (char) 0x2014);
        set(0x85, (char) 0x2013);
        set(0x86, (char) 0x0192);
        set(0x87, (char) 0x2044);
        set(0x88, (char) 0x2039);
        set(0x89, (char) 0x203A);
        set(0x8a, (char) 0x2212);
        set(0x8b, (char) 0x2030);
        set(0x8c, (char) 0x201E);
        set(0x8d, (char) 0x201C);
        set(0x8e, (char) 0x201D);
        set(0x8f, (char) 0x2018);
        set(0x90, (char) 0x2019);
        set(0x91, (char) 0x201A);
        set(0x92, (char) 0x2122);
        set(0x93, (char) 0xFB01);
        set(0x94, (char) 0xFB02);
        set(0x95, (char) 0x0141);
        set(0x96, (char) 0x0152);
        set(0x97, (char) 0x0160);
        set(0x98, (char) 0x0178);
        set(0x99, (char) 0x017D);
        set(0x9a, (char) 0x0131);
        set(0x9b, (char) 0x0142);
        set(0x9c, (char) 0x0153);
        set(0x9d, (char) 0x0161);
        set(0x9e, (char) 0x017E);
        set(0x9f, REPLACEMENT_CHAR);
        set(0xa0, (char) 0x20AC);
    }

    private PdfDocEncoding()
    {
    }

    /**
     * Returns true if the given character is known to the PDFDocEncoding.
     *
     * @param c character
     * @return true if the given character is known to the PDFDocEncoding
     */
    public static boolean containsChar(char c)
    {
        return CHAR_TO_BYTE.containsKey(c);
    }

    /**
     * Returns the PDFDocEncoding representation of the given Unicode text.
     * Non-encodable characters are mapped to the zero byte.
     *
     * @param text a string
     * @return a byte array
     */
    public static byte[] getBytes(String text)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (char c : text.toCharArray())
        {
            Integer i = CHAR_TO_BYTE.get(c);
            if (i == null)
            {
                out.write(0); //  Not found codes.
            }
            else
            {
                out.write(i);
            }
        }
        return out.toByteArray();
    }

    /**
     * A later set for the same char overwrites its CHAR_TO_BYTE entry. REPLACEMENT_CHAR is set for
     * 0x7f and then 0x9f, so it encodes as 0x9f while both bytes decode to it.
     */
    private static void set(int code, char unicode)
    {
        BYTE_TO_CHAR[code] = unicode;
        CHAR_TO_BYTE.put(unicode, code);
    }

    /**
     * Decodes the given byte array using the PDFDocEncoding.
     *
     * @param data the data to be decoded
     * @return the decoded string
     */
    public static String toString(byte[] data)
    {
        StringBuilder out = new StringBuilder();
        for (byte b : data)
        {
            // Masking keeps the index within 0–255; for example, byte -1 gives 255.
            int i = b & 0xff;
            if (i >= BYTE_TO_CHAR.length)
            {
                out.append('?');
            }
            else
            {
                out.append((char) BYTE_TO_CHAR[i]);
            }
        }
        return out.toString();
    }
}
