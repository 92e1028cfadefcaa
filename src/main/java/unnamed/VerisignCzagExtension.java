package unnamed;

public class VerisignCzagExtension
    extends org.bouncycastle.asn1.c2
{
    public VerisignCzagExtension(
        org.bouncycastle.asn1.r  seq)
    {
        // Stores seq.getString() in the superclass; toString prefixes that string with the class
        // name.
        super(seq.getString());
    }

    @Override
    public String toString()
    {
        return "VerisignCzagExtension: " + this.getString();
    }
}
