package unnamed;

/**
 * ASN.1 SEQUENCE of a qualifier OID and a value whose type that OID selects.
 */
public class SignaturePolicyQualifier 
    extends org.bouncycastle.asn1.ASN1Object
{
    private org.bouncycastle.asn1.ASN1ObjectIdentifier sigPolicyQualifierId;
    private org.bouncycastle.asn1.ASN1Encodable          sigQualifier;

    /**
     * Creates a new <code>SignaturePolicyQualifier</code> instance.
     *
     * @param sigPolicyQualifierId a <code>SigPolicyQualifierId</code> value
     * @param sigQualifier an <code>ANY</code> value
     */
    public SignaturePolicyQualifier(
        org.bouncycastle.asn1.ASN1ObjectIdentifier sigPolicyQualifierId,
        org.bouncycastle.asn1.ASN1Encodable          sigQualifier)
    {
        this.sigPolicyQualifierId = sigPolicyQualifierId;
        this.sigQualifier = sigQualifier;
    }

    private SignaturePolicyQualifier(
        org.bouncycastle.asn1.ASN1Sequence oid)
    {
        // Element 0 must convert to an OID. Element 1 is kept as is, and later elements are not
        // read.
        this.sigPolicyQualifierId = org.bouncycastle.asn1.ASN1ObjectIdentifier.getInstance(oid.getObjectAt(0));
        this.sigQualifier = oid.getObjectAt(1);
    }

    /**
     * Creates a new <code>SignaturePolicyQualifier</code> instance.
     *
     * @param as <code>SignaturePolicyQualifier</code> structure
     * encoded as an ASN1Sequence.
     */
    public static SignaturePolicyQualifier getInstance(
        Object  as)
    {
        // An existing instance is returned unchanged and null gives null. Anything else must
        // convert to an ASN1Sequence.
        if (as instanceof SignaturePolicyQualifier)
        {
            return (SignaturePolicyQualifier)as;
        }
        else if (as != null)
        {
            return new SignaturePolicyQualifier(org.bouncycastle.asn1.ASN1Sequence.getInstance(as));
        }

        return null;
    }

    public org.bouncycastle.asn1.ASN1ObjectIdentifier getSigPolicyQualifierId()
    {
        // A new OID is built from the dotted string, so callers never hold the stored instance.
        return new org.bouncycastle.asn1.ASN1ObjectIdentifier(this.sigPolicyQualifierId.getId());
    }

    public org.bouncycastle.asn1.ASN1Encodable getSigQualifier()
    {
        return this.sigQualifier;
    }

    /**
     * Produce an object suitable for an ASN1OutputStream.
     * <pre>
     * SignaturePolicyQualifier ::= SEQUENCE {
     *        sigPolicyQualifierId         SigPolicyQualifierId,
     *        sigQualifier                 ANY DEFINED BY sigPolicyQualifierId }
     *
     * </pre>
     */
    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive()
    {
        org.bouncycastle.asn1.ASN1EncodableVector x = new org.bouncycastle.asn1.ASN1EncodableVector(2);
        // The order matches the SEQUENCE definition above: the id first, then the qualifier.
        x.add(this.sigPolicyQualifierId);
        x.add(this.sigQualifier);
        return new org.bouncycastle.asn1.DERSequence(x);
    }
}
