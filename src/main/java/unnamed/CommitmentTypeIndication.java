package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.f0;
import org.bouncycastle.asn1.j2;
import org.bouncycastle.asn1.y;

public class CommitmentTypeIndication
        extends ASN1Object {
    private y commitmentTypeId;
    private f0 commitmentTypeQualifier;

    /**
     * Null is returned as null and an existing instance is returned as is. Anything else is parsed
     * as a sequence.
     */
    public static CommitmentTypeIndication getInstance(Object o) {
        if (o == null || o instanceof CommitmentTypeIndication) {
            return (CommitmentTypeIndication) o;
        }
        return new CommitmentTypeIndication(f0.getInstance(o));
    }

    private CommitmentTypeIndication(f0 seq) {
        // The first element must be a y, otherwise the cast throws ClassCastException. The
        // qualifier is taken only if a second element exists, and further elements are ignored.
        commitmentTypeId = (y) seq.getObjectAt(0);

        if (seq.size() > 1) {
            commitmentTypeQualifier = (f0) seq.getObjectAt(1);
        }
    }

    public CommitmentTypeIndication(y commitmentTypeId) {
        this.commitmentTypeId = commitmentTypeId;
    }

    public CommitmentTypeIndication(y commitmentTypeId, f0 commitmentTypeQualifier) {
        this.commitmentTypeId = commitmentTypeId;
        this.commitmentTypeQualifier = commitmentTypeQualifier;
    }

    public y getCommitmentTypeId() {
        return commitmentTypeId;
    }

    public f0 getCommitmentTypeQualifier() {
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
        // A capacity of 2 covers both fields. The qualifier is left out when null, matching
        // OPTIONAL.
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.add(commitmentTypeId);

        if (commitmentTypeQualifier != null) {
            v.add(commitmentTypeQualifier);
        }

        return new j2(v);
    }
}
