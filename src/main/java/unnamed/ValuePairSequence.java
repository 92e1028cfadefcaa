/*
 * Wraps an ASN.1 sequence of exactly two octet strings, parsed through getInstance and written
 * back in the same order by toASN1Primitive.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1OctetString;

public class ValuePairSequence
    extends ASN1Object
{
    private final ASN1OctetString firstValue;
    private final ASN1OctetString secondValue;

    private ValuePairSequence(
        ASN1Sequence sequence)
    {
        // Any other length is rejected. Each element must also convert to an octet string, or
        // ASN1OctetString.getInstance throws.
        if (sequence.size() != 2)
        {
            throw new IllegalArgumentException("sequence not length 2");
        }

        firstValue = ASN1OctetString.getInstance(sequence.getObjectAt(0));
        secondValue = ASN1OctetString.getInstance(sequence.getObjectAt(1));
    }

    /**
     * Returns the argument itself if it is already wrapped, and null for null. Otherwise it parses
     * o as a sequence, which throws if o cannot be read as one.
     */
    public static ValuePairSequence getInstance(Object o)
    {
        if (o instanceof ValuePairSequence)
        {
            return (ValuePairSequence)o;
        }
        else if (o != null)
        {
            return new ValuePairSequence(ASN1Sequence.getInstance(o));
        }

        return null;
    }

    /**
     * Returns the element at index 1, while getjValue returns the element at index 0.
     */
    public ASN1OctetString getValue()
    {
        return secondValue;
    }
    public ASN1OctetString getjValue()
    {
        return firstValue;
    }
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        return org.bouncycastle.oer.its.ItsUtils.toSequence(firstValue, secondValue);
    }
}
