package unnamed;

import java.math.BigInteger;

/**
 * Holds a certificate hash, a certificate request id and an optional PkiStatusInfo, encoded in
 * that order.
 */
public class CertHashStatus
    extends org.bouncycastle.asn1.w
{
    private org.bouncycastle.asn1.z certHash;
    private org.bouncycastle.asn1.t certReqId;
    private PkiStatusInfo statusInfo;

    /**
     * The sequence needs at least two elements: hash first, request id second. A third element,
     * when present, is read as the status info, and any elements after it are ignored.
     */
    private CertHashStatus(org.bouncycastle.asn1.f0 sequence) {
        this.certHash = org.bouncycastle.asn1.z.getInstance(sequence.getObjectAt(0));
        this.certReqId = org.bouncycastle.asn1.t.getInstance(sequence.getObjectAt(1));
        if (sequence.size() > 2) {
            this.statusInfo = PkiStatusInfo.getInstance(sequence.getObjectAt(2));
        }
    }

    /**
     * Leaves statusInfo null, so the encoding has only two elements.
     */
    public CertHashStatus(byte[] certHash, BigInteger certReqId) {
        this.certHash = new org.bouncycastle.asn1.f2(certHash);
        this.certReqId = new org.bouncycastle.asn1.t(certReqId);
    }

    public CertHashStatus(byte[] certHash, BigInteger certReqId, PkiStatusInfo statusInfo) {
        this.certHash = new org.bouncycastle.asn1.f2(certHash);
        this.certReqId = new org.bouncycastle.asn1.t(certReqId);
        this.statusInfo = statusInfo;
    }

    /**
     * An existing instance is returned as is, and null gives null. Anything else is parsed as a
     * sequence.
     */
    public static CertHashStatus getInstance(Object object) {
        if (object instanceof CertHashStatus) {
            return (CertHashStatus) object;
        }
        if (object != null) {
            return new CertHashStatus(org.bouncycastle.asn1.f0.getInstance(object));
        }
        return null;
    }

    public org.bouncycastle.asn1.z getCertHash() {
        return this.certHash;
    }

    public org.bouncycastle.asn1.t getCertReqId() {
        return this.certReqId;
    }

    public PkiStatusInfo getStatusInfo() {
        return this.statusInfo;
    }

    @Override
    public org.bouncycastle.asn1.c0 toASN1Primitive() {
        // The order must match the parsing constructor. The status info is added only when set, so
        // an instance read from two elements encodes back to two.
        org.bouncycastle.asn1.i vector = new org.bouncycastle.asn1.i(3);
        vector.add(this.certHash);
        vector.add(this.certReqId);
        if (this.statusInfo != null) {
            vector.add(this.statusInfo);
        }
        return new org.bouncycastle.asn1.j2(vector);
    }
}
