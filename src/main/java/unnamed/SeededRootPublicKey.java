/*
 * Holds a public seed and a root as an ASN.1 object, encoded as a DER SEQUENCE of INTEGER version
 * 0 followed by both values as OCTET STRINGs. getInstance returns an existing instance unchanged,
 * parses any other non-null input through ASN1Sequence.getInstance into the private constructor,
 * and maps null to null. The constructors clone their input arrays and the getters return clones,
 * so callers hold separate copies of the stored bytes.
 */
package unnamed;

public class SeededRootPublicKey extends org.bouncycastle.asn1.ASN1Object
{
    private final byte[] publicSeed;
    private final byte[] root;

    private SeededRootPublicKey(org.bouncycastle.asn1.ASN1Sequence seq)
    {
        // Element 0 must be INTEGER 0, or else IllegalArgumentException is thrown; elements 1 and
        // 2 are then read as the seed and the root, in that order.
        if (!org.bouncycastle.asn1.ASN1Integer.getInstance(seq.getObjectAt(0)).hasValue(0))
        {
            throw new IllegalArgumentException("unknown version of sequence");
        }

        this.publicSeed = org.bouncycastle.util.Arrays.clone(org.bouncycastle.asn1.ASN1OctetString.getInstance(seq.getObjectAt(1)).getOctets());
        this.root = org.bouncycastle.util.Arrays.clone(org.bouncycastle.asn1.ASN1OctetString.getInstance(seq.getObjectAt(2)).getOctets());
    }

    public SeededRootPublicKey(byte[] publicSeed, byte[] root)
    {
        this.publicSeed = org.bouncycastle.util.Arrays.clone(publicSeed);
        this.root = org.bouncycastle.util.Arrays.clone(root);
    }

    public static SeededRootPublicKey getInstance(Object o)
    {
        if (o instanceof SeededRootPublicKey)
        {
            return (SeededRootPublicKey) o;
        }
        if (o != null)
        {
            return new SeededRootPublicKey(org.bouncycastle.asn1.ASN1Sequence.getInstance(o));
        }

        // Null input yields null rather than an exception.
        return null;
    }

    public byte[] getPublicSeed()
    {
        return org.bouncycastle.util.Arrays.clone(publicSeed);
    }

    public byte[] getRoot()
    {
        return org.bouncycastle.util.Arrays.clone(root);
    }

    /**
     * <pre>
     *  SeededRootPublicKey ::= SEQUENCE {
     *   version INTEGER { v0(0) },
     *   publicSeed OCTET STRING,
     *   root OCTET STRING }
     * </pre>
     */
    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive()
    {
        // Version 0 is always written, which matches the check in the parsing constructor, so
        // output from this method parses back through getInstance.
        org.bouncycastle.asn1.ASN1EncodableVector vec = new org.bouncycastle.asn1.ASN1EncodableVector();

        vec.add(new org.bouncycastle.asn1.ASN1Integer(0L));
        vec.add(new org.bouncycastle.asn1.DEROctetString(publicSeed));
        vec.add(new org.bouncycastle.asn1.DEROctetString(root));

        return new org.bouncycastle.asn1.DERSequence(vec);
    }

}
