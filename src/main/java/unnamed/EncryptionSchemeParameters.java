/*
 * Wraps an ASN.1 SEQUENCE holding an OCTET STRING initialization vector followed by an object
 * identifier that names a parameter set. Instances are built either from raw IV bytes plus an
 * identifier, or by parsing an existing sequence through getInstance. toASN1Primitive writes the
 * two elements back in the same order that the parsing constructor reads them.
 */
package unnamed;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.util.Arrays;

public class EncryptionSchemeParameters
    extends ASN1Object
{
    private ASN1ObjectIdentifier encryptionParamSet;
    private ASN1OctetString iv;

    /**
     * Reads the elements by position. The first must be the OCTET STRING and the second the
     * identifier, or the casts throw ClassCastException. Any extra elements are ignored, and a
     * shorter sequence makes nextElement throw.
     */
    private EncryptionSchemeParameters(ASN1Sequence seq)
    {
        Enumeration e = seq.getObjects();

        this.iv = (ASN1OctetString)e.nextElement();
        this.encryptionParamSet = (ASN1ObjectIdentifier)e.nextElement();
    }

    public EncryptionSchemeParameters(byte[] iv, ASN1ObjectIdentifier encryptionParamSet)
    {
        this.iv = new org.bouncycastle.asn1.DEROctetString(iv);
        this.encryptionParamSet = encryptionParamSet;
    }

    public static EncryptionSchemeParameters getInstance(Object o)
    {
        // An existing instance is returned unchanged, and null input yields null rather than an
        // exception.
        if (o instanceof EncryptionSchemeParameters)
        {
            return (EncryptionSchemeParameters)o;
        }

        if (o != null)
        {
            return new EncryptionSchemeParameters(ASN1Sequence.getInstance(o));
        }

        return null;
    }

    public static EncryptionSchemeParameters getInstance(
        ASN1TaggedObject obj,
        boolean explicit)
    {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public ASN1ObjectIdentifier getEncryptionParamSet()
    {
        return encryptionParamSet;
    }

    public byte[] getIV()
    {
        // Hands out a clone, so callers cannot alter the stored IV bytes.
        return Arrays.clone(iv.getOctets());
    }

    /**
     * Encodes as SEQUENCE { iv, encryptionParamSet }.
     * 
     * @return Returns the ASN.1 primitive form.
     */
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector res = new ASN1EncodableVector(2);

        res.add(iv);
        res.add(encryptionParamSet);

        return new org.bouncycastle.asn1.DERSequence(res);
    }
}
