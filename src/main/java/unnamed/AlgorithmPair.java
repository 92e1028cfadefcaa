/*
 * Holds an object identifier and an arbitrary ASN.1 value, and converts between that pair and a
 * two-element DER SEQUENCE. The getInstance methods parse input or pass through an existing pair,
 * and toASN1Primitive encodes it back with the identifier first and the parameters second.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;

public class AlgorithmPair extends org.bouncycastle.asn1.ASN1Object {
    private ASN1ObjectIdentifier oid;
    private ASN1Encodable parameters;

    public AlgorithmPair(ASN1ObjectIdentifier oid, ASN1Encodable parameters) {
        this.oid = oid;
        this.parameters = parameters;
    }

    /**
     * Accepts only a sequence of exactly two elements. Element 0 must convert to an object
     * identifier; element 1 is kept as given.
     */
    private AlgorithmPair(org.bouncycastle.asn1.ASN1Sequence seq) {
        if (seq.size() != 2)
            throw new java.lang.IllegalArgumentException("wrong sequence size in constructor: " + seq.size());

        this.oid = ASN1ObjectIdentifier.getInstance(seq.getObjectAt(0));
        this.parameters = seq.getObjectAt(1);
    }

    public static AlgorithmPair getInstance(org.bouncycastle.asn1.ASN1TaggedObject obj, boolean explicit) {
        return getInstance(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj, explicit));
    }

    /**
     * Returns the same object if it is already a pair, null for null, and otherwise parses it as a
     * sequence.
     */
    public static AlgorithmPair getInstance(org.bouncycastle.asn1.ASN1Object obj) {
        if (obj instanceof AlgorithmPair)
            return (AlgorithmPair) obj;
        else if (obj != null)
            return new AlgorithmPair(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj));
        else
            return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector seq = new ASN1EncodableVector(2);
        seq.add(this.oid);
        seq.add(this.parameters);

        return new org.bouncycastle.asn1.DERSequence(seq);
    }
}
