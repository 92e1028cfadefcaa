package unnamed;

/**
 * ASN.1 collection of Attribute objects.
 */
public class CryptoInfos extends org.bouncycastle.asn1.ASN1Object {
    private org.bouncycastle.asn1.ASN1Sequence attributes;

    /**
     * Keeps the given value as-is; no copy is made.
     */
    private CryptoInfos(org.bouncycastle.asn1.ASN1Sequence attributes) {
        this.attributes = attributes;
    }

    public CryptoInfos(org.bouncycastle.asn1.cms.Attribute[] attributes) {
        this.attributes = new org.bouncycastle.asn1.DERSequence(attributes);
    }

    /**
     * Returns the same object when already a CryptoInfos and null for null input; anything else
     * is parsed and wrapped.
     */
    public static CryptoInfos getInstance(Object o) {
        if (o instanceof CryptoInfos) {
            return (CryptoInfos) o;
        }
        if (o != null) {
            return new CryptoInfos(org.bouncycastle.asn1.ASN1Sequence.getInstance(o));
        }
        return null;
    }

    public static CryptoInfos getInstance(org.bouncycastle.asn1.ASN1TaggedObject obj, boolean explicit) {
        return getInstance(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj, explicit));
    }

    /**
     * Return an array of Attribute objects.
     *
     * @return an array of Attribute objects.
     */
    public org.bouncycastle.asn1.cms.Attribute[] getAttributes() {
        // Builds a new array on every call, so changing it leaves this set unchanged.
        org.bouncycastle.asn1.cms.Attribute[] tmp = new org.bouncycastle.asn1.cms.Attribute[attributes.size()];
        for (int i = 0; i != tmp.length; i++) {
            tmp[i] = org.bouncycastle.asn1.cms.Attribute.getInstance(attributes.getObjectAt(i));
        }
        return tmp;
    }

    /**
     * @return a basic ASN.1 object representation.
     */
    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive() {
        return this.attributes;
    }
}
