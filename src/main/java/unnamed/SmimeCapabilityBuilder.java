/*
 * Accumulates capability entries in one vector, each a DER SEQUENCE holding an object identifier
 * alone, with an integer, or with caller-supplied parameters, kept in call order with no duplicate
 * check.
 */
package unnamed;

public class SmimeCapabilityBuilder
{
    private org.bouncycastle.asn1.ASN1EncodableVector capabilities = new org.bouncycastle.asn1.ASN1EncodableVector();

    public void addCapability(org.bouncycastle.asn1.ASN1ObjectIdentifier capability)
    {
        // A one-element sequence: the identifier with no parameters.
        capabilities.add(new org.bouncycastle.asn1.DERSequence(capability));
    }

    public void addCapability(org.bouncycastle.asn1.ASN1ObjectIdentifier capability, int value)
    {
        org.bouncycastle.asn1.ASN1EncodableVector sequence = new org.bouncycastle.asn1.ASN1EncodableVector(2);

        sequence.add(capability);
        sequence.add(new org.bouncycastle.asn1.ASN1Integer(value));

        capabilities.add(new org.bouncycastle.asn1.DERSequence(sequence));
    }

    public void addCapability(org.bouncycastle.asn1.ASN1ObjectIdentifier capability, org.bouncycastle.asn1.ASN1Encodable parameters)
    {
        org.bouncycastle.asn1.ASN1EncodableVector sequence = new org.bouncycastle.asn1.ASN1EncodableVector(2);

        sequence.add(capability);
        sequence.add(parameters);

        capabilities.add(new org.bouncycastle.asn1.DERSequence(sequence));
    }

    public org.bouncycastle.asn1.ASN1EncodableVector toASN1EncodableVector()
    {
        // Returns the live vector, so later addCapability calls also change what an earlier caller
        // holds.
        return capabilities;
    }
}
