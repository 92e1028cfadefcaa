package unnamed;

/**
 * Base class for COS dictionaries that carry a type name entry.
 */
public class TypedCosDictionary extends CosObjectHolder
{
    /**
     * Writes the given type under the TYPE key.
     */
    public TypedCosDictionary(String type)
    {
        getCOSObject().setName(com.tom_roush.pdfbox.cos.COSName.TYPE,type);
    }

    public String getType()
    {
        return getCOSObject().getNameAsString(com.tom_roush.pdfbox.cos.COSName.TYPE);
    }

    public TypedCosDictionary(com.tom_roush.pdfbox.cos.COSDictionary resources)
    {
        super(resources);
    }
}
