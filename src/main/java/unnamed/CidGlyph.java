package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * A glyph identified by a CID; the superclass receives the CID formatted as four lowercase hex digits.
 */
public class CidGlyph extends FontGlyph
{
    private final int cid;

    /**
     * @param cid the CID of the glyph
     */
    public CidGlyph( com.tom_roush.fontbox.type1.a font, String path, int cid,
                     int line, final List<Object> operands, int start, int end)
    {
        // Locale.US keeps the digits ASCII. For example, cid 255 becomes "00ff", and values above
        // 0xffff produce more than four digits.
        super(font, path, String.format(Locale.US, "%04x", cid), line, operands, start, end );
        this.cid = cid;
    }

    /**
     * @return the CID of this glyph
     */
    public int getCID()
    {
        return cid;
    }
}
