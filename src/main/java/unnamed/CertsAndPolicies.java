/*
 * Models an ASN.1 sequence that holds a sequence of ESSCertID entries and, optionally, a sequence
 * of PolicyInformation entries, and converts it to and from a DER sequence. The public
 * constructors wrap caller arrays in DERSequence objects, and getInstance parses an existing
 * ASN1Sequence. getCerts and getPolicies decode the stored elements again on each call.
 * toASN1Primitive writes the certs first and adds the policies only when they are present.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.PolicyInformation;

public class CertsAndPolicies extends ASN1Object {
    /**
     * Every constructor sets this field, so getCerts and toASN1Primitive can read it without a
     * null check.
     */
    ASN1Sequence certs;
    /**
     * Stays null when there are no policies. getPolicies then returns null, and the encoding has
     * only one element.
     */
    ASN1Sequence policies;

    public CertsAndPolicies(org.bouncycastle.asn1.ess.ESSCertID certId) {
        this.certs = new DERSequence(certId);
    }

    private CertsAndPolicies(ASN1Sequence sequence) {
        // Only one or two elements are accepted. An empty sequence, or one with three elements,
        // throws with a message such as "Bad sequence size: 3".
        if (sequence.size() >= 1 && sequence.size() <= 2) {
            this.certs = ASN1Sequence.getInstance(sequence.getObjectAt(0));
            if (sequence.size() > 1) {
                this.policies = ASN1Sequence.getInstance(sequence.getObjectAt(1));
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
    }

    public CertsAndPolicies(org.bouncycastle.asn1.ess.ESSCertID[] certIds) {
        this.certs = new DERSequence(certIds);
    }

    public static CertsAndPolicies getInstance(Object obj) {
        // A null argument falls through and is returned as null. An existing instance is returned
        // unchanged, and any type other than ASN1Sequence gives null rather than an exception.
        if (obj != null && !(obj instanceof CertsAndPolicies)) {
            if (obj instanceof ASN1Sequence) {
                return new CertsAndPolicies((ASN1Sequence) obj);
            }
            return null;
        }
        return (CertsAndPolicies) obj;
    }

    public org.bouncycastle.asn1.ess.ESSCertID[] getCerts() {
        // Builds a new array and re-parses each element on every call. An empty certs sequence
        // gives a zero-length array.
        org.bouncycastle.asn1.ess.ESSCertID[] certIds = new org.bouncycastle.asn1.ess.ESSCertID[this.certs.size()];
        for (int i = 0; i != this.certs.size(); i++) {
            certIds[i] = org.bouncycastle.asn1.ess.ESSCertID.getInstance(this.certs.getObjectAt(i));
        }
        return certIds;
    }

    public PolicyInformation[] getPolicies() {
        ASN1Sequence sequence = this.policies;
        // Returning null here keeps an absent policies field apart from an empty one, which gives
        // a zero-length array.
        if (sequence == null) {
            return null;
        }
        PolicyInformation[] policyInfos = new PolicyInformation[sequence.size()];
        for (int i = 0; i != this.policies.size(); i++) {
            policyInfos[i] = PolicyInformation.getInstance(this.policies.getObjectAt(i));
        }
        return policyInfos;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // The capacity of 2 matches the most elements this structure can hold.
        ASN1EncodableVector vector = new ASN1EncodableVector(2);
        vector.add(this.certs);
        ASN1Sequence sequence = this.policies;
        if (sequence != null) {
            vector.add(sequence);
        }
        return new DERSequence(vector);
    }

    public CertsAndPolicies(org.bouncycastle.asn1.ess.ESSCertID[] certIds, PolicyInformation[] policyInfos) {
        this.certs = new DERSequence(certIds);
        // A null array leaves policies absent. An empty array still produces an empty sequence,
        // and that sequence is encoded as a second element.
        if (policyInfos != null) {
            this.policies = new DERSequence(policyInfos);
        }
    }
}
