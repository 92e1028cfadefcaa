package unnamed;

/**
 * Collects capabilities in the order they are added. Each entry is wrapped on its own, so adding a
 * capability twice yields two entries.
 */
public class SmimeCapabilityBuilder
{
    private org.bouncycastle.asn1.i capabilities = new org.bouncycastle.asn1.i();

    public void addCapability(org.bouncycastle.asn1.y capability)
    {
        capabilities.add(new org.bouncycastle.asn1.j2(capability));
    }

    /**
     * The wrapped pair is always capability first, then value, in a two-slot vector.
     */
    public void addCapability(org.bouncycastle.asn1.y capability, int value)
    {
        org.bouncycastle.asn1.i sequence = new org.bouncycastle.asn1.i(2);

        sequence.add(capability);
        sequence.add(new org.bouncycastle.asn1.t(value));

        capabilities.add(new org.bouncycastle.asn1.j2(sequence));
    }

    public void addCapability(org.bouncycastle.asn1.y capability, org.bouncycastle.asn1.h parameters)
    {
        org.bouncycastle.asn1.i sequence = new org.bouncycastle.asn1.i(2);

        sequence.add(capability);
        sequence.add(parameters);

        capabilities.add(new org.bouncycastle.asn1.j2(sequence));
    }

    /**
     * Returns the live vector, not a copy, so later additions also show up in it.
     */
    public org.bouncycastle.asn1.i toASN1EncodableVector()
    {
        return capabilities;
    }
}
