package unnamed;

/**
 * This class is used to encapsulate a shading dictionary type 4.
 * 
 */
public class PDShadingType4 extends PDShadingType
{
    /**
     * Constructor.
     *
     * @param shadingDictionary The dictionary.
     */
    public PDShadingType4( COSDictionary shadingDictionary )
    {
        super( shadingDictionary );
    }

    /**
     * This will get the bits per flag for this shading dictionary.
     * @return The number of bits, or -1 if not set.
     */
    public int getBitsPerFlag()
    {
        // Returns -1 when BITS_PER_FLAG is absent, so callers must check before using it as a
        // width.
        return getCOSObject().getInt( COSName.BITS_PER_FLAG, -1);
    }

    /**
     * This will set the bits per flag.
     *
     * @param bps The number of bits per flag.
     */
    public void setBitsPerFlag( int bps )
    {
        getCOSObject().setInt( COSName.BITS_PER_FLAG, bps);
    }

    @Override
    public int getShadingType()
    {
        // Fixed at 4 regardless of the dictionary's own ShadingType entry.
        return 4;
    }
}
