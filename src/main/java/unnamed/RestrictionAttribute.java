/*
 * ASN.1 value holding one DirectoryString, built from a Java string or from any object
 * DirectoryString.getInstance accepts, and encoded as exactly that string's primitive.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

public class RestrictionAttribute
        extends ASN1Object
{
    private DirectoryString restriction;

    public RestrictionAttribute(String restriction)
    {
        this.restriction = new DirectoryString(restriction);
    }

    private RestrictionAttribute(DirectoryString restriction)
    {
        this.restriction = restriction;
    }

    /**
     * Returns the argument unchanged when it already is one and null for null; anything else goes
     * to DirectoryString.getInstance, and whatever that throws propagates.
     */
    public static RestrictionAttribute getInstance(Object obj)
    {
        if (obj instanceof RestrictionAttribute)
        {
            return (RestrictionAttribute)obj;
        }
        else if (obj != null)
        {
            return new RestrictionAttribute(DirectoryString.getInstance(obj));
        }

        return null;
    }

    public DirectoryString getRestriction()
    {
        return restriction;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        return restriction.toASN1Primitive();
    }
}
