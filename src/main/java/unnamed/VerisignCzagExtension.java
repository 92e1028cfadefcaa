/*
 * Copies an IA5 string's text into a new DERIA5String and labels it with the class name in
 * toString.
 */
package unnamed;

public class VerisignCzagExtension
    extends org.bouncycastle.asn1.DERIA5String
{
    public VerisignCzagExtension(
        org.bouncycastle.asn1.ASN1IA5String  seq)
    {
        super(seq.getString());
    }

    @Override
    public String toString()
    {
        return "VerisignCzagExtension: " + this.getString();
    }
}
