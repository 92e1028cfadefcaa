/*
 * Wraps one string-valued ASN.1 object under a single type. The value field holds it, getString
 * and toString both return its text, and toASN1Primitive casts it to h to produce the encoding.
 * Instances come from the public String constructor, which builds a p2, or from getInstance, which
 * checks the argument's runtime type and calls the one private constructor for that type.
 */
package unnamed;

public class DirectoryString
        extends org.bouncycastle.asn1.w
        implements org.bouncycastle.asn1.g, org.bouncycastle.asn1.k0
{
    /**
     * Assigned only in the constructors, so it never changes after construction.
     */
    private org.bouncycastle.asn1.k0 value;

    public DirectoryString(
            String string)
    {
        this.value = new org.bouncycastle.asn1.p2(string);
    }

    /**
     * Each private constructor stores its argument unchanged; getInstance is the only caller and
     * picks one by runtime type.
     */
    private DirectoryString(
            org.bouncycastle.asn1.l0  string)
    {
        this.value = string;
    }

    private DirectoryString(
           org.bouncycastle.asn1.d0 string)
    {
        this.value = string;
    }

    private DirectoryString(
            org.bouncycastle.asn1.s0 string)
    {
        this.value = string;
    }

    private DirectoryString(
            org.bouncycastle.asn1.r0 string)
    {
        this.value = string;
    }

    private DirectoryString(
            org.bouncycastle.asn1.c string)
    {
        this.value = string;
    }

    /**
     * Null gives null and an existing DirectoryString comes back as the same object. Any of the
     * five accepted types is wrapped without conversion, and anything else raises
     * IllegalArgumentException.
     */
    public static DirectoryString getInstance(
            Object  obj)
    {
        if (obj == null || obj instanceof DirectoryString)
        {
            return (DirectoryString)obj;
        }

        if (obj instanceof org.bouncycastle.asn1.l0)
        {
            return new DirectoryString((org.bouncycastle.asn1.l0)obj);
        }

        if (obj instanceof org.bouncycastle.asn1.d0)
        {
            return new DirectoryString((org.bouncycastle.asn1.d0)obj);
        }

        if (obj instanceof org.bouncycastle.asn1.s0)
        {
            return new DirectoryString((org.bouncycastle.asn1.s0)obj);
        }

        if (obj instanceof org.bouncycastle.asn1.r0)
        {
            return new DirectoryString((org.bouncycastle.asn1.r0)obj);
        }
        
        if (obj instanceof org.bouncycastle.asn1.c)
        {
            return new DirectoryString((org.bouncycastle.asn1.c)obj);
        }

        // obj cannot be null here, because the first check already returned it, so the message
        // always names a class.
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DirectoryString getInstance(
            org.bouncycastle.asn1.n0  obj,
            boolean             explicit)
    {
        // Only explicit tagging is accepted; the tagged object's content then goes through the
        // Object overload.
        if (!explicit)
        {
            throw new IllegalArgumentException("choice item must be explicitly tagged");
        }

        return getInstance(obj.getObject());
    }

    public String getString()
    {
        return value.getString();
    }

    public org.bouncycastle.asn1.c0 toASN1Primitive()
    {
       return ((org.bouncycastle.asn1.h)value).toASN1Primitive();
    }

    public String toString()
    {
        return value.getString();
    }    
}
