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
        getCOSObject().setName(COSName.TYPE,type);
    }

    public String getType()
    {
        return getCOSObject().getNameAsString(COSName.TYPE);
    }

    public TypedCosDictionary(CosDictionary resources)
    {
        super(resources);
    }
}
