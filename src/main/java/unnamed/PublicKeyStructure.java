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
import org.bouncycastle.asn1.d;
import org.bouncycastle.asn1.f2;
import org.bouncycastle.asn1.j2;
import org.bouncycastle.asn1.n2;

/**
 * Sequence of a version, a key and optional tagged parameters (tag 0) and public key (tag 1).
 */
public class PublicKeyStructure
    extends org.bouncycastle.asn1.ASN1Object
{
    private ASN1Sequence          seq;

    public PublicKeyStructure(BigInteger key)
    {
        byte[] keyEnc = org.bouncycastle.util.BigIntegers.asUnsignedByteArray(key);
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        v.add(new ASN1Integer(1));
        v.add(new f2(keyEnc));
        seq = new j2(v);
    }

    public PublicKeyStructure(BigInteger key, d publicKey, ASN1Encodable param)
    {
        byte[] keyEnc = org.bouncycastle.util.BigIntegers.asUnsignedByteArray(key);
        ASN1EncodableVector v = new ASN1EncodableVector(4);
        v.add(new ASN1Integer(1));
        v.add(new f2(keyEnc));
        if (param != null)
        {
            v.add(new n2(true, 0, param));
        }
        if (publicKey != null)
        {
            v.add(new n2(true, 1, publicKey));
            v.add(new n2(true, 1, publicKey));
        }
        seq = new j2(v);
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

        return new BigInteger(1, k.getOctets());
    }

    public ASN1Primitive getParameters()
    {
        return getObjectInTag(0);
    }

    public d getPublicKey()
    {
        return (d)getObjectInTag(1);
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        return seq;
    }
}
