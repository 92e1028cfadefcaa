/*
 * Holds an ASN.1 commitment type indication, made of an object identifier and an optional sequence
 * of qualifiers. It is built either through the public constructors or by parsing an encoded
 * sequence in getInstance. toASN1Primitive writes it back as a DER sequence and leaves out the
 * qualifier when it is absent.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class CommitmentTypeIndication
        extends ASN1Object {
    private ASN1ObjectIdentifier commitmentTypeId;
    private ASN1Sequence commitmentTypeQualifier;

    public static CommitmentTypeIndication getInstance(Object o) {
        // Null and existing instances pass through unchanged. Anything else must convert to a
        // sequence whose first element is already an object identifier, or the cast in the private
        // constructor throws ClassCastException.
        if (o == null || o instanceof CommitmentTypeIndication) {
            return (CommitmentTypeIndication) o;
        }
        return new CommitmentTypeIndication(ASN1Sequence.getInstance(o));
    }

    private CommitmentTypeIndication(ASN1Sequence seq) {
        commitmentTypeId = (ASN1ObjectIdentifier) seq.getObjectAt(0);

        if (seq.size() > 1) {
            commitmentTypeQualifier = (ASN1Sequence) seq.getObjectAt(1);
        }
    }

    public CommitmentTypeIndication(ASN1ObjectIdentifier commitmentTypeId) {
        this.commitmentTypeId = commitmentTypeId;
    }

    public CommitmentTypeIndication(ASN1ObjectIdentifier commitmentTypeId, ASN1Sequence commitmentTypeQualifier) {
        this.commitmentTypeId = commitmentTypeId;
        this.commitmentTypeQualifier = commitmentTypeQualifier;
    }

    public ASN1ObjectIdentifier getCommitmentTypeId() {
        return commitmentTypeId;
    }

    public ASN1Sequence getCommitmentTypeQualifier() {
        return commitmentTypeQualifier;
    }

    /**
     * <pre>
     * CommitmentTypeIndication ::= SEQUENCE {
     *   commitmentTypeId   CommitmentTypeIdentifier,
     *   commitmentTypeQualifier   SEQUENCE OF CommitmentTypeQualifier OPTIONAL }
     *
     * </pre>
     *
     * @return a basic ASN.1 object representation.
     */
    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.add(commitmentTypeId);

        // Leaving out a null qualifier gives a one-element sequence, which the private constructor
        // reads back with the qualifier still null.
        if (commitmentTypeQualifier != null) {
            v.add(commitmentTypeQualifier);
        }

        return new DERSequence(v);
    }
}
