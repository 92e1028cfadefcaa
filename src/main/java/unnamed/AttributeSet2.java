package unnamed;

/**
 * ASN.1 collection of Attribute objects.
 */
public class AttributeSet2 extends org.bouncycastle.asn1.w {
    private org.bouncycastle.asn1.f0 attributes;

    /**
     * Keeps the given value as-is; no copy is made.
     */
    private AttributeSet2(org.bouncycastle.asn1.f0 attributes) {
        this.attributes = attributes;
    }

    public AttributeSet2(Attribute[] attributes) {
        this.attributes = new org.bouncycastle.asn1.j2(attributes);
    }

    /**
     * Returns the same object when already an AttributeSet2 and null for null input; anything else
     * is parsed and wrapped.
     */
    public static AttributeSet2 getInstance(Object o) {
        if (o instanceof AttributeSet2) {
            return (AttributeSet2) o;
        }
        if (o != null) {
            return new AttributeSet2(org.bouncycastle.asn1.f0.getInstance(o));
        }
        return null;
    }

    public static AttributeSet2 getInstance(org.bouncycastle.asn1.n0 obj, boolean explicit) {
        return getInstance(org.bouncycastle.asn1.f0.getInstance(obj, explicit));
    }

    /**
     * Return an array of Attribute objects.
     *
     * @return an array of Attribute objects.
     */
    public Attribute[] getAttributes() {
        // Builds a new array on every call, so changing it leaves this set unchanged.
        Attribute[] tmp = new Attribute[attributes.size()];
        for (int i = 0; i != tmp.length; i++) {
            tmp[i] = Attribute.getInstance(attributes.getObjectAt(i));
        }
        return tmp;
    }

    /**
     * @return a basic ASN.1 object representation.
     */
    @Override
    public org.bouncycastle.asn1.c0 toASN1Primitive() {
        return this.attributes;
    }
}
