/*
 * Models an ASN.1 SEQUENCE made of an object identifier and an optional qualifier of any ASN.1
 * type, as a Bouncy Castle ASN1Object. Instances come from the public constructors or from
 * getInstance, which passes an existing instance through or builds one from anything
 * ASN1Sequence.getInstance accepts. toASN1Primitive writes the same one- or two-element sequence
 * back out in DER.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public class CommitmentTypeQualifier
        extends ASN1Object
{
    private ASN1ObjectIdentifier commitmentTypeIdentifier;
    private ASN1Encodable qualifier;

    private CommitmentTypeQualifier(ASN1Sequence seq)
    {
        // Element 0 must be an object identifier; any other type makes this cast throw
        // ClassCastException.
        commitmentTypeIdentifier = (ASN1ObjectIdentifier)seq.getObjectAt(0);

        // A one-element sequence leaves qualifier null, and any elements after index 1 are
        // ignored.
        if (seq.size() > 1)
        {
            qualifier = seq.getObjectAt(1);
        }
    }

    public CommitmentTypeQualifier(ASN1ObjectIdentifier commitmentTypeIdentifier)
    {
        this(commitmentTypeIdentifier, null);
    }

    public CommitmentTypeQualifier(ASN1ObjectIdentifier commitmentTypeIdentifier, ASN1Encodable qualifier)
    {
        this.commitmentTypeIdentifier = commitmentTypeIdentifier;
        this.qualifier = qualifier;
    }

    public static CommitmentTypeQualifier getInstance(Object obj)
    {
        if (obj instanceof CommitmentTypeQualifier)
        {
            return (CommitmentTypeQualifier)obj;
        }
        else if (obj != null)
        {
            return new CommitmentTypeQualifier(ASN1Sequence.getInstance(obj));
        }

        // Null input gives null rather than an exception.
        return null;
    }

    public ASN1ObjectIdentifier getCommitmentTypeIdentifier()
    {
        return commitmentTypeIdentifier;
    }

    public ASN1Encodable getQualifier()
    {
        return qualifier;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.add(commitmentTypeIdentifier);

        // A null qualifier is left out, so the one-argument constructor encodes as a one-element
        // sequence.
        if (qualifier != null)
        {
            v.add(qualifier);
        }

        return new DERSequence(v);
    }
}
