package unnamed;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.z;

public class ValuePairSequence
    extends ASN1Object
{
    private final z firstValue;
    private final z secondValue;

    private ValuePairSequence(
        ASN1Sequence sequence)
    {
        // Exactly two elements are required; any other length is rejected.
        if (sequence.size() != 2)
        {
            throw new IllegalArgumentException("sequence not length 2");
        }

        firstValue = z.getInstance(sequence.getObjectAt(0));
        secondValue = z.getInstance(sequence.getObjectAt(1));
    }

    /**
     * An existing instance is returned as is, and null input gives null.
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
     * getValue returns the second element, while getjValue returns the first.
     */
    public z getValue()
    {
        return secondValue;
    }
    public z getjValue()
    {
        return firstValue;
    }
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        // Encodes the elements in their parsed order.
        return Asn1Builder.sequenceOf(firstValue, secondValue);
    }
}
