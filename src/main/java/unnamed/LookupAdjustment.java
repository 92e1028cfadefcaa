/*
 * Holds a lookup table, its offset and a width as plain mutable fields, with no checks between
 * them.
 */
package unnamed;

/**
 * Holds a lookup table together with its offset and width.
 */
public class LookupAdjustment implements ValidityCheck
{
    protected LookupOffset offset = null;
    protected LookupTable lookupTable  = null;
    /**
     * -1 marks a width that has not been set; setWidth accepts any value.
     */
    protected int width      = -1;

    public LookupTable getLookupTable()
    {
        return this.lookupTable;
    }

    public LookupOffset getOffset()
    {
        return this.offset;
    }

    public int getWidth()
    {
        return this.width;
    }

    public void setLookupTable( LookupTable value )
    {
        this.lookupTable = value;
    }

    public void setOffset(LookupOffset value)
    {
        this.offset = value;
    }

    public void setWidth( int value )
    {
        this.width = value;
    }
}
