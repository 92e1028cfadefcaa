/*
 * Holds an ASN.1 pair of an issuer X.500 name and an optional AuthorityInformationAccess, parsed
 * from a sequence by getInstance and written back by toASN1Primitive as a DER sequence that leaves
 * out the locator when it is absent.
 */
package unnamed;

public class ServiceLocator
        extends org.bouncycastle.asn1.ASN1Object {
    private final org.bouncycastle.asn1.x500.X500Name issuer;
    private final org.bouncycastle.asn1.x509.AuthorityInformationAccess locator;

    private ServiceLocator(org.bouncycastle.asn1.ASN1Sequence seq) {
        this.issuer = org.bouncycastle.asn1.x500.X500Name.getInstance(seq.getObjectAt(0));
        // The locator is read only when the sequence has exactly two elements; otherwise it stays
        // null.
        this.locator = seq.size() == 2 ? org.bouncycastle.asn1.x509.AuthorityInformationAccess.getInstance(seq.getObjectAt(1)) : null;
    }

    /**
     * Returns an existing instance as it is, parses anything else as a sequence, and gives null
     * for null.
     */
    public static ServiceLocator getInstance(Object obj) {
        if (obj instanceof ServiceLocator) {
            return (ServiceLocator) obj;
        }
        if (obj != null) {
            return new ServiceLocator(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj));
        }
        return null;
    }

    public org.bouncycastle.asn1.x500.X500Name getIssuer() {
        return this.issuer;
    }

    public org.bouncycastle.asn1.x509.AuthorityInformationAccess getLocator() {
        return this.locator;
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector(2);
        v.add(this.issuer);
        if (this.locator != null) {
            v.add(this.locator);
        }
        return new org.bouncycastle.asn1.DERSequence(v);
    }
}
