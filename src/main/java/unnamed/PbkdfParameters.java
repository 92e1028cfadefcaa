/*
 * Holds a salt and an iteration count and encodes them as a two-element DER SEQUENCE with the salt
 * OCTET STRING first. getInstance parses such a sequence back by position. The public constructor
 * builds one from raw values and accepts only 8-byte salts.
 */
package unnamed;

import java.math.BigInteger;

public class PbkdfParameters extends org.bouncycastle.asn1.ASN1Object {
    org.bouncycastle.asn1.ASN1OctetString salt;
    org.bouncycastle.asn1.ASN1Integer iterationCount;

    private PbkdfParameters(org.bouncycastle.asn1.ASN1Sequence sequence)
    {
        // Elements are cast by position, so a sequence in another order or with other types fails
        // with ClassCastException. No 8-byte salt check applies on this path.
        this.salt = (org.bouncycastle.asn1.ASN1OctetString) sequence.getObjectAt(0);
        this.iterationCount = (org.bouncycastle.asn1.ASN1Integer) sequence.getObjectAt(1);
    }

    public PbkdfParameters(byte[] salt, int iterationCount)
    {
        if (salt.length != 8)
        {
            // Example: a 16-byte salt is rejected here, before any ASN.1 object is built.
            throw new IllegalArgumentException("salt length must be 8");
        }
        this.salt = new org.bouncycastle.asn1.DEROctetString(salt);
        this.iterationCount = new org.bouncycastle.asn1.ASN1Integer(iterationCount);
    }

    public static PbkdfParameters getInstance(Object o)
    {
        if (o instanceof PbkdfParameters)
        {
            return (PbkdfParameters)o;
        }
        else if (o != null)
        {
            return new PbkdfParameters(org.bouncycastle.asn1.ASN1Sequence.getInstance(o));
        }

        return null;
    }

    public BigInteger getIterationCount()
    {
        return iterationCount.getValue();
    }

    public byte[] getSalt()
    {
        return salt.getOctets();
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive()
    {
        // Element order must match the parsing constructor: salt at index 0, count at index 1.
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector(2);

        v.add(salt);
        v.add(iterationCount);

        return new org.bouncycastle.asn1.DERSequence(v);
    }

}
