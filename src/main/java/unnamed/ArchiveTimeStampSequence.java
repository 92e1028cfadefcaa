/*
 * Wraps an ASN.1 sequence whose elements are archive time-stamp chains, stored as a DER sequence
 * that toASN1Primitive returns as is. getInstance and the private constructor parse input and
 * convert each element with ArchiveTimeStampChain.getInstance, so a malformed element fails at
 * construction. The public constructors build the sequence from chains directly. Nothing reassigns
 * chains after construction: append returns a new instance, and getArchiveTimeStampChains builds a
 * new array on each call.
 */
package unnamed;

import org.bouncycastle.asn1.tsp.ArchiveTimeStampChain;

import java.util.Enumeration;

public class ArchiveTimeStampSequence extends org.bouncycastle.asn1.ASN1Object {
    private org.bouncycastle.asn1.ASN1Sequence chains;

    /**
     * Return an ArchiveTimeStampSequence object from the given object.
     *
     * @param obj the object we want converted.
     * @throws IllegalArgumentException if the object cannot be converted.
     */
    public static ArchiveTimeStampSequence getInstance(Object obj) {
        // An existing instance is returned as is, any other non-null value is parsed as a
        // sequence, and null yields null.
        if (obj instanceof ArchiveTimeStampSequence) {
            return (ArchiveTimeStampSequence) obj;
        }
        if (obj != null) {
            return new ArchiveTimeStampSequence(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj));
        }
        return null;
    }

    private ArchiveTimeStampSequence(org.bouncycastle.asn1.ASN1Sequence seq)
            throws IllegalArgumentException {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector(seq.size());

        Enumeration e = seq.getObjects();

        while (e.hasMoreElements()) {
            v.add(ArchiveTimeStampChain.getInstance(e.nextElement()));
        }
        // Rebuilt as a DER sequence, so later encoding uses DER whatever form the input had.
        this.chains = new org.bouncycastle.asn1.DERSequence(v);
    }

    public ArchiveTimeStampSequence(ArchiveTimeStampChain archiveTimeStamp) {
        this.chains = new org.bouncycastle.asn1.DERSequence(archiveTimeStamp);
    }

    public ArchiveTimeStampSequence(ArchiveTimeStampChain[] archiveTimeStamp) {
        this.chains = new org.bouncycastle.asn1.DERSequence(archiveTimeStamp);
    }

    public ArchiveTimeStampSequence append(ArchiveTimeStampChain archiveTimeStamp) {
        // Copies the n current elements plus the new chain into a vector sized n + 1. For example,
        // 2 chains give a 3-element result, while this instance keeps its 2.
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector(this.chains.size() + 1);
        for (int i = 0; i != this.chains.size(); i++) {
            v.add(this.chains.getObjectAt(i));
        }
        v.add(archiveTimeStamp);
        // Goes through the parsing constructor, so every element, the new one included, is
        // converted again.
        return new ArchiveTimeStampSequence(new org.bouncycastle.asn1.DERSequence(v));
    }

    public ArchiveTimeStampChain[] getArchiveTimeStampChains() {
        ArchiveTimeStampChain[] tmpChains = new ArchiveTimeStampChain[this.chains.size()];
        for (int i = 0; i != tmpChains.length; i++) {
            tmpChains[i] = ArchiveTimeStampChain.getInstance(this.chains.getObjectAt(i));
        }
        return tmpChains;
    }

    public int size() {
        return this.chains.size();
    }

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive() {
        return this.chains;
    }
}
