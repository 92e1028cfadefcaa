/*
 * Represents an ASN.1 choice holding either a key hash as an octet string or an X.500 name.
 * getInstance accepts an untagged octet string, or an explicitly tagged value where tag 1 means a
 * name and any other tag an octet string, and otherwise parses a name. Encoding writes the key
 * hash under tag 2 and the name under tag 1, so encoded values parse back to the same choice.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Choice;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERTaggedObject;

public class SenderId
        extends ASN1Object
        implements ASN1Choice
{
    /**
     * Holds either an ASN1OctetString or a name; the accessors tell them apart by testing for
     * ASN1OctetString.
     */
    private ASN1Encodable choice;

    public SenderId(
            ASN1OctetString keyHash)
    {
        this.choice = keyHash;
    }

    public SenderId(
            org.bouncycastle.asn1.x500.X500Name  name)
    {
        this.choice = name;
    }

    public static SenderId getInstance(Object obj)
    {
        if (obj instanceof SenderId)
        {
            return (SenderId)obj;
        }

        if (obj instanceof DEROctetString)
        {
            return new SenderId((DEROctetString)obj);
        }

        if (obj instanceof ASN1TaggedObject)
        {
            ASN1TaggedObject tagObj = (ASN1TaggedObject)obj;

            if (tagObj.getTagNo() == 1)
            {
                return new SenderId(org.bouncycastle.asn1.x500.X500Name.getInstance(tagObj, true));
            }

            // For example, a value written by toASN1Primitive with tag 2 lands here and comes back
            // as a key hash.
            return new SenderId(ASN1OctetString.getInstance(tagObj, true));
        }

        // Untagged input that is neither a SenderId nor a DEROctetString is parsed as an IssuerName.
        return new SenderId(org.bouncycastle.asn1.x500.X500Name.getInstance(obj));
    }

    public static SenderId getInstance(
            ASN1TaggedObject obj,
            boolean explicit)
    {
        // Unwraps the tagged content and parses it with the one-argument getInstance; explicit is
        // not consulted.
        return getInstance(obj.getObject());
    }

    public byte[] getKeyHash()
    {
        if (choice instanceof ASN1OctetString)
        {
            return ((ASN1OctetString)choice).getOctets();
        }

        // Returns null when the choice is a name.
        return null;
    }

    public org.bouncycastle.asn1.x500.X500Name getName()
    {
        if (choice instanceof ASN1OctetString)
        {
            return null;
        }

        return org.bouncycastle.asn1.x500.X500Name.getInstance(choice);
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        if (choice instanceof ASN1OctetString)
        {
            return new DERTaggedObject(true, 2, choice);
        }

        return new DERTaggedObject(true, 1, choice);
    }

}
