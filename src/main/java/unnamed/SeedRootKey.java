/*
 * Holds a public seed and a root as byte arrays and converts them to and from an ASN.1 SEQUENCE
 * made of an INTEGER version of 0 followed by the seed and the root as OCTET STRINGs. The
 * constructors and getters clone every array, so callers cannot alter the stored values through
 * the arrays they pass in or get back.
 */
package unnamed;

/**
 * ASN.1 container for a public seed and a root value.
 */
public class SeedRootKey
    extends org.bouncycastle.asn1.ASN1Object
{

    private final byte[] publicSeed;
    private final byte[] root;

    /**
     * Reads only positions 0 to 2, so any elements after the root are ignored.
     */
    private SeedRootKey(org.bouncycastle.asn1.ASN1Sequence seq)
    {

        // Only version 0 is accepted; any other integer throws IllegalArgumentException before the
        // octet strings are read.
        if (!org.bouncycastle.asn1.ASN1Integer.getInstance(seq.getObjectAt(0)).hasValue(0))
        {
            throw new IllegalArgumentException("unknown version of sequence");
        }

        publicSeed = org.bouncycastle.util.Arrays.clone(org.bouncycastle.asn1.ASN1OctetString.getInstance(seq.getObjectAt(1)).getOctets());
        root = org.bouncycastle.util.Arrays.clone(org.bouncycastle.asn1.ASN1OctetString.getInstance(seq.getObjectAt(2)).getOctets());
    }

    public SeedRootKey(byte[] publicSeed, byte[] root)
    {
        this.publicSeed = org.bouncycastle.util.Arrays.clone(publicSeed);
        this.root = org.bouncycastle.util.Arrays.clone(root);
    }

    /**
     * An existing instance is returned unchanged, any other non-null object is parsed as an
     * ASN1Sequence, and null maps to null.
     */
    public static SeedRootKey getInstance(Object o)
    {
        if (o instanceof SeedRootKey)
        {
            return (SeedRootKey)o;
        }

        if (o != null)
        {
            return new SeedRootKey(org.bouncycastle.asn1.ASN1Sequence.getInstance(o));
        }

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

    @Override
    public org.bouncycastle.asn1.ASN1Primitive toASN1Primitive()
    {
        org.bouncycastle.asn1.ASN1EncodableVector v = new org.bouncycastle.asn1.ASN1EncodableVector();

        // Always writes version 0, the only value the parsing constructor accepts, so an encoded
        // instance can be read back through getInstance.
        v.add(new org.bouncycastle.asn1.ASN1Integer(0L));

        v.add(new org.bouncycastle.asn1.DEROctetString(publicSeed));

        v.add(new org.bouncycastle.asn1.DEROctetString(root));

        return new org.bouncycastle.asn1.DERSequence(v);
    }
}
