/*
 * Builds or wraps an ASN.1 sequence of version 1, a key as an octet string, and optional
 * explicitly tagged items: tag 0 for parameters and tag 1 for a public key bit string. The
 * constructors assemble the sequence once and store it. The accessors read back from it, the key
 * by position and tagged items by scanning for a tag number, so a sequence passed to the wrapping
 * constructor must follow the same layout.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;

/**
 * Sequence of a version, a key and optional tagged parameters (tag 0) and public key (tag 1).
 */
public class PublicKeyStructure
    extends org.bouncycastle.asn1.ASN1Object
{
    private ASN1Sequence          seq;

    public PublicKeyStructure(BigInteger key)
    {
        // Drops the sign byte: key 255 becomes the single byte 0xFF rather than 0x00 0xFF, and
        // getKey reads it back as 255 by treating the bytes as positive.
        byte[] keyEnc = org.bouncycastle.util.BigIntegers.asUnsignedByteArray(key);
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        v.add(new ASN1Integer(1));
        v.add(new DEROctetString(keyEnc));
        seq = new DERSequence(v);
    }

    public PublicKeyStructure(BigInteger key, ASN1BitString publicKey, ASN1Encodable param)
    {
        byte[] keyEnc = org.bouncycastle.util.BigIntegers.asUnsignedByteArray(key);
        ASN1EncodableVector v = new ASN1EncodableVector(4);
        v.add(new ASN1Integer(1));
        v.add(new DEROctetString(keyEnc));
        // Parameters are added before the public key, and either may be left out, so the tagged
        // items need not sit at fixed positions.
        if (param != null)
        {
            v.add(new DERTaggedObject(true, 0, param));
        }
        if (publicKey != null)
        {
            v.add(new DERTaggedObject(true, 1, publicKey));
        }
        seq = new DERSequence(v);
    }

    public PublicKeyStructure(BigInteger key, ASN1Encodable param)
    {
        this(key, null, param);
    }

    public PublicKeyStructure(ASN1Sequence seq)
    {
        this.seq = seq;
    }

    private ASN1Primitive getObjectInTag(int tag)
    {
        // Returns the content of the first tagged element with this tag number, or null when none
        // matches.
        Enumeration e = seq.getObjects();

        while (e.hasMoreElements())
        {
            ASN1Encodable tmp = (ASN1Encodable)e.nextElement();
            if (tmp instanceof ASN1TaggedObject)
            {
                ASN1TaggedObject o = (ASN1TaggedObject)tmp;

                if (o.getTagNo() == tag)
                {
                    return o.getObject().toASN1Primitive();
                }
            }
        }
        return null;
    }

    public BigInteger getKey()
    {
        ASN1OctetString k = (ASN1OctetString)seq.getObjectAt(1);

        // Signum 1 makes the bytes unsigned, so the result is never negative; an empty octet
        // string yields zero.
        return new BigInteger(1, k.getOctets());
    }

    public ASN1Primitive getParameters()
    {
        return getObjectInTag(0);
    }

    public ASN1BitString getPublicKey()
    {
        // Returns null when no tag 1 is present, and throws a ClassCastException if the tag 1
        // content is not a bit string.
        return (ASN1BitString)getObjectInTag(1);
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        return seq;
    }
}
