/*
 * Holds an ElGamal prime p and generator g as ASN.1 integers and converts them to and from a
 * two-element DER sequence. getInstance parses a sequence by taking its first element as p and its
 * second as g, and toASN1Primitive writes them back in that same order, so the two orders must
 * stay aligned.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Enumeration;

public class ElGamalParameter extends org.bouncycastle.asn1.ASN1Object {

    org.bouncycastle.asn1.ASN1Integer generator;

    org.bouncycastle.asn1.ASN1Integer prime;

    public ElGamalParameter(BigInteger p, BigInteger g) {
        prime = new org.bouncycastle.asn1.ASN1Integer(p);
        generator = new org.bouncycastle.asn1.ASN1Integer(g);
    }

    private ElGamalParameter(org.bouncycastle.asn1.ASN1Sequence seq) {
        Enumeration e = seq.getObjects();

        // Reads by position: extra elements are ignored, a missing one makes nextElement throw,
        // and an element that is not an INTEGER fails the cast.
        prime = (org.bouncycastle.asn1.ASN1Integer)e.nextElement();
        generator = (org.bouncycastle.asn1.ASN1Integer)e.nextElement();
   }

    public static ElGamalParameter getInstance(Object obj) {
        if (obj instanceof ElGamalParameter) {
            return (ElGamalParameter)obj;
        } else if (obj != null) {
            return new ElGamalParameter(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    public BigInteger getG() {
        return generator.getPositiveValue();
    }

    public BigInteger getP() {
        return prime.getPositiveValue();
    }


    /**
     * <pre>
     * DHParameter ::= SEQUENCE {
     *         prime INTEGER, -- p
     *         base INTEGER } -- g
     * </pre>
     */
    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector(2);

        v.add(prime);
        v.add(generator);

        return new org.bouncycastle.asn1.DERSequence(v);
    }
}
