/*
 * Models an ASN.1 SEQUENCE holding an octet-string hash, an integer request id and an optional
 * PKIStatusInfo. Instances come from parsed ASN.1 through getInstance and the private constructor,
 * or from raw values through the two public constructors. toASN1Primitive writes the elements back
 * in DER in the same order, leaving out the status when it is absent.
 */
package unnamed;

import java.math.BigInteger;

public class CertHashStatus
    extends org.bouncycastle.asn1.ASN1Object
{
    private org.bouncycastle.asn1.ASN1OctetString certHash;
    private org.bouncycastle.asn1.ASN1Integer certReqId;
    private org.bouncycastle.asn1.cmp.PKIStatusInfo statusInfo;

    /**
     * Reads the elements by position: index 0 must be an octet string and index 1 an integer, or
     * getInstance on that element fails. A third element, if present, is taken as the status; any
     * elements past index 2 are ignored. A sequence with fewer than two elements makes getObjectAt
     * fail.
     */
    private CertHashStatus(org.bouncycastle.asn1.ASN1Sequence sequence) {
        this.certHash = org.bouncycastle.asn1.ASN1OctetString.getInstance(sequence.getObjectAt(0));
        this.certReqId = org.bouncycastle.asn1.ASN1Integer.getInstance(sequence.getObjectAt(1));
        if (sequence.size() > 2) {
            this.statusInfo = org.bouncycastle.asn1.cmp.PKIStatusInfo.getInstance(sequence.getObjectAt(2));
        }
    }

    /**
     * Leaves statusInfo null, so the encoding is a two-element sequence.
     */
    public CertHashStatus(byte[] certHash, BigInteger certReqId) {
        this.certHash = new org.bouncycastle.asn1.DEROctetString(certHash);
        this.certReqId = new org.bouncycastle.asn1.ASN1Integer(certReqId);
    }

    public CertHashStatus(byte[] certHash, BigInteger certReqId, org.bouncycastle.asn1.cmp.PKIStatusInfo statusInfo) {
        this.certHash = new org.bouncycastle.asn1.DEROctetString(certHash);
        this.certReqId = new org.bouncycastle.asn1.ASN1Integer(certReqId);
        this.statusInfo = statusInfo;
    }

    /**
     * Returns an existing instance as is, parses any other non-null object as a sequence, and maps
     * null to null.
     */
    public static CertHashStatus getInstance(Object object) {
        if (object instanceof CertHashStatus) {
            return (CertHashStatus) object;
        }
        if (object != null) {
            return new CertHashStatus(org.bouncycastle.asn1.ASN1Sequence.getInstance(object));
        }
        return null;
    }

    public org.bouncycastle.asn1.ASN1OctetString getCertHash() {
        return this.certHash;
    }

    public org.bouncycastle.asn1.ASN1Integer getCertReqId() {
        return this.certReqId;
    }

    public org.bouncycastle.asn1.cmp.PKIStatusInfo getStatusInfo() {
        return this.statusInfo;
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector vector = new org.bouncycastle.asn1.ASN1EncodableVector(3);
        vector.add(this.certHash);
        vector.add(this.certReqId);
        // Leaving out an absent status keeps the round trip exact: the private constructor reads a
        // two-element sequence back with statusInfo still null.
        if (this.statusInfo != null) {
            vector.add(this.statusInfo);
        }
        return new org.bouncycastle.asn1.DERSequence(vector);
    }
}
