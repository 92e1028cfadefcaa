package unnamed;

import java.io.IOException;

/**
 * A 'cmap' table within the TrueType font.
 */
public class CmapTable extends OpenTypeTable
{
    /**
     * Tag to identify this table.
     */
    public static final String TABLE_TAG = "cmap";
    
    /** Encoding platform ID for Unicode */
    public static final int PLATFORM_UNICODE = 0;
    
    /** Encoding platform ID for Macintosh */
    public static final int PLATFORM_MACINTOSH = 1;
    
    /** Encoding platform ID for Windows */
    public static final int PLATFORM_WINDOWS = 3;
    
    /** Encoding platform-specific ID for Unicode version 1.0 or later */
    public static final int ENCODING_UNICODE_DEFAULT = 0;
    
    /** Windows platform-specific encoding IDs */
    public static final int ENCODING_WIN_SYMBOL = 0;
    
    public static final int ENCODING_WIN_UNICODE_BMP = 1;
    
    public static final int ENCODING_WIN_SHIFT_JIS = 2;
    
    public static final int ENCODING_WIN_PRC = 3;
    
    public static final int ENCODING_WIN_BIG5 = 4;
    
    public static final int ENCODING_WIN_WANSUNG = 5;
    
    public static final int ENCODING_WIN_JOHAB = 6;
    
    public static final int ENCODING_WIN_UNICODE_FULL = 10;
    
    /** Encoding platform-specific ID for Symbol */
    public static final int ENCODING_SYMBOL = 0;

    /** Encoding platform-specific ID for Unicode BMP */
    public static final int ENCODING_UNICODE_BMP = 1;

    /** Encoding platform-specific ID for Windows Unicode (UCS-2) */
    public static final int ENCODING_WINDOWS_UNICODE = 3;

    /** Encoding platform-specific ID for Unicode, full repertoire */
    public static final int ENCODING_UNICODE_FULL = 4;
    
    /**
     * The cmap subtables
     */
    private CmapSubtable[] subtables;
    
    /**
     * Constructor.
     * @param tableRecord Table record describing the table in the font file
     */
    CmapTable(TableRecord tableRecord)
    {
        super(tableRecord);
    }

    /**
     * Reads the table subtables from the stream.
     * @param record Table record describing the table in the font file
     * @param reader Data reader
     * @throws IOException If there is a problem reading the font file
     */
    @Override
    void readSubtables(TableRecord record, TableDataReader reader) throws IOException
    {
        // The layout is version, subtable count, then the encoding records back to back. All
        // headers are read before any mapping.
        reader.readUnsignedShort(); // Version field, ignored
        // Unsigned, so the count is 0 to 65535. Zero gives an empty array and getSubtable then
        // returns null.
        int count = reader.readUnsignedShort(); // Number of subtables
        subtables = new CmapSubtable[count];
        for(int i = 0; i < count; i++)
        {
            CmapSubtable subtable = new CmapSubtable();
            subtable.readHeader(reader);
            subtables[i] = subtable;
        }
        for(int i = 0; i < count; i++)
        {
            // Each mapping is read with the glyph count from the table record.
            subtables[i].readMapping(this, record.getNumberOfGlyphs(), reader);
        }
        
        // Set only after every subtable is read, so an IOException leaves it unchanged.
        initialized = true;
    }
    
    /**
     * Get the list of character map subtables.
     * @return The encoding lookup subtables
     */
    public CmapSubtable[] getCmaps() 
    {
        // Returns the internal array, not a copy. It is null before readSubtables or setCmaps.
        return subtables;
    }
    
    /**
     * Search for a subtable with a specific platform ID and platform specific ID.
     * @param platformId Platform ID
     * @param encodingId Platform specific ID for encoding
     * @return The matching subtable, or null if no match is found
     */
    public CmapSubtable getSubtable(final int platformId, final int encodingId) 
    {
        // First match in array order wins. A null array throws NullPointerException here.
        for (CmapSubtable cmap : subtables) 
        {
            if (cmap.getPlatformId() == platformId && cmap.getPlatformEncodingId() == encodingId) 
            {
                return cmap;
            }
        }
        return null;
    }

    public void setCmaps(CmapSubtable[] cmaps)
    {
        // Replaces the array without changing initialized.
        this.subtables = cmaps;
    }
}
