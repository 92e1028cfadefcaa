/*
 * Stores a header id with a local payload and an optional central payload, copying arrays on every
 * set and get so callers never share the stored arrays. The central getters fall back to the local
 * data when no central data is set.
 */
package unnamed;

public class ExtraFieldBlock implements ExtraField
{
    private ShortValue headerId;
    private byte[] localFileData;
    private byte[] centralDirectoryData;

    /**
     * Returns a new array of the same length, or null when given null.
     */
    private static byte[] copy( byte[] from )
    {
        byte[] to = null;
        if( from != null )
        {
            to = new byte[ from.length ];
            System.arraycopy( from, 0, to, 0, to.length );
        }
        return to;
    }

    @Override
    public byte[] getCentralDirectoryData()
    {
        if( centralDirectoryData != null )
        {
            return copy( centralDirectoryData );
        }
        else
        {
            return getLocalFileDataData();
        }
    }

    @Override
    public ShortValue getCentralDirectoryLength()
    {
        if( centralDirectoryData != null )
        {
            return new ShortValue( centralDirectoryData.length );
        }
        else
        {
            return getLocalFileDataLength();
        }
    }

    @Override
    public ShortValue getHeaderId()
    {
        return headerId;
    }

    @Override
    public byte[] getLocalFileDataData()
    {
        return copy( localFileData );
    }

    @Override
    public ShortValue getLocalFileDataLength()
    {
        // Throws NullPointerException when no local data has been set or parsed yet.
        return new ShortValue( localFileData.length );
    }

    public void parseFromCentralDirectoryData( byte[] buffer, int offset, int length )
    {
        // Throws IndexOutOfBoundsException if offset plus length runs past the buffer.
        byte[] tmp = new byte[ length ];
        System.arraycopy( buffer, offset, tmp, 0, tmp.length );
        setCentralDirectoryData( tmp );
        // Local data that was already set or parsed is kept; only a missing one is filled from the
        // central bytes.
        if( localFileData == null )
        {
            // The setter copies tmp again, so the two fields never share one array.
            setLocalFileDataData( tmp );
        }
    }

    @Override
    public void parseFromLocalFileData( byte[] buffer, int offset, int length )
    {
        byte[] tmp = new byte[ length ];
        System.arraycopy( buffer, offset, tmp, 0, tmp.length );
        setLocalFileDataData( tmp );
    }

    public void setCentralDirectoryData( byte[] d )
    {
        centralDirectoryData = copy( d );
    }

    public void setHeaderId( ShortValue headerId )
    {
        this.headerId = headerId;
    }

    public void setLocalFileDataData( byte[] d )
    {
        localFileData = copy( d );
    }
}
