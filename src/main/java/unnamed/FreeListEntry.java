/*
 * Pairs an object key with a COS object, a byte offset and a free flag, and orders entries by key
 * number. One shared null entry, keyed ObjectId(0, 65535) with offset 0 and no object, is marked
 * free when the class is initialized.
 */
package unnamed;

public class FreeListEntry implements Comparable<FreeListEntry>
{
    private static final FreeListEntry nullEntry = new FreeListEntry(0, null, new ObjectId(0, 65535));

    private ObjectId key;
    private com.tom_roush.pdfbox.cos.COSBase object;
    private boolean free = false;
    private long offset;

    static
    {
        // Static initializers run in textual order, so nullEntry already exists here; because it
        // is shared, changing it affects every caller.
        nullEntry.setFree(true);
    }

    public static FreeListEntry getNullEntry()
    {
        return nullEntry;
    }

    public FreeListEntry(long offset, com.tom_roush.pdfbox.cos.COSBase object, ObjectId key)
    {
        this.setOffset(offset);
        this.setObject(object);
        this.setKey(key);
    }

    private void setKey(ObjectId key)
    {
        this.key = key;
    }

    private void setObject(com.tom_roush.pdfbox.cos.COSBase object)
    {
        this.object = object;
    }

    public ObjectId getKey()
    {
        return key;
    }

    public com.tom_roush.pdfbox.cos.COSBase getObject()
    {
        return object;
    }

    public long getOffset()
    {
        return this.offset;
    }

    public boolean isFree()
    {
        return this.free;
    }

    public void setFree(boolean free)
    {
        this.free = free;
    }

    public final void setOffset(long offset)
    {
        this.offset = offset ;
    }

    @Override
    public int compareTo(FreeListEntry object)
    {
        // A null argument yields -1, and equal key numbers yield 0 whatever else differs; for
        // example, keys 3 and 5 give -1, and swapped they give 1.
        int cmd = -1;
        if(object!= null)
        {
            if (this.getKey().getNumber() < object.getKey().getNumber())
            {
                cmd = -1;
            }
            else if (this.getKey().getNumber() > object.getKey().getNumber())
            {
                cmd = 1;
            }
            else
            {
                cmd = 0;
            }
        }
        return cmd;
    }
};
