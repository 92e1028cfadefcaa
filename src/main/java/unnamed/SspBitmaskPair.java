/*
 * Holds an SSP value and its bitmask as two octet strings in an ASN.1 object. getInstance returns
 * an existing instance unchanged and returns null for null. For anything else it reads a sequence
 * whose element 0 is the value and element 1 is the bitmask, and toASN1Primitive writes them back
 * in that same order.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

public class SspBitmaskPair
        extends org.bouncycastle.asn1.ASN1Object
{
    private final ASN1OctetString sspValue;
    private final ASN1OctetString sspBitmask;

    public SspBitmaskPair(ASN1OctetString sspValue, ASN1OctetString sspBitmask)
    {
        this.sspValue = sspValue;
        this.sspBitmask = sspBitmask;
    }

    public static SspBitmaskPair getInstance(
            Object o)
    {
        if (o instanceof SspBitmaskPair)
        {
            return (SspBitmaskPair)o;
        }
        else if (o != null)
        {
            // Elements past the second are ignored, and a sequence with fewer than two elements
            // cannot be read.
            ASN1Sequence seq = ASN1Sequence.getInstance(o);
            return new SspBitmaskPair(
                    ASN1OctetString.getInstance(seq.getObjectAt(0)),
                    ASN1OctetString.getInstance(seq.getObjectAt(1)));
        }

        return null;
    }



    public ASN1OctetString getSspBitmask()
    {
        return sspBitmask;
    }

    public ASN1OctetString getSspValue()
    {
        return sspValue;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        return org.bouncycastle.oer.its.ItsUtils.toSequence(sspValue, sspBitmask);
    }
}
