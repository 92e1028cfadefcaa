/*
 * Wraps an ASN.1 bit string as an ASN1Object, so encoding an instance encodes just that bit
 * string. Instances are built from an int, from a DERBitString, or through getInstance.
 */
package unnamed;

public class BitFlagsHolder
    extends org.bouncycastle.asn1.ASN1Object
{
    /**
     * FLAG_128 and FLAG_64 hold single-bit int values.
     */
    public static final int FLAG_128 = 128;
    public static final int FLAG_64 = 64;


    private final org.bouncycastle.asn1.ASN1BitString value;


    public BitFlagsHolder(int value)
    {

        // Converts the int into a DERBitString and delegates to the other constructor.
        this(new org.bouncycastle.asn1.DERBitString(value));
    }

    public BitFlagsHolder(org.bouncycastle.asn1.DERBitString value)
    {
        this.value = value;
    }

    /**
     * Returns the same instance for a holder and null for null. Anything else goes through
     * DERBitString.getInstance.
     */
    public static BitFlagsHolder getInstance(Object object)
    {
        if (object instanceof BitFlagsHolder)
        {
            return (BitFlagsHolder)object;
        }
        else if (object != null)
        {
            return new BitFlagsHolder(org.bouncycastle.asn1.DERBitString.getInstance(object));
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive()
    {
        // Returns the wrapped bit string itself, with no extra structure around it.
        return value;
    }
}
